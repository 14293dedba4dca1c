/*
 * Two callbacks around each page load: onPageStarted with the address and favicon bitmap,
 * onPageFinished with the address.
 */
package app.webview;

import android.graphics.Bitmap;
import android.webkit.WebView;

/**
 * Told when a web view starts and finishes loading a page.
 */
public interface PageLoadListener {

    void onPageStarted(WebView webView, String url, Bitmap favicon);

    void onPageFinished(WebView webView, String url);
}
