/*
 * Declares the read-aloud practice type on ArticlePractice, which receives the manager class, key
 * and title. This type adds an icon and a second accepted scene id.
 */
package app.practice;

import com.selnetix.xiaoyu.res.R;
import com.selnetix.xiaoyu.ai.AiReadTextManager;

public final class ReadTextPractice extends ArticlePractice {
    public static final ReadTextPractice READ_TEXT = new ReadTextPractice(AiReadTextManager.class, "ai_article_passage_read2", "朗读课文");

    static {
        // This is added after READ_TEXT exists, so findByKey maps "ai_article_passage_read" to
        // this instance as well as the key that ends in 2.
        READ_TEXT.aliases.add("ai_article_passage_read");
    }

    public ReadTextPractice(Class managerClass, String key, String title) {
        super(managerClass, key, title);
    }

    @Override
    public final Integer getIconRes() {
        return Integer.valueOf(R.mipmap.app_ic_megaphone_red_yellow);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ReadTextPractice) && true;
    }

    @Override
    public final int hashCode() {
        return -886903424;
    }

    @Override
    public final String toString() {
        return "ReadTextPractice";
    }
}
