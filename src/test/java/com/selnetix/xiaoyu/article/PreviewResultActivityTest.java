/*
 * Logs in, has the fake server's speech recogniser answer from a fixed script, runs a preview
 * session on a two-line poem, and checks the report screen the session ends on. The recogniser
 * picks its reply from how many chats already carry a query, so each spoken turn gets the next
 * scripted line. The report must count only the two question turns and leave out the getting-ready
 * reply.
 */
package com.selnetix.xiaoyu.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.practice.PreviewChinesePractice;

import com.google.gson.JsonObject;
import com.selnetix.xiaoyu.AppTestSupport;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The preview practice's result screen: the report of the questions the child answered on the article. */
@Config(qualifiers = "w411dp-h891dp")
public class PreviewResultActivityTest extends AppTestSupport {

    @Test
    public void previewResult_showsTheReportOfTheTurnsOnTheArticle() throws Exception {
        String token = logIn("13800000007", "小东", 13);
        installCameras();
        // she gets ready, reads half the poem through, then names a word of it she does not know
        List<String> answers = List.of("准备好了", "床前明月光", "明月");
        List<JsonObject> chats = server.account(token).chats;
        server.setAsrTranscriber((start, pcm) -> {
            synchronized (server.store()) {
                // The index is the number of chats that have a query, capped at 2. So 0 gives
                // 准备好了, 1 gives 床前明月光, and 2 or more gives 明月, while silent audio gives empty
                // text. The count is taken while holding server.store()'s monitor, so no other
                // holder of that monitor changes the chats in the middle of it.
                return voiced(pcm) ? answers.get((int) Math.min(chats.stream().filter(c -> c.has("query")).count(), 2)) : "";
            }
        });
        AiPracticeStartReq article = new AiPracticeStartReq(PreviewChinesePractice.PREVIEW_CHINESE.key, null, null, null, null, null,
                null, "静夜思", "床前明月光，疑是地上霜。", null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, 16777214 - 128 - 256, null);
        // The session must end by starting the report screen; its intent is checked and then
        // opened.
        Intent result = articleSession(PreviewChinesePractice.PREVIEW_CHINESE.createIntent(RuntimeEnvironment.getApplication(), article), chats, 8);
        assertEquals(PreviewResultActivity.class.getName(), result.getComponent().getClassName());
        PreviewResultActivity screen = open(PreviewResultActivity.class, result);

        // the teacher scored her reading 50 and her word 100; getting ready is no question
        assertTrue(runUntil(() -> texts(screen.getWindow().getDecorView()).contains("明月"), 5000));
        List<String> shown = texts(screen.getWindow().getDecorView());
        // 读对5字，共10字 follows from the poem: 床前明月光疑是地上霜 has ten characters without punctuation, and
        // the line read is the first five. 问答正确率 50% is one right turn out of two.
        assertTrue(shown.toString(), shown.containsAll(List.of("课文预习", "课文静夜思的预习", "问答正确率 50%", "共2轮问答，答对1轮", "床前明月光", "明月",
                "通读完了，读对5字，共10字。")) && !shown.contains("准备好了"));
    }
}
