/*
 * Serves four kinds of rows through one ListAdapter. Each constructor fixes viewType and the
 * matching Function3 inflater. onCreateViewHolder always inflates with that inflater and wraps the
 * binding in a BindingViewHolder, and onBindViewHolder switches on viewType to cast both the item
 * and the binding. A single instance only ever holds one kind, so getItemViewType is not
 * overridden and every holder has the same layout. Rows arrive through setItems, and the
 * ListAdapter's differ works out the changes against the previous list.
 */
package app.companion.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.P0_2;

import java.util.ArrayList;
import java.util.List;

import ai.practice.view.AppItemRecordBookBinding;
import ai.practice.view.BookCardBinding;
import ai.practice.view.ConstraintImageTextViewBinding;

import androidx.viewbinding.ViewBinding;

import app.account.ui.ItemClickAction;
import app.common.ViewUtils;
import app.debug.DialogClickHandler;
import app.dialog.BindingViewHolder;
import app.dialog.DefaultItemCallback;
import app.home.SchoolTaskItemDisplay;
import app.fragments.RecordBookBindingInflater;
import app.task.SchoolTaskInfoBindingInflater;

import com.selnetix.xiaoyu.data.AiPracticeStatisticItem;
import com.selnetix.xiaoyu.dictation.ItemDiffCallback;

import databinding.AppItemSchoolTaskInfoBinding;

import format.FormatUtil;

import kotlin.jvm.functions.Function3;

import listener.ItemClickListener;

import multitype.ListAdapterOptions;

/**
 * One list adapter for several row kinds; the constructor picks the kind (its argument only tells
 * them apart): school tasks of the task card (0), practice statistics of the record book (1), the
 * reading records of a companion book card (2) and the week's reading days of the plan screen (3).
 */
public final class MultiTypeListAdapter extends ListAdapter<Object, P0_2> {
    /** Day labels of the reading days row. */
    private static final String[] WEEK_DAYS = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    /**
     * Row kind set by the constructor, 0 to 3. It selects the casts and the bind code in
     * onBindViewHolder, so it must agree with inflater.
     */
    public final int viewType;
    /**
     * Called as (LayoutInflater, parent, attachToParent). It must return the ViewBinding class
     * that onBindViewHolder casts to for this viewType, or binding throws a ClassCastException.
     */
    public final Function3 inflater;
    /**
     * Set through setItemClickListener. Only kind 0 passes this adapter to its click action, so
     * only school task rows can reach it.
     */
    public ItemClickListener itemClickListener;

    /** School task rows (SchoolTaskItemDisplay); a tap goes to itemClickListener. */
    public MultiTypeListAdapter(ListAdapterOptions options) {
        super(new DefaultItemCallback());
        this.viewType = 0;
        this.inflater = SchoolTaskInfoBindingInflater.INSTANCE;
    }

    /** Practice statistic rows (AiPracticeStatisticItem) compared with the given callback; a tap opens the record book. */
    public MultiTypeListAdapter(ItemDiffCallback diffCallback) {
        // The given callback decides which statistic rows the differ treats as the same item and
        // which as unchanged.
        super((DiffUtil.ItemCallback) diffCallback);
        this.viewType = 1;
        this.inflater = RecordBookBindingInflater.INSTANCE;
    }

    /** Reading record rows (ReadingBookRecord) of a companion book card; the argument is unused. */
    public MultiTypeListAdapter(int unused) {
        super(new DefaultItemCallback());
        this.viewType = 2;
        this.inflater = BookCardItemInflater.inflater;
    }

    /** Reading days of the week (Integer status per day, Monday first; above 0 = read); the argument is unused. */
    public MultiTypeListAdapter(FormatUtil unused) {
        super(new DefaultItemCallback());
        this.viewType = 3;
        this.inflater = ReadingItemInflater.inflater;
    }

