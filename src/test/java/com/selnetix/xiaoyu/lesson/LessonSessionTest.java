/*
 * Runs whole AI-teacher sessions started from the lesson lists. The English test learns unit u1's
 * two words, with every utterance read as "ruler", and checks the chat turns, the result reply,
 * the return to the main screen and the stored record. The Chinese test goes through
 * lessonQuestion: lesson list, study page, the question step, a spoken answer, the score on the
 * board, then finish. Chats are read live from the server account, and every session controller is
 * torn down in a finally block so that a failure does not leave the session running for the next
 * test.
 */
package com.selnetix.xiaoyu.lesson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.selnetix.xiaoyu.ai.provider.VelroBexContainerActivity;
import com.selnetix.xiaoyu.article.CommonArticleResultActivity;
import com.selnetix.xiaoyu.dictation.TextbookAccount;
import com.selnetix.xiaoyu.lesson.chinese.ChineseLessonListActivity;
import com.selnetix.xiaoyu.lesson.english.EnglishLessonListActivity;
import com.selnetix.xiaoyu.main.MainActivity;
import com.selnetix.xiaoyu.practice.AutoConfirmPracticeActivity;
import com.selnetix.xiaoyu.res.R;

import java.util.List;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** Lessons learned with the AI teacher, from the lesson lists to the session's end. */
public class LessonSessionTest extends TextbookAccount {

    @Test
    public void unitWords_areLearnedWithTheTeacher_thenTheMainScreenOpens() throws Exception {
        logInWithTextbooks();
        // Every utterance reads as "ruler", whatever the audio holds, so the second word is read
        // wrong.
        server.setAsrTranscriber((start, pcm) -> "ruler");
        EnglishLessonListActivity list = open(EnglishLessonListActivity.class, tapHomeTile("背单词"));
        // The start button is waited for until it exists and is shown, because the list builds its
        // cards asynchronously.
        assertTrue(runUntil(() -> list.findViewById(R.id.btnStart) != null && list.findViewById(R.id.btnStart).isShown(), 5000));
        run(600);
        touch(list.findViewById(R.id.btnStart));
        // The confirm screen starts the session itself; the intent the test takes next is the one
        // it starts.
        open(AutoConfirmPracticeActivity.class, nextStartedActivity(3000));
        ActivityController<VelroBexContainerActivity> screen = startSession(nextStartedActivity(5000));
        try {
            List<JsonObject> chats = server.account(token).chats;
            // The turns that exist before the child speaks are counted, so later turns are found
            // by index relative to this count.
            int opened = chats.size();
            // The last turn already stored is the session's automatic opening request.
            assertTrue(chats.get(opened - 1).get("is_auto_req").getAsBoolean());
            // the unit's first word is shown and taught, then the next one after her reading
            assertTrue(runUntil(() -> texts(screen.get().getWindow().getDecorView()).contains("ruler"), 10000));
            speak(1500);
            assertTrue(runUntil(() -> chats.size() > opened, 10000));
            // Her first reading is the first turn after the opening ones.
            assertEquals("ruler", chats.get(opened).get("query").getAsString());
            assertTrue(runUntil(() -> texts(screen.get().getWindow().getDecorView()).contains("pencil"), 10000));
            // The reply after her reading moves on to pencil and includes its explanation from the
            // English pack.
            assertTrue(chats.get(opened + 1).get("reply").getAsString().contains("pencil，n. 铅笔"));
            // The remaining turns are answered until the result, within the count the helper is
            // given.
            answerTurnsUntilResult(screen.get(), chats, 3);
            // she read pencil as ruler: one of the unit's two words right
            assertTrue(chats.get(chats.size() - 1).get("reply").getAsString().contains("2个单词学完了，读对1个"));
            // finishing goes back to the main screen (its second tab), in place of the session
            Intent main = finishSession(screen.get());
            assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
            // PARAMS_INDEX 1 opens the main screen on its second tab.
            assertEquals(1, main.getIntExtra("PARAMS_INDEX", -1));
            // CLEAR_TASK makes the main screen take the place of the session instead of stacking
            // on it.
            assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        } finally {
            // Runs even if an assertion fails, so the session's controller is always paused,
            // stopped and destroyed.
            screen.pause().stop().destroy();
        }
        // The unit's record names u1 and keeps the words in pack order, so pencil is second.
        assertEquals("u1", record("ai_unit_recite_words2").get("lesson_id").getAsString());
        assertEquals("pencil", record("ai_unit_recite_words2").getAsJsonArray("words").get(1).getAsJsonObject().get("word").getAsString());
    }

    @Test
    public void lessonQuestions_areAnsweredStepByStep_andTheArticleReportOpens() throws Exception {
        // the teacher asks for the lesson's words; the child names two of its three, and her score shows with the answer
        Intent result = lessonQuestion("早晨和鲜艳", "回答准确度：66分！", "早晨、鲜艳、打扮");
        // Finishing this session opens the article report screen.
        assertEquals(CommonArticleResultActivity.class.getName(), result.getComponent().getClassName());
        // The question-answer record is stored for lesson l1, the lesson opened from the list.
        assertEquals("l1", record("ai_article_question_answer").get("lesson_id").getAsString());
    }

    /**
     * Opens the first lesson's study page from the lesson list and taps its questions; in the session it opens, the
     * child answers the teacher's question by voice, her score shows, the result goes to the server and she taps
     * finish. Returns the screen the session opened.
     */
    private Intent lessonQuestion(String said, String score, String answer) throws Exception {
        logInWithTextbooks();
        // Only voiced audio is read as the answer; silence reads as empty, so nothing is heard
        // before speak().
        server.setAsrTranscriber((start, pcm) -> voiced(pcm) ? said : "");
        ChineseLessonListActivity list = open(ChineseLessonListActivity.class, tapHomeTile("学课文"));
        // tap() is retried until the lesson card exists and takes the tap, for up to 5000 ms.
        assertTrue(runUntil(() -> tap(list.getWindow().getDecorView(), "大青树下的小学"), 5000));
        SyncLessonConfirmActivity page = open(SyncLessonConfirmActivity.class, nextStartedActivity(3000));
        // The study page's fourth step opens the question session.
        assertTrue(runUntil(() -> tap(page.getWindow().getDecorView(), "4.理解课文"), 5000));
        ActivityController<VelroBexContainerActivity> screen = startSession(nextStartedActivity(5000));
        try {
            speak(1500);
            View board = screen.get().getWindow().getDecorView();
            // her score and the reference answer show on the board (qa_score)
            assertTrue(runUntil(() -> texts(board).stream().anyMatch(t -> t.contains(score)), 15000));
            // The reference answer shows as its own text on the board, with its words joined by 、.
            assertTrue(texts(board).toString(), texts(board).contains(answer));
            // Turns without a query are skipped; one turn must carry exactly what she said.
            assertTrue(server.account(token).chats.stream().anyMatch(c -> said.equals(c.has("query") ? c.get("query").getAsString() : null)));
            // The intent is taken before the finally block tears the session down.
            return finishSession(screen.get());
        } finally {
            screen.pause().stop().destroy();
        }
    }

    /** The account's record of this scene. */
    private JsonObject record(String sceneId) {
        // The first stored record of the scene is returned; orElseThrow fails the test with
        // NoSuchElementException if there is none.
        return server.account(token).records.values().stream().filter(r -> sceneId.equals(r.get("scene_id").getAsString()))
                .findFirst().orElseThrow();
    }
}
