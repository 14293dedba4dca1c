package app.practice;

import com.selnetix.xiaoyu.ai.AiAgentPracticeManager;

/**
 * Article spelling scene; confirm and result screens come from ArticlePractice, the session is
 * run by the generic AiAgentPracticeManager. The code names no scene id or title for it, so the
 * entry carries none (it matches no id).
 */
public final class ArticleSpellingPractice extends ArticlePractice {
    public static final ArticleSpellingPractice INSTANCE = new ArticleSpellingPractice(AiAgentPracticeManager.class, null, null);

    public ArticleSpellingPractice(Class managerClass, String sceneId, String title) {
        super(managerClass, sceneId, title);
    }

    @Override
    public String toString() {
        return "ArticleSpellingPractice";
    }
}
