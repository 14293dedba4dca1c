/*
 * Hosts a JavaScript-bridge web page loaded from the intent's PARAMS_URL. onViewReady creates the
 * BridgeWebView in code, places it in webContainer under the overlay, sets its clients and
 * settings, and loads the page. The webView field is then reused by back handling, pause, resume
 * and onDestroy. Whether the top bar shows and floats comes from the hideTopBar and floatTopBar
 * extras, and its title comes from titleValue. Rotating switches the window between a normal mode
 * and an immersive full-screen mode.
 */
package com.selnetix.xiaoyu.common.ui;

import app.databinding.WebBinding;

import app.paging.MediaWebViewClient;
import app.paging.WebBindingFactory;
import app.paging.WebChromeClientImpl;

import app.context.AppContextHolder;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.accompany.SwitchAction;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.selnetix.xiaoyu.common.ui.base.BaseBindingActivity;
import com.drametro.views.TopBar;

import r5.i_2;

public class WebActivity extends BaseBindingActivity<WebBinding> {

    public boolean isFirstLoad = true;

    public BridgeWebView webView;

    /**
     * Built with SwitchAction mode 26; setupTopBar reads its value as the title String while the
     * base class builds the content, before onViewReady runs.
     */
    public final i_2 titleValue = new i_2(new SwitchAction(this, 26));

    public WebActivity() {
        super(WebBindingFactory.INSTANCE);
    }

    @Override
    public final void onViewReady(View view, Bundle savedInstanceState) {
        super.onViewReady(view, savedInstanceState);

        // The web view is built here rather than in the layout and added to webContainer. The
        // overlay is raised afterwards because a newly added child would otherwise draw over it.
        BridgeWebView bridgeWebView = new BridgeWebView(this);

        // Stays null until this point, which is why back, pause, resume and destroy all check it
        // before use.
        webView = bridgeWebView;

        ((WebBinding) getBinding()).webContainer.addView(bridgeWebView);
        ((WebBinding) getBinding()).overlay.bringToFront();

        bridgeWebView.setWebChromeClient(new WebChromeClientImpl(this));
        bridgeWebView.setWebViewClient(new MediaWebViewClient(bridgeWebView, this));

        WebSettings webSettings = bridgeWebView.getSettings();

        // JavaScript and DOM storage are enabled for the bridge page. The mixed-content
        // compatibility mode lets an HTTPS page load some HTTP resources.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        AppContextHolder.attach(bridgeWebView);

        String url = getIntent().getStringExtra("PARAMS_URL");
        // A missing URL loads an empty string instead of passing null.
        bridgeWebView.loadUrl(url != null ? url : "");
    }

    @Override
    public final boolean hasTopBar() {
        // The bar shows unless the intent sets hideTopBar to true; this replaces the base rule
        // entirely.
        return !getIntent().getBooleanExtra("hideTopBar", false);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Portrait makes the system bars visible and forces non-full-screen. Landscape does the
        // reverse and hides the status and navigation bars in sticky immersive mode. Any other
        // orientation value changes nothing.
        int orientation = newConfig.orientation;

        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            View decorView = getWindow().getDecorView();

            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    @Override
    public final boolean isTopBarFloating() {
        return getIntent().getBooleanExtra("floatTopBar", false);
    }

    @Override
    public final void setupTopBar(TopBar topBar) {
        topBar.getTitle().setText(((String) titleValue.getValue()));
    }

    @Override
    public final void onBackPressed() {
        WebView webView = this.webView;
        // Back first walks the page's history; the activity handles it only when there is no
        // history or no web view yet.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // The web view is destroyed first, then removed from webContainer, and only after that
        // does super.onDestroy run.
        WebView webView = this.webView;

        if (webView != null) {
            webView.destroy();
        }

        ((WebBinding) getBinding()).webContainer.removeAllViews();

        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Any exception from pausing the web view or from the call after it is printed and
        // swallowed, so onPause always completes; the enterBackground call always follows the
        // pause.
        try {
            BridgeWebView webView = this.webView;
            if (webView != null) {
                webView.onPause();
                webView.a("enterBackground");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Mirrors onPause: the web view is resumed before the becomeActive call, and exceptions
        // are printed and swallowed.
        try {
            BridgeWebView webView = this.webView;
            if (webView != null) {
                webView.onResume();
                webView.a("becomeActive");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
