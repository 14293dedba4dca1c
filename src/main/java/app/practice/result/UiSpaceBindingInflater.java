/*
 * Exposes SpaceBinding.inflate as a one-argument function object behind the shared INSTANCE. Each
 * call checks that the LayoutInflater is non-null and returns what inflate produces with null as
 * its second argument.
 */
package app.practice.result;

import android.view.LayoutInflater;

import ai.practice.view.SpaceBinding;
import kotlin.jvm.functions.Function1;
import app.reflect.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class UiSpaceBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * The constructor arguments record arity 1, the owner class, the method name and its JVM
     * signature.
     */
    public static final UiSpaceBindingInflater INSTANCE = new UiSpaceBindingInflater(1, SpaceBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/common/databinding/UiLayoutSpaceBinding;", 0);

    public UiSpaceBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return SpaceBinding.inflate(layoutInflater, null);
    }
}
