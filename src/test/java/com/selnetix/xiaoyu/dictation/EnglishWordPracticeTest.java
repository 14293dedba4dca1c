/*
 * Checks the English word practice confirm screen and the screens it opens: the unit picker, word
 * lookup and practice history. openWith builds a start request for the ai_unit_dictation scene
 * whose words carry only their text, then opens the confirm screen with it, so tests start from a
 * known word list without using the picker. The picker and the history hand words back through
 * activity results. The tests deliver these to the confirm screen themselves with receiveResult,
 * and the subtitle's count follows the length of the list.
 */
package com.selnetix.xiaoyu.dictation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import app.practice.EnglishDictationPractice;

import com.google.gson.JsonParser;
import com.selnetix.xiaoyu.capture.MultiSelectDictActivity;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.data.AiWordDescInfo;
import com.selnetix.xiaoyu.res.R;
import com.selnetix.xiaoyu.word.FenmeNiaActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** English word practice (the 英语单词 tile): a unit's words to the practice, the type list, word lookup and history. */
public class EnglishWordPracticeTest extends TextbookAccount {

    private EnglishWordPracticeConfirmActivity openWith(String... words) {
        // Each word becomes an AiWordDescInfo built from its text alone, with null for the other
        // two arguments.
        List<AiWordDescInfo> infos = new java.util.ArrayList<>();
        for (String word : words) {
            infos.add(new AiWordDescInfo(word, null, null));
        }
        // Only the scene id, the word list and the final int are set; every other argument of the
        // request is null.
        AiPracticeStartReq request = new AiPracticeStartReq("ai_unit_dictation", null, null, null, null, null, null,
                null, null, null, null, infos, null, null, null, null, null, null, null, null, null, null, null, null,
                ~(1 | 1 << 11) & 0xFFFFFF, null);
        return open(EnglishWordPracticeConfirmActivity.class,
                EnglishDictationPractice.ENGLISH_DICTATION.createIntent(RuntimeEnvironment.getApplication(), request));
    }

    @Test
    public void unitPicked_startsTheDictationWithItsWords() throws Exception {
        logInWithTextbooks();
        // tapHomeTile returns the intent that the 英语单词 tile started, and the picker is opened from
        // it.
        MultiSelectDictActivity picker = open(MultiSelectDictActivity.class, tapHomeTile("英语单词"));
        run(1500);
        row(picker.findViewById(R.id.rv_list), "Unit 1 Hello").performClick();
        run(300);
        picker.findViewById(R.id.btn_confirm).performClick();
        EnglishWordPracticeConfirmActivity confirm = open(EnglishWordPracticeConfirmActivity.class, nextStartedActivity(1000));
        run(500);
        // The picked unit yields two words, and the subtitle counts them.
        assertEquals("学习 2 个单词", text(confirm, R.id.tv_sub_title));
        assertEquals("听写单词", text(confirm, R.id.tv_confirm_title));

        confirm.findViewById(R.id.btn_start).performClick();
        Intent session = nextStartedActivity(2000);

        String sent = server.received("api/ai_practice/practice_init").get(0).body;
        assertTrue(sent, sent.contains("\"scene_id\":\"ai_unit_dictation\""));
        // Words picked from a unit carry their interpretation into the request, unlike the bare
        // words built by openWith.
        assertTrue(sent, sent.contains("\"word\":\"ruler\",\"interpretation\":\"n. 尺子\""));
        assertTrue(sent, sent.contains("\"word\":\"pencil\""));
        assertTrue(session.getComponent().getClassName().endsWith("VelroBexContainerActivity"));
    }

