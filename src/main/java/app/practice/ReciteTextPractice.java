/*
 * Singleton practice type for scene id ai_article_recite_text2, also aliased as
 * ai_article_recite_text, with article confirm and result activities and AiReciteTextManager.
 * createIntent and matchesRequest share one rule: a request needs a non-empty article title or
 * lesson id. With either, it matches by scene id and opens the confirm activity; with neither, it
 * never matches and opens a selection screen instead. It also supplies its own icon.
 */
package app.practice;

import android.content.Context;
import android.content.Intent;

import com.selnetix.xiaoyu.R$drawable;
import com.selnetix.xiaoyu.ai.AiReciteTextManager;
import com.selnetix.xiaoyu.article.CommonArticleConfirmActivity;
import com.selnetix.xiaoyu.article.CommonArticleResultActivity;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;

import support.KotlinSupport;
import util.PracticeSelectIntents;

public final class ReciteTextPractice extends PracticeType {
    public static final ReciteTextPractice INSTANCE = new ReciteTextPractice("ai_article_recite_text2", "背诵课文", CommonArticleConfirmActivity.class, AiReciteTextManager.class, CommonArticleResultActivity.class);

    static {
        // Static initializers run in textual order, so INSTANCE is already assigned when this
        // alias is added.
        INSTANCE.aliases.add("ai_article_recite_text");
    }

    public ReciteTextPractice(String id, String title, Class confirmActivity, Class managerClass, Class resultActivity) {
        super(id, title, confirmActivity, managerClass, resultActivity);
    }

    @Override // app.practice.PracticeType
    public Intent createIntent(Context context, AiPracticeStartReq aiPracticeStartReq) {
        KotlinSupport.checkNotNullParameter(context, "context");
        String article_title = aiPracticeStartReq.getArticle_title();
        // A title alone or a lesson id alone is enough to skip selection; for example an empty
        // title with a lesson id present goes straight to CommonArticleConfirmActivity.
        if (article_title == null || article_title.length() == 0) {
            String lesson_id = aiPracticeStartReq.getLesson_id();
            if (lesson_id == null || lesson_id.length() == 0) {
                return PracticeSelectIntents.create(context, aiPracticeStartReq);
            }
        }
        Intent intent = new Intent(context, CommonArticleConfirmActivity.class);
        intent.putExtra("PARAMS_DATA", aiPracticeStartReq);
        return intent;
    }

    @Override // app.practice.PracticeType
    public boolean matchesRequest(AiPracticeStartReq data) {
        // With neither a title nor a lesson id this type never matches, whatever the scene id;
        // otherwise the result comes from matchesId.
        String article_title = data.getArticle_title();
        if (article_title == null || article_title.length() == 0) {
            String lesson_id = data.getLesson_id();
            if (lesson_id == null || lesson_id.length() == 0) {
                return false;
            }
        }
        return matchesId(data.getScene_id());
    }

    @Override // app.practice.PracticeType
    public Integer getIconRes() {
        // Boxed so callers can receive a drawable resource id through the Integer return type.
        return Integer.valueOf(R$drawable.app_ic_assisting_reading);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReciteTextPractice)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -424340620;
    }

    @Override
    public String toString() {
        return "ReciteTextPractice";
    }
}
