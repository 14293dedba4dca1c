/*
 * View holder for a unit title row: it inflates app_item_textbook_unit_english_title without
 * attaching it to the parent and wraps it in an ImageTextBinding of the root, the select-all icon
 * and the title.
 */
package app.textbook.select;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ai.practice.view.ImageTextBinding;

import helpers.LayoutUtils;
import app.dialog.BindingViewHolder;

import com.selnetix.xiaoyu.R$id;
import com.selnetix.xiaoyu.R$layout;

public final class UnitTitleViewHolder extends BindingViewHolder {
    public UnitTitleViewHolder(ViewGroup group) {
        super(inflateBinding(group));
    }

    private static ImageTextBinding inflateBinding(ViewGroup group) {
        View view = LayoutUtils.inflater(group, "parent").inflate(R$layout.app_item_textbook_unit_english_title, group, false);
        // id holds the last id tried, so falling out of the labeled block without the break
        // reports the first required view whose result was null; tv_tag must be present but is not
        // kept.
        int id = R$id.iv_select_all;
        AppCompatImageView selectAllView = (AppCompatImageView) com.bytedance.common.wschannel.utils.b_2.p(id, view);
        AppCompatTextView titleView;
        lookup: {
            if (selectAllView != null) {
                id = R$id.tv_tag;
                if ((AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(id, view) != null) {
                    id = R$id.tv_title;
                    titleView = (AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(id, view);
                    if (titleView != null) {
                        break lookup;
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new ImageTextBinding((ConstraintLayout) view, selectAllView, titleView);
    }
}
