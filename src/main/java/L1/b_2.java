/*
 * A mutable holder of six table style ints that build turns into a Markwon TableTheme. Each field
 * keeps its zero default until set, and build can be called repeatedly, reading the current values
 * each time.
 */
package L1;

import io.noties.markwon.ext.tables.TableTheme;

/**
 * Obfuscated name of Markwon's table theme builder (px and colours): a cell padding, b border
 * colour, c border width, d odd-row, e even-row and f header-row background.
 */
public final class b_2 {
    public int a;
    public int b;
    public int c;
    public int d;
    public int e;
    public int f;

    /** The table theme of these values. */
    public TableTheme build() {
        // Each call creates a new TableTheme.Builder, so changing a field later does not affect
        // themes already built.
        return new TableTheme.Builder()
                .tableCellPadding(this.a)
                .tableBorderColor(this.b)
                .tableBorderWidth(this.c)
                .tableOddRowBackgroundColor(this.d)
                .tableEvenRowBackgroundColor(this.e)
                .tableHeaderRowBackgroundColor(this.f)
                .build();
    }
}
