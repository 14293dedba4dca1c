/*
 * Shows the work tab's list, where each TaskWorkItem's type picks one of five row kinds.
 * getItemViewType returns the item's type code, and onCreateViewHolder turns that code back into a
 * holder: a class header, a work entry, or one of three fixed LineViewHolder rows.
 * onBindViewHolder fills only the class header and the work entry rows from the item's data.
 * WorkFragment installs the adapter, sets its click listener and submits whole lists to it.
 */
package app.task;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ai.practice.view.ClassItemBinding;
import ai.practice.view.WorkItemBinding;

import app.account.ui.ItemClickAction;
import app.common.ViewUtils;
import app.dialog.ItemClickAdapter;
import listener.ItemClickListener;
import app.practice.upload.LineViewHolder;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.R$drawable;
import com.selnetix.xiaoyu.R$id;
import com.selnetix.xiaoyu.R$layout;
import com.selnetix.xiaoyu.common.R$color;
import com.selnetix.xiaoyu.data.AgentWork;

public final class WorkAdapter extends ItemClickAdapter {
    /**
     * Set only through setTaskItemClickListener; WorkFragment sets it in onViewCreated.
     */
    public ItemClickListener clickListener;

    public WorkAdapter(androidx.recyclerview.widget.y_2 itemCallback) {
        super(itemCallback);
    }

    /** Shows these rows (a new list for the differ, like submitList). */
    public final void setItems(java.util.List items) {
        submitList(items);
    }

