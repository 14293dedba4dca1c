/*
 * Acts as the single registered WebView listener and forwards each event to listeners stored as
 * WeakReference values in two static maps. Page start, finish and error events go to every live
 * entry in pageListeners. URL override checks ask urlListeners one by one until one returns true.
 * Entries that point back to this dispatcher are skipped to avoid infinite recursion. The maps are
 * filled outside the code shown here.
 */
package app.webbridge;

import support.KotlinSupport;
import app.webview.PageLoadListener;
import app.webview.UrlLoadingListener;
import app.webview.WebViewCallbacks;

import android.graphics.Bitmap;
import android.webkit.WebView;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 各种监听器合并为单例处理
 */
public final class WebViewEventDispatcher implements UrlLoadingListener, PageLoadListener, WebViewCallbacks {

    public static final WebViewEventDispatcher INSTANCE = new WebViewEventDispatcher();

    /**
     * Values must be WeakReferences. urlListeners referents must implement UrlLoadingListener, and
     * pageListeners referents must implement both PageLoadListener and WebViewCallbacks, because
     * both casts are applied to them.
     */
    public final static HashMap urlListeners = new HashMap<>();
    public final static HashMap pageListeners = new HashMap<>();

    @Override
    public final void onReceivedError(final WebView webView, final int errorCode, final String description, final String failingUrl) {
        KotlinSupport.checkNotNullParameter(webView, "view");
        // Cleared references are skipped here but not removed. Only shouldOverrideUrl prunes its
        // map.
        Iterator it = WebViewEventDispatcher.pageListeners.entrySet().iterator();
        while (it.hasNext()) {
            WeakReference weakReference2 = (WeakReference) ((Map.Entry) it.next()).getValue();
            Object listener = weakReference2.get();
            if (listener != null && listener != this) {
                WebViewCallbacks listener1 = (WebViewCallbacks) listener;
                listener1.onReceivedError(webView, errorCode, description, failingUrl);
            }
        }
    }

    @Override
    public final void onPageFinished(final WebView webView, final String url) {
        KotlinSupport.checkNotNullParameter(webView, "view");
        Iterator it = WebViewEventDispatcher.pageListeners.entrySet().iterator();
        while (it.hasNext()) {
            WeakReference weakReference2 = (WeakReference) ((Map.Entry) it.next()).getValue();
            Object listener = weakReference2.get();
            if (listener != null && listener != this) {
                PageLoadListener listener1 = (PageLoadListener) listener;
                listener1.onPageFinished(webView, url);
            }
        }
    }

    @Override
    public final void onPageStarted(final WebView webView, final String url, final Bitmap bitmap) {
        KotlinSupport.checkNotNullParameter(webView, "view");
        Iterator iterator = WebViewEventDispatcher.pageListeners.entrySet().iterator();
        while (iterator.hasNext()) {
            WeakReference weakReference2 = (WeakReference) ((Map.Entry) iterator.next()).getValue();
            Object obj = weakReference2.get();
            if (obj != null && obj != this) {
                PageLoadListener listener1 = (PageLoadListener) obj;
                listener1.onPageStarted(webView, url, bitmap);
            }
        }
    }

    /**
     * Returns true as soon as any listener claims the URL, and the remaining listeners are not
     * asked. HashMap iteration order is unspecified, so which listener is asked first is not
     * defined by registration order.
     */
    public final boolean shouldOverrideUrl(final WebView webView, String url) {
        KotlinSupport.checkNotNullParameter(webView, "view");
        KotlinSupport.checkNotNullParameter(url, "url");
        Iterator it = WebViewEventDispatcher.urlListeners.entrySet().iterator();
        boolean res = false;
        while (it.hasNext()) {
            if (res) {
                break;
            }
            Map.Entry entry = (Map.Entry) it.next();
            WeakReference weakReference2 = (WeakReference) entry.getValue();
            Object listener = weakReference2.get();
            if (listener == null) {
                // Removing through the iterator is the only safe way to prune a cleared reference
                // during iteration, and it avoids a ConcurrentModificationException.
                it.remove();
            } else if (listener != this) {
                res = ((UrlLoadingListener) listener).shouldOverrideUrl(webView, url);
            }
        }
        return res;
    }
}
