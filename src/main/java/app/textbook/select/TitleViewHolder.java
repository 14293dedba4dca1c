/*
 * Inflates the unit title row layout into parent without attaching it, and binds it as a
 * TitleLinearBinding for the content adapter's title rows.
 */
package app.textbook.select;

import android.view.ViewGroup;

import app.dialog.BindingViewHolder;

import com.selnetix.xiaoyu.R$layout;

import ai.practice.view.TitleLinearBinding;

import text.StringUtils;

public final class TitleViewHolder extends BindingViewHolder {
    public TitleViewHolder(ViewGroup parent) {
        super(TitleLinearBinding.bind(StringUtils.inflaterOf(parent, "parent").inflate(R$layout.app_item_textbook_unit_title, parent, false)));
    }
}
