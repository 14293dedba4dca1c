/*
 * Turns ButtonState values from the view model into visibility and icon changes on the practice
 * screen's control buttons, and turns taps on those buttons back into status events.
 * onControlClick reads one style's type from the view model and, when it is positive, hands a
 * VelroBexStatusEvent to onEvent; the finish button goes instead to onPracticeFinished, which
 * opens the scene's result screen and finishes the host. applyStateUpdate dispatches on
 * ButtonState.location to a per-button updater, and applyAllStates runs it over every style the
 * view model holds. The chat list's adapter is attached only while the chat toggle is both visible
 * and selected, and it is cleared at practice start.
 */
package com.selnetix.xiaoyu.ai.manager;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.animation.SkipButtonAnimator;

import ai.practice.view.AiPracticeBinding;
import ai.practice.view.ChatListBindings;
import ai.practice.view.VelroBexBinding;
import ai.practice.view.VelroBexMainBinding;

import app.practice.chat.ChatMessageAdapter;

import com.selnetix.xiaoyu.res.R;
import com.selnetix.xiaoyu.ai.view.AiBottomHintView;
import com.selnetix.xiaoyu.data.AiPracticeStartRsp;

import java.util.ArrayList;
import java.util.List;

import app.practice.PracticeType;
import app.practice.PracticeTypes;

import app.velrobex.model.VelroBexStatusEvent;
import app.velrobex.model.ButtonState;

import runtime.Checks;
import lazy.LazyValue;

/**
 * 控制按钮管理器
 *
 */
public abstract class VelroBexButtonManager extends VelroBexHistoryManager {

    /**
     * Read only by the finish branch of onControlClick, where it is passed on as showCloudRecord.
     */
    public boolean recordEnabled;

    @Override
    public void onPracticeStart(AiPracticeStartRsp startParams) {
        super.onPracticeStart(startParams);
        ((ChatListBindings) getBinding().backBinding).rvChatMessage.setAdapter(null);
    }

    /**
     * When the scene id matches no PracticeType, or createResultIntent returns null, no activity
     * is started, yet finishHost still runs, so the screen always closes.
     */
    public void startPracticeActivity(String sceneId, String recordId, boolean showCloudRecord) {
        PracticeType practiceType = PracticeTypes.findByKey(sceneId);
        Intent intent = null;
        if (practiceType != null) {
            intent = practiceType.createResultIntent(getProvider().activity, recordId, sceneId);
            if (intent != null) {
                // showCloudRecord travels to the result screen under the extra key
                // "PARAMS_BOOLEAN".
                intent.putExtra("PARAMS_BOOLEAN", showCloudRecord);
            }
        }
        if (intent != null) {
            getProvider().activity.startActivity(intent);
        }
        finishHost();
    }

    /**
     * The finish button's step (VelroBexAnimManager and the leaf managers override it): opens the
     * result screen and closes this one.
     */
    public void onPracticeFinished(String sceneId, String recordId, boolean showCloudRecord) {
        startPracticeActivity(sceneId, recordId, showCloudRecord);
    }

