/*
 * Adapter subclass whose inflater field holds BottomMenuInflater.INSTANCE, the function that
 * builds each bottom-menu item binding.
 */
package app.home;

import app.callback.TernaryOperation;
import app.dialog.SelectableBaseAdapter;

public final class BottomMenuItemHolder extends SelectableBaseAdapter {
    public final TernaryOperation inflater;

    public BottomMenuItemHolder() {
        super();
        this.inflater = BottomMenuInflater.INSTANCE;
    }
}
