/*
 * Shows the result of a text preview practice: one summary row plus a question row and a review
 * row per question, under a header with the question accuracy rate. Its builders follow the
 * preview branch of CommonArticleResultActivity, except that every header here passes false as the
 * eighth argument. It also makes the share button visible when the top bar title is set.
 */
package com.selnetix.xiaoyu.article;

import app.practice.DisplayUtils;
import app.practice.PracticeType;

import utils.FileUtils;

import app.dialog.TypedItem;

import android.view.View;

import databinding.SimpleResultBinding;

import com.selnetix.xiaoyu.data.AiPracticeQuestion;
import com.selnetix.xiaoyu.data.AiPracticeResultRsp;
import com.selnetix.xiaoyu.data.AiPreviewTextSummary;
import com.selnetix.xiaoyu.practice.SimpleResultActivity;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.practice.result.ArticleResultListItem;
import app.practice.result.ArticleResultTopInfo;

import lazy.Lazy;

import kotlin.jvm.internal.Intrinsics;

import app.crop.util.Logger2;

public final class PreviewResultActivity extends SimpleResultActivity {

    /**
     * Runs the base title setup first, then shows btnPunchShare; 0 is View.VISIBLE.
     */
    @Override
    public final void setTopBarTitle(PracticeType practiceType) {
        super.setTopBarTitle(practiceType);
        View view = ((SimpleResultBinding) getBinding()).btnPunchShare;
        view.setVisibility(0);
    }

    /**
     * Ignores practiceType and always reads the preview summary; a missing summary gives null
     * rather than an empty list, and a null question list leaves only the summary row.
     */
    @Override
    public final List buildResultItems(AiPracticeResultRsp aiPracticeResultRsp, PracticeType practiceType) {
        ArrayList arrayList;
        AiPreviewTextSummary article_summary = aiPracticeResultRsp.getArticle_summary();
        if (article_summary != null) {
            ArrayList arrayList2 = new ArrayList();
            arrayList2.add(new TypedItem(2, new ArticleResultListItem("总评", FileUtils.nonNullString(article_summary.getSummary()), true, false)));
            List<AiPracticeQuestion> questions = article_summary.getQuestions();
            if (questions != null) {
                int i10 = 0;
                for (Object obj : questions) {
                    int i11 = i10 + 1;
                    // Numbering starts at 1 because the counter is bumped before use; a negative
                    // counter means the int wrapped, and throwIndexOverflow is raised.
                    if (i10 < 0) {
                        FileUtils.throwIndexOverflow();
                        throw null;
                    }
                    AiPracticeQuestion aiPracticeQuestion = (AiPracticeQuestion) obj;
                    String formatIndex = Logger2.formatIndex(i11);
                    String question = aiPracticeQuestion.getQuestion();
                    arrayList2.add(new TypedItem(2, new ArticleResultListItem("问题" + formatIndex + "：", FileUtils.nonNullString(question == null ? "" : question), false, false)));
                    String review = aiPracticeQuestion.getReview();
                    arrayList2.add(new TypedItem(2, new ArticleResultListItem("答题" + formatIndex + "：", FileUtils.nonNullString(review != null ? review : ""), true, false)));
                    i10 = i11;
                }
            }
            arrayList = arrayList2;
        } else {
            arrayList = null;
        }
        return arrayList;
    }

    /**
     * The date comes from seconds and the duration from milliseconds; then a waiting status, an
     * unfinished practice or a scored result is checked, in that order of priority.
     */
    @Override
    public final ArticleResultTopInfo buildSummary(AiPracticeResultRsp aiPracticeResultRsp, PracticeType practiceType, boolean z10) {
        String str;
        Long take_time;
        String str2;
        // create_ts is multiplied by 1000 to get milliseconds; any formatting failure leaves the
        // date empty.
        try {
            DateFormat dateFormat2 = dateFormat;
            long create_ts = aiPracticeResultRsp.getCreate_ts();
            long j10 = 1000;
            str = dateFormat2.format(new Date(create_ts * j10));
        } catch (Exception unused) {
            str = "";
        }
        take_time = aiPracticeResultRsp.getTake_time();
        // Example: 90000 ms is 90 s, shown as 1 minute and 30 seconds; a null or sub-second
        // take_time gives no duration line.
        long longValue = (take_time != null ? take_time.longValue() : 0L) / 1000;
        if (longValue >= 60) {
            StringBuilder sb = new StringBuilder("时长 ");
            sb.append(longValue / 60);
            sb.append((char) 20998);
            long j11 = longValue % 60;
            sb.append(j11);
            sb.append((char) 31186);
            str2 = sb.toString();
        } else if (longValue <= 0) {
            str2 = null;
        } else {
            StringBuilder sb2 = new StringBuilder("时长 ");
            sb2.append(longValue);
            sb2.append((char) 31186);
            str2 = sb2.toString();
        }
        Lazy serviceLazy = DisplayUtils.serviceLazy;
        String titleText = "课文" + aiPracticeResultRsp.getArticle_title() + "的预习";
        if (Intrinsics.areEqual("waiting", aiPracticeResultRsp.getStatus())) {
            return new ArticleResultTopInfo(str, titleText, null, null, "问答与评价", null, true, false, null, null);
        }
        if (!z10) {
            return new ArticleResultTopInfo(str, titleText, null, null, "问答与评价", "本次预习问答未完成", false, false, null, null);
        }
        AiPreviewTextSummary article_summary = aiPracticeResultRsp.getArticle_summary();
        int question_count = article_summary != null ? article_summary.getQuestion_count() : 0;
        AiPreviewTextSummary article_summary2 = aiPracticeResultRsp.getArticle_summary();
        // With 3 correct out of 4 questions, 300 / 4 gives 75 percent; zero questions shows 0
        // percent without dividing.
        int correct_count = (article_summary2 != null ? article_summary2.getCorrect_count() : 0) * 100;
        return new ArticleResultTopInfo(str, titleText, question_count > 0 ? "问答正确率 " + (correct_count / question_count) + "%" : "问答正确率 0%", str2, "问答与评价", null, false, false, null, null);
    }
}
