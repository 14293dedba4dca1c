/*
 * Adapts UiLayoutRecyclerviewBinding.inflate to a one-argument function, so fragments such as
 * CountListFragment can pass INSTANCE as their binding factory. It always inflates with no parent
 * and without attaching.
 */
package app.fragments;

import android.view.LayoutInflater;

import binding.UiLayoutRecyclerviewBinding;

import app.reflect.FunctionReference;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class RecyclerviewBindingInflater extends FunctionReference implements Function1 {
    /**
     * Arity 1 tells FunctionReference the reference takes only the inflater. Parent and attach
     * flag are fixed inside invoke.
     */
    public static final RecyclerviewBindingInflater INSTANCE = new RecyclerviewBindingInflater(1, UiLayoutRecyclerviewBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/common/databinding/UiLayoutRecyclerviewBinding;", 0);

    @Override // app.callback.Function1
    public final Object invoke(Object obj) {
        LayoutInflater inflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        return UiLayoutRecyclerviewBinding.inflate(inflater, null, false);
    }

    public RecyclerviewBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
