/*
 * Shows a composition analysis report as a scrolling list of typed rows held in the view model's
 * pendingItems. It either loads a saved record by id or starts a new streamed analysis from a
 * request passed in the intent. onViewReady picks the source, wires the list, its scroll listener
 * and the tell-me button, then launches three collectors bound to the activity. selectVisiblePart
 * keeps selectedPart, the helper view and the adapter highlight in step with whichever part-group
 * row spans the middle spacer. startPracticeForPart looks up a part group by part number and opens
 * a practice screen while the group is under the discussion limit.
 */
package com.selnetix.xiaoyu.composition;

import app.practice.DisplayUtils;

import media.AvatarCropFragment;

import kotlin.jvm.internal.Reflection;

import app.dialog.TypedItem;

import app.common.AppUtils;
import app.common.ViewUtils;

import app.composition.ui.AnalyzeLayoutManagerFactory;
import app.composition.ui.AnalyzeBindingInflater;
import app.composition.ui.AnalyzeDefaultCollector;
import app.composition.ui.ActivityFlowCollector;
import app.composition.ui.ActivityStateCollector;
import app.composition.ui.ActivityPostCoroutine;

import app.composition.Composition2PartItem;
import app.composition.CompositionAdapter2;
import app.composition.ThinkingItem;
import app.composition.FadeController;
import app.composition.Composition2Condition;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.o_2;
import androidx.appcompat.widget.LinearLayoutCompat;
import app.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.A_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ai.practice.view.AnalyzeBinding;

import com.bumptech.glide.c_2;
import com.selnetix.xiaoyu.ai.provider.VelroBexContainerActivity;
import com.selnetix.xiaoyu.common.ui.base.BaseBindingActivity;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.data.StreamChatReq;
import com.selnetix.xiaoyu.dictation.SwitchCallback;
import com.selnetix.xiaoyu.practice.AutoConfirmPracticeActivity;
import com.drametro.views.TopBar;

import java.util.ArrayList;
import java.util.Iterator;

import r5.i_2;

import app.account.ui.ActivityExtrasSupplier;
import app.account.ui.GradeInfo;

import app.navigation.NavigationHelper;

import app.practice.upload.ChatSessions;
import app.practice.upload.StreamSessionManager;

import app.accompany.ActionDispatcher;

import w1.a_2;

import coroutines.ViewModelScopeKt;

import app.velrobex.model.AiPracticeStateHolder;

public final class Composition2AnalyzeActivity extends BaseBindingActivity<AnalyzeBinding> {
    public static final NavigationHelper companion = new NavigationHelper(23, 0);
    /**
     * Set by selectVisiblePart to the part group under the middle spacer, and null when no
     * part-group row spans it.
     */
    public Composition2PartItem selectedPart;
    public long lastTapTime;
    public final i_2 layoutManager;
    public final i_2 adapter;
    public final ViewModelLazy attentionViewModel;
    public final ViewModelLazy analyzeViewModel;
    public final i_2 tellMeHelper;

