/*
 * Adapts the practice view model to the scene id of the start response. For English read scenes,
 * it sends the stored evaluation word with chat requests, supplies word-reading evaluation
 * parameters and uses the reading end text. English read and reading comprehension scenes get a
 * hint label. English spoken scenes submit their result as soon as a task resets, unless the model
 * has ended. The evaluation word comes from the manager and is cleared whenever the task changes.
 */
package com.selnetix.xiaoyu.ai;

import app.practice.EnglishReadPractice;
import app.practice.EnglishSpokenPractice;
import app.practice.ReadingComprehensionPractice;
import app.velrobex.model.StyleSettings;
import text.StringUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selnetix.xiaoyu.ai.viewmodel.VelroBexPracticeViewModel;
import com.selnetix.xiaoyu.ai.viewmodel.VelroBexStateViewModel;
import com.selnetix.xiaoyu.data.AiPracticeChatReq;
import com.selnetix.xiaoyu.data.AiPracticeStartRsp;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class AiAgentPracticeViewModel extends VelroBexPracticeViewModel {
    /**
     * Holds the last word from a "word" practice message, prefixed with "[word]\n"; it is null
     * after each task change.
     */
    public String evalWord;

    @Override
    public final void onTaskChanging(boolean first) {
        super.onTaskChanging(first);
        evalWord = null;
    }

    @Override
    public final void sendChatReq(@NonNull AiPracticeChatReq req) {
        // Objects.equals with true treats a null eval_valid flag as false, so the word is attached
        // only for explicitly valid evaluations in English read scenes.
        if (Objects.equals(
            EnglishReadPractice.INSTANCE.key,
            startRsp.getScene_id()
        ) && Objects.equals(req.getEval_valid(), true
        )) {
            String word = evalWord;
            if (word != null && !word.isEmpty()) {
                //去掉单词中的标识
                if (StringUtils.contains(word, "[word]", false)) {
                    // The marker "[word]\n" is 7 characters, so "[word]\napple" becomes "apple".
                    // Math.min keeps the start index inside the string, so substring cannot run
                    // past the end of a short value.
                    word = word.substring(Math.min(word.length() - 1, 7));
                }
                req.setEval_word(word);
            }
        }
        super.sendChatReq(req);
    }

    @Override
    public final StyleSettings defaultStyleConfig() {
        StyleSettings settings;
        // Both branches use the same style values except the end text: "朗读已结束" for English read
        // scenes and "讨论已结束" for every other scene.
        if (Objects.equals(
            EnglishReadPractice.INSTANCE.key,
            startRsp.getScene_id()
        )) {
            settings = new StyleSettings(
                null, null, null, null,
                "朗读已结束", 15
            );
        }
        else {
            settings = new StyleSettings(
                null, null, null, null,
                "讨论已结束", 15
            );
        }
        return settings;
    }

    @Nullable
    @Override
    public final JSONObject buildEvalParams() throws JSONException {
        // Evaluation parameters exist only for English read scenes; every other scene returns
        // null.
        if (Objects.equals(
            EnglishReadPractice.INSTANCE.key,
            startRsp.getScene_id()
        )) {
            JSONObject eva_param = new JSONObject();
            eva_param.putOpt("ent", "en_vip");
            eva_param.putOpt("language", "en_us");
            eva_param.putOpt("category", "read_word");
            return eva_param;
        }
        return null;
    }

    @Nullable
    @Override
    public final String getEvalSentence() {
        // Returns the stored word with its "[word]\n" marker still in place; only sendChatReq
        // strips it.
        return evalWord;
    }

    @Override
    public final void resetSession(@NonNull AiPracticeStartRsp startRsp) {
        super.resetSession(startRsp);
        // Reads the scene id of the new start response passed in, so the hint label is set for
        // English read and reading comprehension sessions after the base reset.
        if (Objects.equals(
            EnglishReadPractice.INSTANCE.key,
            startRsp.getScene_id()
        ) || Objects.equals(
            ReadingComprehensionPractice.READING_COMPREHENSION.key,
            startRsp.getScene_id()
        )) {
            hintText = "提示一下";
        }
    }

    @Override
    public final void onTaskReset() {
        super.onTaskReset();
        // Spoken scenes are submitted right after the base task reset, unless the model has
        // already ended.
        if (EnglishSpokenPractice.INSTANCE.matchesId(
            startRsp.getScene_id()
        ) && !VelroBexStateViewModel.isModelEnded(this)
        ) {
            //口语解析直接提交
            submitResult();
        }
    }
}
