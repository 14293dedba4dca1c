/*
 * Singleton practice type for scene id ai_oral_practice_en with no confirm activity, no manager
 * class and flag value 28. createIntent sends the request straight to AutoConfirmPracticeActivity
 * under the PARAMS_DATA extra, and any two instances compare equal.
 */
package app.practice;

import android.content.Context;
import android.content.Intent;

import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.practice.AutoConfirmPracticeActivity;

import support.KotlinSupport;

public final class EnglishSpokenPractice extends AbstractAiPracticeType {
    public static final EnglishSpokenPractice INSTANCE = new EnglishSpokenPractice("ai_oral_practice_en", "英语对话", null, null, 28);

    public EnglishSpokenPractice(String id, String title, Class confirmActivity, Class managerClass, int mask) {
        super(id, title, confirmActivity, managerClass, mask);
    }

    @Override // app.practice.PracticeType
    public Intent createIntent(Context context, AiPracticeStartReq aiPracticeStartReq) {
        KotlinSupport.checkNotNullParameter(context, "context");
        // The confirm screen is AutoConfirmPracticeActivity for every request; no field of the
        // request changes the target.
        Intent intent = new Intent(context, AutoConfirmPracticeActivity.class);
        intent.putExtra("PARAMS_DATA", aiPracticeStartReq);
        return intent;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EnglishSpokenPractice)) {
            return false;
        }
        // Equality rests on class alone, consistent with the fixed hash code below.
        return true;
    }

    @Override
    public int hashCode() {
        return -1112283317;
    }

    @Override
    public String toString() {
        return "EnglishSpokenPractice";
    }
}
