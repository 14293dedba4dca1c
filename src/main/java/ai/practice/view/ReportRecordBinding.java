/*
 * Holds the report dialog's views for the screen that shows it: a close icon, a confirm button, a
 * free-text input, six reason texts and a divider. The constructor stores them and copies three
 * into extra field names, so several fields share one view. getRoot() returns the
 * ConstraintLayout.
 */
package ai.practice.view;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the report-record dialog: close and confirm buttons, extra input, six reason options and a divider.
 */
public final class ReportRecordBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView btnClose;

    /** The same view as btnClose, under the name other callers use. */
    @NonNull
    public final AppCompatImageView ivCloseView;

    @NonNull
    public final AppCompatTextView btnConfirm;

    /** The same view as btnConfirm, under the name other callers use. */
    @NonNull
    public final AppCompatTextView tvConfirmView;

    /** The same view as btnConfirm, under the name other callers use. */
    @NonNull
    public final AppCompatTextView submitButton;

    @NonNull
    public final AppCompatEditText etInput;

    /** The same view as etInput, under the name other callers use. */
    @NonNull
    public final AppCompatEditText extraInput;

    @NonNull
    public final AppCompatTextView tvMsg1View;

    @NonNull
    public final AppCompatTextView tvMsg2View;

    @NonNull
    public final AppCompatTextView tvMsg3View;

    @NonNull
    public final AppCompatTextView tvMsg4View;

    @NonNull
    public final AppCompatTextView tvMsg5View;

    @NonNull
    public final AppCompatTextView tvMsg6View;

    @NonNull
    public final View viewLine;

    /**
     * The six reason texts are passed in order from one to six and share one type, so only the
     * argument order decides which field gets which view.
     */
    public ReportRecordBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView btnClose, @NonNull AppCompatTextView btnConfirm, @NonNull AppCompatEditText etInput, @NonNull AppCompatTextView tvMsg1View, @NonNull AppCompatTextView tvMsg2View, @NonNull AppCompatTextView tvMsg3View, @NonNull AppCompatTextView tvMsg4View, @NonNull AppCompatTextView tvMsg5View, @NonNull AppCompatTextView tvMsg6View, @NonNull View viewLine) {
        this.root = root;
        this.btnClose = btnClose;
        this.ivCloseView = btnClose;
        this.btnConfirm = btnConfirm;
        this.tvConfirmView = btnConfirm;
        // btnConfirm, tvConfirmView and submitButton are one view, so enabling it or setting a
        // listener through any of them acts on all three names, and the last listener set wins.
        this.submitButton = btnConfirm;
        this.etInput = etInput;
        // extraInput and etInput share one edit text, so reading the text through either name
        // gives the same string.
        this.extraInput = etInput;
        this.tvMsg1View = tvMsg1View;
        this.tvMsg2View = tvMsg2View;
        this.tvMsg3View = tvMsg3View;
        this.tvMsg4View = tvMsg4View;
        this.tvMsg5View = tvMsg5View;
        this.tvMsg6View = tvMsg6View;
        this.viewLine = viewLine;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
