/*
 * Opens a follow-up practice when a companion practice finishes, unless the reading plan screen is
 * already open. It builds a start request for the same scene id, looks up the practice type for
 * it, and starts that type's screen, or shows a message when no screen can be created. The current
 * practice is finished in every case.
 */
package com.selnetix.xiaoyu.ai;

import account.AccountManager;
import app.common.AppUtils;
import app.practice.PracticeType;
import app.practice.PracticeTypes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.selnetix.xiaoyu.ai.manager.VelroBexPracticeManager;
import com.selnetix.xiaoyu.companion.ReadingPlanActivity;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;

public final class AiCompanionPracticeManager extends VelroBexPracticeManager<AiCompanionPracticeViewModel> {
    @Override
    public final void onPracticeFinished(
        @NonNull String sceneId,
        @NonNull String recordId,
        boolean recordFinished
    ) {
        //阅读计划页面未打开时才进入练习
        Activity activity = AccountManager
            .findActivity(ReadingPlanActivity.class);
        // The start request is built and the practice screen opened only when no
        // ReadingPlanActivity instance is found.
        if(activity == null){
        AiPracticeStartReq req = new AiPracticeStartReq(
            sceneId,
            null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null,
            16777214,
            null);
        Context ctx = getProvider().activity;
        String key = req.getScene_id();
        PracticeType type = PracticeTypes.findByKey(key);
        // A scene id with no practice type, or a type that returns no intent, shows the "in
        // testing" message instead of opening a screen.
        Intent intent = type != null ? type.createIntent(ctx, req) : null;
        if(intent == null) {
            AppUtils.showMessage("功能研发测试中，敬请期待...");
        }
        else {
            ctx.startActivity(intent);
        }
        }
        // Runs whether or not a new practice was opened, so the current practice always ends.
        finishPractice();
    }
}
