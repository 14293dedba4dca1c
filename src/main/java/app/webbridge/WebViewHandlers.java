/*
 * Holds the log tag shared by the bridge handlers of one WebView. The no-argument form uses
 * "WebViewHandlers" and keeps Object's toString. The labelled form builds toString from a "<"
 * prefix, the label and a closing '>' through StringUtils.wrapWith.
 */
package app.webbridge;

import text.StringUtils;

/** @noinspection ALL*/
public final class WebViewHandlers {
    public final String label;
    public final int kind;

    public WebViewHandlers(String label) {
        kind = 1;
        this.label = label;
    }

    public WebViewHandlers() {
        kind = 0;
        this.label = "WebViewHandlers";
    }

    @Override
    public String toString() {
        switch (kind) {
            case 1: {
                return StringUtils.wrapWith(new StringBuilder("<"), label, '>');
            }
            default: {
                return super.toString();
            }
        }
    }
}
