/*
 * Pairs a WorkItemType with an optional payload and gives value equality over both fields.
 */
package app.task;

import kotlin.jvm.internal.Intrinsics;

public final class TaskWorkItem {
    public final WorkItemType type;
    public final Object data;

    public TaskWorkItem(WorkItemType workItemType) {
        this.type = workItemType;
        // The one-argument constructor always leaves data null, and equals treats that null as
        // equal to any other null data.
        this.data = null;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (this != obj) {
            z = false;
            if (obj instanceof TaskWorkItem) {
                TaskWorkItem taskWorkItem = (TaskWorkItem) obj;
                // Two items are equal when their types are the same constant and their data are
                // equal or both null.
                if (this.type == taskWorkItem.type && Intrinsics.areEqual(this.data, taskWorkItem.data)) {
                    z = true;
                }
            }
        } else {
            z = true;
        }
        if (!z) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is type.hashCode() * 31 plus the data's hash, or 0 for null data, so a null
        // type throws here.
        int hashCode = this.type.hashCode() * 31;
        Object obj = this.data;
        return hashCode + (obj == null ? 0 : obj.hashCode());
    }

    @Override
    public final String toString() {
        return "TaskWorkItem(type=" + this.type + ", data=" + this.data + ')';
    }

    public TaskWorkItem(WorkItemType workItemType, Object obj) {
        this.type = workItemType;
        this.data = obj;
    }

    public final WorkItemType getType() {
        return this.type;
    }

    public final Object getData() {
        return this.data;
    }
}
