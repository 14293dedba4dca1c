/*
 * Holds the views of the guess-and-draw tip dialog: a title, a content text, a bold tip line, two
 * top buttons and a start button. All seven references are set once in the constructor and never
 * change. The dialog code fills the texts, wires the buttons and shows the root that getRoot
 * returns.
 */
package ai.practice.view;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the guess-and-draw tip dialog: start and top buttons, bold tip, content and title.
 */
public final class AppDialogFragmentPracticeTipBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView btnStart;

    @NonNull
    public final AppCompatTextView btnTopLeft;

    @NonNull
    public final AppCompatTextView btnTopRight;

    @NonNull
    public final AppCompatTextView tvBoldTip;

    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * The six parameters after root are all AppCompatTextView, so their order matters: start,
     * top-left, top-right, bold tip, content, title. A mixed-up call still compiles but binds text
     * and clicks to the wrong view.
     */
    public AppDialogFragmentPracticeTipBinding(@NonNull ConstraintLayout root, @NonNull AppCompatTextView btnStart, @NonNull AppCompatTextView btnTopLeft, @NonNull AppCompatTextView btnTopRight, @NonNull AppCompatTextView tvBoldTip, @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvTitle) {
        this.root = root;
        this.btnStart = btnStart;
        this.btnTopLeft = btnTopLeft;
        this.btnTopRight = btnTopRight;
        this.tvBoldTip = tvBoldTip;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
