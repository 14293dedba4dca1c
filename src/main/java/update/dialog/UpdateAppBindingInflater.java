/*
 * Binding factory for the update dialog. invoke takes a LayoutInflater, inflates
 * app_dialog_fragment_update_app without a parent, and returns an UpdateAppBinding holding the
 * root ConstraintLayout and the cancel and confirm buttons. Its single static instance is what
 * UpdateAppDialogFragment hands to its base class.
 */
package update.dialog;

import B5.l_2;

import C5.i_2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ai.practice.view.UpdateAppBinding;

import com.selnetix.xiaoyu.R$id;
import com.selnetix.xiaoyu.R$layout;

// Inflates the update dialog layout and binds its required views.
public final class UpdateAppBindingInflater extends i_2 implements l_2 {
    /**
     * Shared instance with no state of its own; the constructor arguments go unchanged to i_2.
     */
    public static final UpdateAppBindingInflater inflater = new UpdateAppBindingInflater(1, UpdateAppBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/AppDialogFragmentUpdateAppBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        w1.a_2.o(layoutInflater, "p0");
        // With a null parent and attachToRoot false, the inflated root is returned on its own, not
        // attached to anything.
        View inflate = layoutInflater.inflate(R$layout.app_dialog_fragment_update_app, null, false);
        int i = R$id.btn_cancel;
        // Views are looked up in a fixed order, and i always holds the id of the latest lookup, so
        // the first missing view drops out of the nested checks with its id in i.
        AppCompatTextView appCompatTextView = (AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(i, inflate);
        if (appCompatTextView != null) {
            i = R$id.btn_confirm;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(i, inflate);
            if (appCompatTextView2 != null) {
                i = R$id.tv_subtitle;
                // Subtitle and title are only checked for presence; they are not passed to the
                // binding.
                if (((AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(i, inflate)) != null) {
                    i = R$id.tv_title;
                    if (((AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(i, inflate)) != null) {
                        return new UpdateAppBinding((ConstraintLayout) inflate, appCompatTextView, appCompatTextView2);
                    }
                }
            }
        }
        // For example, a layout without tv_title reaches here with i set to R$id.tv_title, so the
        // message ends with that resource name.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public UpdateAppBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
