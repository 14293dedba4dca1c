/*
 * Derives the look of the practice screen's controls from the state. applyStyles recomputes eight
 * ButtonState objects when a state change is about to be written, when a task starts and when a
 * task changes. The current stage's show_style, read through getShowStyle, selects the
 * choice-question hints, and resetSession loads the camera and subtitle flags from
 * AiPracticeStateHolder. resolveStyleType combines scene id, create_type, pure-voice mode and
 * canAiSpeakFirst into a style code. tryEnterRecording resumes from state 0 or 99 through
 * onPlaybackEnded.
 */
package com.selnetix.xiaoyu.ai.viewmodel;

import app.practice.upload.ColorPalette;

import H1.r_2;

import J5.j_2;

import N5.y_2;
import N5.z_2;

import com.selnetix.xiaoyu.data.AiPracticeExtraParam;
import com.selnetix.xiaoyu.data.AiPracticeStageConfig;
import com.selnetix.xiaoyu.data.AiPracticeStartRsp;

import java.util.Collection;
import java.util.List;

import s5.o_2;

import app.velrobex.model.ButtonState;
import app.velrobex.model.AiPracticeStateHolder;
import app.velrobex.model.StyleSettings;

// 每次状态变更时, 更新样式
public abstract class VelroBexStyleViewModel extends VelroBexEvaluatorViewModel {
    public boolean sendingEnabled;
    public String pendingQuery;
    public boolean lockedAgainstStart;
    public boolean cameraOpen;
    public boolean autoPlay;
    public String currentShowStyle;
    public boolean subtitleEnabled;

    public final y_2 eventFlow = z_2.b(0, 0, null, 7);

    public final ButtonState speakStyle = new ButtonState(11, 2, true, false, 44);
    public final ButtonState bgmStyle = new ButtonState(12, 3, false, true, 28);
    public final ButtonState subtitleStyle = new ButtonState(21, 6, false, false, 60);
    public final ButtonState micStyle = new ButtonState(22, 11, false, false, 60);
    public final ButtonState waitStyle = new ButtonState(31, 4, false, false, 60);
    public final ButtonState idleStyle = new ButtonState(41, 0, false, false, 62);
    public final ButtonState pauseStyle = new ButtonState(42, 0, false, false, 62);
    public final ButtonState hintStyle = new ButtonState(51, 0, false, false, 62);

    public final List<ButtonState> allStyles = r_2.M(
            new ButtonState[]{speakStyle, bgmStyle, subtitleStyle, micStyle, waitStyle, idleStyle, pauseStyle, hintStyle});

    /**
     * Manual calls are refused while lockedAgainstStart is set, and also, in 0 or 99, when the
     * pause came from the user; automatic calls skip both checks. Any state other than 0 or 99
     * returns false. On success, onPlaybackEnded runs and pausedByUser is cleared.
     */
    public final boolean tryEnterRecording(boolean automatic) {
        if (!automatic && this.lockedAgainstStart) {
            return false;
        }
        int i = this.state.get();
        if ((i == 99 || i == 0) && (automatic || !this.pausedByUser)) {
            onPlaybackEnded();
            this.pausedByUser = false;
            return true;
        }
        return false;
    }

    @Override
    public void beforeStateChange(int oldState, int newState) {
        super.beforeStateChange(oldState, newState);
        // Runs before the base class writes the new state, so styles are computed from the target
        // state passed in rather than from state.
        applyStyles(this.currentShowStyle, newState, ((Boolean) this.doneState.getValue()).booleanValue());
    }

    @Override
    public void onTaskStart(boolean manual) {
        super.onTaskStart(manual);
        applyStyles(this.currentShowStyle, this.state.get(), false);
    }

    @Override
    public void onTaskChanging(boolean auto) {
        super.onTaskChanging(auto);
        if (!auto) {
            // Only a manual change rereads the show style for the current stage; an automatic
            // change keeps the current one. applyStyles then runs with doned true, which hides the
            // hint in state 25.
            this.currentShowStyle = getShowStyle(this.stageIndex.get());
        }
        applyStyles(this.currentShowStyle, this.state.get(), true);
    }

    @Override
    public void resetSession(AiPracticeStartRsp resp) {
        super.resetSession(resp);
        // The record layer's resetSession calls this first and reads cameraOpen afterwards.
        this.cameraOpen = AiPracticeStateHolder.userCameraOn;
        this.subtitleStyle.selected = AiPracticeStateHolder.chatRecordOn;
        this.currentShowStyle = getShowStyle(this.stageIndex.get());
    }

    public StyleSettings defaultStyleConfig() {
        return new StyleSettings(null, null, null, null, null, 31);
    }

    // 只展示语音
    public boolean isPureVoice() {
        // Only stage 0's style counts. A missing or empty style, or one matching "voice_pure",
        // makes the result follow cameraOpen; any other style gives false.
        CharSequence charSequence = getShowStyle(0);
        if (charSequence != null && charSequence.length() != 0 && !w1.a_2.e(charSequence, "voice_pure")) {
            return false;
        }
        return this.cameraOpen;
    }

