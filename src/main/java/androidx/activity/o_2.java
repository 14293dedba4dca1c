/*
 * Returns either the activity's ViewModelStore or its default ViewModelProvider.Factory, chosen by
 * the parity of kind: 3 gives the store and 4 the factory. A negative odd kind also counts as odd,
 * since -3 % 2 is -1, not 0.
 */
package androidx.activity;

import app.callback.ValueSupplier;

/**
 * Obfuscated activity-ktx `viewModels()` producers of an activity: an odd kind gives the activity's
 * ViewModelStore, an even kind its default ViewModelProvider.Factory.
 */
public final class o_2 implements ValueSupplier {
    public final ComponentActivity activity;
    public final int kind;

    public o_2(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return kind % 2 != 0 ? activity.getViewModelStore() : activity.getDefaultViewModelProviderFactory();
    }
}
