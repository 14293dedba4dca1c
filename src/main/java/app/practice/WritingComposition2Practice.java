/*
 * Singleton practice type for local_writing_composition, with seven alias scene ids,
 * Composition2InputActivity as confirm screen, AiComposition2Manager as manager and no result
 * screen class. It changes the inherited start intent for the ai_composition_analysis scene and
 * the result intent for two scenes, leaving everything else to PracticeType.
 */
package app.practice;

import android.content.Context;
import android.content.Intent;

import runtime.Intrinsics;

import com.selnetix.xiaoyu.ai.composition.AiComposition2Manager;
import com.selnetix.xiaoyu.composition.Composition2AnalyzeActivity;
import com.selnetix.xiaoyu.composition.Composition2InputActivity;
import com.selnetix.xiaoyu.composition.Composition2ModelEssayActivity;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.practice.AutoConfirmPracticeActivity;

import java.util.ArrayList;

public final class WritingComposition2Practice extends PracticeType {
    public static final WritingComposition2Practice WRITING_COMPOSITION;

    static {
        final WritingComposition2Practice writingComposition2Practice = new WritingComposition2Practice("local_writing_composition", "写作文",
            Composition2InputActivity.class, AiComposition2Manager.class, null);
        WRITING_COMPOSITION = writingComposition2Practice;
        // The aliases go into the list inherited from PracticeType, in the static block right
        // after construction.
        ArrayList aliases = writingComposition2Practice.aliases;
        aliases.add("once_composition_preview");
        aliases.add("once_composition_outline1");
        aliases.add("once_composition_outline2");
        aliases.add("ai_composition_analysis");
        aliases.add("once_composition_example3");
        aliases.add("once_composition_example4");
        aliases.add("once_composition_example1");
    }

    public WritingComposition2Practice(String sceneId, String title, Class confirmActivity, Class managerClass, Class resultActivity) {
        super(sceneId, title, confirmActivity, managerClass, resultActivity);
    }

    @Override
    public Intent createIntent(Context context, AiPracticeStartReq aiPracticeStartReq) {
        Intrinsics.requireParam(context, "context");
        // The request's scene id, not this type's own id, decides here. ai_composition_analysis,
        // one of the aliases, goes straight to AutoConfirmPracticeActivity with the request under
        // PARAMS_DATA.
        if(Intrinsics.isSame(aiPracticeStartReq.getScene_id(), "ai_composition_analysis")) {
            Intent intent = new Intent(context, AutoConfirmPracticeActivity.class);
            intent.putExtra("PARAMS_DATA", aiPracticeStartReq);
            return intent;
        }
        return super.createIntent(context, aiPracticeStartReq);
    }

    @Override
    public Intent createResultIntent(Context context, String recordId, String sceneId) {
        Intrinsics.requireParam(context, "context");
        Intrinsics.requireParam(recordId, "recordId");
        Intrinsics.requireParam(sceneId, "sceneId");
        // once_composition_preview opens the analysis screen through its companion factory with
        // the record id.
        if(Intrinsics.isSame(sceneId, "once_composition_preview")) {
            return Composition2AnalyzeActivity.companion.createIntent(context, recordId);
        }
        else if(!Intrinsics.isSame(sceneId, "once_composition_example3")) {
            return super.createResultIntent(context, recordId, sceneId);
        }
        Intent intent = new Intent(context, Composition2ModelEssayActivity.class);
        // The record id travels in the PARAMS_ID extra.
        intent.putExtra("PARAMS_ID", recordId);
        return intent;
    }

    /**
     * Equal to any WritingComposition2Practice, consistent with the constant hashCode.
     */
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        if(!(o instanceof WritingComposition2Practice)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 2093051805;
    }

    @Override
    public String toString() {
        return "WritingComposition2Practice";
    }
}
