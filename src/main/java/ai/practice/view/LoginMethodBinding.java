/*
 * Holds the already-found views of the login-method screen as final fields. The constructor only
 * stores the views it is given and looks nothing up, so every view must come from the caller.
 */
package ai.practice.view;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import c2.a_2;

/**
 * View binding of app_activity_login_method: the login-method screen: phone login, close and the visitor's account controls.
 */
public final class LoginMethodBinding implements a_2 {

    public final ConstraintLayout root;

    public final AppCompatTextView btnDeleteAccount;

    public final AppCompatTextView btnLoginPhone;

    public final AppCompatImageView ivClose;

    public final AppCompatTextView tvAccountType;

    public LoginMethodBinding(ConstraintLayout root, AppCompatTextView btnDeleteAccount, AppCompatTextView btnLoginPhone, AppCompatImageView ivClose, AppCompatTextView tvAccountType) {
        this.root = root;
        this.btnDeleteAccount = btnDeleteAccount;
        this.btnLoginPhone = btnLoginPhone;
        this.ivClose = ivClose;
        this.tvAccountType = tvAccountType;
    }

    /**
     * Returns the same root as getRoot(); both accessors expose one ConstraintLayout.
     */
    public View b() {
        return root;
    }

    public View getRoot() {
        return root;
    }
}
