/*
 * Drives a RecyclerView of TypedItem rows, each carrying a view type and a payload.
 * onCreateViewHolder maps type 1 to a section-title holder, 2 to a lesson-content row, 3 to a
 * report row and any other type to a spacer. onBindViewHolder then picks its branch by holder
 * class and fills the row only when the payload has the matching class. Content rows and checked
 * report rows get click actions built from this adapter, the binding, the item and the holder,
 * while unchecked report rows have their click listener removed.
 */
package app.lesson;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ai.practice.view.AppItemLessonContentBinding;
import ai.practice.view.ConstraintIconTextBinding;
import ai.practice.view.LinearTextBinding;
import app.account.ui.ItemClickAction;
import app.common.ViewUtils;
import app.dialog.ItemClickAdapter;
import app.dialog.SpaceViewHolder;
import app.dialog.TypedItem;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.res.R;

import kotlin.jvm.internal.Intrinsics;

public final class LessonListAdapter extends ItemClickAdapter {
    @Override
    public final int getItemViewType(int position) {
        // The type comes straight from the item, so every item must be a non-null TypedItem. The
        // value returned here is what onCreateViewHolder switches on.
        return ((TypedItem) getItem(position)).viewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TypedItem typedItem;
        Intrinsics.checkNotNullParameter(holder, "holder");
        typedItem = (TypedItem) getItem(position);
        // A null item or a null payload returns early and leaves the holder showing whatever it
        // was last bound with.
        if (typedItem == null) {
            return;
        }
        LessonSplitInfo lessonSplitInfo = null;
        final Object payload = typedItem.payload;
        if (payload == null) {
            return;
        }
        // The holder class, not the view type, picks the branch. A payload of another class, or a
        // SpaceViewHolder, binds nothing.
        if (holder instanceof LessonSettingsAdapter) {
            if (payload instanceof LessonSplitInfo) {
                lessonSplitInfo = (LessonSplitInfo) payload;
            }
            if (lessonSplitInfo != null) {
                LinearTextBinding linearTextBinding = (LinearTextBinding) ((LessonSettingsAdapter) holder).binding;
                CharSequence title = lessonSplitInfo.title;
                // A null or empty title hides the text view with GONE (8) so it takes no space.
                // Otherwise the view is shown (0, VISIBLE) and filled.
                if (title != null && title.length() != 0) {
                    View view = linearTextBinding.primaryText;
                    Intrinsics.checkNotNullExpressionValue(view, "tvType");
                    view.setVisibility(0);
                    linearTextBinding.primaryText.setText(title);
                } else {
                    View view2 = linearTextBinding.primaryText;
                    Intrinsics.checkNotNullExpressionValue(view2, "tvType");
                    view2.setVisibility(8);
                }
            }
        } else if (holder instanceof LessonRecordAdapter) {
            LessonContentInfo lessonContentInfo = null;
            if (payload instanceof LessonContentInfo) {
                lessonContentInfo = (LessonContentInfo) payload;
            }
            if (lessonContentInfo != null) {
                AppItemLessonContentBinding lessonRecordHolder = (AppItemLessonContentBinding) ((LessonRecordAdapter) holder).binding;
                // Both locals hold the same binding: the second is filled here, and the first is
                // handed to the click action.
                AppItemLessonContentBinding lessonRecordHolder2 = (AppItemLessonContentBinding) ((LessonRecordAdapter) holder).binding;
                lessonRecordHolder2.tvTitle.setText(lessonContentInfo.title);
                lessonRecordHolder2.tvDesc.setText(lessonContentInfo.desc);
                // icon is used directly as a drawable resource ID.
                lessonRecordHolder2.ivIcon.setImageResource(lessonContentInfo.icon);
                View imageView = lessonRecordHolder2.ivArrowRight;
                Intrinsics.checkNotNullExpressionValue(imageView, "ivArrowRight");
                // The arrow and the status text are exclusive. A checked status shows the status
                // text and hides the arrow, while a null or unchecked status does the reverse.
                lessons.GradeItem status = lessonContentInfo.status;
                imageView.setVisibility(status != null && status.checked ? 8 : 0);
                View textView = lessonRecordHolder2.tvStatus;
                Intrinsics.checkNotNullExpressionValue(textView, "tvStatus");
                textView.setVisibility(status != null && status.checked ? 0 : 8);
                ConstraintLayout constraintLayout = lessonRecordHolder2.root;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                ViewUtils.setClickAction(constraintLayout, new ItemClickAction(this, lessonRecordHolder, typedItem, holder, 11));
            }
        } else if (holder instanceof LessonHistoryAdapter) {
            lessons.GradeItem lessonStatusInfo = null;
            if (payload instanceof lessons.GradeItem) {
                lessonStatusInfo = (lessons.GradeItem) payload;
            }
            if (lessonStatusInfo != null) {
                ConstraintIconTextBinding constraintIconTextBinding = (ConstraintIconTextBinding) ((LessonHistoryAdapter) holder).binding;
                // checked decides both the look and the clickability. Checked rows get the first
                // background and caption, show the icon and get a click action. Unchecked rows get
                // the other background and caption, hide the icon and lose their click listener.
                if (lessonStatusInfo.checked) {
                    constraintIconTextBinding.rootLayout.setBackgroundResource(com.selnetix.xiaoyu.res.R.drawable.rect_e6f8ff_r12);
                    constraintIconTextBinding.textView.setText("已解锁");
                    View imageView2 = constraintIconTextBinding.iconView;
                    Intrinsics.checkNotNullExpressionValue(imageView2, "ivArrowRight");
                    imageView2.setVisibility(0);
                    ConstraintLayout constraintLayout2 = constraintIconTextBinding.rootLayout;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout2, "getRoot(...)");
                    ViewUtils.setClickAction(constraintLayout2, new ItemClickAction(this, constraintIconTextBinding, typedItem, holder, 12));
                } else {
                    constraintIconTextBinding.rootLayout.setBackgroundResource(com.selnetix.xiaoyu.res.R.drawable.rect_f4f5f7_r12);
                    constraintIconTextBinding.textView.setText("完成全部环节解锁");
                    View imageView3 = constraintIconTextBinding.iconView;
                    Intrinsics.checkNotNullExpressionValue(imageView3, "ivArrowRight");
                    imageView3.setVisibility(8);
                    // Holders are recycled, so this branch must undo what the checked branch set
                    // up. It removes any OnClickListener left on the row from an earlier binding.
                    constraintIconTextBinding.rootLayout.setOnClickListener(null);
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Type 1 needs only tv_type; if it is missing, the exception carries that view's resource
        // name.
        if (viewType == 1) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.app_item_lesson_split, viewGroup, false);
            int tvType = R.id.tv_type;
            AppCompatTextView typeText = (AppCompatTextView) b_2.p(tvType, view);
            if (typeText == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(tvType)));
            }
            return new LessonSettingsAdapter(new LinearTextBinding((LinearLayoutCompat) view, typeText));
        }
        if (viewType == 2) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.app_item_lesson_content, viewGroup, false);
            // id is reassigned before each lookup, so the throw after the chain names the first
            // view that came back null. For example, it names tv_desc if the arrow and icon were
            // found but not the description.
            int id = R.id.iv_arrow_right;
            AppCompatImageView arrowView = (AppCompatImageView) b_2.p(id, view);
            if (arrowView != null) {
                id = R.id.iv_icon;
                AppCompatImageView iconView = (AppCompatImageView) b_2.p(id, view);
                if (iconView != null) {
                    id = R.id.tv_desc;
                    AppCompatTextView descText = (AppCompatTextView) b_2.p(id, view);
                    if (descText != null) {
                        id = R.id.tv_status;
                        AppCompatTextView statusText = (AppCompatTextView) b_2.p(id, view);
                        if (statusText != null) {
                            id = R.id.tv_title;
                            AppCompatTextView titleText = (AppCompatTextView) b_2.p(id, view);
                            if (titleText != null) {
                                ConstraintLayout root = (ConstraintLayout) view;
                                return new LessonRecordAdapter(new AppItemLessonContentBinding(root, arrowView, iconView, descText, statusText, titleText));
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        if (viewType == 3) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.app_item_lesson_report, viewGroup, false);
            int id = R.id.iv_arrow_right;
            AppCompatImageView arrowView = (AppCompatImageView) b_2.p(id, view);
            if (arrowView != null) {
                id = R.id.iv_icon;
                // iv_icon and tv_title must be present or creation fails, but neither is kept; the
                // binding holds only the arrow, the description text and the root.
                if ((AppCompatImageView) b_2.p(id, view) != null) {
                    id = R.id.tv_desc;
                    AppCompatTextView descText = (AppCompatTextView) b_2.p(id, view);
                    if (descText != null) {
                        id = R.id.tv_title;
                        if ((AppCompatTextView) b_2.p(id, view) != null) {
                            ConstraintLayout root = (ConstraintLayout) view;
                            return new LessonHistoryAdapter(new ConstraintIconTextBinding(arrowView, descText, root));
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // Any type other than 1, 2 or 3 gets a spacer holder, which onBindViewHolder leaves
        // untouched.
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        return new SpaceViewHolder(context);
    }

    /**
     * The config goes to ItemClickAdapter unchanged; LessonConfirmSupplier passes null here.
     */
    public LessonListAdapter(androidx.recyclerview.widget.y_2 config) {
        super(config);
    }
}
