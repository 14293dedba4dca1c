/*
 * Inflates the account security dialog layout without a parent and wraps it in
 * AppDialogFragmentAccountSecurityBinding. Each required child is looked up by ID in a nested
 * chain. i is updated before every lookup, so when a lookup yields null, control falls to the
 * final throw with i still holding the ID that failed. The single shared INSTANCE is passed to
 * AccountSecurityFragment as its binding factory.
 */
package app.fragments;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ai.practice.view.AppDialogFragmentAccountSecurityBinding;

import app.reflect.FunctionReference;

import kotlin.jvm.functions.Function1;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.R$id;
import com.selnetix.xiaoyu.R$layout;

import kotlin.jvm.internal.Intrinsics;

public final class AccountSecurityBindingInflater extends FunctionReference implements Function1 {
    /**
     * Arity 1 and the signature string describe the wrapped inflate(LayoutInflater) method to
     * FunctionReference. invoke does the actual work.
     */
    public static final AccountSecurityBindingInflater INSTANCE = new AccountSecurityBindingInflater(1, AppDialogFragmentAccountSecurityBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/AppDialogFragmentAccountSecurityBinding;", 0);

    @Override // app.callback.Function1
    public final Object invoke(Object obj) {
        LayoutInflater inflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // With a null root and attach false, no parent layout params are applied and nothing is
        // attached here.
        View inflate = inflater.inflate(R$layout.app_dialog_fragment_account_security, null, false);
        int i = R$id.btn_delete_account;
        AppCompatTextView appCompatTextView = (AppCompatTextView) b_2.p(i, inflate);
        if (appCompatTextView != null) {
            i = R$id.btn_logout;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) b_2.p(i, inflate);
            if (appCompatTextView2 != null) {
                i = R$id.tv_phone_number;
                AppCompatTextView appCompatTextView3 = (AppCompatTextView) b_2.p(i, inflate);
                if (appCompatTextView3 != null) {
                    // The title is required but not kept in the binding
                    i = R$id.tv_title;
                    if (b_2.p(i, inflate) != null) {
                        i = R$id.view_top_line;
                        View findView = b_2.p(i, inflate);
                        if (findView != null) {
                            // The root is cast to ConstraintLayout, so a layout with another root
                            // type would fail here with ClassCastException.
                            return new AppDialogFragmentAccountSecurityBinding((ConstraintLayout) inflate, appCompatTextView, appCompatTextView2, appCompatTextView3, findView);
                        }
                    }
                }
            }
        }
        // Example: if btn_logout is absent, i is R$id.btn_logout at this point and the message
        // ends with that resource's full name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public AccountSecurityBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
