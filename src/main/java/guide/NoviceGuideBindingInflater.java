/*
 * Builds the novice guide screen's binding by hand from a LayoutInflater. It inflates the layout
 * unattached, finds the two buttons by id through b_2.p, and wraps the root and the buttons in
 * ActivityNoviceGuideBinding. A base activity calls this one-argument function to get its binding.
 */
package guide;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.R$id;
import com.selnetix.xiaoyu.R$layout;

import databinding.ActivityNoviceGuideBinding;

/**
 * Inflates the novice guide screen (app_activity_novice_guide) into its binding, as the function
 * object NoviceGuideActivity hands to its base activity.
 */
public final class NoviceGuideBindingInflater extends C5.i_2 implements B5.l_2 {
    public static final NoviceGuideBindingInflater INSTANCE = new NoviceGuideBindingInflater(1, ActivityNoviceGuideBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Ldatabinding/ActivityNoviceGuideBinding;", 0);

    public NoviceGuideBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object o) {
        // Inflated with no parent and not attached, so the caller decides where the root goes. The
        // root must be a ConstraintLayout for the cast below.
        View view = ((LayoutInflater) o).inflate(R$layout.app_activity_novice_guide, null, false);
        // id is reassigned before each lookup, so when a lookup returns null the thrown message
        // names the view that was missing.
        int id = R$id.btn_go_home;
        AppCompatTextView btnGoHome = (AppCompatTextView) b_2.p(id, view);
        if (btnGoHome != null) {
            id = R$id.btn_start;
            AppCompatTextView btnStart = (AppCompatTextView) b_2.p(id, view);
            if (btnStart != null) {
                return new ActivityNoviceGuideBinding((ConstraintLayout) view, btnGoHome, btnStart);
            }
        }
        // Reached only when a button was not found. getResourceName turns the failing id into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
