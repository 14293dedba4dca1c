/*
 * Describes the good-words-and-sentences practice as an ArticlePractice: INSTANCE links
 * AiGoodFragmentsManager to the key ai_article_good_fragments and the title 好词好句, and getIconRes
 * returns a dark blue pen icon.
 */
package app.practice;

import com.selnetix.xiaoyu.res.R;
import com.selnetix.xiaoyu.ai.AiGoodFragmentsManager;

public final class GoodFragmentsPractice extends ArticlePractice {
    public static final GoodFragmentsPractice INSTANCE = new GoodFragmentsPractice(AiGoodFragmentsManager.class, "ai_article_good_fragments", "好词好句");

    public GoodFragmentsPractice(Class<?> artClass, String key, String title) {
        super(artClass, key, title);
    }

    @Override
    public final Integer getIconRes() {
        return Integer.valueOf(R.mipmap.app_ic_pen_dark_blue);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any other GoodFragmentsPractice counts as equal, which the fixed hashCode value matches.
        return other instanceof GoodFragmentsPractice;
    }

    @Override
    public final int hashCode() {
        return 715956543;
    }

    @Override
    public final String toString() {
        return "GoodFragmentsPractice";
    }
}
