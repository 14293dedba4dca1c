/*
 * Base description of a practice scene: a key with optional aliases, a title, and the activity and
 * manager classes used to start the scene and show its result. findByKey compares ids through
 * matchesId, and callers then ask the matched type for a start or result intent. Subclasses
 * override those methods to reroute particular requests and fill aliases from static blocks after
 * their instance is built.
 */
package app.practice;

import android.content.Context;
import android.content.Intent;

import com.selnetix.xiaoyu.ai.provider.VelroBexContainerActivity;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public abstract class PracticeType {
    /**
     * Extra scene ids that matchesId accepts besides key. The list starts empty for every
     * instance.
     */
    public final ArrayList aliases;
    public final Class confirmActivity;
    public final Class containerActivity;
    public final Class fallbackClass;
    public final String key;
    public final Class managerClass;
    public final Class resultActivity;
    public final String title;

    public PracticeType(String key, String title, Class confirmActivity, Class managerClass, Class resultActivity) {
        this.key = key;
        this.title = title;
        this.confirmActivity = confirmActivity;
        this.managerClass = managerClass;
        this.resultActivity = resultActivity;
        // Set the same way for every instance: fallbackClass is always null and containerActivity
        // is always VelroBexContainerActivity.
        this.fallbackClass = null;
        this.containerActivity = VelroBexContainerActivity.class;
        this.aliases = new ArrayList();
    }

    public Intent createIntent(Context context, AiPracticeStartReq aiPracticeStartReq) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(aiPracticeStartReq, "param");
        Class cls = this.confirmActivity;
        // A type without a confirm activity cannot be started this way and returns null, so
        // callers must handle a null intent.
        if (cls == null) {
            return null;
        }
        Intent intent = new Intent(context, cls);
        intent.putExtra("PARAMS_DATA", aiPracticeStartReq);
        return intent;
    }

    public Intent createResultIntent(Context context, String recordId, String sceneId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(recordId, "recordId");
        Intrinsics.checkNotNullParameter(sceneId, "sceneId");
        Class cls = this.resultActivity;
        if (cls == null) {
            return null;
        }
        Intent intent = new Intent(context, cls);
        intent.putExtra("PARAMS_ID", recordId);
        // Result screens receive the record under PARAMS_ID and the scene under PARAMS_SCENE.
        // CompositionCorrectPractice overrides this and sends only the record id.
        intent.putExtra("PARAMS_SCENE", sceneId);
        return intent;
    }

    public Integer getIconRes() {
        return null;
    }

    public final boolean matchesId(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // Compares exactly, case-sensitively, against key first and then against each alias.
        return Intrinsics.areEqual(this.key, id) || this.aliases.contains(id);
    }

    public boolean matchesRequest(AiPracticeStartReq aiPracticeStartReq) {
        // A null scene id fails the null check in matchesId instead of returning false.
        return matchesId(aiPracticeStartReq.getScene_id());
    }

    public boolean isAiEnabled() {
        // The base rule marks every type as AI-enabled except ChineseWordPractice. The English
        // dictation types override this to return false as well.
        return !(this instanceof ChineseWordPractice);
    }

    /** The scene id (A1's AddHomeTaskDialogFragment reads it through this getter). */
    public final String getKey() {
        return key;
    }
}
