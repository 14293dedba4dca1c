/*
 * Holds two untyped lists that TextSpanState fills as object pools.
 */
package textstyle;

import java.util.ArrayList;

public final class SpanPools {
    public ArrayList spanPool;
    public ArrayList runPool;
}
