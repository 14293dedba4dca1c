/*
 * Adds no fields or behaviour of its own: the constructor passes the root, back button, photo
 * button and ZXingView straight to ScanBinding, which holds them.
 */
package databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

/**
 * The scan screen's binding as ScanBindingInflater builds it from app_activity_scan.
 */
public final class AppActivityScanBinding extends ScanBinding {

    public AppActivityScanBinding(ConstraintLayout root, AppCompatImageView btnBack, AppCompatImageView btnPhoto, ZXingView zxingview) {
        super(root, btnBack, btnPhoto, zxingview);
    }
}
