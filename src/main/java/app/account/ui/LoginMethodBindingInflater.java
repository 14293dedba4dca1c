/*
 * Inflates the login-method screen layout and wraps it in a LoginMethodBinding, acting as a
 * one-argument function so it can be passed where a binding factory is expected. invoke() looks up
 * each required child by id in turn. The views the binding keeps are passed to its constructor,
 * while the flow, status bar, description and tip views are only checked for presence. If any
 * lookup fails, it throws a NullPointerException naming the missing resource.
 */
package app.account.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function1;
import com.bytedance.common.wschannel.utils.ViewBindingUtils;
import com.selnetix.xiaoyu.R$id;
import com.selnetix.xiaoyu.R$layout;
import com.drametro.views.StatusBar;
import ai.practice.view.LoginMethodBinding;
import app.reflect.FunctionReference;
import support.KtHelpers;

public final class LoginMethodBindingInflater extends FunctionReference implements Function1 {
    /**
     * Shared instance with no state of its own; the arguments describe it as a one-argument
     * reference to LoginMethodBinding.inflate.
     */
    public static final LoginMethodBindingInflater INSTANCE = new LoginMethodBindingInflater(1, LoginMethodBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/AppActivityLoginMethodBinding;", 0);

    public LoginMethodBindingInflater(int i2, Class cls, String str, String str2, int i3) {
        super(i2, cls, str, str2, i3);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        KtHelpers.checkNotNullParameter(layoutInflater, "p0");
        // Inflated with no parent and without attaching, so the root's layout params come from
        // whoever later adds it to a window or container.
        View inflate = layoutInflater.inflate(R$layout.app_activity_login_method, null, false);
        // i2 always holds the id being checked, so when a lookup fails the exception below names
        // that exact view.
        int i2 = R$id.btn_delete_account;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindingUtils.findChildViewById(i2, inflate);
        if (appCompatTextView != null) {
            i2 = R$id.btn_login_phone;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindingUtils.findChildViewById(i2, inflate);
            if (appCompatTextView2 != null) {
                i2 = R$id.flow_login;
                if (((Flow) ViewBindingUtils.findChildViewById(i2, inflate)) != null) {
                    i2 = R$id.iv_close;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindingUtils.findChildViewById(i2, inflate);
                    if (appCompatImageView != null) {
                        i2 = R$id.status_bar;
                        if (((StatusBar) ViewBindingUtils.findChildViewById(i2, inflate)) != null) {
                            i2 = R$id.tv_account_type;
                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindingUtils.findChildViewById(i2, inflate);
                            if (appCompatTextView3 != null) {
                                i2 = R$id.tv_desc;
                                if (((AppCompatTextView) ViewBindingUtils.findChildViewById(i2, inflate)) != null) {
                                    i2 = R$id.tv_login_tip;
                                    if (((AppCompatTextView) ViewBindingUtils.findChildViewById(i2, inflate)) != null) {
                                        return new LoginMethodBinding((ConstraintLayout) inflate, appCompatTextView, appCompatTextView2, appCompatImageView, appCompatTextView3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns i2 into the readable
        // resource name, so a missing tv_desc is reported by its full id name rather than a
        // number.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
