/*
 * Declares the lesson preview practice type. A request that names neither an article title nor a
 * lesson id goes to the screen built by PracticeSelectIntents. A request naming either one goes to
 * CommonArticleConfirmActivity through the base routing.
 */
package app.practice;

import android.content.Context;
import android.content.Intent;

import com.selnetix.xiaoyu.ai.AiPreviewManager;
import com.selnetix.xiaoyu.article.CommonArticleConfirmActivity;
import com.selnetix.xiaoyu.article.PreviewResultActivity;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;

import util.PracticeSelectIntents;
import kotlin.jvm.internal.Intrinsics;

public final class PreviewChinesePractice extends PracticeType {
    public static final PreviewChinesePractice PREVIEW_CHINESE = new PreviewChinesePractice("ai_preview_chinese", "课文预习", CommonArticleConfirmActivity.class, AiPreviewManager.class, PreviewResultActivity.class);

    public PreviewChinesePractice(String key, String title, Class confirmActivity, Class managerClass, Class resultActivity) {
        super(key, title, confirmActivity, managerClass, resultActivity);
    }

    @Override
    public final Intent createIntent(Context context, AiPracticeStartReq aiPracticeStartReq) {
        Intrinsics.checkNotNullParameter(context, "context");
        String article_title = aiPracticeStartReq.getArticle_title();
        // The select screen is used only when both values are null or empty. A request with title
        // "" and lesson id "12" still reaches super.createIntent, and so does one with a title and
        // no lesson id.
        if (article_title == null || article_title.length() == 0) {
            String lesson_id = aiPracticeStartReq.getLesson_id();
            if (lesson_id == null || lesson_id.length() == 0) {
                return PracticeSelectIntents.create(context, aiPracticeStartReq);
            }
        }
        return super.createIntent(context, aiPracticeStartReq);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof PreviewChinesePractice) && true;
    }

    @Override
    public final int hashCode() {
        return 1879692834;
    }

    @Override
    public final String toString() {
        return "PreviewChinesePractice";
    }
}
