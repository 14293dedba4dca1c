/*
 * Shows a textbook's units as a RecyclerView list of unit titles, article rows, word rows and
 * spacers, where each entry picks its row kind through its viewType. onCreateViewHolder maps that
 * type to a holder. onBindViewHolder fills the holder from the entry's content item and its state,
 * whose select bit field decides which check icons show. Taps go to ItemClickListener instances
 * that carry the adapter, the entry, the holder and an action code. Because of this, the icons
 * reflect the entry's state each time the row is bound.
 */
package app.textbook.select;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.y_2;

import app.dialog.ItemClickAdapter;
import app.dialog.SpaceViewHolder;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.R$id;
import com.selnetix.xiaoyu.R$layout;
import com.selnetix.xiaoyu.common.R$drawable;
import com.selnetix.xiaoyu.data.TextbookContentItem;

import app.common.ViewUtils;

import databinding.TextbookUnitArticleBinding;
import databinding.TextbookUnitWordBinding;
import ai.practice.view.TitleLinearBinding;

import format.FormatUtil;

import app.practice4.PracticeSelector;

import checks.NullChecks;

import java.util.List;

public final class TextbookContentAdapter extends ItemClickAdapter {
    public PracticeSelector selector;

    public TextbookContentAdapter(y_2 diffCallback) {
        super(diffCallback);
    }

