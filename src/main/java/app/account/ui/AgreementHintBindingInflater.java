/*
 * Inflates the agreement hint dialog layout and wraps its root and two text views in a
 * LinearTextPairBinding, throwing a NullPointerException that names the first required view id it
 * cannot obtain. AgreementHintFragment passes INSTANCE to its base class as its binding factory.
 */
package app.account.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import ai.practice.view.LinearTextPairBinding;
import com.selnetix.xiaoyu.R$id;
import com.selnetix.xiaoyu.R$layout;

public final class AgreementHintBindingInflater extends C5.i_2 implements B5.l_2 {
    /**
     * One shared instance; it has no fields of its own, so each call is independent of the others.
     */
    public static final AgreementHintBindingInflater INSTANCE = new AgreementHintBindingInflater(1, LinearTextPairBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/AppDialogFragmentAgreementHintBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        w1.a_2.o(layoutInflater, "p0");
        // A null parent and false attach leave the new view detached, and the layout root must be
        // a LinearLayoutCompat for the cast further down.
        View root = layoutInflater.inflate(R$layout.app_dialog_fragment_agreement_hint, null, false);
        int viewId = R$id.btn_continue;
        AppCompatTextView btnContinue = (AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(viewId, root);
        if (btnContinue != null) {
            viewId = R$id.tv_agreements;
            AppCompatTextView tvAgreements = (AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(viewId, root);
            if (tvAgreements != null) {
                return new LinearTextPairBinding((LinearLayoutCompat) root, btnContinue, tvAgreements);
            }
        }
        // viewId still holds the id tried last, so the message names btn_continue or
        // tv_agreements, whichever failed first.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
    }

    public AgreementHintBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
