package com.selnetix.xiaoyu.article;

import static org.junit.Assert.assertTrue;

import app.practice.PreviewChinesePractice;

import com.selnetix.xiaoyu.AppTestSupport;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The preview practice's result screen: the report of its questions and answers. */
public class PreviewResultActivityTest extends AppTestSupport {

    @Test
    public void previewResult_showsTheReportOfItsTurns() throws Exception {
        String token = logIn("13800000007", "小东", 13);
        String recordId = finishedPractice(token, "ai_preview_chinese", "这篇课文讲了花的学校", "花儿们在地下上学");
        server.account(token).records.get(recordId).addProperty("article_title", "花的学校");
        PreviewResultActivity screen = open(PreviewResultActivity.class, PreviewChinesePractice.PREVIEW_CHINESE
                .createResultIntent(RuntimeEnvironment.getApplication(), recordId, "ai_preview_chinese"));

        assertTrue(runUntil(() -> texts(screen.getWindow().getDecorView()).contains("共2轮问答，答对2轮"), 5000));
        List<String> shown = texts(screen.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("课文预习", "课文花的学校的预习", "问答正确率 100%")));
    }
}
