/*
 * Exposes PracticeSelectActivityBinding.inflate as a one-argument function object behind the
 * shared INSTANCE. Each call checks that the LayoutInflater is non-null and returns the binding
 * that inflate builds.
 */
package app.practice.result;

import android.view.LayoutInflater;

import ai.practice.view.PracticeSelectActivityBinding;
import kotlin.jvm.functions.Function1;
import app.reflect.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class PracticeSelectActivityBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * The constructor arguments record arity 1, the owner class, the method name and its JVM
     * signature.
     */
    public static final PracticeSelectActivityBindingInflater INSTANCE = new PracticeSelectActivityBindingInflater(1, PracticeSelectActivityBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/AppActivityPracticeSelectBinding;", 0);

    public PracticeSelectActivityBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return PracticeSelectActivityBinding.inflate(layoutInflater);
    }
}
