package app.velrobex.model;

import app.common.AppUtils2;
import runtime.NullChecks;

import java.util.UUID;

public abstract class AiPracticeStateHolder {
    public static boolean chatRecordOn;
    public static boolean userCameraOn;

    /**
     * UUID.toString always yields the 36-character hyphenated form.
     */
    public static String newUuid() {
        String string = UUID.randomUUID().toString();
        NullChecks.checkNotNullValue(string, "toString(...)");
        return string;
    }

    public static boolean isSelectionType(String string) {
        return NullChecks.areEqual(string, "selection_pic") || NullChecks.areEqual(string, "selection_explanation");
    }

    static {
        // Prefs hold a "closed" flag, so each toggle is its inverse. Both are read once, when the
        // class loads.
        chatRecordOn = !AppUtils2.getPrefBoolean("CACHE_CLOSE_CHAT_RECORD");
        userCameraOn = !AppUtils2.getPrefBoolean("CACHE_CLOSE_USER_CAMERA");
    }
}
