/*
 * Singleton practice type for the ai_knowledge_check scene, with AutoConfirmPracticeActivity as
 * confirm screen, AiPictureTalkPracticeManager as manager and PictureRecognitionResultActivity as
 * result screen. Its start intent differs from the inherited one only when the request carries an
 * input_oss value.
 */
package app.practice;

import android.content.Context;
import android.content.Intent;

import runtime.Intrinsics;

import com.selnetix.xiaoyu.ai.AiPictureTalkPracticeManager;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.practice.AutoConfirmPracticeActivity;
import com.selnetix.xiaoyu.recognize.PictureRecognitionResultActivity;

public final class KnowledgeCheckPractice extends PracticeType {
    public static final KnowledgeCheckPractice KNOWLEDGE_CHECK = new KnowledgeCheckPractice("ai_knowledge_check", "知识点考察",
            AutoConfirmPracticeActivity.class, AiPictureTalkPracticeManager.class, PictureRecognitionResultActivity.class);

    public KnowledgeCheckPractice(String sceneId, String title, Class confirmActivity, Class managerClass, Class resultActivity) {
        super(sceneId, title, confirmActivity, managerClass, resultActivity);
    }

    @Override
    public Intent createIntent(Context context, AiPracticeStartReq aiPracticeStartReq) {
        Intrinsics.requireParam(context, "context");
        String input_oss = aiPracticeStartReq.getInput_oss();
        // Without input_oss the inherited createIntent decides; with any non-empty value the
        // request goes straight to AutoConfirmPracticeActivity under PARAMS_DATA.
        if (input_oss == null || input_oss.length() == 0) {
            return super.createIntent(context, aiPracticeStartReq);
        }
        Intent intent = new Intent(context, AutoConfirmPracticeActivity.class);
        intent.putExtra("PARAMS_DATA", aiPracticeStartReq);
        return intent;
    }

    /**
     * Every KnowledgeCheckPractice equals every other, so the constant hashCode agrees with
     * equals.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KnowledgeCheckPractice)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -1550806969;
    }

    public String toString() {
        return "KnowledgeCheckPractice";
    }
}
