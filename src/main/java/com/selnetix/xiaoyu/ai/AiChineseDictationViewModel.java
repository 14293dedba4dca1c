/*
 * Runs Chinese dictation as three stages: one opening task, one task per output word, and one
 * closing task. During the word stage, the user timeout grows with the length of the current word
 * times the configured speech interval. Right after an interrupt, the state-31 styling shows a
 * pause style. States 31 and 35 show a spoken-command hint that depends on the stage. The end
 * screen offers a camera-icon photo-check button, and a session reset drops pending pictures.
 */
package com.selnetix.xiaoyu.ai;

import collections.CollectionUtils;
import flow.FlowUtils;
import flow.ValueFlow;
import app.velrobex.model.StyleSettings;
import app.practice.upload.ColorPalette;
import utils.FileUtils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.ttnet.config.DictationUtils;
import com.selnetix.xiaoyu.ai.viewmodel.VelroBexPracticeViewModel;
import com.selnetix.xiaoyu.res.R;
import com.selnetix.xiaoyu.data.AiPracticeStartRsp;
import com.selnetix.xiaoyu.dictation.DictationSpeed;

import java.util.List;

public class AiChineseDictationViewModel extends VelroBexPracticeViewModel {
    /**
     * The speed configuration is read once when the view model is created; its interval sets the
     * word-stage timeouts, and its selected value seeds enabledFlow.
     */
    public final DictationSpeed speechConfig = DictationUtils.getSpeed();
    public final ValueFlow enabledFlow =
        FlowUtils.create(speechConfig.selected);
    public long startTimeMillis;
    /**
     * Defaults of 10 and 20 timeout units, used until a word-stage task change replaces them.
     */
    public long shortTimeout = timeoutUnitMs * 10;
    public long longTimeout = timeoutUnitMs * 20;

    @Override
    public final boolean tryInterrupt() {
        // Records the interrupt time so applyStyles can show the pause style only within one poll
        // interval of it.
        startTimeMillis = System.currentTimeMillis();
        return super.tryInterrupt();
    }

    @Override
    public final void onTaskChanging(boolean first) {
        super.onTaskChanging(first);
        // Timeouts are recomputed only for stage 1, the stage that holds one task per output word,
        // indexed by the task index.
        if (stageIndex.get() == 1) {
            int taskIndex = this.taskIndex.get();
            String text = null;
            List<String> output_words = startRsp.getOutput_words();
            if (output_words != null) {
                text = CollectionUtils.getOrNull(taskIndex, output_words);
            }
            int length = text != null ? text.length() : 0;
            // 超时按字数计算
            shortTimeout = Math.max(length, 1) * speechConfig.interval;
            // For example, a 4-character word with an interval of 3000 ms gives a short timeout of
            // 12000 ms and a long one of 18000 ms. A missing or empty word counts as 1 character,
            // and the cast truncates any fraction.
            longTimeout = (long) (shortTimeout * 1.5);
        }
    }

    @Override
    public final void applyStyles(@Nullable String message, int state, boolean userModeChanged) {
        super.applyStyles(message, state, userModeChanged);
        if (state == 31) {
            if (System.currentTimeMillis()-startTimeMillis < pollIntervalMs){
                pauseStyle.visible = true;
                pauseStyle.type = 9;
            }
        }
        if (state == 31
            || state == 35) {
            hintStyle.visible = true;
            // Stage 0 prompts the user to say they are ready; every other stage prompts them to
            // say they have finished writing.
            hintStyle.text = stageIndex.get() == 0
                ? "你可以说\"准备好了\"": "你可以说\"写好了\"";
            hintStyle.textColor = ColorPalette.colorGray;
            hintStyle.type = 0;
        }
    }

    @Override
    public final long getUserTimeoutMs() {
        // In the word stage, the first timeout (timeoutCount of 0) uses the short value and any
        // later one uses the long value; other stages use the base timeout.
        return stageIndex.get() == 1
            ? (timeoutCount==0
                ? shortTimeout: longTimeout)
            :super.getUserTimeoutMs();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The timeout state is reset each time the view model resumes.
        resetTimeoutState();
    }

    @Override
    public final void beforeStateChange(int oldState, int newState) {
        super.beforeStateChange(oldState, newState);
        // The subtitle is hidden for any new state of 9990 or above.
        if(newState>=9990) {
            subtitleStyle.visible = false;
        }
    }

    @Nullable
    @Override
    public final StyleSettings defaultStyleConfig() {
        SpannableString btn = new SpannableString("#拍照检查");
        // 开头的 # 替换为相机图标
        btn.setSpan(
            new ImageSpan(
                /* context */context,
                /* resourceId */R.drawable.ic_camera_white
            ),
            0, 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        return new StyleSettings(
            "听写已结束，辛苦了！",
            btn,
            null,
            null,
            null, 28
        );
    }

    @Override
    public final void resetSession(@NonNull AiPracticeStartRsp data) {
        super.resetSession(data);
        pendingPictures.clear();
    }

    @NonNull
    @Override
    public final List<Integer> buildTasks(@NonNull AiPracticeStartRsp data) {
        // A missing output word list gives a middle stage of size 0, so the task list is always
        // three entries: 1, the word count, 1.
        int stages = data.getOutput_words() != null ? data.getOutput_words().size() : 0;
        return FileUtils.asList(1, stages, 1);
    }

    @NonNull
    @Override
    public final String getShowStyle(int stageIndex) {
        return "voice_pure";
    }

    @Override
    public final boolean canAiSpeakFirst() {
        return true;
    }
}
