/*
 * A test that reads an article with stubbed speech recognition and evaluation, then opens the
 * result screen with the intent the session ends with. It checks each paragraph's score and the
 * total in the report list, and that redo reopens the confirm screen with the same article. The
 * reader stub is installed only around the session and reset in finally, so other tests are
 * unaffected. The list fills asynchronously and is matched as one joined string.
 */
package com.selnetix.xiaoyu.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.practice.ReadTextPractice;

import com.iflytek.cloud.SpeechEvaluator;
import com.selnetix.xiaoyu.AppTestSupport;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.practice.AutoConfirmPracticeActivity;
import com.selnetix.xiaoyu.res.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The result screen of the article practices: the report of a reading, and redoing the practice. */
public class CommonArticleResultActivityTest extends AppTestSupport {

    @Test
    public void readingResult_showsEachParagraphsScoreAndRedoOpensConfirm() throws Exception {
        String token = logIn("13800000005", "小东", 13);
        installCameras();
        // she reads the first line of the poem and half of the second
        server.setAsrTranscriber((start, pcm) -> voiced(pcm) ? "床前明月光疑是地上霜举头望明月" : "");
        // The evaluator's reader returns the same partial text for any pcm, so paragraph one is
        // read in full and paragraph two only half.
        SpeechEvaluator.setReader((text, pcm) -> "床前明月光疑是地上霜举头望明月");
        AiPracticeStartReq article = new AiPracticeStartReq("ai_article_passage_read2", null, null, null, null, null, null,
                "静夜思", "床前明月光，疑是地上霜。\n举头望明月，低头思故乡。", null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, 16777214 - 128 - 256, null);
        Intent result;
        try {
            result = articleSession(ReadTextPractice.READ_TEXT.createIntent(RuntimeEnvironment.getApplication(), article),
                    server.account(token).chats, 12);
        } finally {
            SpeechEvaluator.setReader(null);
        }
        CommonArticleResultActivity screen = open(CommonArticleResultActivity.class, result);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // The runUntil result is not asserted; a list that never fills fails the text check below.
        runUntil(() -> list.getChildCount() >= 2, 5000);

        String shown = String.join("|", texts(list));
        // The total is the mean of the two paragraph scores: (100 + 58) / 2 = 79, and no third
        // paragraph appears because the poem has two.
        assertTrue(shown, shown.contains("课文静夜思") && shown.contains("课文朗读总分：79 分")
                && shown.contains("第1自然段：100 分") && shown.contains("第2自然段：58 分") && !shown.contains("第3自然段"));

        // The restart button is reached through the top bar's right image.
        screen.topBar.getRightImage().performClick();
        screen.getViewModel().binding.btnRestart.performClick();
        // Redo starts AutoConfirmPracticeActivity with the same scene and article and the create
        // type TYPE_REDO.
        Intent redo = nextStartedActivity(2000);
        assertEquals(AutoConfirmPracticeActivity.class.getName(), redo.getComponent().getClassName());
        AiPracticeStartReq request = redo.getParcelableExtra("PARAMS_DATA");
        assertEquals("ai_article_passage_read2", request.getScene_id());
        assertEquals("静夜思", request.getArticle_title());
        assertEquals("TYPE_REDO", request.getCreate_type());
    }
}
