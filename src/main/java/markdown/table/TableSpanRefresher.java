/*
 * Rebuilds one cell of a TableSpan when run, then schedules a redraw of the TextView through the
 * span's DecoderHolder. It does nothing once the span has no holder, which is the case after
 * clearSpanHolders.
 */
package markdown.table;

import android.widget.TextView;

import app.decode.DecoderHolder;

public final class TableSpanRefresher implements Runnable {
    public final TableCell cell;
    public final int index;
    public final TableSpan owner;
    public final int endOffset;

    public TableSpanRefresher(TableSpan tableSpan, int i, int i2, TableCell tableCell) {
        this.owner = tableSpan;
        this.index = i;
        this.endOffset = i2;
        this.cell = tableCell;
    }

    @Override
    public final void run() {
        TableSpan tableSpan = this.owner;
        DecoderHolder decoderHolder = tableSpan.holder;

        if (decoderHolder != null) {
            // Removes the old cell at index before replaceCell is called with the same index,
            // offset and cell.
            tableSpan.cells.remove(this.index);

            tableSpan.replaceCell(this.index, this.endOffset, this.cell);

            TextView textView = (TextView) decoderHolder.target;
            Runnable runnable = (Runnable) decoderHolder.payload;
            // Removing the pending post before posting again means that several refreshes in one
            // frame end in a single run of the payload.
            textView.removeCallbacks(runnable);
            textView.post(runnable);
        }
    }
}
