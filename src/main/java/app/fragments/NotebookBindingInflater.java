/*
 * Inflates the notebook layout without a parent and wraps it in AppActivityNotebookBinding. The
 * root FrameLayout is passed both as the root and as the content view. The shared INSTANCE acts as
 * a one-argument reference to the binding's inflate.
 */
package app.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import ai.practice.view.AppActivityNotebookBinding;

import app.reflect.FunctionReference;

import kotlin.jvm.functions.Function1;

import com.selnetix.xiaoyu.R$layout;

import kotlin.jvm.internal.Intrinsics;

public final class NotebookBindingInflater extends FunctionReference implements Function1 {
    /**
     * Arity 1 and the signature string describe the wrapped inflate(LayoutInflater) to
     * FunctionReference. invoke does the actual inflating.
     */
    public static final NotebookBindingInflater INSTANCE = new NotebookBindingInflater(1, AppActivityNotebookBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/AppActivityNotebookBinding;", 0);

    @Override // app.callback.Function1
    public final Object invoke(Object obj) {
        LayoutInflater inflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        View inflate = inflater.inflate(R$layout.app_activity_notebook, null, false);
        if (inflate != null) {
            // The root itself is the only view the binding needs. A layout whose root is not a
            // FrameLayout fails this cast with ClassCastException.
            FrameLayout frameLayout = (FrameLayout) inflate;
            return new AppActivityNotebookBinding(0, frameLayout, frameLayout);
        }
        throw new NullPointerException("rootView");
    }

    public NotebookBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
