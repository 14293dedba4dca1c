/*
 * Inflates the gender selection layout and gathers its confirm button, description, three option
 * views and title into a UserGenderBinding. Each required view is checked in turn, and the first
 * one that cannot be obtained ends the chain with a NullPointerException naming its id.
 * UserGenderFragment passes INSTANCE to its base class as the binding factory.
 */
package app.account.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ai.practice.view.UserGenderBinding;
import com.selnetix.xiaoyu.R$id;
import com.selnetix.xiaoyu.R$layout;

public final class UserGenderBindingInflater extends C5.i_2 implements B5.l_2 {
    /**
     * One shared instance; it has no fields of its own, so calls do not affect each other.
     */
    public static final UserGenderBindingInflater INSTANCE = new UserGenderBindingInflater(1, UserGenderBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/AppFragmentUserGenderBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        w1.a_2.o(layoutInflater, "p0");
        // Inflated detached from any parent, and the layout root must be a ConstraintLayout for
        // the cast at the end.
        View root = layoutInflater.inflate(R$layout.app_fragment_user_gender, null, false);
        // Views are checked in a fixed order: confirm, description, boy, girl, secrecy, title.
        // Only the first missing id is reported, even if several are absent.
        int viewId = R$id.btn_confirm;
        AppCompatTextView btnConfirm = (AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(viewId, root);
        if (btnConfirm != null) {
            viewId = R$id.tv_desc;
            AppCompatTextView tvDesc = (AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(viewId, root);
            if (tvDesc != null) {
                viewId = R$id.tv_gender_boy;
                AppCompatTextView tvGenderBoy = (AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(viewId, root);
                if (tvGenderBoy != null) {
                    viewId = R$id.tv_gender_girl;
                    AppCompatTextView tvGenderGirl = (AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(viewId, root);
                    if (tvGenderGirl != null) {
                        viewId = R$id.tv_gender_secrecy;
                        AppCompatTextView tvGenderSecrecy = (AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(viewId, root);
                        if (tvGenderSecrecy != null) {
                            viewId = R$id.tv_title;
                            AppCompatTextView tvTitle = (AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(viewId, root);
                            if (tvTitle != null) {
                                // The argument order must match the binding constructor: root,
                                // confirm, description, boy, girl, secrecy, title.
                                return new UserGenderBinding((ConstraintLayout) root, btnConfirm, tvDesc, tvGenderBoy, tvGenderGirl, tvGenderSecrecy, tvTitle);
                            }
                        }
                    }
                }
            }
        }
        // viewId still holds the id that failed, so the message names exactly that view.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
    }

    public UserGenderBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
