/*
 * Keeps the add-home-task sheet's root and its four function buttons, each passed in by the
 * caller. b() and getRoot both return that root.
 */
package ai.practice.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of app_dialog_fragment_add_home_task (the add-home-task sheet's four buttons).
 */
public final class AppDialogFragmentAddHomeTaskBinding implements c2.a_2 {

    @NonNull
    public final ConstraintLayout root;

    /**
     * btnFunc1 to btnFunc4 are plain references, and this class gives none of them any behavior.
     */
    @NonNull
    public final AppCompatTextView btnFunc1;

    @NonNull
    public final AppCompatTextView btnFunc2;

    @NonNull
    public final AppCompatTextView btnFunc3;

    @NonNull
    public final AppCompatTextView btnFunc4;

    /**
     * The four buttons share a type and are told apart only by position, so callers must pass them
     * in order 1 to 4.
     */
    public AppDialogFragmentAddHomeTaskBinding(@NonNull ConstraintLayout root, @NonNull AppCompatTextView btnFunc1,
            @NonNull AppCompatTextView btnFunc2, @NonNull AppCompatTextView btnFunc3,
            @NonNull AppCompatTextView btnFunc4) {
        this.root = root;
        this.btnFunc1 = btnFunc1;
        this.btnFunc2 = btnFunc2;
        this.btnFunc3 = btnFunc3;
        this.btnFunc4 = btnFunc4;
    }

    @Override
    @NonNull
    public View b() {
        return root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
