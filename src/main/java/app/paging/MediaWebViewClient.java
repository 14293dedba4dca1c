package app.paging;

import app.webbridge.WebViewEventDispatcher;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.selnetix.xiaoyu.common.ui.WebActivity;

import app.common.AppUtils;
import app.events.AppHost;
import app.databinding.WebBinding;
import app.crop.util.Logger2;
import kotlin.jvm.internal.Intrinsics;
import app.context.AppContextHolder;
import text.StringUtils;
import app.webclient.BaseWebViewClient;
import app.webview.PageLoadListener;
import app.webview.UrlLoadingListener;
import app.webview.WebViewCallbacks;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Keeps the activity so callbacks can reach its binding and its isFirstLoad flag and can start
 * intents; the bridge view supplies the current page URL as a fallback for external intents.
 */
public final class MediaWebViewClient extends BaseWebViewClient {
    public final WebActivity activity;
    public final BridgeWebView bridgeView;

    public MediaWebViewClient(BridgeWebView bridgeWebView, WebActivity webActivity) {
        super(bridgeWebView);
        this.bridgeView = bridgeWebView;
        this.activity = webActivity;
    }

    // opens the file only if it lies inside the app's cache folder, where its records and photos are kept
    public static FileInputStream openMediaFile(String path) throws FileNotFoundException {
        try {
            // Canonicalizing resolves "..", "." and symbolic links before the prefix test, so
            // "<root>/../x" becomes a path outside the root and is refused.
            File file = new File(path).getCanonicalFile();
            // The appended separator keeps a sibling such as "<root>2/a" from matching, and it
            // also excludes the root folder itself.
            if (file.getPath().startsWith(new File(AppHost.rootPath()).getCanonicalPath() + File.separator)) {
                return new FileInputStream(file);
            }
        } catch (IOException e) {
        }
        // Reached when the path is outside the root or canonicalization throws IOException; both
        // cases reach the caller as FileNotFoundException carrying the requested path.
        throw new FileNotFoundException(path);
    }

    // serves "video://" and "image://" URLs from the local file after the scheme, inside the app's cache folder
    public static WebResourceResponse interceptMediaUrl(String url) {
        if (url == null) {
            return null;
        }
        if (StringUtils.startsWith(url, "video://", false)) {
            String substring = url.substring(8);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            try {
                // The MIME type is a wildcard rather than one taken from the file, and the open
                // stream becomes the response body.
                return new WebResourceResponse("video/*", "UTF-8", openMediaFile(substring));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return null;
            }
        } else if (!StringUtils.startsWith(url, "image://", false)) {
            return null;
        } else {
            String substring2 = url.substring(8);
            Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
            try {
                return new WebResourceResponse("image/*", "UTF-8", openMediaFile(substring2));
            } catch (FileNotFoundException e2) {
                e2.printStackTrace();
                return null;
            }
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String url) {
        boolean notBlank;
        Intrinsics.checkNotNullParameter(webView, "view");
        Logger2.log(3, "WebActivity", "onPageFinished==>" + url);
        PageLoadListener listener = (PageLoadListener) AppContextHolder.getService(PageLoadListener.class);
        // The cast requires the registered service to be a WebViewEventDispatcher; any other
        // implementation throws ClassCastException.
        if (listener != null) {
            ((WebViewEventDispatcher) listener).onPageFinished(webView, url);
        }
        // A null URL counts as not blank; only URLs containing "about:blank" skip the base
        // handler.
        if (url == null || !StringUtils.contains(url, "about:blank", false)) {
            notBlank = true;
        } else {
            notBlank = false;
        }
        // shouldOverrideUrlLoading sets isFirstLoad and onPageStarted clears it, so the base
        // handler is skipped when an override happened after the last page start.
        if (notBlank && !this.activity.isFirstLoad) {
            super.onPageFinished(webView, url);
        }
        View pbLoad = ((WebBinding) this.activity.getBinding()).pbLoad;
        Intrinsics.checkNotNullExpressionValue(pbLoad, "pbLoad");
        // 8 is View.GONE; the progress bar is hidden on every finish, blank pages included.
        pbLoad.setVisibility(8);
    }

    @Override // android.webkit.WebViewClient
    public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Logger2.log(3, "WebActivity", "onPageStarted==>" + url);
        super.onPageStarted(webView, url, bitmap);
        View pbLoad = ((WebBinding) this.activity.getBinding()).pbLoad;
        Intrinsics.checkNotNullExpressionValue(pbLoad, "pbLoad");
        // 0 is View.VISIBLE; the bar stays shown until onPageFinished hides it.
        pbLoad.setVisibility(0);
        // Clearing the flag lets the next onPageFinished run the base handler, unless another
        // override sets it again first.
        this.activity.isFirstLoad = false;
        PageLoadListener listener = (PageLoadListener) AppContextHolder.getService(PageLoadListener.class);
        if (listener != null) {
            ((WebViewEventDispatcher) listener).onPageStarted(webView, url, bitmap);
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Logger2.logError("WebActivity", "onReceivedError==>" + description);
        super.onReceivedError(webView, errorCode, description, failingUrl);
        WebViewCallbacks listener = (WebViewCallbacks) AppContextHolder.getService(WebViewCallbacks.class);
        // WebViewEventDispatcher takes the failing URL before the description, the reverse of this
        // callback's parameter order.
        if (listener != null) {
            ((WebViewEventDispatcher) listener).onReceivedError(webView, errorCode, failingUrl, description);
        }
    }

    @Override // app.webclient.BaseWebViewClient
    public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        Logger2.logError("WebActivity", "onReceivedHttpError==>" + AppUtils.getCache().toJson(webResourceResponse));
        // Only logs here; how the HTTP error is handled is left to the base class.
        super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
    }

