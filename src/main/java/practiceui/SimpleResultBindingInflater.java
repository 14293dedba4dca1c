/*
 * Wraps SimpleResultBinding.inflate as a Kotlin function reference so one shared INSTANCE can act
 * as a binding factory. invoke casts its argument to a LayoutInflater and returns a newly inflated
 * binding.
 */
package practiceui;

import android.view.LayoutInflater;

import databinding.SimpleResultBinding;

import app.reflect.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Inflater of the common result screen's binding (SimpleResultBinding.inflate), the factory
 * SimpleResultActivity hands its base.
 */
public final class SimpleResultBindingInflater extends FunctionReferenceImpl implements B5.l_2 {
    /**
     * Describes the referenced method: one argument, its owner class, name and JVM signature, with
     * flags 0.
     */
    public static final SimpleResultBindingInflater INSTANCE = new SimpleResultBindingInflater(1, SimpleResultBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;)Ldatabinding/SimpleResultBinding;", 0);

    public SimpleResultBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object inflater) {
        LayoutInflater layoutInflater = (LayoutInflater) inflater;
        // A null argument fails here with Kotlin's null-parameter error naming p0. An argument of
        // another type fails earlier, at the cast.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return SimpleResultBinding.inflate(layoutInflater);
    }
}
