/*
 * Exposes ListFooterBinding.inflate as a three-argument TernaryOperation through one shared static
 * instance, so list footer views can be created by code that only takes a callable.
 */
package app.companion.ui;

import app.reflect.FunctionReference;

import app.callback.TernaryOperation;

import app.common.binding.ListFooterBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

public final class ListFooterInflater extends FunctionReference implements TernaryOperation {
    public static final ListFooterInflater inflater = new ListFooterInflater(3, ListFooterBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selnetix/xiaoyu/common/databinding/UiItemListFooterBinding;", 0);

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        LayoutInflater layoutInflater = (LayoutInflater) p1;
        ViewGroup parent = (ViewGroup) p2;
        // The third argument must be a non-null Boolean, because unboxing null throws
        // NullPointerException; the layout inflater is also null-checked before use.
        boolean attachToParent = (Boolean) p3;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");

        return ListFooterBinding.inflate(layoutInflater, parent, attachToParent);
    }

    public ListFooterInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
