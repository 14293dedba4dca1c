/*
 * Two priority options, NORMAL and HIGH, built as IndexedOption values 1 and 2.
 */
package app.util;

import option.IndexedOption;

public abstract class LoadPriority {

    public static final IndexedOption NORMAL = new IndexedOption(1);

    public static final IndexedOption HIGH = new IndexedOption(2);
}
