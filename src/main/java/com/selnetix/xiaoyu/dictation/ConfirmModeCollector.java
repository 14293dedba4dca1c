/*
 * Runs as a coroutine block each time a Boolean confirm-mode value arrives, and switches the
 * confirm activity between two layouts for it. In confirm mode the word list can be dragged, it
 * shows only the selected words, and its height is stretched to fill the content area. Outside
 * confirm mode the list gets back its stored height and shows the selected words followed by an
 * optional single extra item. create copies the activity into a fresh instance that carries the
 * value, and invoke runs that instance at once. Button visibility is then flipped so that
 * btnComplete shows only in confirm mode and the other four controls show only outside it.
 */
package com.selnetix.xiaoyu.dictation;

import android.view.View;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import databinding.AppActivityEnglishWordPracticeConfirmBinding;

import app.callback.BinaryOperation;

import app.result.ResultChecks;

import lazy.Lazy;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import runtime.Intrinsics;

import coroutines.ContinuationImpl2;

public final class ConfirmModeCollector extends ContinuationImpl2 implements BinaryOperation {
    /**
     * Value this instance acts on, filled in by create before invokeSuspend runs.
     */
    public boolean confirmMode;
    public final EnglishWordPracticeConfirmActivity activity;

    public ConfirmModeCollector(EnglishWordPracticeConfirmActivity englishWordPracticeConfirmActivity, Continuation continuation) {
        // Arity 2 matches invoke, which takes the emitted value and a continuation.
        super(2, continuation);
        this.activity = englishWordPracticeConfirmActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ConfirmModeCollector confirmModeCollector = new ConfirmModeCollector(this.activity, continuation);
        confirmModeCollector.confirmMode = (Boolean) value;
        return confirmModeCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Each emission gets its own instance, so the confirmMode field of this instance is never
        // changed by a later value.
        ConfirmModeCollector confirmModeCollector = (ConfirmModeCollector) create((Boolean) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The block never suspends, so its work is finished when this call returns and Unit can be
        // handed back directly.
        confirmModeCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        boolean confirmMode = this.confirmMode;
        EnglishWordPracticeConfirmActivity activity = this.activity;
        AppActivityEnglishWordPracticeConfirmBinding confirmActivityBinding = (AppActivityEnglishWordPracticeConfirmBinding) activity.getBinding();
        // The touch helper is attached to the list while confirm mode is on and detached (null)
        // when it is off.
        ItemTouchSetup itemTouchSetup = (ItemTouchSetup) activity.startTypeState.getValue();
        // Item touch handling is attached only while in confirm mode
        itemTouchSetup.itemTouchHelper.attachToRecyclerView(confirmMode ? itemTouchSetup.recyclerView : null);
        activity.getSelectedWords().setConfirmMode(confirmMode);
        // pendingPosition stores the list's height from before confirm mode, and 0 means no height
        // has been stored yet.
        int savedHeight = activity.pendingPosition;
        if (confirmMode) {
            // The current height is stored only when nothing is stored yet, so turning confirm
            // mode on twice keeps the first height instead of the stretched one.
            if (savedHeight == 0) {
                activity.pendingPosition = confirmActivityBinding.recyclerView.getHeight();
            }
            confirmActivityBinding.recyclerView.setAdapter(activity.getSelectedWords());
            // The list is sized to the content layout's current height, so it takes up the whole
            // content area while confirming.
            confirmActivityBinding.recyclerView.getLayoutParams().height = ((AppActivityEnglishWordPracticeConfirmBinding) activity.getBinding()).contentLayout.getHeight();
        } else {
            // If no height was stored, the list keeps its current layout height.
            if (savedHeight != 0) {
                confirmActivityBinding.recyclerView.getLayoutParams().height = activity.pendingPosition;
            }
            Lazy lazy = activity.titleHolder;
            DictationSingleItemAdapter singleItemAdapter = (DictationSingleItemAdapter) lazy.getValue();
            // The single extra item is shown only while fewer than 50 words are chosen
            boolean itemVisible = activity.getDictationViewModel().words.size() < 50;
            // Notifications go out only when visibility really changes. For example, with 49 words
            // the item is shown and inserted at 0 if it was hidden; at 50 words it is removed from
            // 0 if it was shown.
            if (singleItemAdapter.hasItem != itemVisible) {
                singleItemAdapter.hasItem = itemVisible;
                if (itemVisible) {
                    singleItemAdapter.notifyItemInserted(0);
                } else {
                    singleItemAdapter.notifyItemRemoved(0);
                }
            }
            RecyclerView recyclerView = confirmActivityBinding.recyclerView;
            RecyclerView.Adapter[] adapters = {activity.getSelectedWords(), (DictationSingleItemAdapter) lazy.getValue()};
            // A new ConcatAdapter is built each time, with the selected words first and the single
            // item after them.
            recyclerView.setAdapter(new ConcatAdapter(adapters));
        }
        View btnComplete = confirmActivityBinding.btnComplete;
        Intrinsics.checkNotNullExpressionValue(btnComplete, "btnComplete");
        // 0 is View.VISIBLE and 8 is View.GONE, so hidden controls also give up their layout
        // space.
        btnComplete.setVisibility(confirmMode ? 0 : 8);
        View layoutStartType = confirmActivityBinding.layoutStartType;
        Intrinsics.checkNotNullExpressionValue(layoutStartType, "layoutStartType");
        layoutStartType.setVisibility(!confirmMode ? 0 : 8);
        View spaceBottom = confirmActivityBinding.spaceBottom;
        Intrinsics.checkNotNullExpressionValue(spaceBottom, "spaceBottom");
        spaceBottom.setVisibility(!confirmMode ? 0 : 8);
        View btnHistory = confirmActivityBinding.btnHistory;
        Intrinsics.checkNotNullExpressionValue(btnHistory, "btnHistory");
        btnHistory.setVisibility(!confirmMode ? 0 : 8);
        View btnTopBack = confirmActivityBinding.btnTopBack;
        Intrinsics.checkNotNullExpressionValue(btnTopBack, "btnTopBack");
        btnTopBack.setVisibility(!confirmMode ? 0 : 8);
        return Unit.INSTANCE;
    }
}
