/*
 * Defines the Chinese dictation practice type and its shared instance. Requests with no input
 * words go to a multi-select screen from DictationNavigator, and all other requests go to the
 * confirm activity. The type supplies an icon and accepts a request only when the scene id matches
 * and the word list is non-empty.
 */
package app.practice;

import android.content.Context;
import android.content.Intent;

import com.bytedance.ttnet.config.DictationNavigator;
import com.selnetix.xiaoyu.res.R;
import com.selnetix.xiaoyu.ai.AiChineseDictationManager;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.dictation.ChineseDictationConfirmActivity;
import com.selnetix.xiaoyu.dictation.ChineseDictationResultActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

public final class ChineseWordPractice extends PracticeType {
    public static final ChineseWordPractice CHINESE_WORD = new ChineseWordPractice("ai_teacher_chinese", "语文听写", ChineseDictationConfirmActivity.class, AiChineseDictationManager.class, ChineseDictationResultActivity.class);

    public ChineseWordPractice(String key, String title, Class confirmActivity, Class managerClass, Class resultActivity) {
        super(key, title, confirmActivity, managerClass, resultActivity);
    }

    @Override
    public final Intent createIntent(Context context, AiPracticeStartReq aiPracticeStartReq) {
        Intrinsics.checkNotNullParameter(context, "context");
        Collection input_words = aiPracticeStartReq.getInput_words();
        // A null or empty input word list sends the user to pick words instead of to
        // ChineseDictationConfirmActivity.
        if (input_words == null || input_words.isEmpty()) {
            return DictationNavigator.multiSelectIntent(context, aiPracticeStartReq);
        }
        return super.createIntent(context, aiPracticeStartReq);
    }

    @Override
    public final Integer getIconRes() {
        return Integer.valueOf(R.mipmap.app_ic_chinese_dictation);
    }

    @Override
    public final boolean matchesRequest(AiPracticeStartReq aiPracticeStartReq) {
        Collection words;
        // This checks getWords, not getInput_words. A request with a matching scene id but null or
        // empty words is rejected here, even though createIntent could still route it.
        return matchesId(aiPracticeStartReq.getScene_id()) && (words = aiPracticeStartReq.getWords()) != null && !words.isEmpty();
    }

    /**
     * Every ChineseWordPractice equals every other, consistent with the constant hashCode.
     * PracticeType.isAiEnabled also reports false for this class.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ChineseWordPractice) && true;
    }

    @Override
    public final int hashCode() {
        return 562516336;
    }

    @Override
    public final String toString() {
        return "ChineseWordPractice";
    }
}
