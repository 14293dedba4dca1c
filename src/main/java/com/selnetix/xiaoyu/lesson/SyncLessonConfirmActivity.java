/*
 * Shows the steps of a sync lesson as a sectioned list plus a second list of step statuses, then
 * starts the chosen practice. On view ready it builds the list with no server status, so every
 * step is unchecked. It submits that list and the extracted statuses to their adapters, then
 * launches two loaders. buildLessonItems turns a status response into header, step and footer
 * items, and navigateToPractice maps a started practice's scene id to its container activity.
 */
package com.selnetix.xiaoyu.lesson;

import app.practice.AnswerQuestionsPractice;
import app.practice.ChineseWordPractice;
import app.practice.DisplayUtils;
import app.practice.FamiliarArticlePractice;
import app.practice.GoodFragmentsPractice;
import app.practice.PracticeType;
import app.practice.PracticeTypes;
import app.practice.ReadTextPractice;
import app.practice.ReciteTextPractice;

import app.accompany.ObjectProvider;

import app.dialog.TypedItem;

import app.common.AppUtils;
import app.common.ThrottledRunner;

import app.events.AppHost;

import compat.ActivityHelper;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import ai.practice.view.AppActivitySyncLessonConfirmBinding;

import com.selnetix.xiaoyu.R$drawable;
import com.selnetix.xiaoyu.R$mipmap;
import com.selnetix.xiaoyu.ai.provider.VelroBexContainerActivity;
import com.selnetix.xiaoyu.data.AiLessonSceneStatus;
import com.selnetix.xiaoyu.data.AiLessonStatusRsp;
import com.selnetix.xiaoyu.data.AiPracticeStartRsp;
import com.selnetix.xiaoyu.practice.BasePracticeConfirmActivity;
import com.drametro.views.TopBar;

import lessons.GradeItem;
import app.lesson.LessonListAdapter;
import app.lesson.LessonContentInfo;
import app.lesson.LessonSplitInfo;
import app.lesson.LessonStatusAdapter;
import app.lesson.LessonConfirmInflater;
import app.lesson.SyncLessonDataLoader;
import app.lesson.LessonConfirmSupplier;
import app.lesson.SyncLessonStoreLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import lazy.LazyValue;

import support.KotlinSupport;

public final class SyncLessonConfirmActivity extends BasePracticeConfirmActivity<AppActivitySyncLessonConfirmBinding> {
    public static final int DEFAULT_STATE = 0;
    /**
     * The adapters and the throttled helper are wrapped in LazyValue and always read back through
     * getValue, so the list submitted and the adapter attached come from the same holder.
     */
    public final LazyValue menuAdapter$delegate;
    public final LazyValue sceneAdapter$delegate;
    public final LazyValue lessonAdapter$delegate;
    public final LazyValue statusHelper$delegate;

    public SyncLessonConfirmActivity() {
        super(LessonConfirmInflater.inflater);
        this.menuAdapter$delegate = new LazyValue(new LessonConfirmSupplier(this, 0));
        this.sceneAdapter$delegate = new LazyValue(new ObjectProvider(24));
        this.lessonAdapter$delegate = new LazyValue(new LessonConfirmSupplier(this, 1));
        this.statusHelper$delegate = new LazyValue(new LessonConfirmSupplier(this, 2));
    }

