/*
 * Checks the Chinese dictation confirm screen with an account that has textbooks. openWith logs
 * in, opens the screen with the given words and lets it settle; tapWord enters edit mode by
 * tapping the row whose first character is given. The tests then edit, remove or confirm words.
 * They check the rows' texts, the visibility of views, the latest toast, and the practice_init
 * request the stub server receives when the dictation starts.
 */
package com.selnetix.xiaoyu.dictation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.drametro.views.TopBar;
import com.selnetix.xiaoyu.ai.provider.VelroBexContainerActivity;
import com.selnetix.xiaoyu.data.AiPracticeStartRsp;
import com.selnetix.xiaoyu.res.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.Received;

/** The Chinese dictation's confirm screen: the picked words, their edit mode and the start of the dictation. */
public class ChineseDictationConfirmTest extends TextbookAccount {

    private ChineseDictationConfirmActivity openWith(String... words) throws Exception {
        logInWithTextbooks();
        // confirmIntent carries the words in the given order, and that is the order input_words is
        // sent in.
        ChineseDictationConfirmActivity screen = open(ChineseDictationConfirmActivity.class, confirmIntent(Arrays.asList(words)));
        run(500);
        return screen;
    }

    private static void tapWord(ChineseDictationConfirmActivity screen, String firstChar) throws Exception {
        // Tapping a row's mask view is what enters edit mode; the 300 ms run lets the change show.
        row(screen.findViewById(R.id.rv_words), firstChar).findViewById(R.id.maskView).performClick();
        run(300);
    }

    @Test
    public void start_sendsTheWordsAndOpensTheSession() throws Exception {
        ChineseDictationConfirmActivity screen = openWith("早晨", "鲜艳", "字");
        List<String> shown = texts(screen.findViewById(R.id.rv_words));
        // Each word's characters show as separate texts, together with the edit hint 点词进行编辑.
        assertTrue(shown.containsAll(Arrays.asList("早", "晨", "鲜", "艳", "字", "点词进行编辑")));
        assertEquals("1 个字", text(screen, R.id.tv_count1));
        // 早晨, 鲜艳 and 字 count as one single character and two words.
        assertEquals("2 个词语", text(screen, R.id.tv_count2));

        screen.findViewById(R.id.btn_start).performClick();
        Intent session = nextStartedActivity(2000);

        List<Received> starts = server.received("api/ai_practice/practice_init");
        assertEquals(1, starts.size());
        // practice_init is sent exactly once, with input_words in the order given to openWith.
        assertTrue(starts.get(0).body.contains("\"input_words\":[\"早晨\",\"鲜艳\",\"字\"]"));
        assertEquals(VelroBexContainerActivity.class.getName(), session.getComponent().getClassName());
        // The session intent carries the practice_init answer as a parcelable under PARAMS_DATA.
        AiPracticeStartRsp started = session.getParcelableExtra("PARAMS_DATA");
        assertEquals("ai_teacher_chinese", started.getScene_id());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void tappedWord_isReplacedInEditMode() throws Exception {
        ChineseDictationConfirmActivity screen = openWith("早晨", "鲜艳", "字");

        tapWord(screen, "鲜");
        EditText input = screen.findViewById(R.id.et_edit);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layout_edit).getVisibility());
        // Tapping 鲜 picks 鲜艳 and puts it into the edit box, where it is replaced before being
        // confirmed.
        assertEquals("鲜艳", input.getText().toString());
        input.setText("美丽");
        screen.findViewById(R.id.btn_confirm_input).performClick();
        TopBar topBar = screen.topBar;
        // The top bar's right text leaves edit mode.
        topBar.getRightText().performClick();
        run(300);

