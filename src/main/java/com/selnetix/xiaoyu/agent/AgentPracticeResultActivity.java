/*
 * Customizes the practice result screen for agent practice results. Once a result loads, the top
 * bar title becomes the result's template task type, or else the title of the practice type found
 * by scene id. The restart button is hidden. The result list holds a single article item with an
 * optional overall score and the template summary. The header summary carries the formatted
 * creation time, the title and the input pictures, and its duration and status text depend on
 * whether the result is waiting, incomplete or completed.
 */
package com.selnetix.xiaoyu.agent;

import app.dialog.TypedItem;
import app.practice.EnglishSpokenPractice;
import app.practice.PictureTalkPractice;
import app.practice.PracticeType;
import app.practice.PracticeTypes;
import app.practice.result.ArticleResultListItem;
import app.practice.result.ArticleResultTopInfo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.selnetix.xiaoyu.data.AiPracticeResultRsp;
import com.selnetix.xiaoyu.data.TplPracticeResult;
import com.selnetix.xiaoyu.practice.SimpleResultActivity;
import com.drametro.views.TopBar;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * AI 智能体
 */
public final class AgentPracticeResultActivity extends SimpleResultActivity {

    /**
     * The base handling runs first. The title is then set only when both the top bar and its title
     * view exist. If neither the task type nor a matching practice type gives a title, the title
     * text is set to null.
     */
    @Override
    public final void onResultLoaded(AiPracticeResultRsp result) {
        super.onResultLoaded(result);
        TopBar topBar =
            AgentPracticeResultActivity.this.topBar;
        if (topBar != null) {
            TextView titleText =
                topBar.getTitleText();
            if (titleText == null) return;
            String title = result.getTpl_task_type();
            if (title == null) {
                // Fallback when the result has no template task type: look up the practice type by
                // the scene id and use its title.
                PracticeType type = PracticeTypes.findByKey(result.getScene_id());
                title = type != null ? type.title : null;
            }
            titleText.setText(title);
        }
    }


    /**
     * The restart entry of the record menu (the popup behind the top bar's more button) is hidden
     * for agent results.
     */
    @Override
    public final void setupTopBar(
        @NonNull TopBar topBar
    ) {
        // The base setup runs first, and the restart view of the view model's binding is then set
        // to GONE.
        super.setupTopBar(topBar);
        AppCompatTextView btnRestart = getViewModel().binding.btnRestart;
        btnRestart.setVisibility(View.GONE);
    }

    /**
     * Returns null when the result has no template result. Otherwise it returns a list of exactly
     * one item with view type 10, wrapping an article item built from the score line and the
     * template summary.
     */
    @Nullable
    @Override
    public final List buildResultItems(
        @NonNull AiPracticeResultRsp result,
        @Nullable PracticeType type
    ) {
        TplPracticeResult tpl_result = result.getTpl_result();
        if (tpl_result == null) {
            return null;
        }

        List<TypedItem> list = new ArrayList<>();
        // The score stays null for picture-talk and English spoken scenes, so their item carries
        // no score line. For any other scene, a score of 85 gives "整体表现：85 分".
        String score = null;
        if (!PictureTalkPractice.PICTURE_TALK.matchesId(result.getScene_id())
            && !EnglishSpokenPractice.INSTANCE.matchesId(result.getScene_id())) {
            score = "整体表现：" + tpl_result.getScore() + " 分";
        }
        list.add(new TypedItem(
            10,
            new ArticleResultListItem(
                score,
                tpl_result.getSummary(),
                true,
                false
            )
        ));
        return list;
    }

    @Override
    public final ArticleResultTopInfo buildSummary(
        @NonNull AiPracticeResultRsp result,
        @Nullable PracticeType type,
        boolean isCompleted
    ) {
        String time = "";
        try {
            // The creation timestamp is treated as seconds and scaled to milliseconds for Date. If
            // any exception is thrown while formatting, the time stays an empty string.
            long ts = result.getCreate_ts() * 1000L;
            time = dateFormat.format(new Date(ts));
        } catch (Exception ex) {
        }

        // The take time is in milliseconds; null counts as 0, and integer division cuts it to
        // whole seconds. For example, 125000 ms becomes 125 s, which gives "时长 2分5秒", and 45000 ms
        // gives "时长 45秒". Anything under 1000 ms becomes 0, which leaves practiceTime null and
        // shows no duration.
        Long take_time = result.getTake_time();
        take_time = take_time != null ? take_time : 0L;
        take_time /= 1000L;

        String practiceTime = null;
        if (take_time >= 60) {
            practiceTime = "时长 "+(take_time / 60) + "分" + (take_time % 60) + "秒";
        }
        else if (take_time > 0) {
            practiceTime = "时长 " + take_time + "秒";
        }

        String fileName = result.getTitle();
        fileName = fileName != null ? fileName : "";

        // A result whose status is "waiting" gets no duration and no status text. This is the only
        // branch that passes true as the seventh constructor argument.
        if (Objects.equals(
            "waiting",
            result.getStatus()
        )) {
            return new ArticleResultTopInfo(
                time,
                fileName,
                null,
                null,
                "学习小结",
                null,
                true,
                true,
                result.getInput_image_url(),
                result.getPictures()
            );
        }
        else if (!isCompleted) {
            // The incomplete status reads "本次" + task type + "未完成"; a null task type gives
            // "本次未完成".
            String tpl_task_type = result.getTpl_task_type();
            String status = "本次"
                + (tpl_task_type != null ? tpl_task_type : "")
                + "未完成";
            return new ArticleResultTopInfo(
                time,
                fileName,
                null,
                null,
                "学习小结",
                status,
                false,
                true,
                result.getInput_image_url(),
                result.getPictures()
            );
        }
        else {
            // Only the completed branch passes the practice duration text computed above.
            return new ArticleResultTopInfo(
                time,
                fileName,
                null,
                practiceTime,
                "学习小结",
                null,
                false,
                true,
                result.getInput_image_url(),
                result.getPictures()
            );
        }
    }
}
