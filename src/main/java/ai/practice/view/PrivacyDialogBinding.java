/*
 * Holds the privacy dialog's views: an agreement image, agree and quit buttons, and the agreements
 * and content texts, under a ConstraintLayout root returned by both b() and getRoot(). The
 * constructor only stores the views it is given.
 */
package ai.practice.view;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import c2.a_2;

/**
 * View binding of app_dialog_fragment_app_private.
 */
public final class PrivacyDialogBinding implements a_2 {

    public final AppCompatImageView ivAgree;

    public final AppCompatTextView btnAgree;

    public final AppCompatTextView btnQuite;

    public final AppCompatTextView tvAgreements;

    public final AppCompatTextView tvContent;

    public final ConstraintLayout root;

    public final AppCompatImageView checkIcon;

    /**
     * Unlike most bindings here, root comes last in the parameter list.
     */
    public PrivacyDialogBinding(AppCompatImageView ivAgree, AppCompatTextView btnAgree, AppCompatTextView btnQuite, AppCompatTextView tvAgreements, AppCompatTextView tvContent, ConstraintLayout root) {
        this.ivAgree = ivAgree;
        this.btnAgree = btnAgree;
        this.btnQuite = btnQuite;
        this.tvAgreements = tvAgreements;
        this.tvContent = tvContent;
        this.root = root;
        // checkIcon is the same image view as ivAgree, so a check state drawn through either name
        // shows in one place.
        this.checkIcon = ivAgree;
    }

    public View b() {
        return root;
    }

    public View getRoot() {
        return root;
    }
}
