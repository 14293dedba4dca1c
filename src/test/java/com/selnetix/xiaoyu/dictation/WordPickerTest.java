/*
 * Robolectric tests for the word picker that the home 语文听写 and 英语单词 tiles open. They check that
 * words chosen from a textbook lesson or typed in reach the next confirm screen as an
 * AiPracticeStartReq in the PARAMS_DATA extra, with the right scene id, and that the picker then
 * finishes. Further cases cover confirming with nothing picked, a padded Chinese textbook file,
 * switching between the English tabs, back on the first page, and units that exclude each other.
 * Each test logs in before opening the picker; shownPage reads the shown page from the fragment
 * manager, and iconOf reads icon state through Robolectric shadows.
 */
package com.selnetix.xiaoyu.dictation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.capture.PracticeSelectFragment;

import com.selnetix.xiaoyu.capture.MultiSelectDictActivity;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.res.R;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The word picker the 语文听写 and 英语单词 tiles open: words picked from the textbook or typed go to the dictation's confirm. */
public class WordPickerTest extends TextbookAccount {

    @Test
    public void lessonWordsPicked_openTheDictationConfirmWithThem() throws Exception {
        logInWithTextbooks();
        Intent picker = tapHomeTile("语文听写");
        assertEquals(MultiSelectDictActivity.class.getName(), picker.getComponent().getClassName());

        MultiSelectDictActivity screen = open(MultiSelectDictActivity.class, picker);
        // Gives the lesson list time to load before its rows are read.
        run(1500);
        ViewGroup lessons = screen.findViewById(R.id.rv_list);
        // The list holds unit and lesson header rows as well as the word rows under them.
        assertTrue(texts(lessons).containsAll(Arrays.asList("第一单元", "大青树下的小学", "早晨", "鲜艳", "打扮")));
        TextView confirm = screen.findViewById(R.id.btn_confirm);
        assertEquals("未选择", confirm.getText().toString());

        // Ticking the lesson's icon picks all of its words, so the request below carries all three
        // in lesson order.
        row(lessons, "大青树下的小学").findViewById(R.id.iv_select_word).performClick();
        run(300);
        confirm.performClick();
        Intent next = nextStartedActivity(1000);

        assertEquals(ChineseDictationConfirmActivity.class.getName(), next.getComponent().getClassName());
        AiPracticeStartReq request = next.getParcelableExtra("PARAMS_DATA");
        assertEquals("ai_teacher_chinese", request.getScene_id());
        assertEquals(Arrays.asList("早晨", "鲜艳", "打扮"), request.getInput_words());
        // After starting the confirm screen, the picker finishes itself.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void nothingPicked_confirmStartsNothing() throws Exception {
        logInWithTextbooks();
        MultiSelectDictActivity screen = open(MultiSelectDictActivity.class, tapHomeTile("语文听写"));
        run(1500);

        screen.findViewById(R.id.btn_confirm).performClick();

        // Confirming with no words picked must start no activity and must leave the picker open.
        assertNull(nextStartedActivity(500));
        assertTrue(!screen.isFinishing());
    }

    @Test
    public void textbookFileWhoseMd5StartsWith00_isListed() throws Exception {
        // the Chinese textbooks with trailing spaces, which make the file's MD5 start with two zero digits
        server.store().putResource("volume_resouce_cn", (CHINESE + " ".repeat(639)).getBytes(StandardCharsets.UTF_8));
        // A freshly logged-in account gets its cnVolume set before the picker opens, so the
        // lessons come from the padded resource stored above.
        server.account(logIn("13800000000", "小明", 13)).cnVolume = "cn-3a";
        MultiSelectDictActivity screen = open(MultiSelectDictActivity.class, tapHomeTile("语文听写"));
        assertTrue(runUntil(() -> texts(screen.findViewById(R.id.rv_list)).contains("大青树下的小学"), 3000));
    }

    /** The page the picker shows (the pager's resumed fragment). */
    private static Fragment shownPage(MultiSelectDictActivity picker) {
        // Returns the first resumed fragment in the manager's order, or null if none is resumed.
        for (Fragment page : picker.getSupportFragmentManager().getFragments()) {
            if (page.isResumed()) {
                return page;
            }
        }
        return null;
    }

