/*
 * Adds openInWebView to WebBridgeProvider, taking the calling Activity as the screen to open from.
 */
package app.webbridge;

import android.app.Activity;

import app.api.WebBridgeProvider;

/**
 * Opens a link (web address or app scheme) in the app's web view; false when it cannot.
 */
public interface WebBridge extends WebBridgeProvider {
    boolean openInWebView(Activity activity, String url);
}
