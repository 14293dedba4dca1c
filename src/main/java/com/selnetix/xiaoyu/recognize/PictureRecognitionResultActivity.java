/*
 * Builds the picture-recognition version of the practice result screen by overriding three hooks
 * of SimpleResultActivity. The result list holds one row that wraps the template result's summary.
 * The header info object gets different fields depending on the response status and the isError
 * flag. The top bar is set up by the parent and then the restart button is hidden.
 */
package com.selnetix.xiaoyu.recognize;

import app.dialog.TypedItem;
import app.practice.PracticeType;
import app.practice.result.ArticleResultListItem;
import app.practice.result.ArticleResultTopInfo;
import com.selnetix.xiaoyu.data.AiPracticeResultRsp;
import com.selnetix.xiaoyu.data.TplPracticeResult;
import com.selnetix.xiaoyu.practice.SimpleResultActivity;
import com.drametro.views.TopBar;
import format.FormatUtil;
import kotlinsupport.KtUtils;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class PictureRecognitionResultActivity extends SimpleResultActivity {

    @Override // com.selnetix.xiaoyu.practice.SimpleResultActivity
    public final List<TypedItem> buildResultItems(AiPracticeResultRsp response, PracticeType practiceType) {
        TplPracticeResult result = response.getTpl_result();
        // A response without a template result yields null rather than an empty list, so the
        // caller gets no items at all.
        if (result == null) return null;
        ArrayList items = new ArrayList();
        items.add(new TypedItem(11, new ArticleResultListItem(null, result.getSummary(), true, false)));
        return items;
    }

    @Override // com.selnetix.xiaoyu.practice.SimpleResultActivity
    public final ArticleResultTopInfo buildSummary(AiPracticeResultRsp response, PracticeType practiceType, boolean isError) {
        String timeText = "";
        try {
            // create_ts is multiplied by 1000, so it is read as seconds since the epoch; any
            // failure while formatting leaves timeText empty instead of aborting the header.
            timeText = dateFormat.format(new Date(response.getCreate_ts() * 1000L));
        } catch (Exception ignored) { }

        Long takeTime = response.getTake_time();
        // take_time is divided by 1000, turning milliseconds into whole seconds; e.g. 125000 gives
        // 125, shown as 2 minutes 5 seconds, while 0 or a missing value leaves displayDuration
        // null.
        long duration = (takeTime != null ? takeTime.longValue() : 0L) / 1000;
        String displayDuration = null;
        if (duration >= 60) {
            displayDuration = "时长 " + (duration / 60) + "分" + (duration % 60) + "秒";
        } else if (duration > 0) {
            displayDuration = "时长 " + duration + "秒";
        }

        String title = "";
        String rawTitle = response.getTitle();
        if (rawTitle != null) title = rawTitle;

        // A waiting status wins over isError and returns a header with no duration, no content and
        // no images.
        if (KtUtils.areEqual("waiting", response.getStatus())) {
            KtUtils.checkNotNull(timeText);
            return new ArticleResultTopInfo(timeText, title, null, null, "识别记录", null, true, false, null, null);
        }

        // With isError false the header carries a sentence built around the task type and no
        // duration; only the isError true path below passes displayDuration.
        if (!isError) {
            StringBuilder sb = new StringBuilder("本次");
            String taskType = response.getTpl_task_type();
            if (taskType == null) taskType = "";
            String content = FormatUtil.concat(sb, taskType, "未完成");
            
            KtUtils.checkNotNull(timeText);
            return new ArticleResultTopInfo(timeText, title, null, null, "识别记录", content, false, false, response.getInput_image_url(), response.getPictures());
        }

        KtUtils.checkNotNull(timeText);
        return new ArticleResultTopInfo(timeText, title, displayDuration, null, "识别记录", null, false, false, response.getInput_image_url(), response.getPictures());
    }

    @Override // com.selnetix.xiaoyu.practice.SimpleResultActivity
    public final void setupTopBar(TopBar topBar) {
        super.setupTopBar(topBar);
        AppCompatTextView btnRestart = getViewModel().binding.btnRestart;
        KtUtils.checkNotNullExpressionValue(btnRestart, "btnRestart");
        // Visibility 8 is View.GONE, so the restart button takes no space once the parent has set
        // up the bar.
        btnRestart.setVisibility(8);
    }
}
