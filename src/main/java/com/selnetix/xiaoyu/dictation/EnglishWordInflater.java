/*
 * Adapts the generated English-word item binding's inflate method into a three-argument function
 * object, so generic list code can pass an inflater, a parent and an attach flag and get the
 * binding back. INSTANCE is the shared reference, and invoke casts its untyped arguments and
 * checks the inflater before delegating.
 */
package com.selnetix.xiaoyu.dictation;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.callback.TernaryOperation;

import support.KotlinSupport;

import databinding.AppItemDicationEnglishWordBinding;

import reflect.FunctionRef;

public final class EnglishWordInflater extends FunctionRef implements TernaryOperation {
    public static final EnglishWordInflater INSTANCE = new EnglishWordInflater(3, AppItemDicationEnglishWordBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selnetix/xiaoyu/databinding/AppItemDicationEnglishWordBinding;", 0);

    public EnglishWordInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean attachToParent = (Boolean) obj3;
        KotlinSupport.checkParameter(layoutInflater, "p0");
        return AppItemDicationEnglishWordBinding.inflate(layoutInflater, viewGroup, attachToParent);
    }
}
