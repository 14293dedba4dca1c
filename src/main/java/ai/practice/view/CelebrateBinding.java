/*
 * Holds the views of the finished-practice sheet: the title and content texts, a Lottie animation
 * view, and confirm and record buttons. It implements the AndroidX ViewBinding interface, so
 * getRoot returns the ConstraintLayout root, which a dialog or fragment can use as its content
 * view. The constructor only stores the references and does no lookups, so whoever builds it must
 * pass views from the inflated layout.
 */
package ai.practice.view;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding of the practice-finished sheet (layout app_dialog_fragment_celebrate): title, message, flower animation, confirm and record buttons.
 */
public final class CelebrateBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView btnConfirm;

    @NonNull
    public final AppCompatTextView btnRecord;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final AppCompatTextView tvTitle;

    public CelebrateBinding(@NonNull ConstraintLayout root, @NonNull AppCompatTextView btnConfirm, @NonNull AppCompatTextView btnRecord, @NonNull LottieAnimationView lottieView, @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvTitle) {
        this.root = root;
        this.btnConfirm = btnConfirm;
        this.btnRecord = btnRecord;
        this.lottieView = lottieView;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
