/*
 * Builds the home-task card row: it inflates the card, fixes its colours, icon and title, and
 * hosts a nested RecyclerView driven by its own HomeTaskAdapter. The holder also keeps state that
 * the adapter reads while binding entries: the accent colour, the length of a day in seconds and
 * one reusable StringBuilder. These fields are assigned before the adapter is created with this
 * holder.
 */
package app.task;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import ai.practice.view.AppItemHomeTaskBinding;

import app.dialog.BindingViewHolder;

import text.StringUtils;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.res.R;

public final class HomeTaskViewHolder extends BindingViewHolder<AppItemHomeTaskBinding> {
    public final int accentColor;
    public final long secondsPerDay;
    public final StringBuilder textBuilder;
    public final HomeTaskAdapter adapter;

    public HomeTaskViewHolder(ViewGroup parent) {
        super(createBinding(parent));
        this.accentColor = Color.parseColor("#FFB216");
        // 86400 seconds. HomeTaskAdapter divides the seconds until expiry by this value to count
        // days.
        this.secondsPerDay = 24 * 60 * 60;
        this.textBuilder = new StringBuilder();
        this.adapter = new HomeTaskAdapter(this);
        AppItemHomeTaskBinding currentBinding = (AppItemHomeTaskBinding) binding;
        currentBinding.root.setCardBackgroundColor(Color.parseColor("#E7F7FD"));
        currentBinding.ivIcon.setImageResource(R.mipmap.app_ic_home_task_icon);
        currentBinding.tvTitle.setText("家庭作业");
        currentBinding.rvTask.setAdapter(adapter);
        // A null item animator turns off RecyclerView's change animations for the nested list.
        currentBinding.rvTask.setItemAnimator(null);
    }

    /**
     * Inflates app_item_home_task without attaching it, since RecyclerView adds item views itself,
     * and then requires six child views. id always holds the view being checked, so the exception
     * names the first missing one.
     */
    private static AppItemHomeTaskBinding createBinding(ViewGroup parent) {
        View rootView = StringUtils.requireNonNull(parent, "parent")
                .inflate(R.layout.app_item_home_task, parent, false);
        int id = R.id.addImg;
        AppCompatImageView addImg = (AppCompatImageView) b_2.p(id, rootView);
        if (addImg != null) {
            id = R.id.addImgBtn;
            View addImgBtn = b_2.p(id, rootView);
            if (addImgBtn != null) {
                id = R.id.btnAdd;
                AppCompatTextView btnAdd = (AppCompatTextView) b_2.p(id, rootView);
                if (btnAdd != null) {
                    id = R.id.iv_icon;
                    AppCompatImageView ivIcon = (AppCompatImageView) b_2.p(id, rootView);
                    if (ivIcon != null) {
                        id = R.id.rv_task;
                        RecyclerView rvTask = (RecyclerView) b_2.p(id, rootView);
                        if (rvTask != null) {
                            id = R.id.tv_title;
                            AppCompatTextView tvTitle = (AppCompatTextView) b_2.p(id, rootView);
                            if (tvTitle != null) {
                                // The root cast to CardView is not checked beforehand, so a layout
                                // with a different root type fails here with ClassCastException.
                                return new AppItemHomeTaskBinding(
                                        (CardView) rootView, addImg, addImgBtn, btnAdd, ivIcon, rvTask, tvTitle
                                );
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
