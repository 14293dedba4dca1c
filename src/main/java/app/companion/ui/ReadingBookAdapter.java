/*
 * Binds the reading history's book cards on top of BindingListAdapter, which holds the items list
 * and the inflater given to the constructor. replace serves the first page of books and append
 * serves later pages. Paging code must call replace before any append, or cards from an earlier
 * load stay above the new ones. Each bind joins a card's records into one multi-line string and
 * gives the option button a ReadingActionHandler that carries the card and its position.
 */
package app.companion.ui;

import app.common.ViewUtils;
import app.dialog.BindingListAdapter;
import app.dialog.BindingViewHolder;

import androidx.recyclerview.widget.RecyclerView;

import com.selnetix.xiaoyu.databinding.ItemReadingHistoryBookCardBinding;

import kotlin.jvm.functions.Function3;

import listener.ItemClickListener;

import java.util.List;

/**
 * Book cards of the reading history: name, reading time and count, and one line per reading
 * record; the option button goes to cardOptionClick.
 */
public final class ReadingBookAdapter extends BindingListAdapter {
    public ItemClickListener cardOptionClick;

    public ReadingBookAdapter(Function3 inflate) {
        super(inflate);
    }

    public final void setCardOptionClick(ItemClickListener listener) {
        this.cardOptionClick = listener;
    }

    /** A first page: the books replace the list. */
    public final void replace(List books) {
        setItems(books);
    }

    /** A further page: the books are added below. */
    public final void append(List books) {
        addAll(books);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder viewHolder = (BindingViewHolder) holder;
        // items belongs to BindingListAdapter. Every entry must be a ReadingBookCard, or this cast
        // throws.
        ReadingBookCard card = (ReadingBookCard) items.get(position);
        ItemReadingHistoryBookCardBinding binding = (ItemReadingHistoryBookCardBinding) viewHolder.binding;
        binding.bookName.setText(card.bookName);
        // For example, readTime 25 and readCount 3 give "25 | 3" followed by the record-count
        // suffix.
        binding.readInfo.setText(card.readTime + " | " + card.readCount + "条记录");
        StringBuilder records = new StringBuilder();
        List recordList = card.recordList;
        // A card with a null record list gets empty records text, which also clears anything left
        // by a recycled holder.
        if (recordList != null) {
            for (Object o : recordList) {
                ReadingBookRecord record = (ReadingBookRecord) o;
                // A newline goes between records but never before the first one. For example,
                // results A and B become "A\nB".
                if (records.length() > 0) {
                    records.append('\n');
                }
                // A record without a date shows only its result, with no leading spaces. With a
                // date D and a result R, the line reads "D  R".
                if (record.date != null) {
                    records.append(record.date).append("  ");
                }
                records.append(record.readResult);
            }
        }
        binding.records.setText(records);
        // The handler is rebuilt on every bind, so it always carries the card currently shown in
        // this holder and the position it was bound at.
        ViewUtils.setOnClick(binding.optionButton, new ReadingActionHandler(this, viewHolder, card, position, 0));
    }
}
