/*
 * Declares the composition correction practice type. It registers two extra scene ids as aliases
 * and builds a result intent that carries only the record id. findByKey matches this type against
 * its key and whatever ids the static block adds.
 */
package app.practice;

import android.content.Context;
import android.content.Intent;

import com.selnetix.xiaoyu.ai.composition.AiComposition2Manager;
import com.selnetix.xiaoyu.composition.correct.CompositionCorrectInputActivity;
import com.selnetix.xiaoyu.composition.correct.CompositionCorrectResultActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class CompositionCorrectPractice extends PracticeType {
    public static final String COMPOSITION_KEY3 = "once_composition_check3";
    public static final String COMPOSITION_KEY4 = "ai_composition_check4";
    public static final String COMPOSITION_KEY5 = "once_composition_check5";
    public static final String COMPOSITION_KEY6 = "once_composition_check6";
    public static final CompositionCorrectPractice COMPOSITION_CORRECT = new CompositionCorrectPractice("local_composition_correct", "作文批改", CompositionCorrectInputActivity.class, AiComposition2Manager.class, CompositionCorrectResultActivity.class);
    public static final String SCAN_TITLE_KEY = "local_scan_composition_title";

    static {
        // Static initialisers run in source order, so COMPOSITION_CORRECT already exists here. Of
        // the four key constants above, only KEY3 and KEY4 become aliases, so KEY5 and KEY6 do not
        // reach this type through matchesId.
        ArrayList arrayList = COMPOSITION_CORRECT.aliases;
        arrayList.add(COMPOSITION_KEY3);
        arrayList.add(COMPOSITION_KEY4);
    }

    public CompositionCorrectPractice(String key, String title, Class confirmActivity, Class managerClass, Class resultActivity) {
        super(key, title, confirmActivity, managerClass, resultActivity);
    }

    @Override
    public final Intent createResultIntent(Context context, String recordId, String sceneId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(recordId, "recordId");
        Intrinsics.checkNotNullParameter(sceneId, "sceneId");
        // Unlike the base version, no PARAMS_SCENE extra is added. sceneId is null-checked, but
        // the intent carries only PARAMS_ID, and the intent is never null because the result class
        // is fixed.
        Intent intent = new Intent(context, CompositionCorrectResultActivity.class);
        intent.putExtra("PARAMS_ID", recordId);
        return intent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof CompositionCorrectPractice) && true;
    }

    @Override
    public final int hashCode() {
        return -664141443;
    }

    @Override
    public final String toString() {
        return "CompositionCorrectPractice";
    }
}
