/*
 * Runs English dictation and writing practice as three stages: one opening task, one task per word
 * from the start response, and one closing task. Right after an interrupt, the state-31 styling
 * shows a pause style. States 31 and 35 show a spoken-command hint that depends on the stage. The
 * end screen's title depends on whether the scene is English writing, and it offers a camera-icon
 * photo-check button; a session reset drops pending pictures.
 */
package com.selnetix.xiaoyu.ai;

import app.practice.EnglishWritePractice;
import app.velrobex.model.StyleSettings;
import app.practice.upload.ColorPalette;
import utils.FileUtils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selnetix.xiaoyu.ai.viewmodel.VelroBexPracticeViewModel;
import com.selnetix.xiaoyu.res.R;
import com.selnetix.xiaoyu.data.AiPracticeStartRsp;

import java.util.List;
import java.util.Objects;

public final class AiEnglishDictationViewModel extends VelroBexPracticeViewModel {
    /**
     * Set on each interrupt and compared against pollIntervalMs in applyStyles.
     */
    public long startTimeMillis;

    @Override
    public final boolean tryInterrupt() {
        startTimeMillis = System.currentTimeMillis();
        return super.tryInterrupt();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The timeout state is reset each time the view model resumes.
        resetTimeoutState();
    }

    @Override
    public final void applyStyles(@Nullable String message, int state, boolean userModeChanged) {
        super.applyStyles(message, state, userModeChanged);
        if (state == 31) {
            // The pause style appears only while less than one poll interval has passed since the
            // last interrupt.
            if (System.currentTimeMillis()-startTimeMillis < pollIntervalMs){
                pauseStyle.visible = true;
                pauseStyle.type = 9;
            }
        }
        if (state == 31
            || state == 35) {
            hintStyle.visible = true;
            // Stage 0 prompts the user to say they are ready; later stages prompt them to say they
            // have finished writing.
            hintStyle.text = stageIndex.get() == 0
                ? "你可以说\"准备好了\"": "你可以说\"写好了\"";
            hintStyle.textColor = ColorPalette.colorGray;
            hintStyle.type = 0;
        }
    }


    @Nullable
    @Override
    public final StyleSettings defaultStyleConfig() {
        // The image span covers only the leading "#", so the button reads as a camera icon
        // followed by "拍照检查".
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

        String title;
        // Writing scenes get the "默写" end title; every other scene gets the "听写" title.
        if(Objects.equals(
            startRsp.getScene_id(), EnglishWritePractice.INSTANCE.key)) {
            title = "默写已结束，辛苦了！";
        }
        else {
            title = "听写已结束，辛苦了！";
        }
        return new StyleSettings(
            title,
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
        // Uses the words list (not the output words), and a missing list counts as 0, so the
        // middle stage can be empty.
        int stages = data.getWords() != null ? data.getWords().size() : 0;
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