    /**
     * Each icon button reads the type of the style named in its branch (btn_close reads
     * speakStyle, btn_bgm reads bgmStyle, and so on). A type of zero or below ignores the tap.
     * Otherwise that type becomes the event's state, with the fixed value 30 as the last argument.
     * btn_middle and btn_retry do nothing here.
     */
    public void onControlClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_close) {
            int state = getViewModel().speakStyle.type;
            // Example: speakStyle.type 0 leaves the tap ignored, while type 5 sends onEvent an
            // event whose state is 5.
            if (state <= 0) return;
            onEvent(new VelroBexStatusEvent(state, null, null, 30));
        } else if (id == R.id.btn_bgm) {
            int state = getViewModel().bgmStyle.type;
            if (state <= 0) return;
            onEvent(new VelroBexStatusEvent(state, null, null, 30));
        } else if (id == R.id.btn_record) {
            int state = getViewModel().subtitleStyle.type;
            if (state <= 0) return;
            onEvent(new VelroBexStatusEvent(state, null, null, 30));
        } else if (id == R.id.btn_history) {
            int state = getViewModel().micStyle.type;
            if (state <= 0) return;
            onEvent(new VelroBexStatusEvent(state, null, null, 30));
        } else if (id == R.id.btn_pause) {
            int state = getViewModel().waitStyle.type;
            if (state <= 0) return;
            onEvent(new VelroBexStatusEvent(state, null, null, 30));
        } else if (id == R.id.btn_tip) {
            int state = getViewModel().idleStyle.type;
            if (state <= 0) return;
            onEvent(new VelroBexStatusEvent(state, null, null, 30));
        } else if (id == R.id.btn_skip) {
            int state = getViewModel().pauseStyle.type;
            if (state <= 0) return;
            onEvent(new VelroBexStatusEvent(state, null, null, 30));
        } else if (id == R.id.btn_finish) {
            // The scene and record ids come from the start parameters, and recordEnabled supplies
            // the cloud-record flag.
            onPracticeFinished(getStartParams().getScene_id(), getStartParams().getRecord_id(), this.recordEnabled);
        } else if (id == R.id.btn_middle) {
        } else if (id == R.id.btn_retry) {
        } else if (id == R.id.tv_bottom_hint) {
            int state = getViewModel().hintStyle.type;
            if (state <= 0) return;
            onEvent(new VelroBexStatusEvent(state, null, null, 30));
        }
    }

    /**
     * すべての控制ボタンの状態を更新
     */
    public final void applyAllStates() {
        // allStyles is cast unchecked to a list of ButtonState and applied in list order. When two
        // entries share a location, the later one decides what is shown.
        for (ButtonState state : (List<ButtonState>) getViewModel().allStyles) {
            applyStateUpdate(state);
        }
    }

    /**
     * Visibility, text and text colour all come straight from the state. A hidden hint uses GONE,
     * so it takes no layout space.
     */
    public void updateHintView(ButtonState state) {
        AiBottomHintView tv = ((VelroBexBinding) getBinding().controlBinding).tvBottomHint;
        Checks.checkNotNull(tv);
        tv.setVisibility(state.visible ? View.VISIBLE : View.GONE);
        tv.setText(state.text);
        tv.setTextColor(state.textColor);
    }

    /** Shows a button state (the name some leaf managers use for applyStateUpdate). */
    public final void applyStyle(ButtonState state) {
        applyStateUpdate(state);
    }

    /**
     * 控制ボタンの状態を更新
     */
    public final void applyStateUpdate(ButtonState state) {
        // A location not listed here is ignored. For locations 11, 22 and 41 the icon is fixed and
        // only visibility follows the state. The other locations go to helpers that also pick
        // icons or attach views.
        switch (state.location) {
            case 11:
                AppCompatImageView ivClose = ((VelroBexBinding) getBinding().controlBinding).btnClose;
                Checks.checkNotNull(ivClose);
                ivClose.setVisibility(state.visible ? View.VISIBLE : View.GONE);
                ivClose.setImageResource(R.drawable.app_ic_close_practice_gray);
                break;
            case 51:
                updateHintView(state);
                break;
            case 12:
                applyBgmState(state);
                break;
            case 21:
                updateChatVisibility(state);
                break;
            case 22:
                AppCompatImageView ivHistory = ((VelroBexBinding) getBinding().controlBinding).btnHistory;
                Checks.checkNotNull(ivHistory);
                ivHistory.setVisibility(state.visible ? View.VISIBLE : View.GONE);
                ivHistory.setImageResource(R.drawable.app_ic_chat_history);
                break;
            case 31:
                updatePauseButton(state);
                break;
            case 41:
                AppCompatImageView ivAnswerTip = ((VelroBexBinding) getBinding().controlBinding).btnTip;
                Checks.checkNotNull(ivAnswerTip);
                ivAnswerTip.setVisibility(state.visible ? View.VISIBLE : View.GONE);
                ivAnswerTip.setImageResource(R.drawable.app_ic_math_answer_tip);
                break;
            case 42:
                updateSkipButton(state);
                break;
        }
    }

    /**
     * The chat list and its spacer show only when the state is visible and selected, while the
     * record toggle shows whenever the state is visible. Example: visible=true, selected=false
     * shows the toggle with the gray icon, hides the list and detaches its adapter.
     */
    public void updateChatVisibility(ButtonState state) {
        AiPracticeBinding binding = getBinding();
        // Read before any visibility changes, so the auto-scroll below fires only when the chat
        // list actually switches between shown and hidden.
        boolean wasChatting = ((ChatListBindings) binding.backBinding).rvChatMessage.getVisibility() == View.VISIBLE;
        boolean isChatting = state.visible && state.selected;

        View line = ((VelroBexMainBinding) binding.avatarBinding).spaceChatMessage;
        Checks.checkNotNullExpressionValue(line, "spaceChatMessage");
        line.setVisibility(isChatting ? View.VISIBLE : View.GONE);
        View rv = ((ChatListBindings) binding.backBinding).rvChatMessage;
        Checks.checkNotNullExpressionValue(rv, "rvChatMessage");
        rv.setVisibility(isChatting ? View.VISIBLE : View.GONE);
        View ivSwitchType = ((VelroBexBinding) binding.controlBinding).btnRecord;
        Checks.checkNotNullExpressionValue(ivSwitchType, "btnRecord");
        ivSwitchType.setVisibility(!state.visible ? View.GONE : View.VISIBLE);

        ChatMessageAdapter adapter = getViewModel().chatMessageAdapter;
        if (state.visible && state.selected) {
            // The adapter is reattached only when a different one is set, so repeated updates with
            // the chat open avoid a full rebind. notifyDataSetChanged then redraws the current
            // messages.
            if (!Checks.areEqual(((ChatListBindings) binding.backBinding).rvChatMessage.getAdapter(), adapter)) {
                ((ChatListBindings) binding.backBinding).rvChatMessage.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
        } else {
            ((ChatListBindings) binding.backBinding).rvChatMessage.setAdapter(null);
        }

        // The icon follows selected alone, so a selected but hidden state still stores the white
        // icon.
        int iconRes = state.selected ? R.drawable.app_ic_ai_chat_record_switch_white : R.drawable.app_ic_ai_chat_record_switch_gray;
        ((VelroBexBinding) binding.controlBinding).btnRecord.setImageResource(iconRes);

        if (getViewModel().autoScrollChat) {
            ArrayList messages = this.messages;
            // Example: with 5 messages and the chat just opened or closed, rvMessageList scrolls
            // to position 4. An empty list skips the scroll, which avoids position -1.
            if (!messages.isEmpty() && wasChatting != isChatting) {
                // 表示切替時に最新のメッセージまでスクロール
                ((ChatListBindings) binding.backBinding).rvMessageList.scrollToPosition(messages.size() - 1);
            }
        }
    }

    public void updatePauseButton(ButtonState state) {
        AppCompatImageView iv = ((VelroBexBinding) getBinding().controlBinding).btnPause;
        Checks.checkNotNull(iv);
        iv.setVisibility(state.visible ? View.VISIBLE : View.GONE);

        // Type 5 shows the play icon and type 8 the ring-plus icon. Every other type shows the
        // pause icon.
        int imageRes = switch (state.type) {
            case 5 -> R.drawable.app_ic_play_white;
            case 8 -> R.drawable.app_ic_ring_plus_gray;
            default -> R.drawable.app_ic_pause_gray;
        };
        iv.setImageResource(imageRes);
    }

    public void updateSkipButton(ButtonState state) {
        AppCompatImageView iv = ((VelroBexBinding) getBinding().controlBinding).btnSkip;
        Checks.checkNotNull(iv);
        iv.setVisibility(state.visible ? View.VISIBLE : View.GONE);

        // Types 7, 9 and 10 each pick an icon. Any other type yields resource 0, which clears the
        // ImageView's drawable.
        int imageResId = switch (state.type) {
            case 7 -> R.drawable.app_ic_raise_hand_gray;
            case 9 -> R.drawable.app_ic_skip_next_gray;
            case 10 -> R.drawable.app_ic_send_user_text_gray;
            default -> 0;
        };
        iv.setImageResource(imageResId);

        // アニメーションの処理
        SkipButtonAnimator animator = getLayoutConfig();
        // This is the same view as iv above, fetched again for the animator.
        View btnSkip = ((VelroBexBinding) getBinding().controlBinding).btnSkip;
        Checks.checkNotNullExpressionValue(btnSkip, "btnSkip");
        boolean toVisible = state.visible;
        animator.getClass();

        // 1. 前のアニメーションを即座にキャンセル
        LazyValue animatorLazy = animator.valueAnimator;
        ((ValueAnimator) animatorLazy.getValue()).cancel();

        // 2. 実際に状態が変化しているかチェック
        boolean currentlyVisible = btnSkip.getVisibility() == View.VISIBLE;
        if (currentlyVisible == toVisible) {
            return;
        }

        // 3. 新しいアニメーションの実行
        if (toVisible) {
            animator.targetView = btnSkip;
            // 表示開始
            ((ValueAnimator) animatorLazy.getValue()).start();
        } else {
            // すぐに非表示
            btnSkip.setVisibility(View.GONE);
        }
    }
}