    /**
     * Collects the status of every LessonContentInfo payload in list order, skipping headers and
     * the footer. The default list without input words gives 8 items and 4 statuses. The statuses
     * added are the same objects the step items hold.
     */
    public static ArrayList extractScenes(ArrayList arrayList) {
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Object payload = ((TypedItem) it.next()).payload;
            if (payload instanceof LessonContentInfo) {
                arrayList2.add(((LessonContentInfo) payload).status);
            }
        }
        return arrayList2;
    }

    @Override
    public final void onViewReady(View view, Bundle bundle) {
        super.onViewReady(view, bundle);
        AppActivitySyncLessonConfirmBinding binding = (AppActivitySyncLessonConfirmBinding) getBinding();
        binding.tvLessonTitle.setText(getStartRequest().getTitle());
        // Passing null yields the initial list: no step is checked, the recite step is absent and
        // the footer is not marked done.
        ArrayList buildLessonItems = buildLessonItems(null);
        ArrayList arrayList = extractScenes(buildLessonItems);
        ((LessonListAdapter) this.lessonAdapter$delegate.getValue()).submitList(buildLessonItems);
        ((LessonStatusAdapter) this.sceneAdapter$delegate.getValue()).submitList(arrayList);
        binding.rvScene.setAdapter((LessonStatusAdapter) this.sceneAdapter$delegate.getValue());
        RecyclerView recyclerView = binding.rvLesson;
        // Removing the item animator stops RecyclerView from animating item changes in this list.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter((LessonListAdapter) this.lessonAdapter$delegate.getValue());
        AppCompatTextView appCompatTextView = binding.tvLessonTitle;
        KotlinSupport.checkValue(appCompatTextView, "tvLessonTitle");
        DisplayUtils.applySongFont(appCompatTextView);
        ((ThrottledRunner) this.statusHelper$delegate.getValue()).reset();
        // Both loaders are launched only after the adapters are attached with the initial lists.
        KotlinSupport.launch(com.melveren.org.chromium.base.i_2.u(this), null, null, new SyncLessonDataLoader(this, null), 3);
        KotlinSupport.launch(com.melveren.org.chromium.base.i_2.u(this), null, null, new SyncLessonStoreLoader(this, null), 3);
        getStartRequest().setSuperior(null);
    }

    @Override
    public final void navigateToPractice(AiPracticeStartRsp aiPracticeStartRsp) {
        // The scene id picks the practice type. An unknown id shows a message and returns before
        // any event is emitted or activity started.
        PracticeType findByKey = PracticeTypes.findByKey(aiPracticeStartRsp.getScene_id());
        Intent intent = findByKey != null ? new Intent(this, findByKey.containerActivity) : null;
        if (intent == null) {
            AppUtils.showMessage("功能研发测试中，敬请期待...");
            return;
        }
        // The full start response goes to the container under the "PARAMS_DATA" extra and is also
        // emitted through AppHost before the activity starts.
        intent.putExtra("PARAMS_DATA", aiPracticeStartRsp);
        AppHost.emitEvent(aiPracticeStartRsp);
        startActivity(intent);
        // Only when this object is a VelroBexContainerActivity does it exit through ActivityHelper
        // after starting the practice.
        if ((Object) this instanceof VelroBexContainerActivity) {
            ActivityHelper.exit(this, 3);
        }
    }

    /**
     * Builds items of three types: 1 carries a LessonSplitInfo header, 2 a LessonContentInfo step,
     * and 3 the GradeItem footer. Each step is checked only when the response marks its scene
     * completed.
     */
    public final ArrayList buildLessonItems(AiLessonStatusRsp aiLessonStatusRsp) {
        HashMap map = new HashMap();
        // Scenes whose id maps to no practice type are dropped. If a key repeats, the later
        // is_completed value overwrites the earlier one.
        List<AiLessonSceneStatus> scenes = aiLessonStatusRsp != null ? aiLessonStatusRsp.getScenes() : null;
        if (scenes != null) {
            for (AiLessonSceneStatus aiLessonSceneStatus : scenes) {
                PracticeType findByKey = PracticeTypes.findByKey(aiLessonSceneStatus.getScene_id());
                if (findByKey != null) {
                    map.put(findByKey.key, aiLessonSceneStatus.is_completed());
                }
            }
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(new TypedItem(1, new LessonSplitInfo("预习")));
        LessonContentInfo lessonContentInfo = new LessonContentInfo(FamiliarArticlePractice.INSTANCE, new GradeItem("熟", false, 6), "标出段落序号，圈出生字", "1.熟悉课文", R$mipmap.app_ic_search_yellow);
        // Checked only for an exact Boolean.TRUE, so a missing scene or a null or false
        // is_completed leaves the step unchecked.
        lessonContentInfo.status.checked = KotlinSupport.areEqual(map.get(lessonContentInfo.scene.key), Boolean.TRUE);
        arrayList.add(new TypedItem(2, lessonContentInfo));
        LessonContentInfo lessonContentInfo2 = new LessonContentInfo(ReadTextPractice.READ_TEXT, new GradeItem("读", false, 6), "AI评分，纠正发音", "2.朗读课文", R$mipmap.app_ic_megaphone_red_yellow);
        lessonContentInfo2.status.checked = KotlinSupport.areEqual(map.get(lessonContentInfo2.scene.key), Boolean.TRUE);
        arrayList.add(new TypedItem(2, lessonContentInfo2));
        arrayList.add(new TypedItem(1, new LessonSplitInfo("学习")));
        LessonContentInfo lessonContentInfo3 = new LessonContentInfo(GoodFragmentsPractice.INSTANCE, new GradeItem("好", false, 6), "融会贯通，积累词句", "3.好词好句", R$mipmap.app_ic_pen_dark_blue);
        lessonContentInfo3.status.checked = KotlinSupport.areEqual(map.get(lessonContentInfo3.scene.key), Boolean.TRUE);
        arrayList.add(new TypedItem(2, lessonContentInfo3));
        LessonContentInfo lessonContentInfo4 = new LessonContentInfo(AnswerQuestionsPractice.ANSWER_QUESTIONS, new GradeItem("答", false, 6), "对课文内容进行问答", "4.理解课文", R$drawable.app_ic_flag_greent_tick_white);
        lessonContentInfo4.status.checked = KotlinSupport.areEqual(map.get(lessonContentInfo4.scene.key), Boolean.TRUE);
        arrayList.add(new TypedItem(2, lessonContentInfo4));
        List<String> input_words = getStartRequest().getInput_words();
        // i numbers the recite step; i2 tells whether the memory header was already added
        int i;
        int i2;
        // The dictation step needs input words on the start request, and the response must be
        // absent or have has_word other than FALSE, so a null has_word keeps it. With words and a
        // recite step, dictation is numbered 5 and recite 6 under one header. Without words,
        // recite becomes 5.
        if (input_words != null && !input_words.isEmpty()
                && (aiLessonStatusRsp == null || !KotlinSupport.areEqual(aiLessonStatusRsp.getHas_word(), Boolean.FALSE))) {
            arrayList.add(new TypedItem(1, new LessonSplitInfo("记忆")));
            LessonContentInfo lessonContentInfo5 = new LessonContentInfo(ChineseWordPractice.CHINESE_WORD, new GradeItem("写", false, 6), "检查生字写法的掌握", "5.字词听写", R$mipmap.app_ic_chinese_dictation);
            lessonContentInfo5.status.checked = KotlinSupport.areEqual(map.get(lessonContentInfo5.scene.key), Boolean.TRUE);
            arrayList.add(new TypedItem(2, lessonContentInfo5));
            i = 6;
            i2 = 1;
        } else {
            i = 5;
            i2 = 0;
        }
        // The recite step needs a response with has_recite_paras exactly TRUE, so it never appears
        // in the initial null build. The memory header is added here only if the dictation branch
        // did not add it.
        if (KotlinSupport.areEqual(aiLessonStatusRsp != null ? aiLessonStatusRsp.getHas_recite_paras() : null, Boolean.TRUE)) {
            if (i2 == 0) {
                arrayList.add(new TypedItem(1, new LessonSplitInfo("记忆")));
            }
            LessonContentInfo lessonContentInfo6 = new LessonContentInfo(ReciteTextPractice.INSTANCE, new GradeItem("背", false, 6), "完成背诵记忆任务", i + ".背诵课文", R$drawable.app_ic_assisting_reading);
            lessonContentInfo6.status.checked = KotlinSupport.areEqual(map.get(lessonContentInfo6.scene.key), Boolean.TRUE);
            arrayList.add(new TypedItem(2, lessonContentInfo6));
        }
        // A header with a null title separates the steps from the footer.
        arrayList.add(new TypedItem(1, new LessonSplitInfo(null)));
        String str = "";
        boolean z = false;
        if (aiLessonStatusRsp != null) {
            z = KotlinSupport.areEqual(aiLessonStatusRsp.is_all_done(), Boolean.TRUE);
        }
        // The footer is marked done only when the response reports is_all_done exactly TRUE, and
        // its label is the empty string.
        GradeItem gradeItem = new GradeItem(str, z, 4);
        arrayList.add(new TypedItem(3, gradeItem));
        return arrayList;
    }

    @Override
    public final void setupTopBar(TopBar topBar) {
        super.setupTopBar(topBar);
        topBar.getTitle_2().setText("同步学习");
    }
}
