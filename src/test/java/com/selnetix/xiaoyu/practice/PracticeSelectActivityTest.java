/*
 * Checks that the read-text practice started without an article is routed to
 * PracticeSelectActivity. That screen then shows a visible textbook content page tagged with the
 * scene id.
 */
package com.selnetix.xiaoyu.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.practice.ReadTextPractice;
import app.textbook.select.TextbookContentPage;

import com.selnetix.xiaoyu.AppTestSupport;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The lesson picker an article practice opens when it was started without an article. */
public class PracticeSelectActivityTest extends AppTestSupport {

    @Test
    public void articlePracticeWithoutArticle_showsTheTextbookPage() throws Exception {
        logIn("13800000021", "小明", 13);
        Intent intent = ReadTextPractice.READ_TEXT.createIntent(RuntimeEnvironment.getApplication(),
                new AiPracticeStartReq("ai_article_passage_read2", "", null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, ~1, null));
        // The intent's target is checked before opening, so a wrong route fails here rather than
        // inside the picker.
        assertEquals(PracticeSelectActivity.class.getName(), intent.getComponent().getClassName());

        PracticeSelectActivity screen = open(PracticeSelectActivity.class, intent);
        // Two seconds let the textbook page load and attach before it is looked up.
        run(2000);

        // The page is found by the scene id ai_article_passage_read2 used as its fragment tag.
        Fragment page = screen.getSupportFragmentManager().findFragmentByTag("ai_article_passage_read2");
        assertTrue(page instanceof TextbookContentPage);
        assertTrue(page.isVisible());
    }
}
