/*
 * Inflates the weekly learning list item layout and wraps its views in a LearnWeeklyItemBinding.
 * The shared INFLATER is built with arity 3 and the binding's inflate signature, and its c method
 * takes a LayoutInflater, a parent ViewGroup and an attach flag, in that order. Each required view
 * id is looked up in turn, and any null result ends the chain. At that point id still names the
 * view that failed, and it is reported in a NullPointerException.
 */
package app.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ai.practice.view.LearnWeeklyItemBinding;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.res.R;

public final class LearnWeeklyItemInflater extends C5.i_2 implements B5.q_2 {
    /**
     * Shared instance that WeeklyLearnFragment's constructor reads; the arity 3 matches the three
     * arguments that c unpacks.
     */
    public static final LearnWeeklyItemInflater INFLATER = new LearnWeeklyItemInflater(3, LearnWeeklyItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selnetix/xiaoyu/databinding/AppItemLearnWeeklyBinding;", 0);

    public LearnWeeklyItemInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object c(Object inflaterArg, Object parentArg, Object attachArg) {
        LearnWeeklyItemBinding binding;
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean attachToParent = ((Boolean) attachArg).booleanValue();
        w1.a_2.o(layoutInflater, "p0");
        // Inflating with attach set to false keeps root as the item view whose children are looked
        // up next, while the parent still supplies layout params. Attaching happens separately
        // below, so a true flag needs a non-null parent.
        View root = layoutInflater.inflate(R.layout.app_item_learn_weekly, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        int id = R.id.btnSeeMore;
        AppCompatTextView seeMoreButton = (AppCompatTextView) b_2.p(id, root);
        if (seeMoreButton != null) {
            id = R.id.right_icon;
            // right_icon must exist, but it is not kept in the binding.
            if (((AppCompatImageView) b_2.p(id, root)) != null) {
                id = R.id.tvAppraise;
                AppCompatTextView appraiseText = (AppCompatTextView) b_2.p(id, root);
                if (appraiseText != null) {
                    id = R.id.tvLearnCount;
                    AppCompatTextView learnCountText = (AppCompatTextView) b_2.p(id, root);
                    if (learnCountText != null) {
                        id = R.id.tvLearnTime;
                        AppCompatTextView learnTimeText = (AppCompatTextView) b_2.p(id, root);
                        if (learnTimeText != null) {
                            id = R.id.tvTime;
                            AppCompatTextView timeText = (AppCompatTextView) b_2.p(id, root);
                            if (timeText != null) {
                                id = R.id.userAvatar;
                                AppCompatImageView avatarImage = (AppCompatImageView) b_2.p(id, root);
                                if (avatarImage != null) {
                                    // root is cast to ConstraintLayout, so the top view of the
                                    // layout must be one.
                                    binding = new LearnWeeklyItemBinding((ConstraintLayout) root, seeMoreButton, appraiseText, learnCountText, learnTimeText, timeText, avatarImage);
                                    return binding;
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the last id tried. For example, if the tvLearnCount lookup returns null, id was
        // set to R.id.tvLearnCount just before it, and the message names that resource.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
