/*
 * Shows a full-screen capture screen with no base top bar, and sets a fixed navigation bar colour
 * after the base window setup. When the view is ready, it builds a fragment pager adapter from the
 * support fragment manager, the container id and a router, and tags it. It then puts a title on
 * the label, taken from an intent extra or a fixed default.
 */
package com.selnetix.xiaoyu.capture;

import app.capture.CaptureCropperInflater;
import app.capture.ScreenRouter;

import android.os.Bundle;
import android.view.View;
import android.view.Window;

import ai.practice.view.FrameLabelBinding;

import androidx.fragment.app.FragmentManager;

import fragments.FragmentPagerAdapter;

import com.selnetix.xiaoyu.R$id;
import com.selnetix.xiaoyu.common.ui.base.BaseBindingActivity;

import support.KotlinHelpers;

public final class CaptureCropperActivity extends BaseBindingActivity<FrameLabelBinding> {
    public static final int INITIAL_VALUE = 0;

    public CaptureCropperActivity() {
        super(CaptureCropperInflater.INSTANCE);
    }

    @Override
    public boolean hasTopBar() {
        return false;
    }

    @Override
    public void applyWindowFlags(Window window) {
        super.applyWindowFlags(window);
        // This runs after the base flags are applied, so this colour is the one left in effect.
        window.setNavigationBarColor(-16777216);
    }

    @Override
    public void onViewReady(View view, Bundle savedInstanceState) {
        String title;
        super.onViewReady(view, savedInstanceState);
        FragmentManager fragmentManager = getSupportFragmentManager();
        KotlinHelpers.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
        // The adapter gets the container id and a router built from this activity and 0.
        final FragmentPagerAdapter captureAdapter = new FragmentPagerAdapter(fragmentManager, R$id.fl_container, new ScreenRouter(this, 0));
        captureAdapter.setTag("capture");
        String intentTitle = getIntent().getStringExtra("PARAMS_TITLE");
        // A null extra and an empty one both fall back to the default label, so the title is never
        // blank.
        if (intentTitle != null && intentTitle.length() != 0) {
            title = intentTitle;
        } else {
            title = "拍照";
        }
        ((FrameLabelBinding) getBinding()).labelText.setText(title);
    }
}
