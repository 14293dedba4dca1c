/*
 * Defines the single answer-questions article scene, exposed as ANSWER_QUESTIONS and driven by
 * AiAnswerQuestionsManager. Equality checks only the runtime type, so every instance equals every
 * other and all share one fixed hash code.
 */
package app.practice;

import com.selnetix.xiaoyu.ai.AiAnswerQuestionsManager;

public final class AnswerQuestionsPractice extends ArticlePractice {
    public static final AnswerQuestionsPractice ANSWER_QUESTIONS = new AnswerQuestionsPractice(AiAnswerQuestionsManager.class, "ai_article_question_answer", "理解课文");

    public AnswerQuestionsPractice(Class managerClass, String sceneId, String title) {
        super(managerClass, sceneId, title);
    }

    public final boolean equals(Object other) {
        return this == other || (other instanceof AnswerQuestionsPractice);
    }

    public final int hashCode() {
        return 1183984648;
    }

    public final String toString() {
        return "AnswerQuestionsPractice";
    }
}
