package com.selnetix.xiaoyu.ai;

import coroutines.ViewModelScopes;

import com.selnetix.xiaoyu.ai.viewmodel.VelroBexPracticeViewModel;
import com.selnetix.xiaoyu.ai.viewmodel.VelroBexStateViewModel;
import com.selnetix.xiaoyu.data.AiPracticeStartRsp;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import app.ai.async.EnglishWordLessonSync;

import support.KotlinSupport;

import app.velrobex.model.StyleSettings;

/**
 * View model for the English word lesson; loads word info used by the manager's "word_image"
 * command.
 */
public final class AiEnglishWordLessonViewModel extends VelroBexPracticeViewModel {

    /**
     * Starts true so the first loadWordInfo call launches a load.
     */
    public final AtomicBoolean needsFetch = new AtomicBoolean(true);
    /**
     * Keyed by word string; read by the manager to find a word's picture.
     */
    public final HashMap wordInfoMap = new HashMap<>();

    @Override
    public final void onTaskStart(final boolean isRestored) {
        super.onTaskStart(isRestored);
        this.loadWordInfo();
    }

    // Launches the word info load once; needsFetch re-arms it.
    public final void loadWordInfo() {
        // Clears the flag before launching, so repeat calls from onTaskStart do nothing until
        // resetSession re-arms it.
        if (!this.needsFetch.get()) {
            return;
        }
        this.needsFetch.set(false);
        KotlinSupport.launch(ViewModelScopes.scopeOf(this), null, null, new EnglishWordLessonSync(this, null), 3);
    }

    @Override
    public final void resetSession(final AiPracticeStartRsp response) {
        super.resetSession(response);
        practiceName.setValue("\u80cc\u5355\u8bcd");
        // Re-arming here forces a fresh load for every started practice, even if an earlier load
        // ran.
        this.needsFetch.set(true);
        this.loadWordInfo();
    }

    /**
     * End dialog: congratulation text and a button to view the homework.
     */
    @Override
    public final StyleSettings defaultStyleConfig() {
        return new StyleSettings("\uD83C\uDF89恭喜！本次学习结束\n记得完成作业哦\uFF5E", "\u67e5\u770b\u4f5c\u4e1a", null, null, null, 28);
    }

    /**
     * Turns the subtitle style off once the state is an ended one.
     */
    @Override
    public final void applyStyles(final String textId, final int uiState, final boolean isInitialized) {
        super.applyStyles(textId, uiState, isInitialized);
        // Once an ended state is reached the subtitle style stays off.
        if (VelroBexStateViewModel.isEndedState(uiState)) {
            this.subtitleStyle.visible = false;
        }
    }
}
