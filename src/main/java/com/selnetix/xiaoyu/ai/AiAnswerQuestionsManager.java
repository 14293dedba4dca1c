/*
 * Handles a question-and-answer practice. A "qa_score" message is turned into a broadcast message
 * that shows the score and the reference answer, and every other message goes to the base manager.
 * When the practice finishes, the manager finishes immediately, whatever the scene or record
 * state.
 */
package com.selnetix.xiaoyu.ai;

import androidx.annotation.NonNull;

import com.selnetix.xiaoyu.ai.manager.VelroBexPracticeManager;
import com.selnetix.xiaoyu.ai.utils.AiPracticeBroadMessage;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class AiAnswerQuestionsManager extends VelroBexPracticeManager<AiAnswerQuestionsViewModel> {

    @Override
    public final void onPracticeFinished(@NonNull String sceneId, @NonNull String recordId, boolean recordFinished) {
        finishPractice();
    }

    @Override
    public final boolean applyPracticeMessage(
        @NonNull JSONObject json
    ) throws JSONException {
        // optString returns an empty string for missing keys, so a "qa_score" message without
        // keyword or content still builds a message, with blanks in it.
        String type = json.optString("type");
        String keyword = json.optString("keyword");
        String content = json.optString("content");

        if (Objects.equals(
            type,
            "qa_score"
        )) {
            // The keyword field is shown as the accuracy score and the content field as the
            // reference answer, for example "回答准确度：90分！" followed by the answer text.
            AiPracticeBroadMessage message = new AiPracticeBroadMessage(
                1,
                "回答准确度：" + keyword + "分！\n参考答案：",
                content,
                0, 0, null, null, 120, null
            );
            addMessage(message);
            return true;
        }
        return super.applyPracticeMessage(json);
    }
}
