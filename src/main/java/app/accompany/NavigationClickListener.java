/*
 * Click listener whose effect depends only on the type given at construction. Types 0 and 1 do
 * nothing. Each other type reads one static field, from a composition, attention, correction or
 * word-practice class, and discards the value.
 */
package app.accompany;

import android.view.View;

import app.composition.correct.CorrectCriteriaDialogFragment;
import app.composition.correct.CorrectTitleDialogFragment;
import app.composition.ui.AttentionDialogFragment;

import com.selnetix.xiaoyu.composition.Composition2ModelEssayActivity;
import com.selnetix.xiaoyu.dictation.EnglishWordPracticeConfirmActivity;

public final class NavigationClickListener implements View.OnClickListener {
    /**
     * Fixed per instance; any value other than 0 to 5 falls to the default branch.
     */
    public final int type;

    public NavigationClickListener(int type) {
        this.type = type;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The reads below only touch the owning classes so that their static initialization runs.
        switch (this.type) {
            // Both 0 and 1 leave the click with no effect at all.
            case 0:
            case 1:
                break;
            case 2:
                int value = Composition2ModelEssayActivity.CLASS_INIT;
                break;
            case 3:
                int defaultId = AttentionDialogFragment.DEFAULT_ID;
                break;
            case 4:
                int defaultTab = CorrectCriteriaDialogFragment.defaultTab;
                break;
            case 5:
                int defaultTab2 = CorrectTitleDialogFragment.defaultTab;
                break;
            default:
                int defaultIndex = EnglishWordPracticeConfirmActivity.DEFAULT_INDEX;
                break;
        }
    }
}
