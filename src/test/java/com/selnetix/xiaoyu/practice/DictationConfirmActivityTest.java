/*
 * Tests DictationConfirmActivity opened directly with a start request in PARAMS_DATA. openWith
 * logs in, grants camera and audio, and passes either a word list or null. rows reads back what
 * the word list displays. startAndCheck taps start, then checks that the session began, which
 * words reached practice_init and that the screen finishes. One test covers given words and the
 * other covers words typed in by hand.
 */
package com.selnetix.xiaoyu.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.selnetix.xiaoyu.AppTestSupport;
import com.selnetix.xiaoyu.ai.provider.VelroBexContainerActivity;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.data.AiPracticeStartRsp;
import com.selnetix.xiaoyu.res.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The other version's dictation confirm screen, opened by its own intent (a start request as PARAMS_DATA). */
public class DictationConfirmActivityTest extends AppTestSupport {

    private static DictationConfirmActivity openWith(List<String> words) throws Exception {
        logIn("13800000071", "小明", 13);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO");
        // The word list is the seventh constructor argument. Passing null opens the screen in its
        // custom-entry mode, titled for a custom dictation.
        AiPracticeStartReq request = new AiPracticeStartReq("ai_teacher_chinese", null, null, null, null, null, words,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                ~(1 | 1 << 6) & 0xFFFFFF, null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DictationConfirmActivity.class).putExtra("PARAMS_DATA", request);
        DictationConfirmActivity screen = open(DictationConfirmActivity.class, intent);
        // The 500 ms wait lets the list and subtitle bind before the test reads them.
        run(500);
        return screen;
    }

    private static List<String> rows(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            View text = row.findViewById(R.id.tv_content);
            // A row without a tv_content view is read as a TextView itself, which is how the
            // trailing prompt row gets picked up.
            out.add(((android.widget.TextView) (text != null ? text : row)).getText().toString());
        }
        return out;
    }

    private static void startAndCheck(DictationConfirmActivity screen, String sentWords) throws Exception {
        screen.findViewById(R.id.btn_start).performClick();
        Intent session = nextStartedActivity(3000);
        assertEquals(VelroBexContainerActivity.class.getName(), session.getComponent().getClassName());
        AiPracticeStartRsp started = session.getParcelableExtra("PARAMS_DATA");
        assertEquals("ai_teacher_chinese", started.getScene_id());
        String sent = server.received("api/ai_practice/practice_init").get(0).body;
        // input_words must match the given JSON array exactly, in the same order.
        assertTrue(sent, sent.contains("\"input_words\":" + sentWords));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void givenWords_areShownAndTheirDictationStarts() throws Exception {
        DictationConfirmActivity screen = openWith(Arrays.asList("早晨", "鲜艳", "字"));

        assertEquals("听写内容", screen.topBar.getTitle().getText().toString());
        // The subtitle counts single characters and multi-character words separately, so the three
        // items give one character and two words.
        assertEquals("即将听写 1 个字，2 个词", ((android.widget.TextView) screen.findViewById(R.id.tv_sub_title)).getText().toString());
        // An edit-prompt row follows the words, so three words give four rows.
        assertEquals(Arrays.asList("早晨", "鲜艳", "字", "点词进行编辑"), rows(screen.findViewById(R.id.rv_words)));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_oder_sequence).getVisibility());

        startAndCheck(screen, "[\"早晨\",\"鲜艳\",\"字\"]");
    }

    @Test
    public void typedWords_refuseOtherThanChineseAndStartTheDictation() throws Exception {
        DictationConfirmActivity screen = openWith(null);
        assertEquals("自定义听写", screen.topBar.getTitle().getText().toString());
        EditText input = screen.findViewById(R.id.et_edit);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layout_edit).getVisibility());

        // Each word is typed and confirmed in turn. The English word is refused with a toast and
        // left out, while both Chinese words are added.
        for (String word : new String[] {"apple", "春天", "花朵"}) {
            input.setText(word);
            screen.findViewById(R.id.btn_confirm_input).performClick();
            run(100);
            if (word.equals("apple")) {
                assertEquals("词语不能包含非汉字哦", ShadowToast.getTextOfLatestToast());
            }
        }
        assertEquals(Arrays.asList("春天", "花朵"), rows(screen.findViewById(R.id.rv_words)));
        // The top bar's right text ends editing, after which the subtitle counts the two typed
        // words.
        screen.topBar.getRightText().performClick();
        run(300);
        assertEquals("即将听写 2 个词", ((android.widget.TextView) screen.findViewById(R.id.tv_sub_title)).getText().toString());

        startAndCheck(screen, "[\"春天\",\"花朵\"]");
    }
}
