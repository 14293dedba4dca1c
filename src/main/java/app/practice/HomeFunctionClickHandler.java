/*
 * Turns a tapped home-screen function item into navigation. openFunction resolves the item's
 * sceneId to a PracticeType. Items that carry a lesson id, and companion-plan items, are handed to
 * separate jobs. Textbook types open a lesson list activity. Every other type builds an
 * AiPracticeStartReq, usually notifies practiceListener, and asks the PracticeType found for the
 * request's scene id for an Intent, showing an in-development message when no intent results.
 * getHomeFunctionItems supplies the item lists that feed this handler.
 */
package app.practice;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import listener.ItemClickListener;
import app.base.PracticeListener;
import app.common.AppUtils;
import com.selnetix.xiaoyu.res.R;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.lesson.chinese.ChineseLessonListActivity;
import com.selnetix.xiaoyu.lesson.english.EnglishLessonListActivity;
import com.selnetix.xiaoyu.main.HomeFunctionItem;

import java.util.List;

public final class HomeFunctionClickHandler implements ItemClickListener {
    /**
     * Optional and set from outside after construction; when non-null it receives each start
     * request before the intent is built, except in the SmartAgentPractice branch, which never
     * calls it.
     */
    public PracticeListener practiceListener;
    public final Context context;
    /**
     * Passed through com.melveren.org.chromium.base.i_2.u whenever the lesson or companion-plan
     * job is handed off.
     */
    public final LifecycleOwner lifecycleOwner;

    public HomeFunctionClickHandler(Context context, LifecycleOwner lifecycleOwner) {
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
    }

    /**
     * A null item, or a sceneId that findByKey cannot resolve, ends the method here with no
     * message to the user.
     */
    public final void openFunction(HomeFunctionItem functionItem) {
        PracticeType practiceType = PracticeTypes.findByKey(functionItem != null ? functionItem.sceneId : null);
        if (practiceType == null) {
            return;
        }
        String lessonId = functionItem != null ? functionItem.lessonId : null;
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        // An item bound to a lesson opens that lesson directly
        if (lessonId != null && lessonId.length() > 0) {
            // Hands an OpenLessonJob carrying the lesson id, the resolved type and this handler to
            // w1.a_2.K and returns, so none of the type branches below run for lesson-bound items.
            w1.a_2.K(com.melveren.org.chromium.base.i_2.u(lifecycleOwner), null, null, new OpenLessonJob(lessonId, practiceType, this, null), 3);
            return;
        }
        AiPracticeStartReq aiPracticeStartReq = null;
        Intent intent = null;
        // Textbook types open a lesson list instead of sending a request; they are only reached
        // when the item has no lesson id.
        if (practiceType instanceof SyncLessonPractice) {
            this.context.startActivity(new Intent(this.context, ChineseLessonListActivity.class));
            return;
        }
        if (practiceType instanceof EnglishWordLessonPractice) {
            this.context.startActivity(new Intent(this.context, EnglishLessonListActivity.class));
            return;
        }
        if (practiceType instanceof HomePoemPractice) {
            String title = functionItem != null ? functionItem.title : null;
            String title2 = HomePoemPractice.INSTANCE.title;
            String key = practiceType.key;
            // The request carries the scene key, the item's title and HomePoemPractice's own title
            // in two separate fields; every other field is null.
            aiPracticeStartReq = new AiPracticeStartReq(key, null, null, null, null, null, null, null, null, null, title, null, null, null, null, title2, null, null, null, null, null, null, null, null, 16743422, null);
            PracticeListener practiceListener = this.practiceListener;
            if (practiceListener != null) {
                practiceListener.onStart(aiPracticeStartReq);
            }
            // The type is looked up again from the request's scene id rather than reusing
            // practiceType; a null type or a null intent shows the in-development message instead
            // of starting anything.
            PracticeType sceneType = PracticeTypes.findByKey(aiPracticeStartReq.getScene_id());
            if (sceneType != null) {
                intent = sceneType.createIntent(this.context, aiPracticeStartReq);
            }
            if (intent == null) {
                AppUtils.showMessage("功能研发测试中，敬请期待...");
                return;
            }
        } else {
            if (practiceType instanceof WriteCompositionPracticeType) {
                String title3 = functionItem != null ? functionItem.title : null;
                String key2 = practiceType.key;
                aiPracticeStartReq = new AiPracticeStartReq(key2, null, null, null, null, null, null, null, null, null, title3, null, null, null, null, null, null, null, null, null, null, null, null, null, 16776190, null);
                PracticeListener practiceListener2 = this.practiceListener;
                if (practiceListener2 != null) {
                    practiceListener2.onStart(aiPracticeStartReq);
                }
                PracticeType sceneType = PracticeTypes.findByKey(aiPracticeStartReq.getScene_id());
                if (sceneType != null) {
                    intent = sceneType.createIntent(this.context, aiPracticeStartReq);
                }
                if (intent == null) {
                    AppUtils.showMessage("功能研发测试中，敬请期待...");
                    return;
                }
            } else if (practiceType instanceof CompanionPlanPractice) {
                // Companion plans start no activity from here; CompanionPlanJob receives this
                // handler, and the method returns.
                w1.a_2.K(com.melveren.org.chromium.base.i_2.u(lifecycleOwner), null, null, new CompanionPlanJob(this, null), 3);
                return;
            } else if (practiceType instanceof SmartAgentPractice) {
                String title4 = functionItem != null ? functionItem.title : null;
                String key3 = practiceType.key;
                // The item title goes in the same field the poem branch uses for the type title,
                // and unlike the other request branches this one skips practiceListener.onStart.
                aiPracticeStartReq = new AiPracticeStartReq(key3, null, null, null, null, null, null, null, null, null, null, null, null, null, null, title4, null, null, null, null, null, null, null, null, 16744446, null);
                PracticeType sceneType = PracticeTypes.findByKey(aiPracticeStartReq.getScene_id());
                if (sceneType != null) {
                    intent = sceneType.createIntent(this.context, aiPracticeStartReq);
                }
                if (intent == null) {
                    AppUtils.showMessage("功能研发测试中，敬请期待...");
                    return;
                }
            } else {
                String key4 = practiceType.key;
                // Fallback for every other type: only the scene key is set.
                aiPracticeStartReq = new AiPracticeStartReq(key4, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 16777214, null);
                PracticeListener practiceListener3 = this.practiceListener;
                if (practiceListener3 != null) {
                    practiceListener3.onStart(aiPracticeStartReq);
                }
                PracticeType sceneType = PracticeTypes.findByKey(aiPracticeStartReq.getScene_id());
                if (sceneType != null) {
                    intent = sceneType.createIntent(this.context, aiPracticeStartReq);
                }
                if (intent == null) {
                    AppUtils.showMessage("功能研发测试中，敬请期待...");
                    return;
                }
            }
        }
        // Reached only from the four request branches, each of which has already returned when
        // intent is null.
        this.context.startActivity(intent);
    }

