package app.velrobex.model;

import app.common.AppUtils2;
import checks.NullChecks;

import java.util.UUID;

import androidx.lifecycle.ViewModelKt;

import com.selnetix.xiaoyu.ai.viewmodel.VelroBexPracticeViewModel;

import velrobex.VelroBexPracticeAppendLambda;

public abstract class AiPracticeStateHolder {
    public static boolean chatRecordOn;
    public static boolean userCameraOn;
    /** Settings flag of the manager last replaced in the practice host. */
    public static boolean savedFlag;
    /** Scene id of the manager last replaced in the practice host. */
    public static String savedSceneId;

    /**
     * Minutes of the latest resumable record; this version keeps no such value, so start requests
     * leave allow_latest_minute out.
     */
    public static Integer latestMinute() {
        return null;
    }

    /**
     * UUID.toString always yields the 36-character hyphenated form.
     */
    public static String newUuid() {
        String string = UUID.randomUUID().toString();
        NullChecks.checkNotNullValue(string, "toString(...)");
        return string;
    }

    /** The record id of a new AI chat init request (a new one each call, as newUuid). */
    public static String current() {
        return newUuid();
    }

    /** A new session/request id (the name the math coroutines use for newUuid). */
    public static String sessionId() {
        return newUuid();
    }

    public static boolean isChoiceQuestion(String string) {
        return NullChecks.areEqual(string, "selection_pic") || NullChecks.areEqual(string, "selection_explanation");
    }

    /**
     * A text chunk whose speech the engine has begun (processPendingSpeech): its text goes into the
     * chat list (VelroBexPracticeAppendLambda).
     */
    public static void skipSpeak(VelroBexPracticeViewModel viewModel, String text) {
        runtime.Intrinsics.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                new VelroBexPracticeAppendLambda(viewModel, text, null), 3);
    }

    static {
        // Prefs hold a "closed" flag, so each toggle is its inverse. Both are read once, when the
        // class loads.
        chatRecordOn = !AppUtils2.getPrefBoolean("CACHE_CLOSE_CHAT_RECORD");
        userCameraOn = !AppUtils2.getPrefBoolean("CACHE_CLOSE_USER_CAMERA");
    }
}
