package com.selnetix.xiaoyu.ai;

import com.selnetix.xiaoyu.ai.manager.VelroBexPracticeManager;

/**
 * English word dictation and writing (听写单词 / 默写单词) session manager: the common practice
 * session run with AiEnglishDictationViewModel (voice-only stages, photo check at the end).
 */
public final class AiEnglishDictationManager extends VelroBexPracticeManager<AiEnglishDictationViewModel> {
}
