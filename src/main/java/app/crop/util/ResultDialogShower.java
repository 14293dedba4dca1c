/*
 * Shows the app update sheet itself and hands the other requests on: the task screen intent comes
 * from I1.k_2.t, the tab from MainNavigator and the input sheet from VoiceInputDialog, each with
 * the caller's arguments unchanged. No state is kept besides UPDATE_TAG, the fixed tag through
 * which showUpdateDialog finds a sheet it showed before.
 */
package app.crop.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.selnetix.xiaoyu.data.AppVersionRsp;

import app.practice.VoiceInputDialog;

import navigation.MainNavigator;

import update.dialog.UpdateAppDialogFragment;

/**
 * Shows the sheets and screens that links and background checks ask for: the app update sheet,
 * the text/voice input sheet, the task screen and a tab of the main screen.
 */
public final class ResultDialogShower {
    public static final String UPDATE_TAG = "UpdateAppDialogFragment";

    private ResultDialogShower() {
    }

    /**
     * Shows the update sheet when the version response offers an update (has an apk link). A sheet
     * already showing is kept, unless replaceShown asks to show the new response instead. Returns
     * whether an update sheet is showing afterwards.
     */
    public static boolean showUpdateDialog(FragmentManager manager, AppVersionRsp rsp, boolean replaceShown) {
        // An apk link that is null or empty means no update, so the result is false even while an
        // older sheet is still showing.
        if (rsp == null || rsp.getAdr_apk_link() == null || rsp.getAdr_apk_link().isEmpty()) {
            return false;
        }
        // Showing a fragment after the host saved its state would throw IllegalStateException, so
        // the call gives up with false.
        if (manager.isStateSaved()) {
            return false;
        }
        Fragment shown = manager.findFragmentByTag(UPDATE_TAG);
        // Only a sheet shown under UPDATE_TAG is found; with replaceShown false it is left as it
        // is and true is returned.
        if (shown instanceof UpdateAppDialogFragment) {
            if (!replaceShown) {
                return true;
            }
            ((UpdateAppDialogFragment) shown).dismissAllowingStateLoss();
        }
        // The new sheet gets the whole response as a Parcelable under PARAMS_DATA and takes
        // UPDATE_TAG, so the next call finds it.
        UpdateAppDialogFragment sheet = new UpdateAppDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("PARAMS_DATA", rsp);
        sheet.setArguments(arguments);
        sheet.show(manager, UPDATE_TAG);
        return true;
    }

    /**
     * The screen that loads the school task with this event id and starts its practice
     * (PARAMS_ID, PARAMS_TYPE; read by ConfirmPracticeSmartJumpActivity).
     */
    public static Intent buildIntent(Context context, String eventId, String eventType) {
        return I1.k_2.t(context, eventId, eventType);
    }

    /**
     * Opens the main screen on the given tab (0 home, 1 tasks, 2 mine), as the "task_list" and
     * "user_info_dialog" links ask.
     */
    public static void showDialog(Context context, int tabIndex) {
        MainNavigator.open(context, tabIndex);
    }

    /**
     * Shows the text/voice input sheet: voice mode first when voiceFirst, text capped at
     * maxLength, with the hint, message and detail lines; defaults is the caller's
     * default-arguments mask.
     */
    public static void showInputDialog(FragmentManager manager, boolean voiceFirst, int maxLength, String hint,
            String message, String detail, int defaults) {
        VoiceInputDialog.show(manager, voiceFirst, maxLength, hint, message, detail, defaults);
    }
}
