/*
 * Base for AI practice scene types that need a word list. A request matches only when its scene id
 * matches and its words list is non-empty. Creating an Intent for a request without words goes to
 * f_2.H instead of the inherited launch. The flag constructor can swap in
 * AutoConfirmPracticeActivity and AiAgentPracticeManager and always uses
 * AgentPracticeResultActivity for results, while the other constructor passes every class through.
 * Every subtype shares one icon resource.
 */
package app.practice;

import android.content.Context;
import android.content.Intent;

import com.selnetix.xiaoyu.res.R;
import com.selnetix.xiaoyu.agent.AgentPracticeResultActivity;
import com.selnetix.xiaoyu.ai.AiAgentPracticeManager;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.data.AiWordDescInfo;
import com.selnetix.xiaoyu.practice.AutoConfirmPracticeActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractAiPracticeType extends PracticeType {
    // Bit 4 and bit 8 of defaults select the default practice activity and manager.
    public AbstractAiPracticeType(String sceneId, String title, Class practiceActivityClass, Class managerClass, int defaults) {
        // Example: defaults 12 (4 | 8) replaces both passed classes, defaults 4 replaces only the
        // activity and keeps managerClass, and defaults 0 keeps both. The managerClass and
        // practiceActivityClass arguments are ignored whenever their bit is set.
        super(sceneId, title, (defaults & 4) != 0 ? AutoConfirmPracticeActivity.class : practiceActivityClass, (defaults & 8) != 0 ? AiAgentPracticeManager.class : managerClass, AgentPracticeResultActivity.class);
    }

    @Override
    public final boolean matchesRequest(AiPracticeStartReq aiPracticeStartReq) {
        if (matchesId(aiPracticeStartReq.getScene_id())) {
            List<AiWordDescInfo> words = aiPracticeStartReq.getWords();
            // A null or empty words list never matches, even when the scene id does.
            if (words != null && !words.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Integer getIconRes() {
        return Integer.valueOf(R.mipmap.app_ic_english_dictation);
    }

    @Override
    public Intent createIntent(Context context, AiPracticeStartReq aiPracticeStartReq) {
        Intrinsics.checkNotNullParameter(context, "context");
        List<AiWordDescInfo> words = aiPracticeStartReq.getWords();
        // Null and empty lists take the same fallback as in matchesRequest, so only requests
        // carrying words reach the inherited createIntent.
        if (words == null || words.isEmpty()) {
            return com.bytedance.melveren.config.f_2.H(context, aiPracticeStartReq);
        }
        return super.createIntent(context, aiPracticeStartReq);
    }

    /**
     * Unlike the flag constructor, this one takes the result activity class as given.
     */
    public AbstractAiPracticeType(String sceneId, String title, Class practiceActivityClass, Class managerClass, Class resultActivityClass) {
        super(sceneId, title, practiceActivityClass, managerClass, resultActivityClass);
    }
}
