/*
 * Static holder; its lambda reads DisplayUtils.serviceLazy only when invoked, not when this class
 * loads.
 */
package markdown;

import app.practice.DisplayUtils;

/**
 * Holder of the app's markdown renderer: instanceLazy gives the one Markwon instance
 * (DisplayUtils.serviceLazy, built by ServiceFactory case 11).
 */
public final class MarkdownHelper {
    public static final r5.i_2 instanceLazy = new r5.i_2(() -> DisplayUtils.serviceLazy.getValue());

    private MarkdownHelper() {
    }
}
