/*
 * Manager for math applied problems. Event 17 opens the applied-problem dialog instead of the base
 * handling, and messages with "turnto" or "keyword" count as turn-to messages. The middle button
 * shows the math chat for this record. The retry button either closes the session when the source
 * has more than one item, or restarts the same scene in a new activity and closes this one.
 */
package com.selnetix.xiaoyu.ai;

import app.practice.PracticeType;
import app.practice.PracticeTypes;

import dialogs.RecordTitleDialogs;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.selnetix.xiaoyu.res.R;
import com.selnetix.xiaoyu.ai.manager.VelroBexPracticeManager;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;

import org.json.JSONObject;

import app.velrobex.model.VelroBexStatusEvent;
import app.velrobex.model.AiPracticeStateHolder;

import app.dispatch.ContextHolder;

import app.practice.dialog.AiMathAppliedProblemDialogFragment;

public final class AiMathAppliedProblemManager extends VelroBexPracticeManager<AiMathAppliedProblemViewModel> {

    @Override
    public final void onEvent(@NonNull VelroBexStatusEvent event) {
        // Event 17 is consumed here and never reaches the base class.
        if (event.type == 17) {
            AiMathAppliedProblemDialogFragment.Companion.show(getFragmentManager());
            return;
        }
        super.onEvent(event);
    }

    @Override
    public final boolean isTurnTo(@NonNull JSONObject data) {
        return data.has("turnto") || data.has("keyword");
    }

    @Override
    public final void observeData() {
        super.observeData();
        // Registers for "PARAMS_RESULT" results tied to the activity's lifecycle; this has to run
        // before any result can arrive.
        getFragmentManager().setFragmentResultListener("PARAMS_RESULT", getProvider().activity, new ContextHolder(this, 15));
    }

    @Override
    public final void onControlClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.btn_middle) {
            final AiMathAppliedProblemViewModel viewModel = getViewModel();
            // State recovery runs only when the view model reports pending items; the math chat
            // dialog opens either way.
            if (viewModel.getPendingCount() > 0) {
                viewModel.tryRecoverState();
            }
            RecordTitleDialogs.showMathChat(getFragmentManager(), getStartRsp().getRecord_id(), getStartRsp().getExtra_param() != null ? getStartRsp().getExtra_param().getDisplay_title() : null);
            return;
        } else if (viewId == R.id.btn_retry) {
            // A source_size above 1 makes retry just close. A null size, or a size of 1 or less,
            // starts the same scene again.
            if (getStartRsp().getExtra_param() != null && getStartRsp().getExtra_param().getSource_size() != null) {
                int num = getStartRsp().getExtra_param().getSource_size().intValue();
                if (num > 1) {
                    finish();
                    return;
                }
            }
            // A fresh uuid makes this a new session, while the current record id is passed along
            // with it.
            final AiPracticeStartReq practiceReq = new AiPracticeStartReq(
                    getStartRsp().getScene_id(),
                    AiPracticeStateHolder.newUuid(),
                    null, null, null, null, null, null, null,
                    null, null, null,
                    1,
                    null, null, null, getStartRsp().getRecord_id(), null, null, null, null, null, null, null,
                    16707580, null);

            final PracticeType practiceType = PracticeTypes.findByKey(practiceReq.getScene_id());
            final Intent intent = practiceType != null ? practiceType.createIntent(getProvider().activity, practiceReq) : null;
            // With no matching type or intent, this session stays open.
            if (intent == null) return;

            getProvider().activity.startActivity(intent);
            // The current session is closed only after the new activity has been started.
            finish();
            return;
        }
        // Any other control falls through to the base handler.
        super.onControlClick(v);
    }

}
