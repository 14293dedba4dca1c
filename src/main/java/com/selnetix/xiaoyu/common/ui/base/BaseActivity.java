/*
 * Base for the app's activities. onCreate finishes early on a launcher re-entry; otherwise it runs
 * initWindowAndContent, which applies window flags and then content, followed by the
 * onActivityCreate and afterCreate hooks. Subclasses customise the window flags, the layout, the
 * content step and the status-bar choice by overriding those methods. getResources pins the font
 * scale to 1, so text ignores the system font-size setting.
 */
package com.selnetix.xiaoyu.common.ui.base;

import app.events.AppHost;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.ai.provider.VelroBexContainerActivity;

import w1.a_2;

public class BaseActivity extends AppCompatActivity {

    /** The fragment host: u.a() is getSupportFragmentManager(). */
    public final FragmentHostRef u = new FragmentHostRef(this);

    /**
     * Flags come before content so the window is configured before setContentView.
     * BaseBindingActivity and ContainerActivity extend this method to build their own views.
     */
    public void initWindowAndContent(Bundle savedInstanceState) {
        Window window = getWindow();

        applyWindowFlags(window);
        setContentFromLayout();
    }

    public void setContentFromLayout() {
        int layoutRes = getLayoutRes();
        // A zero layout, which is the default, sets no content at all; subclasses either return a
        // layout or replace setContentFromLayout.
        if (layoutRes != 0) {
            setContentView(layoutRes);
        }
    }

    public int getLayoutRes() {
        return 0;
    }

    public void applyWindowFlags(Window window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        // The layout extends behind a transparent status bar, so content views must handle the top
        // area themselves.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        window.setStatusBarColor(Color.TRANSPARENT);

        b_2.K(window, !useLightStatusBar());
    }

    public boolean useLightStatusBar() {
        // By default this is true only for VelroBexContainerActivity, through useCustomStatusBar.
        return useCustomStatusBar();
    }

    /**
     * The other version's name of useLightStatusBar (PracticeSelectActivity overrides it, as
     * TextbookSelectActivity, on the same layout, overrides useLightStatusBar).
     */
    public boolean useCustomStatusBar() {
        return this instanceof VelroBexContainerActivity;
    }

    @Override
    public final Resources getResources() {
        Resources resources = super.getResources();
        Configuration resConfig = resources.getConfiguration();
        AppHost appHost = AppHost.instance;

        // Overwrites any non-default font scale on every call and pushes it into the resources;
        // e.g. a system scale of 1.3 is reset to 1.0, so sp sizes render like dp.
        if (resConfig != null && resConfig.fontScale != 1.0f) {
            resConfig.fontScale = 1.0f;
            resources.updateConfiguration(resConfig, resources.getDisplayMetrics());
        }

        return resources;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        boolean isLauncher = intent.hasCategory(Intent.CATEGORY_LAUNCHER) && a_2.e(Intent.ACTION_MAIN, intent.getAction());

        // An intent with the launcher category, passing the MAIN action test and flagged
        // FLAG_ACTIVITY_BROUGHT_TO_FRONT finishes this instance before any window or content
        // set-up, so none of the hooks below run for it.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0 && isLauncher) {
            finish();
            return;
        }

        // Views exist by the time both onActivityCreate and afterCreate run, because
        // initWindowAndContent comes first.
        initWindowAndContent(savedInstanceState);
        onActivityCreate(savedInstanceState);
        afterCreate(savedInstanceState);
    }

    /** Another version's creation steps: the screen is set up, then what follows its set-up. */
    public void onActivityCreate(Bundle savedInstanceState) {
    }

    public void afterCreate(Bundle savedInstanceState) {
    }

    /** Whether the screen may be captured (another version's flag; nothing here blocks captures). */
    public boolean isScreenshotAllowed() {
        return false;
    }
}
