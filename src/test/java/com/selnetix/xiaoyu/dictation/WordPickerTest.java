package com.selnetix.xiaoyu.dictation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selnetix.xiaoyu.capture.MultiSelectDictActivity;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.res.R;

import java.util.Arrays;

import org.junit.Test;

/** The word picker the 语文听写 tile opens: words picked from the account's textbook go to the dictation's confirm. */
public class WordPickerTest extends TextbookAccount {

    @Test
    public void lessonWordsPicked_openTheDictationConfirmWithThem() throws Exception {
        logInWithTextbooks();
        Intent picker = tapHomeTile("语文听写");
        assertEquals(MultiSelectDictActivity.class.getName(), picker.getComponent().getClassName());

        MultiSelectDictActivity screen = open(MultiSelectDictActivity.class, picker);
        run(1500);
        ViewGroup lessons = screen.findViewById(R.id.rv_list);
        assertTrue(texts(lessons).containsAll(Arrays.asList("第一单元", "大青树下的小学", "早晨", "鲜艳", "打扮")));
        TextView confirm = screen.findViewById(R.id.btn_confirm);
        assertEquals("未选择", confirm.getText().toString());

        row(lessons, "大青树下的小学").findViewById(R.id.iv_select_word).performClick();
        run(300);
        confirm.performClick();
        Intent next = nextStartedActivity(1000);

        assertEquals(ChineseDictationConfirmActivity.class.getName(), next.getComponent().getClassName());
        AiPracticeStartReq request = next.getParcelableExtra("PARAMS_DATA");
        assertEquals("ai_teacher_chinese", request.getScene_id());
        assertEquals(Arrays.asList("早晨", "鲜艳", "打扮"), request.getInput_words());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void nothingPicked_confirmStartsNothing() throws Exception {
        logInWithTextbooks();
        MultiSelectDictActivity screen = open(MultiSelectDictActivity.class, tapHomeTile("语文听写"));
        run(1500);

        screen.findViewById(R.id.btn_confirm).performClick();

        assertNull(nextStartedActivity(500));
        assertTrue(!screen.isFinishing());
    }
}
