/*
 * Holds the account login screen's views and gives several of them second names. The constructor
 * takes nine views and fills fourteen fields. tvHint is the same view as tvSubtitle, and
 * accountInput is the same view as etPhone. btnLogin, btnSubmit and lengthIndicator are all
 * btnSend.
 */
package ai.practice.view;

import android.view.View;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import c2.a_2;

/**
 * View binding of app_activity_login_accout.
 */
public final class LoginAccountBinding implements a_2 {

    public final ConstraintLayout root;

    public final AppCompatTextView btnAutoLogin;

    public final AppCompatImageView btnClearInput;

    public final AppCompatTextView btnSend;

    public final AppCompatEditText etPhone;

    public final AppCompatImageView ivAgree;

    public final AppCompatTextView tvAgreements;

    public final AppCompatTextView tvSubtitle;

    public final AppCompatTextView tvTitle;

    public final AppCompatTextView tvHint;

    public final AppCompatTextView btnLogin;

    public final AppCompatTextView btnSubmit;

    public final AppCompatTextView lengthIndicator;

    public final AppCompatEditText accountInput;

    public LoginAccountBinding(ConstraintLayout root, AppCompatTextView btnAutoLogin, AppCompatImageView btnClearInput, AppCompatTextView btnSend, AppCompatEditText etPhone, AppCompatImageView ivAgree, AppCompatTextView tvAgreements, AppCompatTextView tvSubtitle, AppCompatTextView tvTitle) {
        this.root = root;
        this.btnAutoLogin = btnAutoLogin;
        this.btnClearInput = btnClearInput;
        this.btnSend = btnSend;
        this.etPhone = etPhone;
        this.ivAgree = ivAgree;
        this.tvAgreements = tvAgreements;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        // These are aliases, not copies, so a change made through one name shows through the
        // others. Setting text on lengthIndicator replaces the text of btnSend, and disabling
        // btnLogin disables btnSubmit too.
        this.tvHint = tvSubtitle;
        this.btnLogin = btnSend;
        this.btnSubmit = btnSend;
        this.lengthIndicator = btnSend;
        this.accountInput = etPhone;
    }

    /**
     * b() and getRoot() return the same root.
     */
    public View b() {
        return root;
    }

    public View getRoot() {
        return root;
    }
}
