/*
 * Builds the row view holder for the MainTaskViewHolder card. The constructor inflates the card
 * through createBinding, then puts a new MultiTypeListAdapter on the card's inner RecyclerView.
 * TaskListAdapter later reads the binding and the public adapter field to fill the card, so this
 * one adapter serves every rebind of the holder.
 */
package app.task;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.BindingViewHolder;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.R$id;
import com.selnetix.xiaoyu.R$layout;

import text.StringUtils;

import databinding.AppItemMainTaskBinding;

import multitype.ListAdapterOptions;
import app.companion.ui.MultiTypeListAdapter;

public final class MainTaskViewHolder extends BindingViewHolder {
    public final MultiTypeListAdapter adapter;

    public MainTaskViewHolder(ViewGroup viewGroup) {
        super(createBinding(viewGroup));
        // Loads the school task item inflater.
        SchoolTaskInfoBindingInflater schoolTaskInfoBindingInflater = SchoolTaskInfoBindingInflater.INSTANCE;
        MultiTypeListAdapter multiTypeListAdapter = new MultiTypeListAdapter((ListAdapterOptions) null);
        // The adapter is kept in a field because TaskListAdapter submits each new item list to
        // this same adapter whenever the holder is rebound.
        this.adapter = multiTypeListAdapter;
        ((AppItemMainTaskBinding) binding).rvTask.setAdapter(multiTypeListAdapter);
        ((AppItemMainTaskBinding) binding).rvTask.setItemAnimator(null);
    }

    private static AppItemMainTaskBinding createBinding(ViewGroup viewGroup) {
        // i always holds the id of the lookup being checked. If a result is null, the exception
        // below names that resource; for example, it names rv_task when the third lookup fails.
        int i = R$id.btnAdd;
        // attachToRoot is false because the RecyclerView attaches item views itself.
        View inflate = StringUtils.inflaterFrom(viewGroup, "parent").inflate(R$layout.app_item_main_task, viewGroup, false);
        AppCompatTextView appCompatTextView = (AppCompatTextView) b_2.p(R$id.btnAdd, inflate);
        if (appCompatTextView != null) {
            i = R$id.iv_icon;
            AppCompatImageView appCompatImageView = (AppCompatImageView) b_2.p(R$id.iv_icon, inflate);
            if (appCompatImageView != null) {
                i = R$id.rv_task;
                RecyclerView recyclerView = (RecyclerView) b_2.p(R$id.rv_task, inflate);
                if (recyclerView != null) {
                    i = R$id.tv_title;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) b_2.p(R$id.tv_title, inflate);
                    if (appCompatTextView2 != null) {
                        // The layout's root must be a CardView, or this cast throws
                        // ClassCastException.
                        return new AppItemMainTaskBinding((CardView) inflate, appCompatTextView, appCompatImageView, recyclerView, appCompatTextView2);
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
