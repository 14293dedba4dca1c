/*
 * Turns the dictation result screen's actions into ValueSupplier objects, each holding the
 * activity, its view binding and an action id; get() runs the action the id picks and always
 * returns Unit.INSTANCE. Ids 0 and 1 both pass the share-extra layout and the scroll content to
 * the activity, to generateShareCard and generatePosterCard respectively. Id 2 opens the revise
 * dialog through DictationReviseLauncher and then hides the tip. The activity's hasTipDismissed
 * and reviseDialogShown flags are the state these actions write back to it.
 */
package com.selnetix.xiaoyu.dictation;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;

import app.callback.ValueSupplier;
import checks.RuntimeChecks;
import ai.practice.view.DictationResultBinding;
import ai.practice.view.ShareExtraLayoutBinding;
import kotlin.Unit;

/**
 * One supplier class covering result-view actions chosen by actionId; any id outside 0 to 2 only
 * dismisses the tip.
 */
public final class ResultBindingAction implements ValueSupplier {
    /**
     * Fixed at construction and read by get() on every call, so one instance always repeats the
     * same action.
     */
    public final int actionId;
    public final BaseDictationResultActivity activity;
    public final DictationResultBinding binding;

    public ResultBindingAction(DictationResultBinding dictationResultBinding, BaseDictationResultActivity baseDictationResultActivity) {
        // The two-argument constructor always selects the tip-dismiss action.
        this.actionId = 3;
        this.binding = dictationResultBinding;
        this.activity = baseDictationResultActivity;
    }

    /**
     * Callers pick the action here: for example 1 makes get() build the poster card, while 3 or
     * any negative id behaves exactly like the two-argument constructor.
     */
    public ResultBindingAction(BaseDictationResultActivity baseDictationResultActivity, DictationResultBinding dictationResultBinding, int actionId) {
        this.actionId = actionId;
        this.activity = baseDictationResultActivity;
        this.binding = dictationResultBinding;
    }

    @Override
    public final Object get() {
        Unit unit = Unit.INSTANCE;
        int i = this.actionId;
        BaseDictationResultActivity baseDictationResultActivity = this.activity;
        DictationResultBinding dictationResultBinding = this.binding;
        // Every branch reads the fields into locals first and passes activity and binding to
        // RuntimeChecks before touching any view.
        switch (i) {
            case 0: {
                int count = BaseDictationResultActivity.defaultCount;
                RuntimeChecks.checkNotNullParameter(baseDictationResultActivity, "this$0");
                RuntimeChecks.checkNotNullParameter(dictationResultBinding, "$this_run");
                ShareExtraLayoutBinding layoutShareExtra = dictationResultBinding.layoutShareExtra;
                RuntimeChecks.checkNotNullExpressionValue(layoutShareExtra, "layoutShareExtra");
                NestedScrollView svContent = dictationResultBinding.svContent;
                RuntimeChecks.checkNotNullExpressionValue(svContent, "svContent");
                baseDictationResultActivity.generateShareCard(layoutShareExtra, svContent);
                return unit;
            }
            case 1: {
                int count = BaseDictationResultActivity.defaultCount;
                RuntimeChecks.checkNotNullParameter(baseDictationResultActivity, "this$0");
                RuntimeChecks.checkNotNullParameter(dictationResultBinding, "$this_run");
                ShareExtraLayoutBinding layoutShareExtra = dictationResultBinding.layoutShareExtra;
                RuntimeChecks.checkNotNullExpressionValue(layoutShareExtra, "layoutShareExtra");
                NestedScrollView svContent = dictationResultBinding.svContent;
                RuntimeChecks.checkNotNullExpressionValue(svContent, "svContent");
                baseDictationResultActivity.generatePosterCard(layoutShareExtra, svContent);
                return unit;
            }
            // The dialog is shown before the tip is hidden, using the activity's current sceneId
            // and both word lists as they stand at the moment get() runs.
            case 2: {
                int count = BaseDictationResultActivity.defaultCount;
                RuntimeChecks.checkNotNullParameter(baseDictationResultActivity, "this$0");
                RuntimeChecks.checkNotNullParameter(dictationResultBinding, "$this_run");
                int flag = DictationReviseDialogFragment.DEFAULT_FLAG;
                FragmentManager supportFragmentManager = baseDictationResultActivity.getSupportFragmentManager();
                RuntimeChecks.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                // sceneId is passed raw as well as through getSceneId(), as two separate
                // arguments.
                DictationReviseLauncher.show(supportFragmentManager, baseDictationResultActivity.sceneId, baseDictationResultActivity.getSceneId(), baseDictationResultActivity.unidentifiedWords, baseDictationResultActivity.identifiedWords);
                View layoutTip = dictationResultBinding.layoutTip;
                RuntimeChecks.checkNotNullExpressionValue(layoutTip, "layoutTip");
                // 8 is View.GONE. Opening the revise dialog also dismisses the tip and records
                // both flags.
                layoutTip.setVisibility(8);
                // hasTipDismissed is set on this path as well as in the default branch, so either
                // action records that the tip is gone.
                baseDictationResultActivity.hasTipDismissed = true;
                // Only this branch sets reviseDialogShown to true; the default branch leaves it at
                // whatever it already held.
                baseDictationResultActivity.reviseDialogShown = true;
                return unit;
            }
            // Uses only layoutTip and the activity flag, so this is the one action that never
            // reaches the share layout, the scroll content or the fragment manager.
            default: {
                int count = BaseDictationResultActivity.defaultCount;
                RuntimeChecks.checkNotNullParameter(dictationResultBinding, "$this_run");
                RuntimeChecks.checkNotNullParameter(baseDictationResultActivity, "this$0");
                View layoutTip = dictationResultBinding.layoutTip;
                RuntimeChecks.checkNotNullExpressionValue(layoutTip, "layoutTip");
                layoutTip.setVisibility(8);
                baseDictationResultActivity.hasTipDismissed = true;
                return unit;
            }
        }
    }
}
