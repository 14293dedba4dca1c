/*
 * Activity with no screen that passes the URI it was started with, as a string, to the registered
 * SchemeHandler. It then closes at once, and does nothing more when there is no URI or no handler.
 */
package com.selnetix.xiaoyu.config;

import bridge.SchemeHandler;

import app.context.AppContextHolder;

import app.common.AppUtils;

import startup.SchemeRouter;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import lazy.Lazy;

public final class SchemeActivity extends Activity {

    @Override
    public final void onCreate(
            Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getData();
        if (uri != null) {
            String url = uri.toString();
            if (url != null) {
                Lazy serviceLazy = AppUtils.serviceLazy;
                SchemeHandler dh = (SchemeHandler) AppContextHolder.getService(SchemeHandler.class);
                if (dh != null) {
                    ((SchemeRouter) dh).handleScheme(this, url);
                }
            }
        }
        // finish is reached on every path, so the activity never stays on screen.
        finish();
    }

    /**
     * Back press is ignored; the activity closes itself in onCreate.
     */
    @Override
    public final void onBackPressed() {
    }
}