        assertEquals(View.GONE, screen.findViewById(R.id.layout_edit).getVisibility());
        List<String> shown = texts(screen.findViewById(R.id.rv_words));
        assertTrue(shown.containsAll(Arrays.asList("美", "丽")));
        assertFalse(shown.contains("鲜"));
        screen.findViewById(R.id.btn_start).performClick();
        run(1000);
        // 美丽 takes 鲜艳's place, so the order stays 早晨, 美丽, 字.
        assertTrue(server.received("api/ai_practice/practice_init").get(0).body
                .contains("\"input_words\":[\"早晨\",\"美丽\",\"字\"]"));
    }

    @Test
    public void firstWordTypedAgain_isRefused() throws Exception {
        ChineseDictationConfirmActivity screen = openWith("早晨", "鲜艳");
        tapWord(screen, "鲜");
        EditText input = screen.findViewById(R.id.et_edit);
        input.setText("美丽");
        screen.findViewById(R.id.btn_confirm_input).performClick();
        run(300);

        // no word is picked now: the typed word is added, unless it is in the list already
        input.setText("早晨");
        screen.findViewById(R.id.btn_confirm_input).performClick();
        run(300);

        // Adding 早晨 again is refused with this toast, and the list keeps only its two words.
        assertEquals("词语/单词已存在", ShadowToast.getTextOfLatestToast());
        screen.topBar.getRightText().performClick();
        run(300);
        screen.findViewById(R.id.btn_start).performClick();
        run(1000);
        assertTrue(server.received("api/ai_practice/practice_init").get(0).body
                .contains("\"input_words\":[\"早晨\",\"美丽\"]"));
    }

    @Test
    public void backInEditMode_leavesEditModeWithTheWords() throws Exception {
        ChineseDictationConfirmActivity screen = openWith("早晨", "鲜艳");
        tapWord(screen, "早");
        // While editing, the start button is hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.btn_start).getVisibility());

        // Back in edit mode only leaves edit mode: the screen stays open and every word stays.
        screen.topBar.getLeftImage().performClick();
        run(300);

        assertFalse(screen.isFinishing());
        assertEquals(View.GONE, screen.findViewById(R.id.layout_edit).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_start).getVisibility());
        assertTrue(texts(screen.findViewById(R.id.rv_words)).containsAll(Arrays.asList("早", "晨", "鲜", "艳")));
    }

    @Test
    public void everyWordRemoved_nothingToStart() throws Exception {
        ChineseDictationConfirmActivity screen = openWith("早晨", "鲜艳");
        tapWord(screen, "早");

        for (String word : new String[] {"早晨", "鲜艳"}) {
            row(screen.findViewById(R.id.rv_words), word).findViewById(R.id.btn_remove).performClick();
            // the next tap a moment later (taps within half a second of the last one are ignored)
            run(600);
        }

        // With no word left the list is empty and the top bar's right text is hidden. Edit mode
        // stays open and start stays hidden, and no practice_init was sent.
        assertTrue(texts(screen.findViewById(R.id.rv_words)).isEmpty());
        assertEquals(View.GONE, screen.topBar.getRightText().getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layout_edit).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.btn_start).getVisibility());
        assertTrue(server.received("api/ai_practice/practice_init").isEmpty());
    }

    @Test
    public void speedChosen_isShownAndKeptForTheNextDictation() throws Exception {
        ChineseDictationConfirmActivity screen = openWith("早晨", "鲜艳");
        // The speed button starts at 中速.
        assertEquals("中速", text(screen, R.id.btn_speed));

        screen.findViewById(R.id.btn_speed).performClick();
        run(600);
        GradeRecommendFragment speeds = (GradeRecommendFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GradeRecommendFragment).findFirst().get();
        android.app.Dialog sheet = speeds.getDialog();
        // a third grader is recommended the medium speed
        assertEquals("（三年级推荐）", ((android.widget.TextView) sheet.findViewById(R.id.tv_recommend)).getText().toString());
        // Picking slow and then confirming closes the sheet and updates the button text.
        sheet.findViewById(R.id.btn_speed_slow).performClick();
        run(600);
        sheet.findViewById(R.id.btn_confirm).performClick();
        run(600);

        assertEquals("慢速", text(screen, R.id.btn_speed));
        screen.findViewById(R.id.btn_start).performClick();
        nextStartedActivity(2000);
        // The chosen speed is saved under DICTATION_SPEED_CODE, where slow is stored as 1.
        assertEquals(1, app.common.AppUtils2.getPrefInt("DICTATION_SPEED_CODE"));
    }

}
