/*
 * Builds an explicit intent that starts EnglishDictationHistoryActivity and carries the scene id
 * in the "PARAMS_SCENE" extra. newIntent only forwards to createIntent, so both calls give the
 * same intent.
 */
package app.companion;

import android.content.Context;
import android.content.Intent;

import com.selnetix.xiaoyu.dictation.EnglishDictationHistoryActivity;

/** Builds the intent that opens the English dictation history of a scene. */
public final class HistoryCompanion {

    public Intent createIntent(Context context, String sceneId) {
        Intent intent = new Intent(context, EnglishDictationHistoryActivity.class);
        intent.putExtra("PARAMS_SCENE", sceneId);
        return intent;
    }

    public Intent newIntent(Context context, String sceneId) {
        return createIntent(context, sceneId);
    }
}
