/*
 * Creates an EditItemBinding for the app_item_dictation_edit layout, in the three-argument form
 * (inflater, parent, attach) that BindingListAdapter takes. btn_remove, remove_view and tv_content
 * are each looked up in turn, and the first one that is missing throws a NullPointerException that
 * names its resource.
 */
package com.selnetix.xiaoyu.dictation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import bindings.EditItemBinding;

import app.callback.TernaryOperation;

import app.reflect.FunctionReference;

import com.bytedance.common.wschannel.utils.ViewBindingUtils;
import com.selnetix.xiaoyu.res.R;

import kotlin.jvm.internal.Intrinsics;

public final class EditItemBindingInflater extends FunctionReference implements TernaryOperation {
    /**
     * Arity 3 and the signature string describe the inflate method this reference stands for. One
     * shared instance is passed to each adapter that uses it.
     */
    public static final EditItemBindingInflater INSTANCE = new EditItemBindingInflater(3, EditItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selnetix/xiaoyu/databinding/AppItemDictationEditBinding;", 0);

    public EditItemBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // The view is inflated without attaching and added by hand only when asked. Either way the
        // inflated root is what the binding wraps.
        View inflate = layoutInflater.inflate(R.layout.app_item_dictation_edit, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // viewId always holds the id being looked up, so the error message names the view that
        // failed.
        int viewId = R.id.btn_remove;
        View btnRemove = ViewBindingUtils.findRequiredView(viewId, inflate);
        if (btnRemove != null) {
            viewId = R.id.remove_view;
            // remove_view has to be present, but it is not stored in the binding.
            AppCompatImageView removeView = (AppCompatImageView) ViewBindingUtils.findRequiredView(viewId, inflate);
            if (removeView != null) {
                viewId = R.id.tv_content;
                AppCompatTextView tvContent = (AppCompatTextView) ViewBindingUtils.findRequiredView(viewId, inflate);
                if (tvContent != null) {
                    return new EditItemBinding(btnRemove, (FrameLayout) inflate, tvContent);
                }
            }
        }
        // Reached when any lookup comes back null. For example, if tv_content is missing, viewId
        // still holds that id here.
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
