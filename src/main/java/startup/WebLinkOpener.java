/*
 * A singleton web bridge that chooses between AppUtils.openInWebView and SchemeRouter by the URI
 * scheme alone.
 */
package startup;

import android.app.Activity;
import android.net.Uri;

import app.common.AppUtils;
import app.webbridge.WebBridge;

/**
 * The app's web bridge: a web address or an app web path (like "apps/sample-stu/#/join") opens in
 * the app's web page, any other scheme goes to the deep-link handler.
 */
public final class WebLinkOpener implements WebBridge {
    public static final WebLinkOpener INSTANCE = new WebLinkOpener();

    @Override
    public boolean openInWebView(Activity activity, String url) {
        String scheme = Uri.parse(url).getScheme();
        // A relative path has no scheme and opens in the web view. The comparison is
        // case-sensitive, so an upper-case HTTP address goes to SchemeRouter.
        if (scheme == null || scheme.equals("http") || scheme.equals("https")) {
            return AppUtils.openInWebView(activity, url);
        }
        return SchemeRouter.INSTANCE.handleScheme(activity, url);
    }
}
