/*
 * Supplies one of two actions for TaskFragment, chosen by kind: kind 0 builds the task list
 * adapter, and any other kind opens the add-home-task dialog.
 */
package app.task;

import androidx.fragment.app.FragmentManager;

import app.callback.ValueSupplier;

import kotlin.Unit;

public final class TaskFragmentInitializer implements ValueSupplier {
    public final int kind;
    public final TaskFragment fragment;

    public TaskFragmentInitializer(TaskFragment taskFragment, int i) {
        this.kind = i;
        this.fragment = taskFragment;
    }

    @Override
    public final Object get() {
        TaskFragment taskFragment = this.fragment;
        switch (this.kind) {
            case 0: {
                TaskListAdapter taskListAdapter = new TaskListAdapter(null);
                // School-task taps go to HomeTaskClickListener kind 0, and home-task taps go to
                // kind 1.
                taskListAdapter.setSchoolTaskItemClickListener(new HomeTaskClickListener(taskFragment, 0));
                taskListAdapter.setHomeTaskItemClickListener(new HomeTaskClickListener(taskFragment, 1));
                return taskListAdapter;
            }
            default: {
                FragmentManager childFragmentManager = taskFragment.getChildFragmentManager();
                // The dialog is shown on the child manager, where TaskFragment also registers its
                // "PARAMS_SCENE" result listener.
                new AddHomeTaskDialogFragment().show(childFragmentManager, "HomeFunctionDialogFragment");
                return Unit.INSTANCE;
            }
        }
    }
}
