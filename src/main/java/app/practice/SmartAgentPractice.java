/*
 * Practice type created per agent id rather than as a singleton: realId serves as the type id with
 * an empty title, and agent confirm and result activities plus AiAgentPracticeManager are
 * configured. createIntent chooses between the inherited intent and AutoConfirmPracticeActivity by
 * whether the request has an event id. Equality and hashing use realId, so instances with the same
 * id are interchangeable as keys.
 */
package app.practice;

import android.content.Context;
import android.content.Intent;

import com.selnetix.xiaoyu.agent.AgentPracticeConfirmActivity;
import com.selnetix.xiaoyu.agent.AgentPracticeResultActivity;
import com.selnetix.xiaoyu.ai.AiAgentPracticeManager;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.practice.AutoConfirmPracticeActivity;

import text.StringUtils;

import support.KotlinSupport;

public final class SmartAgentPractice extends PracticeType {
    public final String realId;

    public SmartAgentPractice(String realId) {
        super(realId, "", AgentPracticeConfirmActivity.class, AiAgentPracticeManager.class, AgentPracticeResultActivity.class);
        this.realId = realId;
    }

    @Override // app.practice.PracticeType
    public Intent createIntent(Context context, AiPracticeStartReq aiPracticeStartReq) {
        KotlinSupport.checkNotNullParameter(context, "context");
        String event_id = aiPracticeStartReq.getEvent_id();
        // A non-empty event id uses the inherited intent; a null or empty one sends the request to
        // AutoConfirmPracticeActivity under PARAMS_DATA.
        if (event_id != null && event_id.length() != 0) {
            return super.createIntent(context, aiPracticeStartReq);
        }
        Intent intent = new Intent(context, AutoConfirmPracticeActivity.class);
        intent.putExtra("PARAMS_DATA", aiPracticeStartReq);
        return intent;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SmartAgentPractice)) {
            return false;
        }
        return KotlinSupport.areEqual(this.realId, ((SmartAgentPractice) other).realId);
    }

    @Override
    public int hashCode() {
        // realId must be non-null, otherwise hashCode throws NullPointerException.
        return this.realId.hashCode();
    }

    @Override
    public String toString() {
        return StringUtils.build(new StringBuilder("SmartAgentPractice(realId="), this.realId, ')');
    }
}
