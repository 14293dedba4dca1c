/*
 * Row kinds for TaskListAdapter, which uses each constant's code as the view type.
 */
package app.task;

public enum TaskTabType {
    TASK_TODAY_SCHOOL(0),
    TASK_HOMEWORK(1);

    public final int code;

    TaskTabType(int code) {
        this.code = code;
    }
}
