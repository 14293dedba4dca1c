/*
 * Inflates one row of the attention detail list and binds its content and title text views into an
 * ItemTitleBinding. It is a three-argument function taking an inflater, a parent and an attach
 * flag. It throws, naming the first required id it cannot find.
 */
package app.composition.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ai.practice.view.ItemTitleBinding;
import com.bytedance.common.wschannel.utils.ViewBindingUtils;
import com.selnetix.xiaoyu.res.R;
import app.callback.TernaryOperation;
import app.reflect.FunctionReference;
import support.KotlinHelpers;

public final class AttentionItemBindingInflater extends FunctionReference implements TernaryOperation {
    /**
     * Singleton standing for a three-argument inflate method (arity 3).
     */
    public static final AttentionItemBindingInflater INSTANCE = new AttentionItemBindingInflater(3, ItemTitleBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selnetix/xiaoyu/databinding/AppItemCompositionAttentionDetailBinding;", 0);

    public AttentionItemBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object combine(Object p0, Object p1, Object p2) {
        LayoutInflater layoutInflater = (LayoutInflater) p0;
        ViewGroup viewGroup = (ViewGroup) p1;
        boolean attachToParent = (Boolean) p2;
        KotlinHelpers.checkNotNullParameter(layoutInflater, "p0");
        // Inflating against the parent with attach set to false applies the parent's layout params
        // to the row without adding it yet.
        View inflate = layoutInflater.inflate(R.layout.app_item_composition_attention_detail, viewGroup, false);
        // When the flag is true, the row is added by hand. A null parent with the flag true would
        // throw here.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // Lookup order is tv_content, then tv_title. A missing tv_content, for example, is
        // reported before tv_title is ever checked.
        int i = R.id.tv_content;
        AppCompatTextView tvContent = (AppCompatTextView) ViewBindingUtils.findChildViewById(i, inflate);
        if (tvContent != null) {
            i = R.id.tv_title;
            AppCompatTextView tvTitle = (AppCompatTextView) ViewBindingUtils.findChildViewById(i, inflate);
            if (tvTitle != null) {
                // The row root is cast to ConstraintLayout, so the layout's root must be one.
                return new ItemTitleBinding((ConstraintLayout)inflate, tvContent, tvTitle);
            }
        }
        
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
