package com.selnetix.xiaoyu.ai;

import com.selnetix.xiaoyu.ai.manager.VelroBexPracticeManager;

/**
 * Recite-a-text (背诵课文) session manager: the common practice session run with
 * AiReciteTextViewModel (the reading stages, once per passage to recite).
 */
public final class AiReciteTextManager extends VelroBexPracticeManager<AiReciteTextViewModel> {
}