    @Override
    public final int getItemViewType(int viewType) {
        // The argument is the adapter position despite its name. The row kind is stored on the
        // entry itself, and onCreateViewHolder reads it as 1, 2, 11, 21 or anything else.
        return ((TextbookItemEntry) getItem(viewType)).viewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NullChecks.checkNotNullParameter(holder, "holder");
        TextbookItemEntry entry = (TextbookItemEntry) getItem(position);
        // A null entry leaves the holder as it was.
        if (entry == null) {
            return;
        }
        // Title holders only show the unit name. Article and word holders also read the entry's
        // stateHolder.
        boolean isTitle = holder instanceof TitleViewHolder;
        TextbookContentItem content = entry.contentItem;
        if (isTitle) {
            ((TitleLinearBinding) ((TitleViewHolder) holder).binding).titleView.setText(content.getUnit_name());
        } else {
            boolean isArticle = holder instanceof TextbookSectionHolder;
            BookContentItemStatus state = entry.stateHolder;
            View clickView;
            ItemClickListener clickHandler;
            if (isArticle) {
                // The row number text is built from state.number and the character '.' through
                // FormatUtil.
                String number = FormatUtil.appendAndFinish(new StringBuilder(), state.number, '.');
                TextbookUnitArticleBinding binding = (TextbookUnitArticleBinding) ((TextbookSectionHolder) holder).binding;
                binding.tvNumber.setText(number);
                String title = content.getTitle();
                binding.tvTitle.setText(title);
                binding.tvContent.setText(content.getContent());
                // flag 0x10: article checked
                int articleFlag = state.select & 0x10;
                // Any set 0x10 bit shows the checked icon. For example, select 0x14 & 0x10 = 0x10
                // gives checked, while select 0x0C gives 0 and the gray ring.
                binding.ivSelect.setImageResource(articleFlag > 0 ? R$drawable.ic_checked_blue_thin : R$drawable.ic_uncheck_ring_gray);
                clickView = binding.root;
                NullChecks.checkNotNullValue(clickView, "getRoot(...)");
                // Each listener in this method gets its own code: 0 for the article row, 1 and 2
                // for the writing table text and icon, 3 and 4 for the word table text and icon,
                // and 5 for the select-all button.
                clickHandler = new ItemClickListener(this, entry, holder, 0);
            } else {
                // Spacer holders, and any other holder kind, get no binding.
                if (!(holder instanceof WordViewHolder)) {
                    return;
                }
                String number = FormatUtil.appendAndFinish(new StringBuilder(), state.number, '.');
                WordViewHolder wordHolder = (WordViewHolder) holder;
                TextbookUnitWordBinding binding = (TextbookUnitWordBinding) wordHolder.binding;
                binding.tvNumber.setText(number);
                String title = content.getTitle();
                binding.tvTitle.setText(title);
                View tvTag = binding.tvTag;
                NullChecks.checkNotNullValue(tvTag, "tvTag");
                // The tag shows only for entries whose state has lastSelect set. Here 0 is
                // View.VISIBLE and 8 is View.GONE.
                tvTag.setVisibility(state.lastSelect ? 0 : 8);
                List<String> writingChart = content.getWriting_chart();
                View groupWrite = binding.groupWrite;
                // Both branches set the group's visibility because RecyclerView reuses holders. A
                // holder last bound to a row with a writing chart would otherwise keep showing it
                // for a row without one. A null list and an empty list both hide the group.
                if (writingChart != null && !writingChart.isEmpty()) {
                    NullChecks.checkNotNullValue(groupWrite, "groupWrite");
                    groupWrite.setVisibility(0);
                    List<String> writingChart1 = content.getWriting_chart();
                    wordHolder.writeAdapter.setItems(writingChart1);
                    // flag 4: writing chart checked
                    int writeFlag = state.select & 4;
                    AppCompatImageView ivSelectWrite = binding.ivSelectWrite;
                    ivSelectWrite.setImageResource(writeFlag > 0 ? R$drawable.ic_checked_blue_thin : R$drawable.ic_uncheck_ring_gray);
                    AppCompatTextView tvWriteTable = binding.tvWriteTable;
                    NullChecks.checkNotNullValue(tvWriteTable, "tvWriteTable");
                    // Listeners are attached only while the group is shown. The text gets code 1
                    // and the icon gets code 2.
                    ViewUtils.setOnClick(tvWriteTable, new ItemClickListener(this, entry, holder, 1));
                    NullChecks.checkNotNullValue(ivSelectWrite, "ivSelectWrite");
                    ViewUtils.setOnClick(ivSelectWrite, new ItemClickListener(this, entry, holder, 2));
                } else {
                    NullChecks.checkNotNullValue(groupWrite, "groupWrite");
                    groupWrite.setVisibility(8);
                }
                List<String> words = content.getWords();
                View groupWord = binding.groupWord;
                // Mirrors the writing block, but uses the word list, select bit 8 and action codes
                // 3 and 4.
                if (words != null && !words.isEmpty()) {
                    NullChecks.checkNotNullValue(groupWord, "groupWord");
                    groupWord.setVisibility(0);
                    List<String> words1 = content.getWords();
                    wordHolder.wordAdapter.setItems(words1);
                    // flag 8: word table checked
                    int wordFlag = state.select & 8;
                    AppCompatImageView ivSelectWord = binding.ivSelectWord;
                    ivSelectWord.setImageResource(wordFlag > 0 ? R$drawable.ic_checked_blue_thin : R$drawable.ic_uncheck_ring_gray);
                    AppCompatTextView tvWordTable = binding.tvWordTable;
                    NullChecks.checkNotNullValue(tvWordTable, "tvWordTable");
                    ViewUtils.setOnClick(tvWordTable, new ItemClickListener(this, entry, holder, 3));
                    NullChecks.checkNotNullValue(ivSelectWord, "ivSelectWord");
                    ViewUtils.setOnClick(ivSelectWord, new ItemClickListener(this, entry, holder, 4));
                } else {
                    NullChecks.checkNotNullValue(groupWord, "groupWord");
                    groupWord.setVisibility(8);
                }
                int flags = state.select;
                // Select-all shows checked only when both the writing bit 4 and the word bit 8 are
                // set. For example, select 0x0C checks it, while select 0x04 or 0x08 leaves the
                // ring.
                binding.ivSelectAll.setImageResource((flags & 4) > 0 && (flags & 8) > 0 ? R$drawable.ic_checked_blue_thin
                        : R$drawable.ic_uncheck_ring_gray);
                clickView = binding.btnSelectAll;
                NullChecks.checkNotNullValue(clickView, "btnSelectAll");
                clickHandler = new ItemClickListener(this, entry, holder, 5);
            }
            // One setOnClick serves both row kinds: the article's root view or the word row's
            // select-all button.
            ViewUtils.setOnClick(clickView, clickHandler);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        NullChecks.checkNotNullParameter(parent, "parent");
        // Types 1 and 2 both build title rows and differ only in the top space, which is hidden
        // for 1 and shown for 2. That visibility is fixed when the holder is created, not on each
        // bind.
        if (viewType == 1) {
            TitleViewHolder titleViewHolder = new TitleViewHolder(parent);
            View spaceTop = ((TitleLinearBinding) titleViewHolder.binding).spaceTop;
            NullChecks.checkNotNullValue(spaceTop, "spaceTop");
            spaceTop.setVisibility(8);
            viewHolder = titleViewHolder;
        } else if (viewType != 2) {
            // Type 11 builds a word row and 21 an article row. Any other type, other than 1 and 2,
            // gets a spacer holder made from the parent's context.
            if (viewType == 11) {
                viewHolder = new WordViewHolder(parent);
            } else if (viewType == 21) {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R$layout.app_item_textbook_unit_article, parent, false);
                // missingId is set before each lookup, so when one lookup yields null, the
                // exception below names the first id that failed. tv_tag is required here, even
                // though the binding does not keep it.
                int missingId = R$id.iv_select;
                AppCompatImageView ivSelect = (AppCompatImageView) b_2.p(missingId, view);
                if (ivSelect != null) {
                    missingId = R$id.tv_content;
                    AppCompatTextView tvContent = (AppCompatTextView) b_2.p(missingId, view);
                    if (tvContent != null) {
                        missingId = R$id.tv_number;
                        AppCompatTextView tvNumber = (AppCompatTextView) b_2.p(missingId, view);
                        if (tvNumber != null) {
                            missingId = R$id.tv_tag;
                            if ((AppCompatTextView) b_2.p(missingId, view) != null) {
                                missingId = R$id.tv_title;
                                AppCompatTextView tvTitle = (AppCompatTextView) b_2.p(missingId, view);
                                if (tvTitle != null) {
                                    // The inflated root must be a ConstraintLayout, or this cast
                                    // throws.
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    TextbookUnitArticleBinding binding = new TextbookUnitArticleBinding(ivSelect, tvContent, tvNumber, tvTitle, root);
                                    return new TextbookSectionHolder(binding);
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the lookups above returned null.
                String message = "Missing required view with ID: "
                        .concat(view.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            } else {
                Context context = parent.getContext();
                NullChecks.checkNotNullValue(context, "getContext(...)");
                viewHolder = new SpaceViewHolder(context);
            }
        } else {
            TitleViewHolder titleViewHolder2 = new TitleViewHolder(parent);
            View spaceTop2 = ((TitleLinearBinding) titleViewHolder2.binding).spaceTop;
            NullChecks.checkNotNullValue(spaceTop2, "spaceTop");
            spaceTop2.setVisibility(0);
            viewHolder = titleViewHolder2;
        }
        return viewHolder;
    }
}