    @Override // app.webclient.BaseWebViewClient
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        String errorText;
        StringBuilder sb = new StringBuilder("onReceivedSslError==>");
        // A null error is logged as the text "null", because StringBuilder.append writes a null
        // String that way.
        if (sslError != null) {
            errorText = sslError.toString();
        } else {
            errorText = null;
        }
        sb.append(errorText);
        Logger2.logError("WebActivity", sb.toString());
        // Whether to proceed or cancel the connection is left to the base class.
        super.onReceivedSslError(webView, sslErrorHandler, sslError);
    }

    @Override // app.webclient.BaseWebViewClient
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        Intrinsics.checkNotNullParameter(webResourceRequest, "webResourceRequest");
        // Media URLs are answered here; a null result, from any other URL or an unreadable file,
        // sends the request to the base class.
        WebResourceResponse interceptMediaUrl = interceptMediaUrl(webResourceRequest.getUrl().toString());
        return interceptMediaUrl == null ? super.shouldInterceptRequest(webView, webResourceRequest) : interceptMediaUrl;
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        boolean handled = true;
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        Logger2.log(3, "WebActivity", "shouldOverrideUrlLoading==>".concat(url));
        // Set before any branch, so even a listener-consumed or external URL suppresses the base
        // onPageFinished handling until the next onPageStarted.
        this.activity.isFirstLoad = true;
        UrlLoadingListener urlOverrideListener = (UrlLoadingListener) AppContextHolder.getService(UrlLoadingListener.class);
        if (urlOverrideListener != null) {
            // A true answer from the listener ends processing before any scheme rule runs.
            if (((WebViewEventDispatcher) urlOverrideListener).shouldOverrideUrl(webView, url)) {
                return true;
            }
        }
        if (StringUtils.startsWith(url, "yy://", false)) {
            handled = super.shouldOverrideUrlLoading(webView, url);
        } else {
            if (StringUtils.startsWith(url, "http:", false)) {
                url = StringUtils.replace(url, "http:", "https:");
            } else {
                // other schemes and the listed link are opened outside the WebView
                if (!StringUtils.startsWith(url, "https:", false) || StringUtils.contains(url, "https://work.weixin.qq.com/kfid", false)) {
                    try {
                        // If no app handles the URL, the fallback opens the bridge view's current
                        // page externally; if that also fails, only the first exception is
                        // printed.
                        this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    } catch (Exception e) {
                        try {
                            this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.bridgeView.getUrl())));
                        } catch (Exception unused) {
                            e.printStackTrace();
                        }
                    }
                    // Returns true, so WebView does not also try to load the URL itself.
                    return handled;
                }
                StringUtils.replace(url, "http://", "https:");
            }
            // The page is loaded explicitly in this view, and returning true keeps WebView from
            // loading the original URL as well.
            webView.loadUrl(url);
        }
        return handled;
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        CharSequence description;
        String errorText;
        Intrinsics.checkNotNullParameter(webView, "view");
        StringBuilder sb = new StringBuilder("onReceivedError==>");
        // WebResourceError.getDescription exists from API 23 on; older devices log the error's
        // toString instead.
        if (Build.VERSION.SDK_INT >= 23) {
            if (webResourceError != null) {
                description = webResourceError.getDescription();
            } else {
                description = null;
            }
            sb.append(description);
        } else {
            if (webResourceError != null) {
                errorText = webResourceError.toString();
            } else {
                errorText = null;
            }
            sb.append(errorText);
        }
        Logger2.logError("WebActivity", sb.toString());
        super.onReceivedError(webView, webResourceRequest, webResourceError);
    }

    @Override // app.webclient.BaseWebViewClient
    public final WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
        // This string-URL overload is the one older WebView versions call; it uses the same media
        // lookup and base-class fallback.
        WebResourceResponse interceptMediaUrl = interceptMediaUrl(url);
        return interceptMediaUrl == null ? super.shouldInterceptRequest(webView, url) : interceptMediaUrl;
    }
}
