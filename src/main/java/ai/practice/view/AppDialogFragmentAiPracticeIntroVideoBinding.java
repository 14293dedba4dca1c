/*
 * Groups the views of the intro-video dialog so the dialog code can wire the close button, show or
 * hide the loading spinner and attach a media3 player to the PlayerView; the fields are set once
 * in the constructor and never change.
 */
package ai.practice.view;

import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the scene intro-video dialog: close button, loading spinner and player.
 */
public final class AppDialogFragmentAiPracticeIntroVideoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView btnClose;

    /**
     * This class never toggles the spinner's visibility; the caller does that.
     */
    @NonNull
    public final ProgressBar pbLoading;

    /**
     * A media3 PlayerView shows nothing until the caller gives it a Player.
     */
    @NonNull
    public final PlayerView playerIntro;

    public AppDialogFragmentAiPracticeIntroVideoBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView btnClose, @NonNull ProgressBar pbLoading, @NonNull PlayerView playerIntro) {
        this.root = root;
        this.btnClose = btnClose;
        this.pbLoading = pbLoading;
        this.playerIntro = playerIntro;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
