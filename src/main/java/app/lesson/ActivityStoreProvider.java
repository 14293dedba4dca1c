/*
 * Supplies either an activity's default ViewModelProvider.Factory or its ViewModelStore, chosen by
 * an index fixed at construction. get() sends indices 0, 2, 4 and 6 to defaultFactory() and every
 * other index to viewModelStore(). Both methods read from the same owner activity on each call, so
 * nothing is cached here.
 */
package app.lesson;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.callback.ValueSupplier;
import reflection.AbstractLambda;

public final class ActivityStoreProvider extends AbstractLambda implements ValueSupplier {
    /**
     * Selects which result get() returns and never changes after construction.
     */
    public final int index;
    public final ComponentActivity owner;

    public ActivityStoreProvider(ComponentActivity activity, int i) {
        super(0);
        this.index = i;
        this.owner = activity;
    }

    @Override
    public final Object get() {
        // Example: index 3 matches case 3 and returns the store. Index 8 or -1 matches no case, so
        // it also falls to the default branch and returns the store.
        switch (this.index) {
            case 0:
                return this.defaultFactory();
            case 1:
                return this.viewModelStore();
            case 2:
                return this.defaultFactory();
            case 3:
                return this.viewModelStore();
            case 4:
                return this.defaultFactory();
            case 5:
                return this.viewModelStore();
            case 6:
                return this.defaultFactory();
            default:
                return this.viewModelStore();
        }
    }

    public final ViewModelProvider.Factory defaultFactory() {
        int i = this.index;
        ComponentActivity componentActivity = this.owner;
        // Every branch makes the same call, so the index does not change the result here; even an
        // odd index still gets the factory.
        switch (i) {
            case 0:
                return componentActivity.getDefaultViewModelProviderFactory();
            case 2:
                return componentActivity.getDefaultViewModelProviderFactory();
            case 4:
                return componentActivity.getDefaultViewModelProviderFactory();
            default:
                return componentActivity.getDefaultViewModelProviderFactory();
        }
    }

    public final ViewModelStore viewModelStore() {
        int i = this.index;
        ComponentActivity componentActivity = this.owner;
        switch (i) {
            case 1:
                return componentActivity.getViewModelStore();
            case 3:
                return componentActivity.getViewModelStore();
            case 5:
                return componentActivity.getViewModelStore();
            default:
                return componentActivity.getViewModelStore();
        }
    }

}
