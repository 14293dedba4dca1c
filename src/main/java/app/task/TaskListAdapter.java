/*
 * Binds the rows of the task tab list, where each TaskTabListEntry's type code chooses the row
 * kind. onCreateViewHolder maps code 0 to MainTaskViewHolder and code 1 to HomeTaskViewHolder.
 * onBindViewHolder fills the card from the entry's data, showing either an add button or a nested
 * task list. The click listener fields are read at bind time and handed to each card's inner
 * adapter. A listener set later reaches a row only when that row is bound again.
 */
package app.task;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.y_2;

import app.dialog.ItemClickAdapter;

import com.selnetix.xiaoyu.data.HomeTaskItem;
import com.selnetix.xiaoyu.data.HomeTaskListRsp;

import databinding.AppItemMainTaskBinding;
import ai.practice.view.AppItemHomeTaskBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import listener.ItemClickListener;

import app.companion.ui.MultiTypeListAdapter;

import app.util.ListStringUtils;

import app.common.DispatchLambda;
import app.common.ViewUtils;

import java.util.Collection;
import java.util.List;

public final class TaskListAdapter extends ItemClickAdapter {
    public Function0 footerClickListener;
    public ItemClickListener homeTaskItemClickListener;
    public ItemClickListener schoolTaskItemClickListener;

    public TaskListAdapter(y_2 callback) {
        super(callback);
    }

