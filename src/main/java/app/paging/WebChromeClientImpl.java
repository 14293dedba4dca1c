/*
 * Handles WebView browser events for a WebActivity: fullscreen custom views, page permission
 * requests, page titles and file choosers. A custom view is added to the binding's container with
 * the screen locked to landscape, and it is removed again with portrait restored. Permission
 * requests are passed to the app's permission manager through a PermissionGrantCallback. The file
 * chooser is always declined.
 */
package app.paging;

import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import com.selnetix.xiaoyu.common.ui.WebActivity;
import com.drametro.views.TopBar;

import app.databinding.WebBinding;
import permission.PermissionUtils;
import kotlin.jvm.internal.Intrinsics;

public final class WebChromeClientImpl extends WebChromeClient {
    public View customView;
    /**
     * Both fields are set and cleared together, and a non-null customView means a fullscreen view
     * is currently showing.
     */
    public CustomViewCallback customViewCallback;
    public final WebActivity activity;

    public WebChromeClientImpl(WebActivity webActivity) {
        this.activity = webActivity;
    }

    @Override
    public final void onHideCustomView() {
        // Does nothing when no custom view is showing, so a repeated hide leaves orientation and
        // callback alone.
        View view = this.customView;
        if (view != null) {
            view.setVisibility(8);
            ((WebBinding) this.activity.getBinding()).container.removeView(view);
            CustomViewCallback customViewCallback = this.customViewCallback;
            if (customViewCallback != null) {
                // The WebView is told the view is gone before the fields are cleared and portrait
                // (1) is requested.
                customViewCallback.onCustomViewHidden();
            }
            this.customView = null;
            this.customViewCallback = null;
            this.activity.setRequestedOrientation(1);
            super.onHideCustomView();
        }
    }

    @Override
    public final void onPermissionRequest(PermissionRequest permissionRequest) {
        // A null request or null resource list is never answered, neither granted nor denied.
        if (permissionRequest != null) {
            String[] resources = permissionRequest.getResources();
            if (resources != null) {
                // The outcome reaches the page through PermissionGrantCallback, which grants or
                // denies the whole resource array.
                PermissionUtils.manager.requestPermissions(this.activity, resources, new PermissionGrantCallback(permissionRequest, resources));
            }
        }
    }

    // a page title is shown only when no title was given and it starts with a CJK character
    @Override
    public final void onReceivedTitle(WebView webView, String title) {
        TextView title_2;
        TopBar topBar;
        super.onReceivedTitle(webView, title);
        // Needs a non-empty title and a top bar with a title view; missing either leaves the title
        // unchanged.
        if (title != null && title.length() > 0 && (topBar = this.activity.topBar) != null && (title_2 = topBar.getTitle()) != null) {
            WebActivity webActivity = this.activity;
            // The fixed title comes from the activity's titleValue; any non-empty value there
            // keeps the page title from replacing it.
            String fixedTitle = (String) webActivity.titleValue.getValue();
            if ((fixedTitle == null || fixedTitle.length() == 0) && 19968 <= title.charAt(0) && title.charAt(0) < 40870) {
                title_2.setText(title);
            }
        }
    }

    @Override
    public final void onShowCustomView(View view, CustomViewCallback customViewCallback) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(customViewCallback, "callback");
        super.onShowCustomView(view, customViewCallback);
        // A second custom view is refused at once through its own callback, while the one already
        // showing stays in place.
        if (this.customView != null) {
            customViewCallback.onCustomViewHidden();
            return;
        }
        this.customView = view;
        this.customViewCallback = customViewCallback;
        ((WebBinding) this.activity.getBinding()).container.addView(this.customView);
        // Orientation 0 requests landscape while the custom view fills the container.
        this.activity.setRequestedOrientation(0);
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback valueCallback, FileChooserParams fileChooserParams) {
        Intrinsics.checkNotNullParameter(webView, "mWebView");
        Intrinsics.checkNotNullParameter(valueCallback, "filePathCallback");
        Intrinsics.checkNotNullParameter(fileChooserParams, "fileChooserParams");
        // Returning false means filePathCallback is never called, so pages get no file picker from
        // this client.
        return false;
    }
}
