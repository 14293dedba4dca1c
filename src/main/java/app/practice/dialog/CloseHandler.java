/*
 * One adapter class serves two unrelated lists, and the constructor decides which. A non-null
 * holder field selects dot-line rows; otherwise the rows are the dialog's options, and exactly one
 * of the two fields is set. In dialog mode the click listener is attached again on every bind and
 * resolves its row at click time.
 */
package app.practice.dialog;

import androidx.recyclerview.widget.P0_2;

import android.view.View;

import ai.practice.view.MessageDotBinding;
import ai.practice.view.TextPairOnlyBinding;

import app.dialog.BindingListAdapter;
import app.dialog.BindingViewHolder;
import app.popup.BottomOptionDialog;
import app.popup.BottomOptionItemInflater;
import app.practice.result.MessageDotInflater;
import app.practice.result.ResultTitleListViewHolder;

/**
 * Option list of a BottomOptionDialog: one text row per item, the selected one in the title
 * color; a tap selects the row, tells the item click listener and closes the dialog. Built with a
 * result title holder instead, it is that holder's list of lines: a dot (while the holder is
 * expanded) before each line, no click.
 */
public final class CloseHandler extends BindingListAdapter {
    public final BottomOptionDialog dialog;
    public final ResultTitleListViewHolder holder;

    public CloseHandler(BottomOptionDialog dialog) {
        super(BottomOptionItemInflater.INSTANCE);
        this.dialog = dialog;
        this.holder = null;
    }

    public CloseHandler(ResultTitleListViewHolder holder) {
        super(MessageDotInflater.INSTANCE);
        this.dialog = null;
        this.holder = holder;
    }

    @Override
    public void onBindViewHolder(P0_2 holder, int position) {
        if (this.holder != null) {
            MessageDotBinding line = (MessageDotBinding) ((BindingViewHolder) holder).binding;
            line.tvContent.setText(String.valueOf(items.get(position)));
            // The dot follows holder.expanded at bind time. After the holder toggles, rows show
            // the new state only once they are rebound.
            line.viewDot.setVisibility(this.holder.expanded ? View.VISIBLE : View.GONE);
            return;
        }
        TextPairOnlyBinding binding = (TextPairOnlyBinding) ((BindingViewHolder) holder).binding;
        Object item = items.get(position);
        binding.firstText.setText(String.valueOf(item));
        // Only the row at selectedPosition gets titleColor; every other row uses hintColor.
        binding.firstText.setTextColor(position == selectedPosition ? dialog.titleColor : dialog.hintColor);
        holder.itemView.setOnClickListener(view -> {
            int clicked = holder.getBindingAdapterPosition();
            // A row being removed gives -1, and a stale index can pass the list's end. The click
            // is then ignored entirely, with no selection, listener call or dismissal.
            if (clicked < 0 || clicked >= items.size()) {
                return;
            }
            setSelectedPosition(clicked);
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, items.get(clicked), clicked);
            }
            // Dismissal comes after the listener call, so the listener runs while the dialog is
            // still showing.
            dialog.dismiss();
        });
    }
}
