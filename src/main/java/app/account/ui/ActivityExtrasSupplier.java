/*
 * Supplies creation extras for a ComponentActivity through the B5.a_2 entry point a(), which
 * forwards to creationExtras(). Both methods switch on the index given at construction, but every
 * branch, including default, ends in extras.EmptyCreationExtras.defaultOf with the stored
 * activity. The result therefore depends only on the activity and never on the index. Each call
 * asks defaultOf again, and nothing is cached in this class.
 */
package app.account.ui;

import androidx.activity.ComponentActivity;

public final class ActivityExtrasSupplier extends C5.j_2 implements B5.a_2 {
    /**
     * Fixed at construction and read by both switches, but no branch uses it to pick a different
     * value.
     */
    public final int index;
    public final ComponentActivity activity;

    /**
     * The activity is kept by reference and handed to defaultOf on every call.
     */
    public ActivityExtrasSupplier(ComponentActivity activity, int index) {
        super(0);
        this.index = index;
        this.activity = activity;
    }

    /**
     * Cases 0 to 15 and the default all build the same value, so any int index is accepted,
     * whether negative or large, and none is rejected.
     */
    public final extras.CreationExtras creationExtras() {
        switch (this.index) {
            case 0:
                return extras.EmptyCreationExtras.defaultOf(this.activity);
            case 1:
                return extras.EmptyCreationExtras.defaultOf(this.activity);
            case 2:
                return extras.EmptyCreationExtras.defaultOf(this.activity);
            case 3:
                return extras.EmptyCreationExtras.defaultOf(this.activity);
            case 4:
                return extras.EmptyCreationExtras.defaultOf(this.activity);
            case 5:
                return extras.EmptyCreationExtras.defaultOf(this.activity);
            case 6:
                return extras.EmptyCreationExtras.defaultOf(this.activity);
            case 7:
                return extras.EmptyCreationExtras.defaultOf(this.activity);
            case 8:
                return extras.EmptyCreationExtras.defaultOf(this.activity);
            case 9:
                return extras.EmptyCreationExtras.defaultOf(this.activity);
            case 10:
                return extras.EmptyCreationExtras.defaultOf(this.activity);
            case 11:
                return extras.EmptyCreationExtras.defaultOf(this.activity);
            case 12:
                return extras.EmptyCreationExtras.defaultOf(this.activity);
            case 13:
                return extras.EmptyCreationExtras.defaultOf(this.activity);
            case 14:
                return extras.EmptyCreationExtras.defaultOf(this.activity);
            case 15:
                return extras.EmptyCreationExtras.defaultOf(this.activity);
            default:
                return extras.EmptyCreationExtras.defaultOf(this.activity);
        }
    }

    @Override
    public final Object a() {
        // Each branch forwards to creationExtras(), so the Object returned here is always an
        // extras.CreationExtras built from the stored activity.
        switch (this.index) {
            case 0:
                return creationExtras();
            case 1:
                return creationExtras();
            case 2:
                return creationExtras();
            case 3:
                return creationExtras();
            case 4:
                return creationExtras();
            case 5:
                return creationExtras();
            case 6:
                return creationExtras();
            case 7:
                return creationExtras();
            case 8:
                return creationExtras();
            case 9:
                return creationExtras();
            case 10:
                return creationExtras();
            case 11:
                return creationExtras();
            case 12:
                return creationExtras();
            case 13:
                return creationExtras();
            case 14:
                return creationExtras();
            case 15:
                return creationExtras();
            default:
                return creationExtras();
        }
    }
}
