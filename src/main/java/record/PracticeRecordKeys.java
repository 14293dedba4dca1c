/*
 * A helper that cannot be instantiated. It passes the scene id to PracticeUtils.buildRecordKey and
 * returns the key it builds, unchanged.
 */
package record;

import app.practice.upload.PracticeUtils;

/** Preference keys of the saved "continue last practice" records. */
public final class PracticeRecordKeys {
    private PracticeRecordKeys() {
    }

    /** The per-user key of the saved record of a scene (PracticeUtils.buildRecordKey). */
    public static String keyOf(String sceneId) {
        return PracticeUtils.buildRecordKey(sceneId);
    }
}
