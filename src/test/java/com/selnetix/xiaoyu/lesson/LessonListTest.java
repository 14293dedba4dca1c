/*
 * Tests the lesson lists that the 学课文 and 背单词 tiles open, for the account that TextbookAccount
 * sets up. The Chinese list shows the chosen volume's grade and its lessons by unit and asks the
 * server for the learning status. The English list offers the unit to learn next with its words.
 */
package com.selnetix.xiaoyu.lesson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.selnetix.xiaoyu.dictation.TextbookAccount;
import com.selnetix.xiaoyu.lesson.chinese.ChineseLessonListActivity;
import com.selnetix.xiaoyu.lesson.english.EnglishLessonListActivity;
import com.selnetix.xiaoyu.res.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The lesson lists the 学课文 and 背单词 tiles open: the account's textbook, its units and lessons. */
public class LessonListTest extends TextbookAccount {

    @Test
    public void chineseList_showsTheTextbooksLessonsByUnit() throws Exception {
        logInWithTextbooks();
        Intent intent = tapHomeTile("学课文");
        assertEquals(ChineseLessonListActivity.class.getName(), intent.getComponent().getClassName());

        ChineseLessonListActivity screen = open(ChineseLessonListActivity.class, intent);
        run(1500);

        // The grade label starts with the grade from the cn-3a volume; any text after it is not
        // checked.
        assertTrue(((TextView) screen.findViewById(R.id.tvGrade)).getText().toString().startsWith("三年级"));
        List<String> cards = texts(screen.findViewById(R.id.viewPager));
        assertTrue(cards.toString(), cards.containsAll(Arrays.asList("第一单元", "大青树下的小学", "花的学校")));
        // The error group stays hidden once the list has loaded.
        assertEquals(View.GONE, screen.findViewById(R.id.group_error).getVisibility());
        // Opening the list asks the server for the learning status.
        assertFalse(server.received("api/ai_lesson/sync_learning_status").isEmpty());
    }

    @Test
    public void englishList_showsTheUnitToLearnWithItsWords() throws Exception {
        logInWithTextbooks();
        Intent intent = tapHomeTile("背单词");
        assertEquals(EnglishLessonListActivity.class.getName(), intent.getComponent().getClassName());

        EnglishLessonListActivity screen = open(EnglishLessonListActivity.class, intent);
        run(1500);

        List<String> cards = texts(screen.findViewById(R.id.viewPager));
        // The card names the first unit of en-3a as the one to learn.
        assertTrue(cards.toString(), cards.contains("带你背 Unit 1 Hello 单词"));
        assertTrue(cards.toString(), cards.stream().anyMatch(t -> t.contains("ruler")));
    }
}
