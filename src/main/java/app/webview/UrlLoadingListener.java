/*
 * One decision per address; returning false leaves the load to the web view itself.
 */
package app.webview;

import android.webkit.WebView;

/**
 * Told of each page address a web view is about to load; returns true to take the load over.
 */
public interface UrlLoadingListener {

    boolean shouldOverrideUrl(WebView webView, String url);
}
