/*
 * Carries out bridge commands that act on the Activity hosting a WebView, chosen by the action
 * code given at registration. Action 0 ("hideTitleBar") hides every child of a
 * BaseBindingActivity's top bar except the StatusBar and replies "success". Action 1 ("finish")
 * and any other code ("removeSelf" uses 2) finish the hosting Activity and send no reply. The
 * Activity is found from the WebView's context through AppUtils.findActivity.
 */
package app.webbridge;

import app.bridge.JsCallback;
import app.bridge.JsHandler;
import app.common.AppUtils;
import lazy.LazyValue;
import support.KotlinSupport;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.selnetix.xiaoyu.common.ui.base.BaseBindingActivity;
import com.drametro.views.StatusBar;

/** @noinspection ALL*/
public final class WebViewActionHandler implements JsHandler {

    public final int action;
    public final BridgeWebView webView;

    public WebViewActionHandler(BridgeWebView webView, final int action) {
        this.action = action;
        this.webView = webView;
    }

    @Override
    public final void handle(String data, JsCallback callback) {

        switch (action) {
            // Replies "success" even when the host is not a BaseBindingActivity or has no top bar,
            // so the page cannot tell whether anything was hidden.
            case 0: {
            View view = webView;
            KotlinSupport.checkNotNullParameter(view, "$bridgeWebView");
            LazyValue cacheLazy = AppUtils.cacheLazy;
            Activity activity = AppUtils.findActivity(view.getContext());
            BaseBindingActivity classCast = activity instanceof BaseBindingActivity ? (BaseBindingActivity) activity : null;
            if (classCast != null) {
                ViewGroup viewGroup = classCast.topBar;

                if (viewGroup != null) {
                    int childCount = viewGroup.getChildCount();
                    for (int index = 0; index < childCount; index++) {
                        View topBar = viewGroup.getChildAt(index);
                        KotlinSupport.checkNotNull(topBar);
                        // Android visibility 0 is VISIBLE and 8 is GONE. Keeping the StatusBar
                        // visible preserves the status-bar spacing, while the title rows give up
                        // their space entirely.
                        topBar.setVisibility(topBar instanceof StatusBar ? 0 : 8);
                    }
                }
            }
            callback.onResult("success");
            return;
            }
            case 1: {
                View bridgeWebView = webView;
                KotlinSupport.checkNotNullParameter(bridgeWebView, "$bridgeWebView");
                LazyValue cacheLazy = AppUtils.cacheLazy;
                Activity activity2 = AppUtils.findActivity(bridgeWebView.getContext());
                // With no Activity found from the context, nothing happens.
                if (activity2 != null) {
                    activity2.finish();
                }
                return;
            }
            default: {
                View view = webView;
                KotlinSupport.checkNotNullParameter(view, "$bridgeWebView");
                LazyValue cacheLazy = AppUtils.cacheLazy;
                Activity activity2 = AppUtils.findActivity(view.getContext());
                if (activity2 != null) {
                    activity2.finish();
                }
                return;
            }
        }
    }
}