    public final void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /** Shows these rows (a new list for the differ; null clears). */
    public final void setItems(List items) {
        // The copy matters because submitList returns without doing anything when given the same
        // list reference it already holds. Passing the caller's own list again after changing it
        // would show no update, and later changes by the caller can't alter what the differ
        // compares against.
        submitList(items == null ? null : new ArrayList(items));
    }

    public final void submitItems(List items) {
        setItems(items);
    }

    @Override
    public final P0_2 onCreateViewHolder(ViewGroup parent, int type) {
        // Always inflated with attachToParent false, because RecyclerView attaches item views
        // itself. The type argument is not consulted, since one adapter shows only one kind of
        // row.
        ViewBinding binding = (ViewBinding) this.inflater.invoke(LayoutInflater.from(parent.getContext()), parent, Boolean.FALSE);
        return new BindingViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(P0_2 viewHolder, int position) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        Object item = getItem(position);
        // Kind 2 falls into default, so any viewType other than 0, 1 or 3 is bound as a reading
        // record.
        switch (this.viewType) {
            case 0: {
                SchoolTaskItemDisplay task = (SchoolTaskItemDisplay) item;
                AppItemSchoolTaskInfoBinding binding = (AppItemSchoolTaskInfoBinding) holder.binding;
                // A remote icon url takes precedence over a resource id. When neither is set, the
                // image view is left as it was.
                if (task.iconUrl != null) {
                    ViewUtils.loadImage(binding.ivIcon, task.iconUrl);
                } else if (task.iconRes != 0) {
                    binding.ivIcon.setImageResource(task.iconRes);
                }
                binding.tvTitle.setText(task.title);
                binding.tvDesc.setText(task.desc);
                // The divider separates rows, so the last row has none.
                binding.viewLine.setVisibility(position == getItemCount() - 1 ? 8 : 0);
                ViewUtils.setClickListener(binding.target, new ItemClickAction(this, binding, task, holder, 21));
                return;
            }
            case 1: {
                AiPracticeStatisticItem stat = (AiPracticeStatisticItem) item;
                AppItemRecordBookBinding binding = (AppItemRecordBookBinding) holder.binding;
                // The item stores its own adapter position on every bind, so the value follows
                // rebinds after the list changes. The click handler below receives this same item.
                stat.setPosition(position);
                // String.valueOf turns each count into text, so setText does not treat a number as
                // a string resource id.
                binding.tvTotal.setText(String.valueOf(stat.getTotal_count()));
                binding.tvLearnedValue.setText(String.valueOf(stat.getSucc_count()));
                binding.tvReviewValue.setText(String.valueOf(stat.getMiss_count()));
                // Same divider rule as the task rows: 8 (View.GONE) on the last row, 0
                // (View.VISIBLE) elsewhere. For example, with 5 rows only position 4 hides it.
                binding.viewLine.setVisibility(position == getItemCount() - 1 ? 8 : 0);
                ViewUtils.setClickListener(binding.rootView, new DialogClickHandler(10, binding, stat));
                return;
            }
            case 3: {
                // Cast to Number, so any boxed numeric status works. A null status, or one of 0 or
                // less, shows as an unread day; for example, statuses [1, 0, 2] mark Monday and
                // Wednesday as read.
                Number status = (Number) item;
                ConstraintImageTextViewBinding binding = (ConstraintImageTextViewBinding) holder.binding;
                // position % 7 picks the label, so positions 0 to 6 map onto Monday to Sunday, and
                // an eighth entry would wrap back to Monday.
                binding.primaryText.setText(WEEK_DAYS[position % WEEK_DAYS.length]);
                // The icon's selected state marks a day the child read.
                binding.icon.setSelected(status != null && status.intValue() > 0);
                return;
            }
            default: {
                // a book card's records, as the plan and history pages build them
                ReadingBookRecord record = (ReadingBookRecord) item;
                BookCardBinding binding = (BookCardBinding) holder.binding;
                // The result and the date go straight into their own views. A null date therefore
                // shows as empty text rather than being skipped.
                binding.resultText.setText(record.readResult);
                binding.dateText.setText(record.date);
                return;
            }
        }
    }
}
