/*
 * Holds the views of the crop screen, each handed in already found, so the screen reaches its
 * back, confirm and rotate controls and the CropImageView without further lookups.
 */
package com.selnetix.xiaoyu.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.canhub.cropper.CropImageView;

/**
 * View binding of app_activity_cropper: its root and the child views its screen uses.
 */
public final class AppActivityCropperBinding implements c2.a_2 {

    public final ConstraintLayout root;

    public final View btnBack;

    public final View btnConfirm;

    public final View btnRotate;

    public final CropImageView cropImageView;

    public AppActivityCropperBinding(ConstraintLayout root, View btnBack, View btnConfirm, View btnRotate, CropImageView cropImageView) {
        this.root = root;
        this.btnBack = btnBack;
        this.btnConfirm = btnConfirm;
        this.btnRotate = btnRotate;
        this.cropImageView = cropImageView;
    }

    /**
     * Implements b() of c2.a_2 by returning root, the ConstraintLayout at the top of the layout.
     */
    @Override
    public View b() {
        return root;
    }
}
