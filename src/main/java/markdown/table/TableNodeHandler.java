/*
 * Renders the markdown table nodes into the shared render buffer, with one instance registered per
 * node type and kind naming the type. A cell is rendered, cut out of the buffer together with the
 * spans that lie inside it, and kept in the state's row list. Rows and bodies then flush that list
 * into a TableSpan. A header resets the stripe counter, and a whole table gets a TableNodeRenderer
 * block over its range. All handlers share one TableRenderState, so nodes must be visited in
 * document order.
 */
package markdown.table;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import render.NodeRenderer;
import render.RenderBuffer;
import render.RenderVisitor;
import render.SpanRange;
import render.SpannedText;

import syntax.ClickAction;

import tables.TableAlignment;
import tables.TableBodyNode;
import tables.TableCellNode;
import tables.TableHeaderNode;
import tables.TableNode;
import tables.TableRowNode;

public final class TableNodeHandler implements NodeRenderer {
    /**
     * 0 cell, 1 row, 2 body, 3 header, any other value table, matching the registrations in
     * TablePlugin.
     */
    public final int kind;
    public final TableRenderState state;

    public TableNodeHandler(TableRenderState tableRenderState, int kind) {
        this.kind = kind;
        this.state = tableRenderState;
    }

    @Override
    public final void render(RenderVisitor renderVisitor, ClickAction clickAction) {
        int alignment = 0;
        TableRenderState tableRenderState = this.state;

        switch (this.kind) {
            case 0:
                {
                    TableCellNode tableCellNode = (TableCellNode) clickAction;
                    // Buffer position before the cell's children are visited; the cell text is
                    // whatever gets appended between here and length.
                    int start = renderVisitor.length();
                    renderVisitor.visit(tableCellNode);
                    if (tableRenderState.rows == null) {
                        tableRenderState.rows = new ArrayList<>(2);
                    }
                    List list = tableRenderState.rows;
                    // 0 = default, 1 and 2 follow the alignment's ordinal
                    TableAlignment cellAlignment = tableCellNode.alignment;
                    // A null alignment keeps the default 0, as do ordinals other than 1 and 2.
                    if (cellAlignment != null) {
                        int ordinal = cellAlignment.ordinal();
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                alignment = 2;
                            }
                        } else {
                            alignment = 1;
                        }
                    }
                    RenderBuffer renderBuffer = renderVisitor.buffer;
                    StringBuilder builder = renderBuffer.builder;
                    int length = builder.length();
                    CharSequence subSequence = builder.subSequence(start, length);
                    SpannedText spannedText = new SpannedText(subSequence);
                    // Move the spans that lie inside the cell text over to the cell
                    Iterator iterator = renderBuffer.spans.iterator();
                    // Only spans lying fully inside the cell move, shifted by start. For example,
                    // with start 10 and length 12, a span at 10 to 12 becomes 0 to 2 on the cell,
                    // while a span at 9 to 12 stays in the buffer. The loop stops at the first
                    // null entry.
                    while (iterator.hasNext()) {
                        SpanRange spanRange = (SpanRange) iterator.next();
                        if (spanRange == null) {
                            break;
                        }
                        int spanStart = spanRange.start;
                        if (spanStart >= start) {
                            int spanEnd = spanRange.end;
                            if (spanEnd <= length) {
                                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                                spannedText.setSpan(spanRange.span, spanStart - start, spanEnd - start, 33);
                                iterator.remove();
                            }
                        }
                    }
                    // Removes the cell text from the buffer, so the row later takes up only a
                    // single placeholder character, and the text lives only in the TableCell.
                    builder.replace(start, length, "");
                    list.add(new TableCell(alignment, spannedText));
                    // Overwritten by each cell, so the row's header flag comes from its last cell.
                    tableRenderState.headerPending = tableCellNode.header;
                    return;
                }
            case 1:
                TableRenderState.flushPendingRows(tableRenderState, renderVisitor, (TableRowNode) clickAction);
                return;
            case 2:
                TableRenderState.flushPendingRows(tableRenderState, renderVisitor, (TableBodyNode) clickAction);
                return;
            case 3:
                renderVisitor.visit((TableHeaderNode) clickAction);
                // Set to 0 after the header's rows have been visited and flushed, so the first
                // body row then starts the stripe count at 0.
                tableRenderState.rowCounter = 0;
                return;
            default:
                {
                    TableNode tableNode = (TableNode) clickAction;
                    // Starting on a fresh line keeps the table's block from sharing a line with
                    // earlier text.
                    renderVisitor.ensureNewLine();
                    int start = renderVisitor.length();
                    renderVisitor.visit(tableNode);
                    // Covers the whole range that the table's rows produced, from start to the
                    // current end.
                    renderVisitor.insertBlock(start, new TableNodeRenderer());
                    renderVisitor.afterVisit(tableNode);
                    return;
                }
        }
    }
}
