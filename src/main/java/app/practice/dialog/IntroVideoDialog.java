/*
 * Shows a full-screen bottom-sheet dialog that plays the video at the PARAMS_URL argument, or
 * closes itself at once when no URL is given. onViewCreated marks a per-block preference, creates
 * the player, attaches a PlayerEventListener with index 0 and hands the player to the PlayerView.
 * That listener toggles pbLoading and dismisses the dialog when playback ends. onPause and
 * onResume pause and resume the player through the view, and onDestroyView releases it. Each
 * onDismiss sends an empty REQ_INTRO_VIDEO_FINISH result through FragmentResultBus.
 */
package app.practice.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.media3.ui.PlayerView;

import ai.practice.view.AppDialogFragmentAiPracticeIntroVideoBinding;

import app.accompany.SwitchAction;
import app.common.AppUtils2;
import app.common.ViewUtils;
import app.dialog.BaseBottomSheetDialogFragment;
import app.paging.DialogToast;

import events.FragmentResultBus;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import player.PlayerImpl;
import kotlin.jvm.internal.Intrinsics;

public final class IntroVideoDialog extends BaseBottomSheetDialogFragment {

    public static final int VIDEO_ID = 0;

    /**
     * Kept only so onDestroyView can release the player; it stays null when the URL is missing.
     */
    private Player introPlayer;

    public IntroVideoDialog() {
        super(IntroVideoInflater.INSTANCE);
    }

    @Override
    public final boolean isFullScreen() {
        return true;
    }

    @Override
    public final void onDialogReady(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            // No dim layer is drawn behind the full-screen sheet, and touches outside it do not
            // cancel it.
            window.setDimAmount(0.0F);
        }
        dialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        FragmentResultBus.send(new Bundle(), this, "REQ_INTRO_VIDEO_FINISH");
    }

    @Override
    public void onDestroyView() {
        // Released before super.onDestroyView while the view still exists. Clearing the field
        // stops a later call from releasing the player a second time.
        if (introPlayer != null) {
            introPlayer.release();
            introPlayer = null;
        }
        super.onDestroyView();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The player is read back from the PlayerView rather than from introPlayer. It is null
        // when onViewCreated dismissed early without setting a player, so nothing happens in that
        // case.
        Player player = ((AppDialogFragmentAiPracticeIntroVideoBinding) getBinding()).playerIntro.getPlayer();
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        Player player = ((AppDialogFragmentAiPracticeIntroVideoBinding) getBinding()).playerIntro.getPlayer();
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        String url;
        String blockId;
        BaseBundle bundle = getArguments();
        if (bundle != null) {
            url = bundle.getString("PARAMS_URL");
        } else {
            url = null;
        }
        BaseBundle bundle2 = getArguments();
        if (bundle2 != null) {
            blockId = bundle2.getString("PARAMS_ID");
        } else {
            blockId = null;
        }
        // A null or empty URL dismisses at once, with no preference written and no player created.
        if (url != null && url.length() != 0) {
            // The flag is written before playback starts, so it is set even if the video later
            // fails. A blockId of "7" gives the key intro_video_scene_7, and a missing id gives
            // intro_video_scene_null.
            String sceneKey = "intro_video_scene_" + blockId;
            AppUtils2.putPref(Boolean.TRUE, sceneKey);
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            PlayerImpl player = DialogToast.createImageLoader(context);
            introPlayer = player;
            player.setPlayWhenReady(true);
            PlayerEventListener listener = new PlayerEventListener(this, player, 0);
            // The listener is registered before the media item is set and prepared, so it sees the
            // loading and state changes that prepare triggers.
            player.listeners.add(listener);
            player.setMediaItem(MediaItem.fromUri(url));
            player.prepare();
            AppDialogFragmentAiPracticeIntroVideoBinding b = (AppDialogFragmentAiPracticeIntroVideoBinding) getBinding();
            AppCompatImageView btnClose = b.btnClose;
            Intrinsics.checkNotNullExpressionValue(btnClose, "btnClose");
            ViewUtils.setOnClick(btnClose, new SwitchAction(this, 14));
            PlayerView playerView = b.playerIntro;
            playerView.setClipToOutline(true);
            playerView.setPlayer(player);
        } else {
            dismissAllowingStateLoss();
        }
    }
}
