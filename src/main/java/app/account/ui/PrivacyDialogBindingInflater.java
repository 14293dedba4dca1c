/*
 * Builds a PrivacyDialogBinding from a LayoutInflater. invoke inflates the privacy dialog layout,
 * then looks up five child views by id in a fixed order through
 * com.bytedance.common.wschannel.utils.b_2.p, and packs them with the root ConstraintLayout. The
 * chain stops at the first null, so a layout missing any of these views fails with a
 * NullPointerException. PrivacyDialogFragment passes INSTANCE to its base class as its binding
 * factory.
 */
package app.account.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selnetix.xiaoyu.R$id;
import com.selnetix.xiaoyu.R$layout;

import ai.practice.view.PrivacyDialogBinding;

public final class PrivacyDialogBindingInflater extends C5.i_2 implements B5.l_2 {
    /**
     * One shared instance; arity 1 and the signature string describe a function from
     * LayoutInflater to the binding.
     */
    public static final app.account.ui.PrivacyDialogBindingInflater INSTANCE = 
        new app.account.ui.PrivacyDialogBindingInflater(1, PrivacyDialogBinding.class, "inflate", 
            "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/AppDialogFragmentAppPrivateBinding;", 
            0);

    @Override
    public final Object invoke(Object object0) {
        LayoutInflater inflater = (LayoutInflater) object0;
        w1.a_2.o(inflater, "p0");
        // Null parent with attachToRoot false, so the root comes back unattached and becomes the
        // binding's root.
        View v = inflater.inflate(R$layout.app_dialog_fragment_app_private, null, false);
        // id always holds the view being looked up, so the error names the first missing one
        int id = R$id.btn_agree;
        AppCompatTextView view1 = (AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(id, v);
        if(view1 != null) {
            id = R$id.btn_quite;
            AppCompatTextView view2 = (AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(id, v);
            if(view2 != null) {
                id = R$id.iv_agree;
                AppCompatImageView view3 = (AppCompatImageView) com.bytedance.common.wschannel.utils.b_2.p(id, v);
                if(view3 != null) {
                    id = R$id.tv_agreements;
                    AppCompatTextView view4 = (AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(id, v);
                    if(view4 != null) {
                        id = R$id.tv_content;
                        AppCompatTextView view5 = (AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(id, v);
                        if(view5 != null) {
                            // The constructor order differs from the lookup order: first the image
                            // view, then the agree, quit, agreements and content texts, then the
                            // root.
                            return new PrivacyDialogBinding(view3, view1, view2, view4, view5, ((ConstraintLayout)v));
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null. For example, if iv_agree is absent,
        // tv_agreements and tv_content are never checked and the message names iv_agree.
        String resourceName = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public PrivacyDialogBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
