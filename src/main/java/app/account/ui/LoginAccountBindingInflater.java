/*
 * Inflates the phone-login screen layout and builds a LoginAccountBinding from its required views,
 * serving as a one-argument function reference through the shared inflater instance. Views are
 * checked one after another, and the first missing one aborts with an exception that names its
 * resource.
 */
package app.account.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selnetix.xiaoyu.res.R;

import ai.practice.view.LoginAccountBinding;

import kotlin.jvm.functions.Function1;
import app.reflect.FunctionReferenceImpl;

public final class LoginAccountBindingInflater extends FunctionReferenceImpl implements Function1 {

    /**
     * Arity 1 matches Function1's single LayoutInflater argument; the other values describe the
     * referenced inflate function to FunctionReferenceImpl.
     */
    public static final LoginAccountBindingInflater inflater = new LoginAccountBindingInflater(1, LoginAccountBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/AppActivityLoginAccoutBinding;", 0);

    public LoginAccountBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        LayoutInflater layoutInflater = (LayoutInflater) p0;
        // Inflated with no parent and not attached, so the caller decides where the root goes.
        View inflate = layoutInflater.inflate(R.layout.app_activity_login_accout, null, false);
        // id is reassigned before each lookup, so when a result is null it still holds that view's
        // id for the error message.
        int id = R.id.btn_auto_login;
        // Each result is null-checked before the next lookup, in the order btn_auto_login,
        // btn_clear_input, btn_send, et_phone, iv_agree, tv_agreements, tv_region, tv_subtitle,
        // tv_title; all nine must be present.
        var btnAutoLogin = (AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(id, inflate);
        if (btnAutoLogin != null) {
            id = R.id.btn_clear_input;
            var btnClearInput = (AppCompatImageView) com.bytedance.common.wschannel.utils.b_2.p(id, inflate);
            if (btnClearInput != null) {
                id = R.id.btn_send;
                var btnSend = (AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(id, inflate);
                if (btnSend != null) {
                    id = R.id.et_phone;
                    var etPhone = (AppCompatEditText) com.bytedance.common.wschannel.utils.b_2.p(id, inflate);
                    if (etPhone != null) {
                        id = R.id.iv_agree;
                        var ivAgree = (AppCompatImageView) com.bytedance.common.wschannel.utils.b_2.p(id, inflate);
                        if (ivAgree != null) {
                            id = R.id.tv_agreements;
                            var tvAgreements = (AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(id, inflate);
                            if (tvAgreements != null) {
                                id = R.id.tv_region;
                                var tvRegion = (AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(id, inflate);
                                if (tvRegion != null) {
                                    id = R.id.tv_subtitle;
                                    var tvSubtitle = (AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(id, inflate);
                                    if (tvSubtitle != null) {
                                        id = R.id.tv_title;
                                        var tvTitle = (AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(id, inflate);
                                        if (tvTitle != null) {
                                            // The root is cast to ConstraintLayout, so a layout
                                            // with another root type fails with
                                            // ClassCastException.
                                            return new LoginAccountBinding((ConstraintLayout) inflate, btnAutoLogin, btnClearInput, btnSend, etPhone, ivAgree, tvAgreements, tvSubtitle, tvTitle);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if et_phone came back null, the message ends with the package name followed
        // by ":id/et_phone".
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
