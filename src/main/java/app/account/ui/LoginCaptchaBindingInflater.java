/*
 * Inflates the app_activity_login_captcha layout into a LoginCaptchaBinding and is exposed as a
 * one-argument function through the shared INSTANCE. invoke looks up each required child with
 * b_2.p in a fixed order and keeps the id being looked up in a single variable. The first lookup
 * that yields null ends the chain, and its id names the missing view in the thrown exception. Only
 * when all ten views are found is the root cast to ConstraintLayout and passed, along with them,
 * to the binding constructor.
 */
package app.account.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import ai.practice.view.LoginCaptchaBinding;
import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.R$id;
import com.selnetix.xiaoyu.R$layout;

public final class LoginCaptchaBindingInflater extends C5.i_2 implements B5.l_2 {
    /**
     * The single shared instance. Arity 1 matches invoke, which takes one LayoutInflater; the
     * binding class, method name, signature string and flags 0 go to C5.i_2.
     */
    public static final LoginCaptchaBindingInflater INSTANCE = new LoginCaptchaBindingInflater(1, LoginCaptchaBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/AppActivityLoginCaptchaBinding;", 0);

    public LoginCaptchaBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a LayoutInflater, or the cast fails before any inflation.
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        w1.a_2.o(layoutInflater, "p0");
        // Inflating with a null parent and attachToRoot set to false returns the root detached, so
        // the caller decides where to add it.
        View inflate = layoutInflater.inflate(R$layout.app_activity_login_captcha, (ViewGroup) null, false);
        // id is reassigned before each lookup, so when the chain stops it holds the id of the view
        // that was null. For example, if tv_num3 is absent, id equals R$id.tv_num3 when the throw
        // runs.
        int id = R$id.btn_resend;
        AppCompatTextView appCompatTextView = (AppCompatTextView) b_2.p(id, inflate);
        if (appCompatTextView != null) {
            id = R$id.et_code;
            AppCompatEditText appCompatEditText = (AppCompatEditText) b_2.p(id, inflate);
            if (appCompatEditText != null) {
                id = R$id.flow_code;
                Flow flow = (Flow) b_2.p(id, inflate);
                if (flow != null) {
                    id = R$id.tv_account;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) b_2.p(id, inflate);
                    if (appCompatTextView2 != null) {
                        id = R$id.tv_num1;
                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) b_2.p(id, inflate);
                        if (appCompatTextView3 != null) {
                            id = R$id.tv_num2;
                            AppCompatTextView appCompatTextView4 = (AppCompatTextView) b_2.p(id, inflate);
                            if (appCompatTextView4 != null) {
                                id = R$id.tv_num3;
                                AppCompatTextView appCompatTextView5 = (AppCompatTextView) b_2.p(id, inflate);
                                if (appCompatTextView5 != null) {
                                    id = R$id.tv_num4;
                                    AppCompatTextView appCompatTextView6 = (AppCompatTextView) b_2.p(id, inflate);
                                    if (appCompatTextView6 != null) {
                                        id = R$id.tv_num5;
                                        AppCompatTextView appCompatTextView7 = (AppCompatTextView) b_2.p(id, inflate);
                                        if (appCompatTextView7 != null) {
                                            id = R$id.tv_num6;
                                            AppCompatTextView appCompatTextView8 = (AppCompatTextView) b_2.p(id, inflate);
                                            if (appCompatTextView8 != null) {
                                                // Reached only when all ten lookups succeed. The
                                                // cast expects the layout root to be a
                                                // ConstraintLayout, and any other root type fails
                                                // here with a ClassCastException.
                                                return new LoginCaptchaBinding((ConstraintLayout) inflate, appCompatTextView, appCompatEditText, flow, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6, appCompatTextView7, appCompatTextView8);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup returns null. getResourceName turns the numeric id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
