/*
 * Singleton practice type for scene id ai_unit_recite_words2, managed by
 * AiEnglishWordLessonManager with flag value 20, that also lists ai_unit_recite_words among its
 * aliases. createIntent routes every request to AutoConfirmPracticeActivity under PARAMS_DATA, and
 * equality depends only on the class.
 */
package app.practice;

import android.content.Context;
import android.content.Intent;

import com.selnetix.xiaoyu.ai.AiEnglishWordLessonManager;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.practice.AutoConfirmPracticeActivity;

import support.KotlinSupport;

public final class EnglishWordLessonPractice extends AbstractAiPracticeType {
    /**
     * Flag value is 20 here, unlike the 28 used by the English types without a manager class.
     */
    public static final EnglishWordLessonPractice INSTANCE = new EnglishWordLessonPractice("ai_unit_recite_words2", "背单词", null, AiEnglishWordLessonManager.class, 20);

    static {
        // Static initializers run in textual order, so this block sees INSTANCE already assigned;
        // placed above the field it would dereference null.
        INSTANCE.aliases.add("ai_unit_recite_words");
    }

    public EnglishWordLessonPractice(String id, String title, Class confirmActivity, Class managerClass, int mask) {
        super(id, title, confirmActivity, managerClass, mask);
    }

    @Override // app.practice.PracticeType
    public Intent createIntent(Context context, AiPracticeStartReq aiPracticeStartReq) {
        KotlinSupport.checkNotNullParameter(context, "context");
        // Only the context is checked; the request is passed on as the extra without inspection.
        Intent intent = new Intent(context, AutoConfirmPracticeActivity.class);
        intent.putExtra("PARAMS_DATA", aiPracticeStartReq);
        return intent;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EnglishWordLessonPractice)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -2116405813;
    }

    @Override
    public String toString() {
        return "EnglishWordLessonPractice";
    }
}
