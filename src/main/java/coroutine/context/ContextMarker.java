/*
 * Element type kept outermost by MERGE_OP, looked up through AbstractKeyMarker.
 */
package coroutine.context;

public interface ContextMarker extends ContextElement {
    public static final int DEFAULT_VALUE = 0;
}
