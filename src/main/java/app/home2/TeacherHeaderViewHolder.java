/*
 * A home-list row that hosts the teacher header. It inflates the header item layout, drives it
 * with its own TeacherHeaderController and sizes the row from the screen width. HomeAdapter clears
 * the controller and binds it with null whenever the row is bound.
 */
package app.home2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import ai.practice.view.LayoutTeacherBinding;

import app.dialog.BindingViewHolder;
import app.events.AppHost;
import app.header.TeacherHeaderController;

import com.selnetix.xiaoyu.res.R;

public final class TeacherHeaderViewHolder extends BindingViewHolder<LayoutTeacherBinding> {
    public final TeacherHeaderController headerController;

    public TeacherHeaderViewHolder(ViewGroup parent, HomeFunctionClickListener clickListener) {
        // Inflated without attaching, then bound, since RecyclerView attaches holder views itself.
        super(LayoutTeacherBinding.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item_home_teacher_header, parent, false)));
        w1.a_2.o(parent, "parent");
        w1.a_2.o(clickListener, "clickListener");
        this.headerController = new TeacherHeaderController((LayoutTeacherBinding) this.binding, clickListener);
        ViewGroup.LayoutParams layoutParams = ((LayoutTeacherBinding) this.binding).rootView.getLayoutParams();
        AppHost appHost = AppHost.instance;
        // The height is 1.1 times the screen width, truncated to an int. A 1080 px wide screen
        // gives 1188 px. Only the height is changed; the width keeps the value from the layout.
        layoutParams.height = (int) (AppHost.screenWidth * 1.1f);
    }
}
