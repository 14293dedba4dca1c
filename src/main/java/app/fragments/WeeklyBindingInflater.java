/*
 * Implements the one-argument factory: invoke inflates app_fragment_learn_weekly with no parent,
 * requires a RecyclerView under recycler_view, and wraps the FrameLayout root and that list in
 * LearnWeeklyFragmentBinding.
 */
package app.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import ai.practice.view.LearnWeeklyFragmentBinding;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.res.R;

/**
 * Inflates the weekly report page (app_fragment_learn_weekly) into its binding, as the function
 * object WeeklyLearnFragment hands to its base fragment.
 */
public final class WeeklyBindingInflater extends C5.i_2 implements B5.l_2 {
    public static final WeeklyBindingInflater INSTANCE = new WeeklyBindingInflater(1, LearnWeeklyFragmentBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lai/practice/view/LearnWeeklyFragmentBinding;", 0);

    public WeeklyBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object o) {
        View view = ((LayoutInflater) o).inflate(R.layout.app_fragment_learn_weekly, null, false);
        RecyclerView recyclerView = (RecyclerView) b_2.p(R.id.recycler_view, view);
        // A null lookup ends in a NullPointerException carrying the id's full resource name.
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.recycler_view)));
        }
        // The root must be a FrameLayout, or the cast fails here.
        return new LearnWeeklyFragmentBinding((FrameLayout) view, recyclerView);
    }
}