    @Test
    public void addWordsTile_appendsAUnitPickedInTheEnglishPicker() throws Exception {
        logInWithTextbooks();
        EnglishWordPracticeConfirmActivity confirm = openWith("ruler", "pencil");
        run(500);
        ViewGroup words = confirm.findViewById(R.id.rv_words);
        // The add tile sits after the words, as the last row of the list.
        assertEquals(Arrays.asList("ruler", "pencil", "添加单词"), texts(words));

        row(words, "添加单词").performClick();
        Intent opened = nextStartedActivity(1000);
        MultiSelectDictActivity picker = open(MultiSelectDictActivity.class, opened);
        run(1500);
        // The English picker's menu offers four ways to choose words.
        assertEquals(Arrays.asList("最近学习", "拍照选词", "教材选词", "自由输入"),
                texts(((ViewGroup) picker.findViewById(R.id.menu_view)).getChildAt(0)));
        row(picker.findViewById(R.id.rv_list), "Unit 2 Colours").performClick();
        run(300);
        picker.findViewById(R.id.btn_confirm).performClick();
        // the picker hands the words back rather than starting a practice
        assertTrue(picker.isFinishing());
        // Nothing starts within 300 ms of confirming, so the picker only returned its result.
        assertNull(nextStartedActivity(300));

        // The picker's result is not delivered to the confirm screen by itself, so the test passes
        // its code and intent back under the intent that opened it.
        shadowOf(confirm).receiveResult(opened, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        run(300);
        // Unit 2's words are appended after the existing ones and before the add tile, each shown
        // with its meaning.
        assertEquals(Arrays.asList("ruler", "pencil", "red adj. 红色的", "green adj. 绿色的", "添加单词"), texts(words));
        // The two earlier words plus the two appended words make four.
        assertEquals("学习 4 个单词", text(confirm, R.id.tv_sub_title));
    }

    @Test
    public void lookUp_showsEachWordsMeaningAndSpeaksIt() throws Exception {
        logInWithTextbooks();
        // The stub store holds this entry for ruler only, so the meaning, phonetic and sentence
        // checks are all about ruler.
        server.store().putWord("ruler", JsonParser.parseString("{\"fayin\":{\"gb\":\"ˈruːlə\",\"us\":\"ˈruːlər\","
                + "\"voice_style_us\":\"us\",\"voice_style_gb\":\"gb\",\"eval_threshold\":60},"
                + "\"meanings\":[{\"meaning\":\"n. 尺子\",\"sentence\":\"This is my ruler.\"}]}").getAsJsonObject());
        EnglishWordPracticeConfirmActivity confirm = openWith("ruler", "pencil");
        run(500);
        // btn_confirm_back brings up the list of practice types; the 600 ms wait also clears the
        // half-second tap guard before the next tap.
        confirm.findViewById(R.id.btn_confirm_back).performClick();
        run(600);

        row(confirm.findViewById(R.id.rv_types), "查一查").performClick();
        FenmeNiaActivity lookup = open(FenmeNiaActivity.class, nextStartedActivity(1000));
        ViewGroup list = lookup.findViewById(R.id.rv_list);
        // The meaning is numbered from 1 once the en_word request has returned.
        assertTrue(runUntil(() -> texts(list).contains("1. n. 尺子"), 3000));
        assertTrue(texts(lookup.findViewById(R.id.vp_words)).containsAll(Arrays.asList("ruler", "pencil")));
        assertTrue(texts(list).containsAll(Arrays.asList("/ˈruːlə/", "This is my ruler.")));
        assertTrue(server.received("api/ai_chat/en_word").get(0).body.contains("\"word\":\"ruler\""));

        // a moment after the last tap (taps within half a second of it are ignored)
        run(600);
        lookup.findViewById(R.id.btn_pronunciation1).performClick();
        // the engine plays the word (paced by its length) until it is done
        assertEquals(1, lookup.currentTask.activeCount.get());
        assertTrue(runUntil(() -> lookup.currentTask.activeCount.get() == 0, 3000));
    }

    @Test
    public void history_addsAPractisedWord() throws Exception {
        logInWithTextbooks();
        server.addRecord(token, JsonParser.parseString("{\"scene_id\":\"ai_unit_dictation\","
                + "\"words\":[{\"word\":\"apple\",\"interpretation\":\"n. 苹果\"}]}").getAsJsonObject());
        EnglishWordPracticeConfirmActivity confirm = openWith("ruler", "pencil");
        run(500);

        confirm.findViewById(R.id.btn_history).performClick();
        Intent opened = nextStartedActivity(1000);
        Activity history = open(EnglishDictationHistoryActivity.class, opened);
        ViewGroup words = history.findViewById(R.id.rv_list);
        // History rows show a word and its interpretation separated by two spaces.
        assertTrue(runUntil(() -> texts(words).contains("apple  n. 苹果"), 3000));
        TextView add = history.findViewById(R.id.btn_confirm);
        add.performClick();
        // With nothing selected, the add button leaves the history open.
        assertFalse(history.isFinishing());
        row(words, "apple  n. 苹果").performClick();
        // Selecting the row makes the button's label count one word.
        assertEquals("添加 1 个单词", add.getText().toString());
        add.performClick();
        assertTrue(history.isFinishing());

        shadowOf(confirm).receiveResult(opened, Activity.RESULT_OK, shadowOf(history).getResultIntent());
        run(300);
        // ruler and pencil plus apple from the history make three words.
        assertEquals("学习 3 个单词", text(confirm, R.id.tv_sub_title));
    }
}
