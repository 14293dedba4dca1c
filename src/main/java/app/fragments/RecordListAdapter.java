/*
 * Binds each AiPracticeRecordItem to a row built by RecordItemBindingInflater: the picture through
 * ViewUtils.loadImage with cornerRadius, a title with a fallback, and a date formatted once and
 * cached on the item. submit and append map onto the base list's setItems and addAll, and every
 * bind sets a fresh ItemClickAction on the row.
 */
package app.fragments;

import androidx.recyclerview.widget.P0_2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import ai.practice.view.RecordItemBinding;

import app.account.ui.ItemClickAction;
import app.common.ViewUtils;
import app.dialog.BindingListAdapter;
import app.dialog.BindingViewHolder;

import collections.CollectionUtils;

import com.selnetix.xiaoyu.data.AiPracticeRecordItem;

/**
 * The practice records of LearnRecordFragment, one row each (result picture, title, date); a tap
 * goes to the adapter's item click listener (ItemClickAction case 19).
 */
public final class RecordListAdapter extends BindingListAdapter {
    public final LearnRecordFragment fragment;
    /** Corner radius of the record pictures, in px. */
    public final int cornerRadius;
    /**
     * One formatter per adapter with a fixed pattern and Locale.CHINA, so digits do not follow the
     * device locale; the time zone is still the device default.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

    public RecordListAdapter(LearnRecordFragment fragment, int cornerRadius) {
        super(RecordItemBindingInflater.INSTANCE);
        this.fragment = fragment;
        this.cornerRadius = cornerRadius;
    }

    /** Shows this first page in place of the list. */
    public final void submit(List records) {
        setItems(records);
    }

    /** Adds a following page under the list. */
    public final void append(List records) {
        addAll(records);
    }

    @Override
    public final void onBindViewHolder(P0_2 viewHolder, int position) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        // getOrNull gives null for a position outside items, and the row is then left as it was.
        AiPracticeRecordItem item = (AiPracticeRecordItem) CollectionUtils.getOrNull(position, this.items);
        if (item == null) {
            return;
        }
        RecordItemBinding binding = (RecordItemBinding) holder.binding;
        ViewUtils.loadImage(cornerRadius, 4, binding.ivPicture, item.getWord_pic_url());
        String title = item.getArticle_title();
        // A null or empty article title falls back to user_chapter.
        binding.tvTitle.setText(title == null || title.isEmpty() ? item.getUser_chapter() : title);
        // create_ts is in seconds; the formatted text is kept on the item so a rebind reuses it.
        if (item.getCacheDateStr() == null && item.getCreate_ts() != null) {
            // Seconds become milliseconds, so a create_ts of 90 gives 90000 ms. With no create_ts
            // the cached text stays null and the time view is emptied.
            item.setCacheDateStr(dateFormat.format(new Date(item.getCreate_ts() * 1000L)));
        }
        binding.tvTime.setText(item.getCacheDateStr());
        ViewUtils.setClickListener(binding.target, new ItemClickAction(this, binding, item, holder, 19));
    }
}
