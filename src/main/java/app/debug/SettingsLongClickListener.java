/*
 * On a long press, opens the owning fragment's input dialog with a ResultCallback of action 0.
 */
package app.debug;

import android.view.View;

public final class SettingsLongClickListener implements View.OnLongClickListener {
    public final /* synthetic */ DevToolsFragment owner;

    public SettingsLongClickListener(DevToolsFragment devToolsFragment) {
        this.owner = devToolsFragment;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        int i = DevToolsFragment.INITIAL_INDEX;
        final DevToolsFragment devToolsFragment = this.owner;
        devToolsFragment.showInputDialog(new ResultCallback(devToolsFragment, 0));
        // Returning false leaves the long press unconsumed, so Android may still deliver the
        // ordinary click when the touch ends.
        return false;
    }
}
