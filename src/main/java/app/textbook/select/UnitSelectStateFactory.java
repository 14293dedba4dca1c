/*
 * Builds, by case index, the two lazily created objects of EnglishUnitSelectFragment. Case 0
 * creates an EnglishBookPracticeSelector for the practice view model's current scene and the
 * fragment's lifecycle scope, and seeds its pendingUniqId from the PARAMS_ID argument. Any other
 * index creates a SelectItemAdapter(true) wired to that selector.
 */
package app.textbook.select;

import android.os.BaseBundle;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import app.callback.ValueSupplier;
import app.practice.PracticeType;
import app.practice4.EnglishBookPracticeSelector;

public final class UnitSelectStateFactory implements ValueSupplier {
    public final int index;
    public final EnglishUnitSelectFragment owner;

    public UnitSelectStateFactory(EnglishUnitSelectFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        int index = this.index;
        EnglishUnitSelectFragment owner = this.owner;
        switch (index) {
            case 0:
                {
                    int defaultIndex = EnglishUnitSelectFragment.DEFAULT_INDEX3;
                    PracticeType scene = owner.getPracticeViewModel().currentScene;
                    LifecycleCoroutineScopeImpl scope = com.melveren.org.chromium.base.i_2.u(owner);
                    EnglishBookPracticeSelector selector = new EnglishBookPracticeSelector(scene, scope);
                    BaseBundle arguments = owner.getArguments();
                    // Missing arguments, or no PARAMS_ID string among them, leave pendingUniqId
                    // null.
                    selector.pendingUniqId = arguments != null ? arguments.getString("PARAMS_ID") : null;
                    return selector;
                }
            default:
                {
                    int defaultIndex = EnglishUnitSelectFragment.DEFAULT_INDEX3;
                    SelectItemAdapter adapter = new SelectItemAdapter(true);
                    // getSelector goes through the fragment's stateLazy, creating the selector
                    // first if needed, so the adapter and the fragment hold the same one.
                    adapter.selector = owner.getSelector();
                    return adapter;
                }
        }
    }
}
