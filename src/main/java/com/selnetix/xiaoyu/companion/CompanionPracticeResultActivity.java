/*
 * Turns an AiPracticeResultRsp into the companion result screen through the SimpleResultActivity
 * hooks. The template summary becomes the list body, and timestamps, title and status become the
 * header. The task type, or failing that the scene's practice type, becomes the top-bar title.
 */
package com.selnetix.xiaoyu.companion;

import app.practice.PracticeType;
import app.practice.PracticeTypes;

import app.dialog.TypedItem;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.selnetix.xiaoyu.data.AiPracticeResultRsp;
import com.selnetix.xiaoyu.data.TplPracticeResult;
import com.selnetix.xiaoyu.practice.SimpleResultActivity;
import com.drametro.views.TopBar;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.practice.result.ArticleResultListItem;
import app.practice.result.ArticleResultTopInfo;

import w1.a_2;

import format.FormatUtil;

public final class CompanionPracticeResultActivity extends SimpleResultActivity {
    @Override // com.selnetix.xiaoyu.practice.SimpleResultActivity
    public final List buildResultItems(AiPracticeResultRsp aiPracticeResultRsp, PracticeType practiceType) {
        // No template result means no list body, so the method returns null rather than an empty
        // list.
        TplPracticeResult tpl_result = aiPracticeResultRsp.getTpl_result();
        if (tpl_result == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(new TypedItem(10, new ArticleResultListItem(null, tpl_result.getSummary(), true, false)));
        return arrayList;
    }

    @Override // com.selnetix.xiaoyu.practice.SimpleResultActivity
    public final ArticleResultTopInfo buildSummary(AiPracticeResultRsp aiPracticeResultRsp, PracticeType practiceType, boolean z) {
        String durationText;
        String dateText;
        try {
            // create_ts is in seconds and Date takes milliseconds, hence × 1000. Any formatting
            // failure leaves the date empty.
            dateText = dateFormat.format(new Date(aiPracticeResultRsp.getCreate_ts() * 1000L));
        } catch (Exception unused) {
            dateText = "";
        }
        Long take_time = aiPracticeResultRsp.getTake_time();
        // take_time is in milliseconds and is cut to whole seconds. A missing value counts as 0,
        // so anything under 1000 ms gives no duration text.
        long j = (take_time != null ? take_time.longValue() : 0L) / 1000;
        // Example: take_time 125000 gives j = 125, shown as 2 (j / 60) and 5 (j % 60) between
        // fixed literals. A take_time of 45000 gives the seconds-only form.
        if (j >= 60) {
            StringBuilder sb = new StringBuilder("\u65f6\u957f ");
            sb.append(j / 60);
            sb.append('\u5206');
            durationText = sb.append(j % 60).append('\u79d2').toString();
        } else if (j > 0) {
            StringBuilder sb2 = new StringBuilder("\u65f6\u957f ");
            sb2.append(j);
            sb2.append('\u79d2');
            durationText = sb2.toString();
        } else {
            durationText = null;
        }
        String title = aiPracticeResultRsp.getTitle();
        if (title == null) {
            title = "";
        }
        // A waiting result gets neither duration nor notice, and it is the only case that passes
        // true as the seventh argument.
        if (a_2.e("waiting", aiPracticeResultRsp.getStatus())) {
            a_2.l(dateText);
            return new ArticleResultTopInfo(dateText, title, null, null, "\u5b66\u4e60\u5c0f\u7ed3", null, true, true, null, null);
        }
        // When z is false, the duration is dropped. In its place the header gets a notice made of
        // fixed text around the task type, which is empty when the response has none.
        if (!z) {
            StringBuilder sb3 = new StringBuilder("\u672c\u6b21");
            String tpl_task_type = aiPracticeResultRsp.getTpl_task_type();
            if (tpl_task_type == null) {
                tpl_task_type = "";
            }
            String str2 = FormatUtil.appendAndBuild(sb3, tpl_task_type, "\u672a\u5b8c\u6210");
            a_2.l(dateText);
            return new ArticleResultTopInfo(dateText, title, null, null, "\u5b66\u4e60\u5c0f\u7ed3", str2, false, true, null, null);
        }
        a_2.l(dateText);
        return new ArticleResultTopInfo(dateText, title, durationText, null, "\u5b66\u4e60\u5c0f\u7ed3", null, false, true, null, null);
    }

    @Override // com.selnetix.xiaoyu.practice.SimpleResultActivity
    public final void onResultLoaded(AiPracticeResultRsp aiPracticeResultRsp) {
        super.onResultLoaded(aiPracticeResultRsp);
        TopBar topBar = this.topBar;
        if (topBar != null) {
            TextView titleText = topBar.getTitleText();
            if (titleText != null) {
                // When there is no task type and no PracticeType matches the scene id, the title
                // text is set to null.
                String tpl_task_type = aiPracticeResultRsp.getTpl_task_type();
                if (tpl_task_type == null) {
                    PracticeType practiceType = PracticeTypes.findByKey(aiPracticeResultRsp.getScene_id());
                    tpl_task_type = practiceType != null ? practiceType.title : null;
                }
                titleText.setText(tpl_task_type);
            }
        }
    }

    @Override // com.selnetix.xiaoyu.practice.SimpleResultActivity
    public final void setupTopBar(TopBar topBar) {
        super.setupTopBar(topBar);
        AppCompatTextView btnRestart = getViewModel().binding.btnRestart;
        a_2.n(btnRestart, "btnRestart");
        // 8 is View.GONE, so the restart button takes no layout space.
        btnRestart.setVisibility(8);
    }
}
