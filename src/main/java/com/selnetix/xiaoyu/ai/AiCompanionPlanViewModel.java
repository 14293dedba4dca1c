package com.selnetix.xiaoyu.ai;

import com.selnetix.xiaoyu.ai.viewmodel.VelroBexPracticeViewModel;

/**
 * View model of the reading-companion plan practice: the shared practice session as is;
 * AiCompanionPlanManager drives its avatar progress ring (setProgressValue) while the plan is made.
 */
public final class AiCompanionPlanViewModel extends VelroBexPracticeViewModel {
}
