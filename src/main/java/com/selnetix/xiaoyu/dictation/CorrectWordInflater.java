/*
 * Provides a three-argument function object that builds AppItemDictationCorrectWordBinding from a
 * LayoutInflater, a parent and an attach flag, for adapters such as DictationWordAdapter. The
 * FunctionRef super-constructor receives the arity, the binding class, and the static inflate
 * method's name and JVM signature.
 */
package com.selnetix.xiaoyu.dictation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.callback.TernaryOperation;
import databinding.AppItemDictationCorrectWordBinding;
import reflect.FunctionRef;

import com.selnetix.xiaoyu.R$id;
import com.selnetix.xiaoyu.R$layout;

/**
 * Inflates {@link AppItemDictationCorrectWordBinding}, optionally attaching the view to the parent.
 */
public final class CorrectWordInflater extends FunctionRef implements TernaryOperation
{
    /**
     * Single shared instance. DictationWordAdapter passes it for every view type other than 1.
     */
    public static final CorrectWordInflater INFLATER = new CorrectWordInflater(3, AppItemDictationCorrectWordBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selnetix/xiaoyu/databinding/AppItemDictationCorrectWordBinding;", 0);
    
    @Override
    public final Object invoke(final Object p0, final Object p1, final Object p2) {
        final LayoutInflater layoutInflater = (LayoutInflater)p0;
        final ViewGroup viewGroup = (ViewGroup)p1;
        final boolean attachToParent = (Boolean)p2;
        // Inflating with attach set to false and adding the view by hand keeps the returned view
        // as the item root rather than the parent, and the binding needs it as its root.
        final View inflate = layoutInflater.inflate(R$layout.app_item_dictation_correct_word, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // Each required child id is looked up in turn and the result is null-checked. A binding is
        // built only when both the hint image and the content text are found.
        int n = R$id.iv_hint;
        final AppCompatImageView appCompatImageView = (AppCompatImageView)com.bytedance.common.wschannel.utils.b_2.p(n, inflate);
        if (appCompatImageView != null) {
            n = R$id.tv_content;
            final AppCompatTextView appCompatTextView = (AppCompatTextView)com.bytedance.common.wschannel.utils.b_2.p(n, inflate);
            if (appCompatTextView != null) {
                return new AppItemDictationCorrectWordBinding((LinearLayoutCompat)inflate, appCompatImageView, appCompatTextView);
            }
        }
        // n holds the id of the first view that was not found
        final String resourceName = inflate.getResources().getResourceName(n);
        // Failing here reports a layout mismatch at inflation time, with the resource name of the
        // id.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    public CorrectWordInflater(final int arity, final Class owner, final String name, final String signature, final int flags) {
        super(arity, owner, name, signature, flags);
    }
}
