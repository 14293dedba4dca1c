/*
 * Shows reading book cards in a RecyclerView, one card per ReadingBookCard in the public cards
 * list. onCreateViewHolder inflates the card layout, checks that all six required child views
 * exist, and wraps them in an AiPracticeBinding held by a BookCardViewHolder. onBindViewHolder
 * fills the texts, hands the card's records to the holder's nested list adapter, and wires the
 * option button. Callers fill cards and register a click listener through setCardOptionClick.
 */
package app.companion.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import ai.practice.view.AiPracticeBinding;

import app.accompany.ActionDispatcher;
import app.common.ViewUtils;

import com.bytedance.common.wschannel.utils.ViewBindingUtils;

import com.selnetix.xiaoyu.res.R;
import com.selnetix.xiaoyu.companion.ReadingPlanCardRecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import text.StringUtils;

public final class BookCardAdapter extends RecyclerView.Adapter {
    /**
     * Backing list for the adapter: getItemCount reads its size, and onBindViewHolder casts each
     * entry to ReadingBookCard, so any other object stored here fails with ClassCastException at
     * bind time.
     */
    public final ArrayList cards = new ArrayList();
    /**
     * Option click listener; it stays null until setCardOptionClick is called.
     */
    public CompanionCallback cardOptionClick;

    @Override
    public final int getItemCount() {
        return this.cards.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns BookCardViewHolder
        // instances.
        BookCardViewHolder viewHolder = (BookCardViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Object obj = this.cards.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        ReadingBookCard card = (ReadingBookCard) obj;
        AiPracticeBinding binding = viewHolder.binding;
        ((AppCompatTextView) binding.lavAnim).setText(card.bookName);
        ((AppCompatTextView) binding.startBinding).setText(card.readTime + " | " + card.readCount + "条记录");
        List list = card.recordList;

        // The nested adapter gets the card's record list as is, so each card renders its own
        // records in the inner RecyclerView.
        viewHolder.itemAdapter.setItems(list);
        AppCompatImageView appCompatImageView = (AppCompatImageView) binding.avatarBinding;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "btnOption");

        // The option button's click goes through ActionDispatcher with code 9, holding this
        // adapter and the bound holder.
        ViewUtils.setOnClick(appCompatImageView,
                new ActionDispatcher(9, this, viewHolder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = StringUtils.layoutInflaterOf(parent, "parent")
                .inflate(R.layout.item_reading_companion_book_card, parent, false);
        // viewId always holds the id looked up most recently, so a null lookup makes the exception
        // below name that view. The lookups run bookName, btn_option, rv, title_line, tvDate,
        // tvResult, and each must succeed before the next.
        int viewId = R.id.bookName;
        AppCompatTextView bookName = (AppCompatTextView) ViewBindingUtils.findChildViewById(viewId, root);
        if (bookName != null) {
            viewId = R.id.btn_option;
            AppCompatImageView btnOption = (AppCompatImageView) ViewBindingUtils.findChildViewById(viewId, root);
            if (btnOption != null) {

                viewId = R.id.rv;
                ReadingPlanCardRecyclerView rv = (ReadingPlanCardRecyclerView) ViewBindingUtils.findChildViewById(viewId, root);
                if (rv != null) {
                    viewId = R.id.title_line;
                    View titleLine = ViewBindingUtils.findChildViewById(viewId, root);
                    if (titleLine != null) {
                        viewId = R.id.tvDate;
                        AppCompatTextView tvDate = (AppCompatTextView) ViewBindingUtils.findChildViewById(viewId, root);
                        if (tvDate != null) {

                            viewId = R.id.tvResult;
                            AppCompatTextView tvResult = (AppCompatTextView) ViewBindingUtils.findChildViewById(viewId, root);
                            if (tvResult != null) {
                                AiPracticeBinding binding =
                                    new AiPracticeBinding((CardView) root, bookName, btnOption, rv,
                                        titleLine, tvDate, tvResult, 2);
                                return new BookCardViewHolder(binding);
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a required child is missing; getResourceName turns the numeric id into
        // a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources()
                .getResourceName(viewId)));
    }

    public final void setCardOptionClick(CompanionCallback listener) {
        this.cardOptionClick = listener;
    }
}