    @Test
    public void englishPickerTabs_showTheirPages_andTypedWordsStartTheDictation() throws Exception {
        logInWithTextbooks();
        MultiSelectDictActivity picker = open(MultiSelectDictActivity.class, tapHomeTile("英语单词"));
        run(1500);
        // The tab views are the children of the menu view's first child, in display order.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) picker.findViewById(R.id.menu_view)).getChildAt(0);
        assertEquals(Arrays.asList("最近学习", "拍照选词", "教材选词", "自由输入"), texts(tabs));
        assertTrue(shownPage(picker) instanceof PracticeSelectFragment);

        row(tabs, "拍照选词").performClick();
        run(500);
        assertTrue(shownPage(picker) instanceof DictationPhotoFragment);
        row(tabs, "教材选词").performClick();
        run(500);
        assertTrue(shownPage(picker) instanceof PracticeSelectFragment);
        assertTrue(texts(picker.findViewById(R.id.rv_list)).contains("Unit 1 Hello"));
        row(tabs, "最近学习").performClick();
        // 最近学习 opens a separate history screen instead of switching the pager's page.
        assertEquals(EnglishDictationHistoryActivity.class.getName(), nextStartedActivity(500).getComponent().getClassName());

        row(tabs, "自由输入").performClick();
        Intent typing = nextStartedActivity(500);
        DictationInputActivity input = open(DictationInputActivity.class, typing);
        // Entering apple twice triggers the duplicate toast, and the second copy is not kept.
        for (String word : new String[] {"apple", "apple", "orange"}) {
            ((TextView) input.findViewById(R.id.et_input)).setText(word);
            input.findViewById(R.id.btn_confirm_input).performClick();
        }
        assertEquals("词语/单词已存在", ShadowToast.getTextOfLatestToast());
        input.topBar.getRightText().performClick();
        assertTrue(input.isFinishing());
        // Robolectric does not deliver activity results by itself, so the input screen's result is
        // handed back to the picker under the same intent that started it.
        shadowOf(picker).receiveResult(typing, shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());

        Intent next = nextStartedActivity(1000);
        assertEquals(EnglishWordPracticeConfirmActivity.class.getName(), next.getComponent().getClassName());
        AiPracticeStartReq request = next.getParcelableExtra("PARAMS_DATA");
        assertEquals("ai_unit_dictation", request.getScene_id());
        // The duplicate is dropped and the typed order is kept.
        assertEquals(Arrays.asList("apple", "orange"), request.getInput_words());
        assertTrue(picker.isFinishing());
    }

    @Test
    public void backOnTheFirstBookPage_closesThePicker() throws Exception {
        logInWithTextbooks();
        MultiSelectDictActivity picker = open(MultiSelectDictActivity.class, tapHomeTile("英语单词"));
        run(1500);
        assertTrue(shownPage(picker) instanceof PracticeSelectFragment);

        // Back on the first book page closes the picker instead of moving to another page.
        picker.getOnBackPressedDispatcher().onBackPressed();
        run(500);

        assertTrue(picker.isFinishing());
    }

    @Test
    public void englishUnitTapped_checksItsRowsAndClearsTheOtherUnit() throws Exception {
        logInWithTextbooks();
        MultiSelectDictActivity picker = open(MultiSelectDictActivity.class, tapHomeTile("英语单词"));
        ViewGroup units = picker.findViewById(R.id.rv_list);
        // Waits until the second unit is listed, which means both units have loaded.
        assertTrue(runUntil(() -> texts(units).contains("Unit 2 Colours"), 3000));

        // Tapping a unit's header row checks both the header and every word row under it.
        row(units, "Unit 1 Hello").performClick();
        run(300);
        assertEquals(R.drawable.ic_checked_blue_thin, iconOf(row(units, "Unit 1 Hello"), R.id.iv_select_all));
        assertEquals(R.drawable.ic_checked_blue_thin, iconOf(row(units, "ruler  n. 尺子"), R.id.iv_select));

        // Picking a second unit clears the first unit's header and its words, so only one unit
        // stays checked at a time.
        row(units, "Unit 2 Colours").performClick();
        run(300);
        assertEquals(R.drawable.ic_checked_blue_thin, iconOf(row(units, "red  adj. 红色的"), R.id.iv_select));
        assertEquals(R.drawable.ic_uncheck_ring_gray2, iconOf(row(units, "Unit 1 Hello"), R.id.iv_select_all));
        assertEquals(R.drawable.ic_uncheck_ring_gray2, iconOf(row(units, "pencil  n. 铅笔"), R.id.iv_select));
    }

    /** The drawable resource a row's icon shows. */
    private static int iconOf(View row, int iconId) {
        // getCreatedFromResId gives the resource id the drawable was loaded from, which the tests
        // compare with the checked and unchecked icons.
        return shadowOf(((ImageView) row.findViewById(iconId)).getDrawable()).getCreatedFromResId();
    }
}
