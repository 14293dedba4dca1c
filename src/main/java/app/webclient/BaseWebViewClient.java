/*
 * Passes the BridgeWebView to the bridge client's constructor and adds nothing else, so subclasses
 * get its message handling unchanged.
 */
package app.webclient;

import app.jsbridge.BridgeWebViewClient;

import com.github.lzyzsd.jsbridge.BridgeWebView;

/**
 * Base web view client of the app's web pages: the JsBridge client that handles the yy://
 * bridge messages of its BridgeWebView.
 */
public class BaseWebViewClient extends BridgeWebViewClient {

    public BaseWebViewClient(BridgeWebView webView) {
        super(webView);
    }
}
