/*
 * Creates a ReviseItemBinding for the app_item_dictation_revise layout, in the three-argument form
 * (inflater, parent, attach) used by DictationReviseAdapter. btn_remove and then tv_content must
 * both be found, and the first one missing throws a NullPointerException that names its resource.
 */
package com.selnetix.xiaoyu.dictation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import bindings.ReviseItemBinding;

import app.callback.TernaryOperation;

import app.reflect.FunctionReference;

import com.bytedance.common.wschannel.utils.ViewBindingUtils;
import com.selnetix.xiaoyu.res.R;

import kotlin.jvm.internal.Intrinsics;

public final class ReviseItemBindingInflater extends FunctionReference implements TernaryOperation {
    /**
     * Arity 3 and the signature string describe the referenced inflate method. One shared instance
     * serves every adapter.
     */
    public static final ReviseItemBindingInflater INSTANCE = new ReviseItemBindingInflater(3, ReviseItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selnetix/xiaoyu/databinding/AppItemDictationReviseBinding;", 0);

    public ReviseItemBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflated without attaching; when requested it is added to the parent afterwards, and the
        // root is returned either way.
        View inflate = layoutInflater.inflate(R.layout.app_item_dictation_revise, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // viewId follows the id currently being looked up, so the error names the view that was
        // actually missing.
        int viewId = R.id.btn_remove;
        AppCompatImageView btnRemove = (AppCompatImageView) ViewBindingUtils.findRequiredView(viewId, inflate);
        if (btnRemove != null) {
            viewId = R.id.tv_content;
            AppCompatTextView tvContent = (AppCompatTextView) ViewBindingUtils.findRequiredView(viewId, inflate);
            if (tvContent != null) {
                // The root has to be a FrameLayout, or this cast fails.
                return new ReviseItemBinding((FrameLayout) inflate, btnRemove, tvContent);
            }
        }
        // For example, if btn_remove is found but tv_content is not, the message names tv_content.
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
