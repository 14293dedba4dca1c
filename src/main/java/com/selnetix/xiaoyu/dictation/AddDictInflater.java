/*
 * Inflates the add-dictation list item and wraps its root LinearLayout in a LinearBinding,
 * packaged as a three-argument function object (inflater, parent, attach flag) so the shared
 * INSTANCE can be passed wherever such a binding factory is expected.
 */
package com.selnetix.xiaoyu.dictation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.callback.TernaryOperation;
import checks.RuntimeChecks;
import ai.practice.view.LinearBinding;
import reflect.FunctionRef;

import com.selnetix.xiaoyu.res.R;

public final class AddDictInflater extends FunctionRef implements TernaryOperation {
    public static final AddDictInflater INSTANCE = new AddDictInflater(3, LinearBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selnetix/xiaoyu/databinding/AppItemAddDictBinding;", 0);

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater layoutInflater = (LayoutInflater) p0;
        ViewGroup viewGroup = (ViewGroup) p1;
        boolean attachToParent = ((Boolean) p2).booleanValue();
        RuntimeChecks.checkNotNullParameter(layoutInflater, "p0");
        // Inflating with attach set to false makes inflate return the new item view rather than
        // the parent, and attaching, when requested, happens explicitly on the next line, which
        // then needs a non-null parent.
        View viewInflate = layoutInflater.inflate(R.layout.app_item_add_dict, viewGroup, false);
        if (attachToParent) viewGroup.addView(viewInflate);
        if (viewInflate == null) throw new NullPointerException("rootView");
        return new LinearBinding((LinearLayout) viewInflate);
    }

    public AddDictInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