    @Override
    public final int getItemViewType(int i) {
        // Every item must be a TaskTabListEntry, or this cast throws ClassCastException; the
        // returned code is what onCreateViewHolder receives.
        return ((TaskTabListEntry) getItemAt(i)).type.code;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        boolean z;
        HomeTaskListRsp homeTaskListRsp;
        MultiTypeListAdapter multiTypeListAdapter;
        Intrinsics.checkNotNullParameter(holder, "holder");
        TaskTabListEntry entry = (TaskTabListEntry) getItemAt(i);
        if (holder instanceof MainTaskViewHolder) {
            Object data = entry.data;
            // Data of any other type, or null, leaves todaySchoolEntry null, which clears the
            // title and shows the add button.
            TodaySchoolEntry todaySchoolEntry = null;
            if (data instanceof TodaySchoolEntry) {
                todaySchoolEntry = (TodaySchoolEntry) data;
            }
            MainTaskViewHolder mainTaskViewHolder = (MainTaskViewHolder) holder;
            AppItemMainTaskBinding binding = (AppItemMainTaskBinding) mainTaskViewHolder.binding;
            binding.tvTitle.setText(todaySchoolEntry != null ? todaySchoolEntry.title : null);
            if (todaySchoolEntry != null) {
                AppCompatImageView ivIcon = binding.ivIcon;
                Intrinsics.checkNotNullExpressionValue(ivIcon, "ivIcon");
                ViewUtils.setImageRes(ivIcon, todaySchoolEntry.iconRes);
            }
            List items = todaySchoolEntry != null ? todaySchoolEntry.items : null;
            // Only a null list counts as missing: an empty list still shows rvTask, just with no
            // rows.
            boolean z2 = items == null;
            AppCompatTextView btnAdd = binding.btnAdd;
            Intrinsics.checkNotNullExpressionValue(btnAdd, "btnAdd");
            // 0 is View.VISIBLE and 8 is View.GONE, so exactly one of btnAdd and rvTask is shown.
            btnAdd.setVisibility(z2 ? 0 : 8);
            btnAdd.setText("\u6dfb\u52a0");
            View rvTask = binding.rvTask;
            Intrinsics.checkNotNullExpressionValue(rvTask, "rvTask");
            rvTask.setVisibility(!z2 ? 0 : 8);
            // The click handler is attached on every bind, whether or not the button is visible.
            ViewUtils.setOnClick(btnAdd, new DispatchLambda(holder, 16));
            if (z2) {
                return;
            }
            multiTypeListAdapter = mainTaskViewHolder.adapter;
            // The current schoolTaskItemClickListener is handed over on every bind, so the inner
            // adapter gets a listener even if it was set after the holder was created.
            multiTypeListAdapter.setItemClickListener(this.schoolTaskItemClickListener);
            multiTypeListAdapter.submitItems(todaySchoolEntry != null ? todaySchoolEntry.items : null);
            return;
        }
        if (!(holder instanceof HomeTaskViewHolder)) {
            return;
        }
        Object data2 = entry.data;
        if (data2 instanceof HomeTaskListRsp) {
            homeTaskListRsp = (HomeTaskListRsp) data2;
        } else {
            homeTaskListRsp = null;
        }
        // The home card shows its task list only for a HomeTaskListRsp whose task collection is
        // non-empty. Null data, data of another type, null tasks or empty tasks all fall through
        // to the empty state below.
        if (homeTaskListRsp != null) {
            Collection<HomeTaskItem> tasks = homeTaskListRsp.getTasks();
            if (tasks != null && !tasks.isEmpty()) {
                z = false;
                HomeTaskViewHolder homeTaskViewHolder = (HomeTaskViewHolder) holder;
                AppItemHomeTaskBinding binding2 = (AppItemHomeTaskBinding) homeTaskViewHolder.binding;
                AppCompatTextView btnAdd2 = binding2.btnAdd;
                Intrinsics.checkNotNullExpressionValue(btnAdd2, "btnAdd");
                // With z false, btnAdd is gone while rvTask, addImg and addImgBtn are visible.
                btnAdd2.setVisibility(z ? 0 : 8);
                View rvTask2 = binding2.rvTask;
                Intrinsics.checkNotNullExpressionValue(rvTask2, "rvTask");
                rvTask2.setVisibility(!z ? 0 : 8);
                View addImg = binding2.addImg;
                Intrinsics.checkNotNullExpressionValue(addImg, "addImg");
                addImg.setVisibility(!z ? 0 : 8);
                View addImgBtn = binding2.addImgBtn;
                Intrinsics.checkNotNullExpressionValue(addImgBtn, "addImgBtn");
                addImgBtn.setVisibility(z ? 8 : 0);
                AppCompatTextView btnAdd3 = binding2.btnAdd;
                Intrinsics.checkNotNullExpressionValue(btnAdd3, "btnAdd");
                // Both click handlers are bound in both states; they differ only in the second
                // argument, 0 or 1.
                ViewUtils.setOnClick(btnAdd3, new CropFragmentLazyInit(this, 0));
                ViewUtils.setOnClick(addImgBtn, new CropFragmentLazyInit(this, 1));
                HomeTaskAdapter adapter = homeTaskViewHolder.adapter;
                adapter.setItemClickListener(this.homeTaskItemClickListener);
                adapter.submitItems(homeTaskListRsp.getTasks());
                return;
            }
        }
        // Empty state: btnAdd is visible and rvTask, addImg and addImgBtn are gone. The inner
        // adapter is not given new items, so a recycled holder keeps its previous rows, hidden.
        z = true;
        HomeTaskViewHolder homeTaskViewHolder2 = (HomeTaskViewHolder) holder;
        AppItemHomeTaskBinding binding22 = (AppItemHomeTaskBinding) homeTaskViewHolder2.binding;
        AppCompatTextView btnAdd22 = binding22.btnAdd;
        Intrinsics.checkNotNullExpressionValue(btnAdd22, "btnAdd");
        btnAdd22.setVisibility(z ? 0 : 8);
        View rvTask22 = binding22.rvTask;
        Intrinsics.checkNotNullExpressionValue(rvTask22, "rvTask");
        rvTask22.setVisibility(!z ? 0 : 8);
        View addImg2 = binding22.addImg;
        Intrinsics.checkNotNullExpressionValue(addImg2, "addImg");
        addImg2.setVisibility(!z ? 0 : 8);
        View addImgBtn2 = binding22.addImgBtn;
        Intrinsics.checkNotNullExpressionValue(addImgBtn2, "addImgBtn");
        addImgBtn2.setVisibility(z ? 8 : 0);
        AppCompatTextView btnAdd32 = binding22.btnAdd;
        Intrinsics.checkNotNullExpressionValue(btnAdd32, "btnAdd");
        ViewUtils.setOnClick(btnAdd32, new CropFragmentLazyInit(this, 0));
        ViewUtils.setOnClick(addImgBtn2, new CropFragmentLazyInit(this, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The codes match TaskTabType: 0 for TASK_TODAY_SCHOOL and 1 for TASK_HOMEWORK. Any other
        // code throws IllegalArgumentException, so a new type needs its own branch here.
        if (i == 0) {
            return new MainTaskViewHolder(parent);
        }
        if (i == 1) {
            return new HomeTaskViewHolder(parent);
        }
        throw new IllegalArgumentException(ListStringUtils.concat("viewType:", i, " is illegal"));
    }

    public final void setHomeTaskItemClickListener(ItemClickListener itemClickListener) {
        this.homeTaskItemClickListener = itemClickListener;
    }

    public final void setSchoolTaskItemClickListener(ItemClickListener itemClickListener) {
        this.schoolTaskItemClickListener = itemClickListener;
    }

    /** The row at the position (the differ's current list). */
    public final Object getItemAt(int position) {
        return getItem(position);
    }
}
