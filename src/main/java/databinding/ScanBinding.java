/*
 * Holds the scan screen's root layout, its back and photo buttons and the ZXing scanner view, all
 * passed in through the constructor and fixed from then on. b() and getRoot() both return the same
 * constraint-layout root, so either accessor reaches the whole screen.
 */
package databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import c2.a_2;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

/**
 * View binding of app_activity_scan.
 */
public class ScanBinding implements binding.Binding {

    public final ConstraintLayout root;

    public final AppCompatImageView btnBack;

    public final AppCompatImageView btnPhoto;

    public final ZXingView zxingview;

    public ScanBinding(ConstraintLayout root, AppCompatImageView btnBack, AppCompatImageView btnPhoto, ZXingView zxingview) {
        this.root = root;
        this.btnBack = btnBack;
        this.btnPhoto = btnPhoto;
        this.zxingview = zxingview;
    }

    public View b() {
        return root;
    }

    public View getRoot() {
        return root;
    }
}