    @Override
    public int getItemViewType(int i) {
        // The code is a WorkItemType typeCode from 0 to 4, the same numbers onCreateViewHolder
        // tests, so a new enum constant needs a branch there as well or creation throws.
        return ((TaskWorkItem) getItem(i)).getType().getTypeCode();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int i) {
        final TaskWorkItem taskWorkItem = (TaskWorkItem) getItem(i);
        if (holder instanceof ClassViewHolder) {
            // The data is used only if its class matches the holder; otherwise nothing in the row
            // is set and it is left as it was.
            WorkClassData workClassData = taskWorkItem.getData() instanceof WorkClassData ? (WorkClassData) taskWorkItem.getData() : null;
            c2.a_2 binding = ((ClassViewHolder) holder).getBinding();
            if (workClassData != null) {
                ClassItemBinding classItemBinding = (ClassItemBinding) binding;
                AppCompatImageView appCompatImageView = classItemBinding.classLogo;
                // Passes the default class drawable along with the logo URL, which WorkFragment
                // sets to the empty string when the class has no icon.
                ViewUtils.loadImage(R$drawable.app_bg_ic_task_class_default, 2, appCompatImageView, workClassData.getClassLogo(), false);
                classItemBinding.className.setText(workClassData.getClassName());
                // The school name gets a leading @, and the student count is followed by a fixed
                // suffix, so a count of 32 shows as 32 plus that suffix.
                classItemBinding.schoolName.setText("@" + workClassData.getSchoolName());
                classItemBinding.classStudentCount.setText(workClassData.getStudentNum() + "人");
                return;
            }
            return;
        }
        if (holder instanceof WorkViewHolder) {
            final AgentWork agentWork = taskWorkItem.getData() instanceof AgentWork ? (AgentWork) taskWorkItem.getData() : null;
            final WorkViewHolder workViewHolder = (WorkViewHolder) holder;
            c2.a_2 binding2 = workViewHolder.getBinding();
            if (agentWork != null) {
                WorkItemBinding workItemBinding = (WorkItemBinding) binding2;
                AppCompatImageView appCompatImageView2 = workItemBinding.imgHead;
                ViewUtils.loadAvatar(appCompatImageView2, agentWork.getAvatar());
                workItemBinding.discussTitle.setText(agentWork.getTitle());
                // Completed entries get the grey color_939599 title and all others black; both
                // branches read the same Resources.
                workItemBinding.discussTitle.setTextColor(q0.o_2.b(agentWork.getCompleted() ? workItemBinding.discussTitle.getResources() : workItemBinding.discussTitle.getResources(), agentWork.getCompleted() ? R$color.color_939599 : R$color.color_black));
                workItemBinding.tvSource.setText("来自@" + agentWork.getVia());
                workItemBinding.tvScene.setText(agentWork.getScene());
                View rightArrow = workItemBinding.rightArrow;
                // 8 and 0 are View.GONE and View.VISIBLE: an open entry shows the right arrow and
                // hides the status label, and a completed one does the reverse, so exactly one of
                // the two is shown.
                rightArrow.setVisibility(agentWork.getCompleted() ? 8 : 0);
                View tvStatus = workItemBinding.tvStatus;
                tvStatus.setVisibility(agentWork.getCompleted() ? 0 : 8);
                ConstraintLayout root = workItemBinding.getRoot();
                // The whole row is the click target; the action receives this adapter, the holder
                // and the entry bound at this moment, so a recycled row gets a fresh action on
                // each bind.
                ViewUtils.setOnClick(root, new ItemClickAction(this, workViewHolder, agentWork, holder, 22));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Each branch compares the view type with one enum code. The rows are inflated against the
        // parent without attaching, because RecyclerView attaches holders itself.
        if (i == WorkItemType.CLASS.getTypeCode()) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R$layout.app_item_work_class, viewGroup, false);
            // Binds the item views by id; a missing view is reported by its resource name.
            int id = R$id.classLogo;
            AppCompatImageView classLogo = (AppCompatImageView) b_2.p(id, view);
            if (classLogo != null) {
                id = R$id.className;
                TextView className = (TextView) b_2.p(id, view);
                if (className != null) {
                    id = R$id.classStudentCount;
                    TextView classStudentCount = (TextView) b_2.p(id, view);
                    if (classStudentCount != null) {
                        id = R$id.schoolName;
                        TextView schoolName = (TextView) b_2.p(id, view);
                        if (schoolName != null) {
                            // The class layout's root must be a FrameLayout, whereas the work
                            // row's root is a ConstraintLayout.
                            ClassItemBinding bind = new ClassItemBinding((FrameLayout) view, classLogo, className, classStudentCount, schoolName);
                            return new ClassViewHolder(bind);
                        }
                    }
                }
            }
            // id names the first view whose lookup returned null; if only schoolName is absent,
            // the message names schoolName.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        if (i == WorkItemType.TITLE.getTypeCode()) {
            // The title, finished and no-discuss rows share LineViewHolder and differ only by the
            // value 1, 2 or 3; onBindViewHolder sets nothing on them.
            return new LineViewHolder(viewGroup, 1);
        }
        if (i == WorkItemType.DISCUSS.getTypeCode()) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R$layout.app_item_work_discuss, viewGroup, false);
            // The work row needs seven views; the lookups run in this order and stop at the first
            // one that is missing.
            int id = R$id.chat_bg;
            View chatBg = b_2.p(id, view);
            if (chatBg != null) {
                id = R$id.discussTitle;
                AppCompatTextView discussTitle = (AppCompatTextView) b_2.p(id, view);
                if (discussTitle != null) {
                    id = R$id.imgHead;
                    AppCompatImageView imgHead = (AppCompatImageView) b_2.p(id, view);
                    if (imgHead != null) {
                        id = R$id.rightArrow;
                        AppCompatImageView rightArrow = (AppCompatImageView) b_2.p(id, view);
                        if (rightArrow != null) {
                            id = R$id.tvScene;
                            TextView tvScene = (TextView) b_2.p(id, view);
                            if (tvScene != null) {
                                id = R$id.tvSource;
                                TextView tvSource = (TextView) b_2.p(id, view);
                                if (tvSource != null) {
                                    id = R$id.tvStatus;
                                    AppCompatTextView tvStatus = (AppCompatTextView) b_2.p(id, view);
                                    if (tvStatus != null) {
                                        WorkItemBinding bind2 = new WorkItemBinding((ConstraintLayout) view, chatBg, discussTitle, imgHead, rightArrow, tvScene, tvSource, tvStatus);
                                        return new WorkViewHolder(bind2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        if (i == WorkItemType.FINISHED.getTypeCode()) {
            return new LineViewHolder(viewGroup, 2);
        }
        if (i == WorkItemType.NO_DISCUSS.getTypeCode()) {
            return new LineViewHolder(viewGroup, 3);
        }
        // Any code outside 0 to 4 ends here, so a mismatch between getItemViewType and these
        // branches fails when the holder is created rather than showing a blank row.
        throw new IllegalArgumentException("The viewType is not a valid WorkItemType");
    }

    public final void setTaskItemClickListener(ItemClickListener itemClickListener) {
        // Replaces any listener set earlier.
        this.clickListener = itemClickListener;
    }
}
