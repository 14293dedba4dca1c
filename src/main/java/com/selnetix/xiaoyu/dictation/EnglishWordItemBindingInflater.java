/*
 * Casts the three untyped arguments and passes them unchanged to WordItemBinding.inflate, with one
 * shared instance used for every adapter.
 */
package com.selnetix.xiaoyu.dictation;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import databinding.WordItemBinding;

import app.callback.TernaryOperation;

import app.reflect.FunctionReference;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts WordItemBinding.inflate to the three-argument inflater that BindingListAdapter
 * takes.
 */
public final class EnglishWordItemBindingInflater extends FunctionReference implements TernaryOperation {
    /**
     * Arity 3 and this signature describe the referenced inflate method.
     */
    public static final EnglishWordItemBindingInflater INSTANCE = new EnglishWordItemBindingInflater(3, WordItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selnetix/xiaoyu/databinding/AppItemDicationEnglishWordBinding;", 0);

    public EnglishWordItemBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        // The attach argument is unboxed, so it must be a non-null Boolean.
        boolean attachToParent = (Boolean) attachArg;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return WordItemBinding.inflate(layoutInflater, viewGroup, attachToParent);
    }
}
