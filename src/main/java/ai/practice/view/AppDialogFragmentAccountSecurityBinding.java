/*
 * Holds the account security dialog's root, the delete-account and logout buttons, the phone
 * number text and a top line, all passed in by the caller. b() and getRoot return the same root.
 */
package ai.practice.view;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import c2.a_2;

/**
 * View binding of app_dialog_fragment_account_security.
 */
public final class AppDialogFragmentAccountSecurityBinding implements a_2 {

    public final ConstraintLayout root;

    public final AppCompatTextView btnDeleteAccount;

    public final AppCompatTextView btnLogout;

    /**
     * A plain text view; this class never writes a number into it.
     */
    public final AppCompatTextView tvPhoneNumber;

    public final View viewTopLine;

    public AppDialogFragmentAccountSecurityBinding(ConstraintLayout root, AppCompatTextView btnDeleteAccount, AppCompatTextView btnLogout, AppCompatTextView tvPhoneNumber, View viewTopLine) {
        this.root = root;
        this.btnDeleteAccount = btnDeleteAccount;
        this.btnLogout = btnLogout;
        this.tvPhoneNumber = tvPhoneNumber;
        this.viewTopLine = viewTopLine;
    }

    public View b() {
        return root;
    }

    public View getRoot() {
        return root;
    }
}
