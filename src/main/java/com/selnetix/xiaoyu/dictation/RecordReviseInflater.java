/*
 * Adapts a three-argument call to ItemOcrRectBinding.inflate, exposed as one shared INSTANCE that
 * takes an inflater, a parent and an attach flag.
 */
package com.selnetix.xiaoyu.dictation;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import ai.practice.view.ItemOcrRectBinding;

public final class RecordReviseInflater extends C5.i_2 implements B5.q_2 {

    /**
     * The arity of 3 matches the LayoutInflater, parent ViewGroup and attach flag that c() takes.
     */
    public static final RecordReviseInflater INSTANCE = new RecordReviseInflater(3, ItemOcrRectBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selnetix/xiaoyu/databinding/AppItemRecordReviseBinding;", 0);

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // The third argument must be a Boolean, because unboxing a null throws
        // NullPointerException.
        boolean attachToParent = ((Boolean) obj3).booleanValue();
        w1.a_2.o(layoutInflater, "p0");
        return ItemOcrRectBinding.inflate(layoutInflater, viewGroup, attachToParent);
    }

    public RecordReviseInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
