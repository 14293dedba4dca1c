/*
 * Builds the view binding for the dictation input screen. It inflates app_activity_dictation_input
 * without a parent, then requires four child views by id in order: the confirm and remove image
 * buttons, the et_input edit text and the rv_words list. It wraps them, together with the root, in
 * an AppActivityDictationInputBinding. The first id whose result is null stops the chain and
 * raises a NullPointerException naming that id's resource.
 */
package com.selnetix.xiaoyu.dictation;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.res.R;

import databinding.AppActivityDictationInputBinding;

public final class DictationInputInflater extends C5.i_2 implements B5.l_2 {
    /**
     * Single shared instance. Its arguments, an arity of 1, the binding class, the name inflate
     * and a signature taking a LayoutInflater and returning the binding, are passed unchanged to
     * the superclass.
     */
    public static final DictationInputInflater INSTANCE = new DictationInputInflater(1, AppActivityDictationInputBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/AppActivityDictationInputBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater inflater = (LayoutInflater) obj;
        w1.a_2.o(inflater, "p0");
        // With a null root and attachToRoot false, the layout's own root view is returned. That
        // view is later cast to ConstraintLayout, so the layout's top element must be one.
        View inflate = inflater.inflate(R.layout.app_activity_dictation_input, null, false);
        // viewId is reassigned before each check, so after a failed check it still holds the
        // failing id. For example, a missing et_input leaves R.id.et_input for the message.
        int viewId = R.id.btn_confirm_input;
        // A null result is tested rather than cast-checked. A view of the wrong class throws
        // ClassCastException here instead of reaching the missing-view message.
        AppCompatImageView appCompatImageView = (AppCompatImageView) b_2.p(viewId, inflate);
        if (appCompatImageView != null) {
            viewId = R.id.btn_remove_input;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) b_2.p(viewId, inflate);
            if (appCompatImageView2 != null) {
                viewId = R.id.et_input;
                AppCompatEditText appCompatEditText = (AppCompatEditText) b_2.p(viewId, inflate);
                if (appCompatEditText != null) {
                    viewId = R.id.rv_words;
                    RecyclerView recyclerView = (RecyclerView) b_2.p(viewId, inflate);
                    if (recyclerView != null) {
                        return new AppActivityDictationInputBinding((ConstraintLayout) inflate, appCompatImageView, appCompatImageView2, appCompatEditText, recyclerView);
                    }
                }
            }
        }
        // Reached only when a check failed. getResourceName turns the id still held in viewId into
        // its full resource name.
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public DictationInputInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
