/*
 * Describes the familiar-article practice as an ArticlePractice: INSTANCE pairs
 * AiFamiliarArticleManager with the key ai_article_familiar and the title 熟悉课文, and getIconRes
 * supplies a yellow search icon.
 */
package app.practice;

import com.selnetix.xiaoyu.res.R;
import com.selnetix.xiaoyu.ai.AiFamiliarArticleManager;

public final class FamiliarArticlePractice extends ArticlePractice {
    public static final FamiliarArticlePractice INSTANCE = new FamiliarArticlePractice(AiFamiliarArticleManager.class, "ai_article_familiar", "熟悉课文");

    public FamiliarArticlePractice(Class<?> artClass, String key, String title) {
        super(artClass, key, title);
    }

    @Override
    public final Integer getIconRes() {
        return Integer.valueOf(R.mipmap.app_ic_search_yellow);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality depends on class alone, so every FamiliarArticlePractice equals INSTANCE, and
        // hashCode returns one fixed value to stay consistent with that.
        return other instanceof FamiliarArticlePractice;
    }

    @Override
    public final int hashCode() {
        return -2030164598;
    }

    @Override
    public final String toString() {
        return "FamiliarArticlePractice";
    }
}
