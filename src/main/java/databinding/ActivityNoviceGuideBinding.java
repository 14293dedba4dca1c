/*
 * Groups the novice-guide screen's root and its two text buttons, handed in already found, so the
 * screen can set a click listener on each without lookups.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of app_activity_novice_guide (start the guide / go to the home screen).
 */
public final class ActivityNoviceGuideBinding implements c2.a_2 {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatTextView btnGoHome;
    @NonNull
    public final AppCompatTextView btnStart;

    public ActivityNoviceGuideBinding(@NonNull ConstraintLayout root, @NonNull AppCompatTextView btnGoHome,
            @NonNull AppCompatTextView btnStart) {
        this.root = root;
        this.btnGoHome = btnGoHome;
        this.btnStart = btnStart;
    }

    @Override
    @NonNull
    public View b() {
        // b() and getRoot() return the same root, so code that knows only one of the two names
        // still reaches the content view.
        return root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
