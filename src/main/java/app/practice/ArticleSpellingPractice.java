/*
 * Registers one more article scene as a shared INSTANCE; everything except its scene id, title and
 * toString comes from ArticlePractice.
 */
package app.practice;

import com.selnetix.xiaoyu.ai.AiAgentPracticeManager;

/**
 * Article spelling scene; confirm and result screens come from ArticlePractice, the session is
 * run by the generic AiAgentPracticeManager. The code names no scene id or title for it: both take
 * the form of the other article scenes' ("ai_article_...", a verb and 课文).
 */
public final class ArticleSpellingPractice extends ArticlePractice {
    public static final ArticleSpellingPractice INSTANCE = new ArticleSpellingPractice(AiAgentPracticeManager.class, "ai_article_spelling", "默写课文");

    public ArticleSpellingPractice(Class managerClass, String sceneId, String title) {
        super(managerClass, sceneId, title);
    }

    @Override
    public String toString() {
        // A fixed name that does not depend on the scene id or title.
        return "ArticleSpellingPractice";
    }
}