    @Override
    public final void onItemClick(View view, Object item, int position) {
        // The cast is unchecked, so an item of another class throws ClassCastException, while null
        // is passed on and openFunction looks up a null key.
        openFunction((HomeFunctionItem) item);
    }

    public HomeFunctionClickHandler(AppCompatActivity container) {
        // The activity serves both as the Context used to start activities and as the
        // LifecycleOwner for the jobs.
        this(container, container);
    }

    /**
     * Returns six entries for a count of 4, the two textbook entries for 5, and null for any other
     * count, so callers must handle null.
     */
    public static List<HomeFunctionItem> getHomeFunctionItems(int shelfCharCount) {
        if (shelfCharCount == 4) {
            return H1.r_2.M(new HomeFunctionItem[]{new HomeFunctionItem("语文听写", "同步字词听写", ChineseWordPractice.CHINESE_WORD.key, null, Integer.valueOf(R.mipmap.app_ic_chinese_dictation), null, null, null, null, 488), new HomeFunctionItem("英语单词", "查词记忆听写", EnglishDictationPractice.ENGLISH_DICTATION.key, null, Integer.valueOf(R.mipmap.app_ic_english_dictation), null, null, null, null, 488), new HomeFunctionItem("写作文", "审题/大纲/范文", WritingComposition2Practice.WRITING_COMPOSITION.key, null, Integer.valueOf(R.mipmap.app_ic_reading_comprehension), null, null, null, "deepseek", 232), new HomeFunctionItem("作文批改", "评分与指导", CompositionCorrectPractice.COMPOSITION_CORRECT.key, null, Integer.valueOf(R.drawable.app_ic_hundredpoints_red), null, null, null, null, 488), new HomeFunctionItem("解应用题", "1对1解题辅导", ChatMathSourcePractice.CHAT_MATH.key, null, Integer.valueOf(R.mipmap.app_ic_math_applied_problem), null, null, null, null, 488), new HomeFunctionItem("读书打卡", "课外阅读计划", CompanionPlanPractice.COMPANION_PLAN.key, null, Integer.valueOf(R.mipmap.app_ic_score_reading), null, null, null, null, 488)});
        }
        if (shelfCharCount != 5) {
            return null;
        }
        return H1.r_2.M(new HomeFunctionItem[]{new HomeFunctionItem("学课文", "语文教材同步", SyncLessonPractice.INSTANCE.key, null, Integer.valueOf(R.mipmap.app_ic_home_chinese_lesson_entrance), null, null, null, null, 488), new HomeFunctionItem("背单词", "英语教材同步", EnglishWordLessonPractice.INSTANCE.key, null, Integer.valueOf(R.mipmap.app_ic_home_english_lesson_entrance), null, null, null, null, 488)});
    }
}