    /**
     * The three AnalyzeLayoutManagerFactory instances differ only by index 0, 1 and 2; their
     * values are read back as the LinearLayoutManager, the CompositionAdapter2 and the
     * FadeController.
     */
    public Composition2AnalyzeActivity() {
        super(AnalyzeBindingInflater.INSTANCE);
        this.layoutManager = new i_2(new AnalyzeLayoutManagerFactory(this, 0));
        this.adapter = new i_2(new AnalyzeLayoutManagerFactory(this, 1));
        final int attentionIndex = 8;
        this.attentionViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CompositionAttentionViewModel.class), new o_2(this, 9), new o_2(this, attentionIndex), new ActivityExtrasSupplier(this, 2));
        final int analyzeIndex = 10;
        // This is the view model that getViewModel returns and that every list and stream call in
        // this class goes through.
        this.analyzeViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(Composition2AnalyzeViewModel.class), new o_2(this, 11), new o_2(this, analyzeIndex), new ActivityExtrasSupplier(this, 3));
        this.tellMeHelper = new i_2(new AnalyzeLayoutManagerFactory(this, 2));
    }

    /** Brings the screen in step with the list position (selectVisiblePart). */
    public static final void refresh(Composition2AnalyzeActivity activity) {
        selectVisiblePart(activity);
    }

    // Selects the part group whose list row spans the header; otherwise clears the selection.
    public static final void selectVisiblePart(Composition2AnalyzeActivity activity) {
        // Stays null when no attached child matches, which gives position -1 below and so clears
        // the selection.
        View view = null;
        int top = ((AnalyzeBinding) activity.getBinding()).spaceMiddle.getTop();
        int bottom = ((AnalyzeBinding) activity.getBinding()).spaceMiddle.getBottom();
        int index = 0;
        // Only children currently attached to the RecyclerView are checked, not every adapter
        // position.
        for (int childCount = ((AnalyzeBinding) activity.getBinding()).rvList.getChildCount(); index < childCount; childCount = childCount) {
            RecyclerView list = ((AnalyzeBinding) activity.getBinding()).rvList;
            a_2.n(list, "rvList");
            View child = c_2.E(list, index);
            // Both comparisons are strict, so the child must start above the spacer and end below
            // it. For a spacer at 400..420, a child at 300..500 matches, but a child at 400..500
            // does not.
            if (child.getTop() < top && child.getBottom() > bottom) {
                view = child;
                break;
            }
            index++;
        }
        int childAdapterPosition = view != null ? ((AnalyzeBinding) activity.getBinding()).rvList.getChildAdapterPosition(view) : -1;
        TypedItem typedItem = (TypedItem) s5.o_2.k0(childAdapterPosition, activity.getViewModel().pendingItems);
        // With no item at that position the payload is null, so the else branch runs.
        Object obj = typedItem != null ? typedItem.payload : null;
        // Only part-group rows select. Condition, thinking, analysis and text rows all clear the
        // selection and pass -1 to the adapter.
        if (obj instanceof Composition2PartItem) {
            activity.selectedPart = (Composition2PartItem) obj;
            ((FadeController) activity.tellMeHelper.getValue()).show();
            activity.getAdapter().setSelectedPosition(childAdapterPosition);
        } else {
            activity.selectedPart = null;
            ((FadeController) activity.tellMeHelper.getValue()).hide();
            activity.getAdapter().setSelectedPosition(-1);
        }
    }

    @Override
    public final void onViewReady(View view, Bundle savedInstanceState) {
        super.onViewReady(view, savedInstanceState);
        // A non-empty PARAMS_ID wins over PARAMS_REQUEST. When neither is usable, the screen shows
        // an error and finishes before any list wiring runs.
        String stringExtra = getIntent().getStringExtra("PARAMS_ID");
        StreamChatReq parcelableExtra = (StreamChatReq) getIntent().getParcelableExtra("PARAMS_REQUEST");
        if (stringExtra == null || stringExtra.length() == 0) {
            if (parcelableExtra == null) {
                AppUtils.showMessage("参数异常");
                finish();
                return;
            } else {
                // New-stream path: the view model is reset before pendingItems is seeded, so stale
                // tag, part and code-block state never reaches the fresh stream.
                Composition2AnalyzeViewModel viewModel = getViewModel();
                String record_id = parcelableExtra.getRecord_id();
                a_2.o(record_id, "<set-?>");
                viewModel.recordId = record_id;
                viewModel.isLoading.i(Boolean.TRUE);
                viewModel.streamingPart = null;
                viewModel.reset();
                ArrayList arrayList = viewModel.pendingItems;
                arrayList.clear();
                String strFormatTime = DisplayUtils.formatTime(System.currentTimeMillis());
                String title = parcelableExtra.getTitle();
                // Row type 1 is the condition header, with a null title shown as "" and the
                // current time. Row type 2 is the thinking row that later type 16 and 32 events
                // look up by view type.
                arrayList.add(new TypedItem(1, new Composition2Condition(title == null ? "" : title, null, strFormatTime)));
                arrayList.add(new TypedItem(2, new ThinkingItem(viewModel.defaultTitle, null, false, 62)));
                // The request is submitted to the session manager before the collector is launched
                // on the view model scope.
                ChatSessions.submit(parcelableExtra, (StreamSessionManager) viewModel.sessionProvider.get());
                a_2.K(ViewModelScopeKt.getViewModelScope(viewModel), null, null, new AnalyzeDefaultCollector(viewModel, null), 3);
                viewModel.prompt = parcelableExtra.getTitle();
                Integer grade_no = parcelableExtra.getGrade_no();
                // grade_no is stored in userId and falls back to the default grade code when the
                // request has none.
                viewModel.userId = grade_no != null ? grade_no.intValue() : GradeInfo.DEFAULT_GRADE.code;
                viewModel.startTimeout(viewModel.timeoutMillis);
            }
        } else {
            // Saved-record path: the id is handed to the view model's load.
            getViewModel().load(stringExtra);
        }
        getAdapter().setItemClickListener(new SwitchCallback(this, 5));
        final AnalyzeBinding activityComposition2AnalyzeBinding = (AnalyzeBinding) getBinding();
        final RecyclerView rvList = activityComposition2AnalyzeBinding.rvList;
        // With the item animator set to null, rows that change while text streams in are redrawn
        // with no item animation.
        rvList.setItemAnimator(null);
        rvList.setAdapter(getAdapter());
        rvList.setLayoutManager((LinearLayoutManager) this.layoutManager.getValue());
        rvList.addOnScrollListener(new A_2(this, 3));
        LinearLayoutCompat linearLayoutCompat = activityComposition2AnalyzeBinding.btnTellMe;
        a_2.n(linearLayoutCompat, "btnTellMe");
        ViewUtils.setOnClick(linearLayoutCompat, new ActionDispatcher(13, activityComposition2AnalyzeBinding, this));
        // These three collectors are launched with this activity after the list and adapter are in
        // place, so anything they trigger finds the list ready.
        a_2.K(com.melveren.org.chromium.base.i_2.u(this), null, null, new ActivityFlowCollector(this, null), 3);
        a_2.K(com.melveren.org.chromium.base.i_2.u(this), null, null, new ActivityStateCollector(this, null), 3);
        a_2.K(com.melveren.org.chromium.base.i_2.u(this), null, null, new ActivityPostCoroutine(this, null), 3);
    }

    @Override
    public final void setupTopBar(TopBar topBar) {
        topBar.getTitle_2().setText("作文审题报告");
    }

    /**
     * Finds the first part-group row in pendingItems whose partNo equals index, and returns
     * quietly if there is none.
     */
    public final void startPracticeForPart(int index) {
        Composition2PartItem groupItem = null;
        Iterator iterator = getViewModel().pendingItems.iterator();
        a_2.n(iterator, "iterator(...)");
        while (true) {
            if (iterator.hasNext()) {
                Object next = iterator.next();
                a_2.n(next, "next(...)");
                Object obj = ((TypedItem) next).payload;
                if ((obj instanceof Composition2PartItem)) {
                    Composition2PartItem item = (Composition2PartItem) obj;
                    if (item.partNo == index) {
                        groupItem = item;
                        break;
                    }
                }
            } else {
                break;
            }
        }
        Composition2PartItem groupItem2 = groupItem;
        if (groupItem2 == null) {
            return;
        }
        // Opens practice only while interactCount is below maxPages. With maxPages 3, a count of 2
        // opens the screen and a count of 3 shows the discussion-limit message.
        if (groupItem2.interactCount < getViewModel().maxPages) {
            // The request carries the group's totalStr, the part number as index and the current
            // recordId.
            AiPracticeStartReq req = new AiPracticeStartReq("ai_composition_analysis", AiPracticeStateHolder.newUuid(), null, null, null, null, null, null, null, null, null, null, null, null, groupItem2.totalStr, null, null, null, null, null, Integer.valueOf(index), getViewModel().recordId, null, null, 13615100, null);
            Intent intent = new Intent(this, AutoConfirmPracticeActivity.class);
            intent.putExtra("PARAMS_DATA", req);
            startActivity(intent);
            // Only when this activity is a VelroBexContainerActivity is the container notified
            // after the new screen starts.
            if ((Object) this instanceof VelroBexContainerActivity) {
                AvatarCropFragment.notifyContainer(this, 3);
            }
        } else {
            AppUtils.showMessage("讨论次数已达上限");
        }
    }

    /**
     * Casts the adapter holder's value. The same instance is set on rvList and highlighted by
     * selectVisiblePart.
     */
    public final CompositionAdapter2 getAdapter() {
        return (CompositionAdapter2) this.adapter.getValue();
    }

    public final Composition2AnalyzeViewModel getViewModel() {
        return (Composition2AnalyzeViewModel) this.analyzeViewModel.getValue();
    }
}
