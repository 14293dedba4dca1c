/*
 * Row model for TaskListAdapter: type chooses the view type through its code, and data holds the
 * payload the bound card casts, a TodaySchoolEntry or a HomeTaskListRsp.
 */
package app.task;

import kotlin.jvm.internal.Intrinsics;

public final class TaskTabListEntry {
    public final TaskTabType type;
    public final Object data;

    public TaskTabListEntry(TaskTabType taskTabType, Object obj) {
        this.type = taskTabType;
        this.data = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (this == obj) {
            z = true;
        } else {
            z = false;
            if (obj instanceof TaskTabListEntry) {
                TaskTabListEntry taskTabListEntry = (TaskTabListEntry) obj;
                // Types are compared by identity, which is exact for enum constants, and data by
                // equals, with two null data values counting as equal.
                if (this.type == taskTabListEntry.type && Intrinsics.areEqual(this.data, taskTabListEntry.data)) {
                    z = true;
                }
            }
        }
        if (!z) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // type must be non-null or this throws; null data adds 0.
        int hashCode = this.type.hashCode() * 31;
        Object obj = this.data;
        return hashCode + (obj == null ? 0 : obj.hashCode());
    }

    @Override
    public final String toString() {
        return "TaskTabListEntry(type=" + this.type + ", data=" + this.data + ')';
    }
}
