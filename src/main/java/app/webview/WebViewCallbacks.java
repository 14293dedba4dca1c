/*
 * Single error callback, passing the error code, its description and the failing address.
 */
package app.webview;

import android.webkit.WebView;

/**
 * Told when a web view fails to load a page.
 */
public interface WebViewCallbacks {

    void onReceivedError(WebView webView, int errorCode, String description, String failingUrl);
}
