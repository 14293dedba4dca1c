/*
 * Serves as a three-argument function (inflater, parent, attach) for RecordItemBinding.inflate.
 * apply inflates the row, attaches it if asked, then looks up picture, title and time in that
 * order. It builds the binding from the ConstraintLayout root, or throws with the first id not
 * found.
 */
package app.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ai.practice.view.RecordItemBinding;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.res.R;

/**
 * Function reference to RecordItemBinding.inflate(LayoutInflater, ViewGroup, boolean): builds the
 * rows of the practice record list.
 */
public final class RecordItemBindingInflater extends app.reflect.FunctionReference implements app.callback.TernaryOperation {
    public static final RecordItemBindingInflater INSTANCE = new RecordItemBindingInflater(3, RecordItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lai/practice/view/RecordItemBinding;", 0);

    public RecordItemBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object apply(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        // Inflating against parent with attach set to false gives the root the parent's layout
        // params without adding it. addView then adds the root only when attachArg, which must be
        // a Boolean, is true.
        View root = inflater.inflate(R.layout.app_item_my_record, parent, false);
        if (((Boolean) attachArg).booleanValue()) {
            parent.addView(root);
        }
        // id names the view being looked up, so a missing one is reported by its own id.
        int id = R.id.iv_picture;
        AppCompatImageView ivPicture = (AppCompatImageView) b_2.p(id, root);
        if (ivPicture != null) {
            id = R.id.tv_title;
            AppCompatTextView tvTitle = (AppCompatTextView) b_2.p(id, root);
            if (tvTitle != null) {
                id = R.id.tv_time;
                AppCompatTextView tvTime = (AppCompatTextView) b_2.p(id, root);
                if (tvTime != null) {
                    return new RecordItemBinding((ConstraintLayout) root, ivPicture, tvTitle, tvTime);
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
