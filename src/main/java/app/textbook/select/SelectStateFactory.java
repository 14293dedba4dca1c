/*
 * Builds, by case index, the two lazily created objects of EnglishWordSelectFragment. Case 0
 * builds an EnglishBookPracticeSelector for the practice view model's current scene and the
 * fragment's lifecycle scope; any other index builds a SelectItemAdapter(false) wired to that
 * selector.
 */
package app.textbook.select;

import app.callback.ValueSupplier;
import app.practice4.EnglishBookPracticeSelector;

public final class SelectStateFactory implements ValueSupplier {
    public final int index;
    public final EnglishWordSelectFragment owner;

    public SelectStateFactory(EnglishWordSelectFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        int index = this.index;
        EnglishWordSelectFragment owner = this.owner;
        switch (index) {
            case 0:
                {
                    int defaultIndex = EnglishWordSelectFragment.DEFAULT_INDEX2;
                    return new EnglishBookPracticeSelector(owner.getPracticeViewModel().currentScene,
                            com.melveren.org.chromium.base.i_2.u(owner));
                }
            default:
                {
                    int defaultIndex = EnglishWordSelectFragment.DEFAULT_INDEX2;
                    SelectItemAdapter adapter = new SelectItemAdapter(false);
                    // Reading practiceStateLazy here creates the selector first if needed, so the
                    // adapter and the fragment share one instance.
                    adapter.selector = (EnglishBookPracticeSelector) owner.practiceStateLazy.getValue();
                    return adapter;
                }
        }
    }
}
