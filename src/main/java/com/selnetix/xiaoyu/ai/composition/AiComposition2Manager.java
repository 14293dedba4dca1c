/*
 * Practice manager for the second composition mode. It finishes the practice once the finish
 * callback arrives with both ids. It turns server messages carrying a discussion text into an
 * AiCompositionDiscussionEvent for the part number from the start response. Discussion messages
 * count as a turn change, like turnto messages, and all other messages go to the base handling.
 */
package com.selnetix.xiaoyu.ai.composition;

import app.composition.AiCompositionDiscussionEvent;

import app.events.AppHost;

import com.selnetix.xiaoyu.ai.manager.VelroBexPracticeManager;
import com.selnetix.xiaoyu.data.AiPracticeExtraParam;

import org.json.JSONException;
import org.json.JSONObject;

import app.crop.util.Logger2;

import runtime.RuntimeSupport;

public final class AiComposition2Manager extends VelroBexPracticeManager<AiComposition2ViewModel> {
    @Override
    public final void onPracticeFinished(String sceneId, String recordId, boolean z) {
        RuntimeSupport.requireParam(sceneId, "sceneId");
        RuntimeSupport.requireParam(recordId, "recordId");
        finishPractice();
    }

    @Override
    public final boolean applyPracticeMessage(JSONObject object) throws JSONException {
        if (object.has("discussion")) {
            AiPracticeExtraParam extra_param = getStartRsp().getExtra_param();
            Integer part_no = extra_param != null ? extra_param.getPart_no() : null;
            // A missing extra_param or part_no yields -1, which the check below rejects.
            int partIndex = part_no != null ? part_no.intValue() : -1;
            String discussion = object.optString("discussion");
            if (discussion == null || discussion.length() == 0 || partIndex < 0) {
                Logger2.log("discussion result error==>" + partIndex + "," + discussion);
            } else {
                AppHost appHost = AppHost.instance;
                AppHost.post(new AiCompositionDiscussionEvent(partIndex, discussion));
            }
            // Returns true even for an invalid discussion, so the message is consumed and never
            // reaches the base handler.
            return true;
        }
        return super.applyPracticeMessage(object);
    }

    @Override
    public final boolean isTurnTo(JSONObject object) {
        return object.has("turnto") || object.has("discussion");
    }
}
