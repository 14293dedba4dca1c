/*
 * Row kinds of the work list; typeCode is the RecyclerView view type, from 0 to 4.
 */
package app.task;

public enum WorkItemType {
    CLASS(0),
    TITLE(1),
    DISCUSS(2),
    FINISHED(3),
    NO_DISCUSS(4);

    public final int typeCode;

    WorkItemType(int i) {
        this.typeCode = i;
    }

    public final int getTypeCode() {
        return this.typeCode;
    }
}
