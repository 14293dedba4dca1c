/*
 * Only passes its binding to BindingViewHolder, which keeps it for the adapter's bind step.
 */
package app.textbook.select;

import ai.practice.view.TextbookChineseOneBinding;
import app.dialog.BindingViewHolder;

/** View holder of one book cell of TextbookGridAdapter (binding: app_item_textbook_chinese_one). */
public final class BookSelectFragment extends BindingViewHolder<TextbookChineseOneBinding> {
    public BookSelectFragment(TextbookChineseOneBinding binding) {
        super(binding);
    }
}
