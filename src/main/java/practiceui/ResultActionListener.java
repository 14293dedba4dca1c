/*
 * Runs one of the dictation result screen's actions against the activity and its view binding,
 * chosen by the kind fixed at construction, and always returns Unit. Kinds 0 and 1 pass the
 * share-extra layout and the scroll content to the activity's card builders. Kind 2 opens the
 * revise dialog and then hides the tip. Every other kind only hides the tip and records that it
 * was dismissed.
 */
package practiceui;

import android.view.View;

import ai.practice.view.DictationResultBinding;

import com.selnetix.xiaoyu.practice.DictationResultActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import revise.ReviseDialogLauncher;

/**
 * The other version's dictation result screen's buttons over its binding: 0 saves the result card to the gallery,
 * 1 shares it as a poster, 2 opens the revise sheet for the words to correct; the two-argument form closes the tip.
 * Opening the sheet also closes the tip.
 */
public final class ResultActionListener implements Function0<Unit> {
    public final DictationResultActivity activity;
    public final DictationResultBinding binding;
    public final int kind;

    public ResultActionListener(DictationResultActivity activity, DictationResultBinding binding, int kind) {
        this.activity = activity;
        this.binding = binding;
        this.kind = kind;
    }

    /**
     * The argument order is swapped against the main constructor. It fixes kind 3, which falls to
     * the default branch.
     */
    public ResultActionListener(DictationResultBinding binding, DictationResultActivity activity) {
        this(activity, binding, 3);
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 0:
                activity.generateShareCard(binding.layoutShareExtra, binding.svContent);
                break;
            case 1:
                activity.generatePosterCard(binding.layoutShareExtra, binding.svContent);
                break;
            case 2:
                ReviseDialogLauncher.show(activity.getSupportFragmentManager(), activity.sceneId, activity.buildStartReq(),
                        activity.unidentifiedWords);
                // Set before the tip is hidden, so both flags are true once kind 2 has run.
                activity.reviseDialogShown = true;
                // fall through: the tip closes
            default:
                binding.layoutTip.setVisibility(View.GONE);
                activity.tipDismissed = true;
                break;
        }
        return Unit.INSTANCE;
    }
}
