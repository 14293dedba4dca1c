/*
 * Tab-selection listener holding the TaskTabFragment; setupTabs installs it only when two tabs are
 * shown.
 */
package app.task;

import tabs.TabSelectedListener;

public final class TaskTabSelectedListener implements TabSelectedListener {
    public final TaskTabFragment fragment;

    public TaskTabSelectedListener(TaskTabFragment taskTabFragment) {
        this.fragment = taskTabFragment;
    }
}
