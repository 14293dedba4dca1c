package com.selnetix.xiaoyu.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.practice.ReadTextPractice;

import com.selnetix.xiaoyu.AppTestSupport;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.practice.AutoConfirmPracticeActivity;
import com.selnetix.xiaoyu.res.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The result screen of the article practices: the report's scores, and redoing the practice. */
public class CommonArticleResultActivityTest extends AppTestSupport {

    @Test
    public void readingResult_showsScoresAndRedoOpensConfirm() throws Exception {
        String token = logIn("13800000005", "小东", 13);
        String recordId = finishedPractice(token, "ai_article_passage_read2", "床前明月光", "疑是地上霜");
        server.account(token).records.get(recordId).addProperty("article_title", "静夜思");
        Intent intent = ReadTextPractice.READ_TEXT.createResultIntent(RuntimeEnvironment.getApplication(), recordId,
                "ai_article_passage_read2");
        CommonArticleResultActivity screen = open(CommonArticleResultActivity.class, intent);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        runUntil(() -> list.getChildCount() >= 2, 5000);

        String shown = String.join("|", texts(list));
        assertTrue(shown, shown.contains("课文静夜思") && shown.contains("课文朗读总分：100 分")
                && shown.contains("第1自然段：100 分") && shown.contains("第2自然段：100 分"));

        screen.topBar.getRightImage().performClick();
        screen.getViewModel().binding.btnRestart.performClick();
        Intent redo = nextStartedActivity(2000);
        assertEquals(AutoConfirmPracticeActivity.class.getName(), redo.getComponent().getClassName());
        AiPracticeStartReq request = redo.getParcelableExtra("PARAMS_DATA");
        assertEquals("ai_article_passage_read2", request.getScene_id());
        assertEquals("静夜思", request.getArticle_title());
        assertEquals("TYPE_REDO", request.getCreate_type());
    }
}
