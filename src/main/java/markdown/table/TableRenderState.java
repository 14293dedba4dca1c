/*
 * Holds the state that the TableNodeHandlers share while one document is rendered: the cells
 * collected for the current row, whether that row is a header, and a count of body rows since the
 * last header, which drives stripes. flushPendingRows turns the collected cells into a TableSpan
 * over a one-character placeholder and then clears the list, ready for the next row.
 */
package markdown.table;

import java.util.List;

import render.RenderBuffer;
import render.RenderVisitor;
import syntax.ClickAction;
import theme.TableTheme;

public final class TableRenderState {
    public final TableTheme config;
    public boolean headerPending;
    /**
     * Null between rows; created lazily by the first cell of a row.
     */
    public List rows;
    public int rowCounter;

    public TableRenderState(TableTheme tableTheme) {
        this.config = tableTheme;
    }

    public static void flushPendingRows(TableRenderState tableRenderState, RenderVisitor renderVisitor, ClickAction clickAction) {
        tableRenderState.getClass();
        int start = renderVisitor.length();
        renderVisitor.visit(clickAction);
        // Does nothing when no cells are pending, for example after a nested row has already
        // flushed them.
        if (tableRenderState.rows != null) {
            RenderBuffer renderBuffer = renderVisitor.buffer;
            // If the buffer does not end in a newline, one is added so the row starts its own
            // line, and the span start moves past it by one.
            boolean z = renderBuffer.builder.length() > 0 && '\n' != renderBuffer.builder.charAt(renderBuffer.builder.length() - 1);
            if (z) {
                renderBuffer.append('\n');
            }
            // Non-breaking space that carries the row span
            renderBuffer.append((char) 160);
            // The last argument is true on odd counts. With the counter at 0, the first body row
            // gets false and the counter becomes 1, the second gets true, and so on; a header row
            // sets it back to 0.
            TableSpan tableSpan = new TableSpan(tableRenderState.config, tableRenderState.rows, tableRenderState.headerPending, tableRenderState.rowCounter % 2 == 1);
            if (!tableRenderState.headerPending) {
                tableRenderState.rowCounter++;
            } else {
                tableRenderState.rowCounter = 0;
            }
            // Uses start + 1 when a newline was added at start, so the span begins at the
            // placeholder.
            renderVisitor.insertBlock(z ? start + 1 : start, tableSpan);
            tableRenderState.rows = null;
        }
    }
}
