/*
 * Describes the sentence-by-sentence follow-reading practice as an ArticlePractice: INSTANCE pairs
 * AiFollowSentenceManager with the key ai_article_sentence_repeat and the title 逐句跟读, and
 * getIconRes supplies its message icon.
 */
package app.practice;

import com.selnetix.xiaoyu.res.R;
import com.selnetix.xiaoyu.ai.AiFollowSentenceManager;

public final class FollowSentencePractice extends ArticlePractice {
    public static final FollowSentencePractice INSTANCE = new FollowSentencePractice(AiFollowSentenceManager.class, "ai_article_sentence_repeat", "逐句跟读");

    public FollowSentencePractice(Class<?> artClass, String key, String title) {
        super(artClass, key, title);
    }

    @Override
    public final Integer getIconRes() {
        return Integer.valueOf(R.mipmap.app_ic_doubel_message);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any FollowSentencePractice is equal to any other, and the constant hashCode keeps equal
        // objects hashing alike.
        return other instanceof FollowSentencePractice;
    }

    @Override
    public final int hashCode() {
        return 282128465;
    }

    @Override
    public final String toString() {
        return "FollowSentencePractice";
    }
}