    public final int resolveStyleType() {
        // A scene that fails both scene-id checks and whose create_type is neither
        // "TYPE_FROM_CHAT" nor "TYPE_TURN_TO" returns 1 directly. Every other case returns 2 for
        // pure voice, then 21 when canAiSpeakFirst holds, else 31.
        if (!j_2.w0(this.startRsp.getScene_id(), "ai_std_", false) && !j_2.w0(this.startRsp.getScene_id(), "ai_free_chat", false)) {
            AiPracticeExtraParam extraParam = this.startRsp.getExtra_param();
            String createType = extraParam != null ? extraParam.getCreate_type() : null;
            if (!w1.a_2.e(createType, "TYPE_FROM_CHAT") && !w1.a_2.e(createType, "TYPE_TURN_TO")) {
                return 1;
            }
        }
        if (isPureVoice()) {
            return 2;
        }
        if (canAiSpeakFirst()) {
            return 21;
        }
        return 31;
    }

    /**
     * Returns null when the session has no stage list or no config is found for the index.
     */
    public String getShowStyle(int stageIndex) {
        List<AiPracticeStageConfig> stages = this.startRsp.getStages();
        if (stages != null) {
            AiPracticeStageConfig config = (AiPracticeStageConfig) o_2.k0(stageIndex, stages);
            if (config != null) {
                return config.getShow_style();
            }
        }
        return null;
    }

    /**
     * Null here means no extra BGMs, so waitStyle.type is 4 outside pause.
     */
    public List getExtraBgms() {
        return null;
    }

    // 变化时, 更新样式
    public void applyStyles(String showStyle, int state, boolean doned) {
        boolean isEnded = VelroBexStateViewModel.isEndedState(state);

        List<String> bgms = this.startRsp.getBgms();
        // Example: with BGMs present the button shows in states 2, 29, 99 and 9990, but not in 0,
        // 1 or 10001.
        bgmStyle.visible = bgms != null && !bgms.isEmpty()
                && state > 1
                && state <= 9990;

        subtitleStyle.visible = w1.a_2.e(this.startRsp.getSubtitle_switch(), Boolean.TRUE)
                && !AiPracticeStateHolder.isChoiceQuestion(showStyle);

        micStyle.visible = true;

        // Hidden once ended. Its type is 5 in 99; otherwise it is 8 when extra BGMs exist and 4
        // when not.
        waitStyle.visible = !isEnded;
        if (state == 99) {
            waitStyle.type = 5;
        } else {
            Collection extraBgms = getExtraBgms();
            waitStyle.type = extraBgms != null && !extraBgms.isEmpty() ? 8 : 4;
        }

        idleStyle.visible = false;

        // Only states 25 and 35 show the pause button, with types 7 and 10; every other state
        // hides it and resets its type to 0.
        switch (state) {
            case 25 -> {
                pauseStyle.visible = true;
                pauseStyle.type = 7;
            }
            case 35 -> {
                pauseStyle.visible = true;
                pauseStyle.type = 10;
            }
            default -> {
                pauseStyle.visible = false;
                pauseStyle.type = 0;
            }
        }

        // The early returns leave only this last switch, so every control above is already set. In
        // 25, doned hides the hint, a choice question shows the gray "选择正确的答案" prompt, and
        // otherwise the light gray "点击打断" prompt with type 7 shows. In 29 the choice prompt shows
        // only for choice questions; 21 and 99 always show their hint, and other states hide it.
        switch (state) {
            case 25 -> {
                if (doned) {
                    hintStyle.visible = false;
                    return;
                }
                if (AiPracticeStateHolder.isChoiceQuestion(showStyle)) {
                    hintStyle.visible = true;
                    hintStyle.text = "选择正确的答案";
                    hintStyle.type = 0;
                    hintStyle.textColor = ColorPalette.colorGray;
                    return;
                }
                hintStyle.visible = true;
                hintStyle.text = "点击打断";
                hintStyle.type = 7;
                hintStyle.textColor = ColorPalette.colorLightGray;
            }
            case 21 -> {
                hintStyle.visible = true;
                hintStyle.type = 0;
                hintStyle.text = "请稍等";
                hintStyle.textColor = ColorPalette.colorLightGray;
            }
            case 29 -> {
                if (AiPracticeStateHolder.isChoiceQuestion(showStyle)) {
                    hintStyle.visible = true;
                    hintStyle.text = "选择正确的答案";
                    hintStyle.type = 0;
                    hintStyle.textColor = ColorPalette.colorGray;
                    return;
                }
                hintStyle.visible = false;
            }
            case 99 -> {
                hintStyle.visible = true;
                hintStyle.text = "已暂停 点击继续";
                hintStyle.type = 5;
                hintStyle.textColor = ColorPalette.colorLightGray;
            }
            default -> {
                hintStyle.visible = false;
            }
        }
    }
}
