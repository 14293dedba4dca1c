/*
 * Shows one image full screen on black, loaded from imageUrl into pvPicture. A white top bar takes
 * its title from the launching intent and floats over the image, because the base isTopBarFloating
 * returns true for this class. The bar gets a download button only when the intent asks for it.
 */
package com.selnetix.xiaoyu.common.ui;

import app.crop.util.Logger2;

import app.databinding.PreviewBinding;

import app.paging.PreviewActionProvider;
import app.paging.PreviewBindingFactory;

import app.common.ViewUtils;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.res.R;
import com.selnetix.xiaoyu.common.ui.base.BaseBindingActivity;
import com.drametro.views.TopBar;

import r5.i_2;

public class PreviewActivity extends BaseBindingActivity<PreviewBinding> {
    public static final int DEFAULT_ZERO2 = 0;

    /**
     * Built with PreviewActionProvider mode 1; onViewReady reads its value as the image URL string
     * twice, once for the log and once for the load.
     */
    public final i_2 imageUrl = new i_2(new PreviewActionProvider(this, 1));

    public PreviewActivity() {
        super(PreviewBindingFactory.INSTANCE);
    }

    @Override
    public final void onViewReady(View view, Bundle savedInstanceState) {
        super.onViewReady(view, savedInstanceState);

        Logger2.print("Preview==>" + ((String) imageUrl.getValue()));

        // A black navigation bar and window background keep everything around the image dark.
        getWindow().setNavigationBarColor(Color.BLACK);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));

        b_2.K(getWindow(), false);
        ViewUtils.loadImage(0, 6, ((PreviewBinding) getBinding()).pvPicture, (String) imageUrl.getValue(), false);
    }

    @Override
    public final boolean hasTopBar() {
        return true;
    }

    @Override
    public final void setupTopBar(TopBar topBar) {
        // The title and back icon are turned white so they read on the black background.
        topBar.getTitle().setTextColor(Color.WHITE);
        topBar.getTitle().setText(getIntent().getStringExtra("PARAMS_TITLE"));
        topBar.getLeftImage().setImageTintList(ColorStateList.valueOf(Color.WHITE));

        // The download button appears only when PARAMS_BOOLEAN is true, and its clicks go to
        // PreviewActionProvider mode 0. A missing extra counts as false.
        if (getIntent().getBooleanExtra("PARAMS_BOOLEAN", false)) {
            topBar.getRightImage().setImageOnly(R.drawable.ic_download_white);
            ViewUtils.setOnClick(topBar.getRightImage(), new PreviewActionProvider(this, 0));
        }
    }
}
