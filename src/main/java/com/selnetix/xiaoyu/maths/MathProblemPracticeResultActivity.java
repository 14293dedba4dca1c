/*
 * Turns a math word-problem practice result into what SimpleResultActivity shows. buildResultItems
 * maps the result's summary into typed list rows. buildSummary builds the header info with date,
 * problem type, duration and a 学习小结 heading, which changes with the result's status and
 * completion. setupTopBar hides the restart button after the base setup.
 */
package com.selnetix.xiaoyu.maths;

import androidx.appcompat.widget.AppCompatTextView;

import com.selnetix.xiaoyu.data.AiPracticeResultRsp;
import com.selnetix.xiaoyu.data.MathAppliedProblemResult;
import com.selnetix.xiaoyu.data.PracticeResultSummaryItem;
import com.selnetix.xiaoyu.practice.SimpleResultActivity;
import com.drametro.views.TopBar;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.practice.PracticeType;

import app.practice.result.ArticleResultListItem;
import app.practice.result.ArticleResultTopInfo;

import app.dialog.TypedItem;

import utils.FileUtils;

public final class MathProblemPracticeResultActivity extends SimpleResultActivity {
    @Override
    public final List buildResultItems(AiPracticeResultRsp aiPracticeResultRsp, PracticeType practiceType) {
        List<PracticeResultSummaryItem> summary;
        MathAppliedProblemResult mathAppliedProblemResult = aiPracticeResultRsp.getMath_applied_problem_result();
        // Returns null when the response has no word-problem result or that result has no summary.
        // An empty summary instead gives an empty list.
        if (mathAppliedProblemResult == null || (summary = mathAppliedProblemResult.getSummary()) == null) {
            return null;
        }
        List<PracticeResultSummaryItem> list = summary;
        ArrayList arrayList = new ArrayList();
        for (PracticeResultSummaryItem practiceResultSummaryItem : list) {
            String title = practiceResultSummaryItem.getTitle();
            String content = practiceResultSummaryItem.getContent();
            // A missing content becomes an empty string before parsing, while a null title is
            // passed through unchanged.
            if (content == null) {
                content = "";
            }
            arrayList.add(new TypedItem(9, new ArticleResultListItem(title, FileUtils.parseContent(content), false, false)));
        }
        return arrayList;
    }

    @Override
    public final ArticleResultTopInfo buildSummary(AiPracticeResultRsp aiPracticeResultRsp, PracticeType practiceType, boolean completed) {
        String date = "";
        try {
            DateFormat format = dateFormat;
            // create_ts is in seconds and is scaled to milliseconds. Any exception while
            // formatting leaves the date as the empty string set above.
            String formatted = format.format(new Date(aiPracticeResultRsp.getCreate_ts() * 1000L));
            date = formatted;
        } catch (Exception e) {}

        Long take_time = aiPracticeResultRsp.getTake_time();
        // take_time is read as milliseconds, and a missing value counts as zero. For 125000 ms:
        // seconds is 125, minutes 2 and the remainder 5, giving 时长 2分5秒. 45000 ms gives 时长 45秒,
        // and anything under 1000 ms leaves time null.
        long longValue = take_time != null ? take_time.longValue() : 0L;
        long seconds = longValue / 1000;
        long minutes = seconds / 60;
        long remainingSeconds = seconds % 60;
        String time = null;

        if (minutes >= 1) {
            StringBuilder builder = new StringBuilder("时长 ");
            builder.append(minutes);
            builder.append('分');
            builder.append(remainingSeconds);
            builder.append('秒');
            time = builder.toString();
        } else if (seconds > 0) {
            StringBuilder builder = new StringBuilder("时长 ");
            builder.append(seconds);
            builder.append('秒');
            time = builder.toString();
        }

        MathAppliedProblemResult mathAppliedProblemResult = aiPracticeResultRsp.getMath_applied_problem_result();
        String type = mathAppliedProblemResult != null ? mathAppliedProblemResult.getType() : null;
        if (type == null) {
            // Falls back to this label when there is no word-problem result or its type is null.
            type = "数学题";
        }

        // The waiting check runs before the completion check, so a waiting result always gets the
        // pending layout. Both the pending and the unfinished cases drop the duration, which only
        // a completed result shows.
        if ("waiting".equals(aiPracticeResultRsp.getStatus())) {
            return new ArticleResultTopInfo(date, type, null, null, "学习小结", null, true, true, null, null);
        }

        if (!completed) {
            return new ArticleResultTopInfo(date, type, null, null, "学习小结", "本次应用解题未完成", false, true, null, null);
        }

        return new ArticleResultTopInfo(date, type, time, null, "学习小结", null, false, true, null, null);
    }

    @Override
    public final void setupTopBar(TopBar topBar) {
        super.setupTopBar(topBar);
        AppCompatTextView btnRestart = getViewModel().binding.btnRestart;
        btnRestart.setVisibility(8);
    }
}
