/*
 * Outer pager adapter of the record book. Each item is one page's list of AiDictationRecordItem,
 * and each page is shown by a ChineseWordGroupHolder whose inner adapter gets a flattened list of
 * rows. The view types chosen at construction go into every holder, and binding reads them back
 * from that holder.
 */
package app.dictation;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import collections.CollectionUtils;

import com.selnetix.xiaoyu.data.AiDictationRecordItem;

import app.dialog.SelectableListAdapter;
import app.dialog.TypedItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.practice.LogUploader;

public final class RecordBookAdapter extends SelectableListAdapter
{
    public final int headerViewType;
    public final int itemViewType;
    /** The pages' record lists (the adapter's items): page 0 the words to review, page 1 the learned ones. */
    public final ArrayList pageData = items;

    public RecordBookAdapter(int headerViewType, int itemViewType)
    {
        this.headerViewType = headerViewType;
        this.itemViewType = itemViewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
    {
        // Stays null when the page list is absent or empty, so the inner adapter is then given
        // null.
        List groups = null;
        ChineseWordGroupHolder groupHolder = (ChineseWordGroupHolder)viewHolder;
        Intrinsics.checkNotNullParameter(groupHolder, "holder");
        List list = (List)CollectionUtils.getOrNull(position, items);
        Collection collection = list;
        if (collection != null && !collection.isEmpty())
        {
            groups = new ArrayList();
            List<AiDictationRecordItem> entries = list;
            // A date header is inserted whenever the day changes; a type-0 item closes the list.
            String lastDate = "lastDateStr";
            for (AiDictationRecordItem entry : entries)
            {
                long ts = entry.getTs();
                // The timestamp is multiplied by 1000 before formatting, so getTs is treated as
                // seconds.
                String dateStr = LogUploader.formatTime(1000L * ts, false);
                if (!Intrinsics.areEqual(dateStr, lastDate))
                {
                    groups.add(new TypedItem(groupHolder.headerType, dateStr));
                    lastDate = dateStr;
                }
                groups.add(new TypedItem(groupHolder.itemType, entry));
            }
            groups.add(new TypedItem(0, null));
        }
        groupHolder.wordAdapter.setItems(groups);
    }

    /** Shows these pages' record lists. */
    public final void setData(List pages)
    {
        setItems(pages);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        // Each page is a bare RecyclerView made in code; ChineseWordGroupHolder gives it its size,
        // its layout manager and its adapter.
        RecyclerView recyclerView = new RecyclerView(context);
        return new ChineseWordGroupHolder(recyclerView, headerViewType, itemViewType);
    }
}
