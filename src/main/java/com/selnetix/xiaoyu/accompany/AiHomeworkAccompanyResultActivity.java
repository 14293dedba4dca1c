/*
 * Shows the outcome of a homework-accompany session on top of SimpleResultActivity. The page title
 * prefers the response's task type over the practice type's title, and the restart button is
 * hidden. buildSummary formats the date, the duration and a "学习小结" label with an inline icon into
 * the top card, choosing among three layouts. buildResultItems turns each summary entry into a
 * type-12 list item.
 */
package com.selnetix.xiaoyu.accompany;

import H1.r_2;

import app.accompany.AgreementSpan;
import app.accompany.SwitchAction;

import app.dialog.TypedItem;

import app.common.AppUtils;
import app.common.ViewUtils;

import app.practice.PracticeType;
import app.practice.PracticeTypes;

import app.practice.result.ArticleResultListItem;
import app.practice.result.ArticleResultTopInfo;

import r5.i_2;

import w1.a_2;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.selnetix.xiaoyu.common.R$drawable;
import com.selnetix.xiaoyu.data.AiPracticeResultRsp;
import com.selnetix.xiaoyu.data.PracticeResultSummaryItem;
import com.selnetix.xiaoyu.practice.SimpleResultActivity;
import com.drametro.views.TopBar;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import z.e_2;

public final class AiHomeworkAccompanyResultActivity extends SimpleResultActivity {
    public static final int $stable = 0;
    /** Class-init constant read by its click lambdas (SwitchAction 0, DismissDialogAction). */
    public static final int successCount = 0;
    public final i_2 infoBinding$delegate;

    public AiHomeworkAccompanyResultActivity() {
        this.infoBinding$delegate = new i_2(new SwitchAction(this, 0));
    }

    /**
     * Title fallback order: tpl_task_type, then the title of the PracticeType found by scene id,
     * then null text when neither exists.
     */
    @Override
    public final void onResultLoaded(AiPracticeResultRsp rsp) {
        super.onResultLoaded(rsp);
        TopBar topBar = this.topBar;
        if (topBar != null) {
            TextView title_2 = topBar.getTitle_2();
            if (title_2 != null) {
                String tpl_task_type = rsp.getTpl_task_type();
                if (tpl_task_type == null) {
                    PracticeType findByKey = PracticeTypes.findByKey(rsp.getScene_id());
                    if (findByKey != null) {
                        tpl_task_type = findByKey.title;
                    } else {
                        tpl_task_type = null;
                    }
                }
                title_2.setText(tpl_task_type);
            }
        }
    }

    @Override
    public final void setupTopBar(TopBar topBar) {
        super.setupTopBar(topBar);
        View btnRestart = (AppCompatTextView) getViewModel().binding.btnRestart;
        btnRestart.setVisibility(8);
    }

    /**
     * The date comes from create_ts in seconds times 1000; any formatting failure leaves it "".
     * take_time is in milliseconds, so null or under 1000 ms gives no duration.
     */
    @Override
    public final ArticleResultTopInfo buildSummary(AiPracticeResultRsp rsp, PracticeType type, boolean alwaysExpand) {
        String str = "";
        String str2 = "";
        try {
            DateFormat dateFormat = this.dateFormat;
            str = dateFormat.format(new Date(rsp.getCreate_ts() * 1000L));
        } catch (Exception unused) {
        }
        Long take_time = rsp.getTake_time();
        long seconds = (take_time != null ? take_time.longValue() : 0L) / 1000;
        String str3 = null;
        if (seconds > 0) {
            // Example: 3725000 ms gives 3725 s, so 5 s and 62 min, and 62 ≥ 60 becomes 1 h 2 min,
            // printed "时长 1小时2分5秒". 65 s prints "时长 1分5秒" and 45 s prints "时长 45秒". Minutes print
            // whenever hours do, even at 0.
            long j = seconds % 60;
            long j2 = 60;
            long j3 = seconds / j2;
            long j4 = 0;
            if (j3 >= j2) {
                j4 = j3 / j2;
                j3 %= j2;
            }
            StringBuilder sb = new StringBuilder("时长 ");
            if (j4 > 0) {
                sb.append(j4);
                sb.append("小时");
            }
            if (j4 > 0 || j3 > 0) {
                sb.append(j3);
                sb.append("分");
            }
            sb.append(j);
            sb.append("秒");
            str3 = sb.toString();
        }
        String title = rsp.getTitle();
        if (title == null) {
            title = "";
        }
        // The trailing "##" is covered by the gray 14dp icon as an ImageSpan with ALIGN_BASELINE
        // (1). The whole text then gets an AgreementSpan; flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
        SpannableString spannableString = new SpannableString("学习小结 ##");
        Drawable drawable = e_2.N(this, R$drawable.ic_question_black_circle);
        if (drawable != null) {
            drawable.setTint(Color.parseColor("#939599"));
            ViewUtils.setSize(drawable, AppUtils.dpToPx(14.0f));
            spannableString.setSpan(new ImageSpan(drawable, 1), spannableString.length() - 2, spannableString.length(), 33);
        }
        spannableString.setSpan(new AgreementSpan(this, 0), 0, spannableString.length(), 33);
        // Three layouts: the "waiting" status check passes true as the seventh argument and no
        // duration. Otherwise, without alwaysExpand, a "本次<type>未完成" note goes where the duration
        // would be, with an empty type when tpl_task_type is null. With alwaysExpand, the duration
        // string (null when under a second) is shown.
        if (a_2.e("waiting", rsp.getStatus())) {
            a_2.l(str);
            return new ArticleResultTopInfo(str, title, null, null, spannableString, null, true, true, null, null);
        } else if (!alwaysExpand) {
            StringBuilder append = new StringBuilder("本次");
            String tpl_task_type = rsp.getTpl_task_type();
            if (tpl_task_type != null) {
                str2 = tpl_task_type;
            }
            String sb2 = append.append(str2).append("未完成").toString();
            a_2.l(str);
            return new ArticleResultTopInfo(str, title, null, null, spannableString, sb2, false, true, null, null);
        } else {
            a_2.l(str);
            return new ArticleResultTopInfo(str, title, null, str3, spannableString, null, false, true, null, null);
        }
    }

    /**
     * A null summary gives null, not an empty list. Each entry becomes one TypedItem of type 12,
     * with a null content replaced by "".
     */
    @Override
    public final List buildResultItems(AiPracticeResultRsp rsp, PracticeType type) {
        List<PracticeResultSummaryItem> summary = rsp.getSummary();
        if (summary == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        for (PracticeResultSummaryItem practiceResultSummaryItem : summary) {
            String itemTitle = practiceResultSummaryItem.getTitle();
            String content = practiceResultSummaryItem.getContent();
            if (content == null) {
                content = "";
            }
            arrayList.add(new TypedItem(12, new ArticleResultListItem(itemTitle, r_2.c(new String[]{content}), false, true)));
        }
        return arrayList;
    }
}
