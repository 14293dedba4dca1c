/*
 * Runnable for two scan-screen actions chosen by mode: mode 0 enables and restarts the scan view,
 * and any other mode opens the system image picker. The two share the activity's scanPending flag.
 * The picker branch sets it, and the scan branch then takes a shorter restart path.
 */
package scan;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.selnetix.xiaoyu.scan.AbsScanActivity;

import runtime.RuntimeHelpers;

public class ScanRunnable implements Runnable {
    public final int mode;
    public final AbsScanActivity activity;

    public ScanRunnable(AbsScanActivity absScanActivity, int i) {
        this.mode = i;
        this.activity = absScanActivity;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        AbsScanActivity absScanActivity = this.activity;
        switch (mode) {
            case 0: {
                // shows the scan view and starts scanning
                int i = AbsScanActivity.DEFAULT_FLAG;
                RuntimeHelpers.checkNotNullParameter(absScanActivity, "this$0");
                absScanActivity.scanAllowed = true;
                QRCodeView scanView = absScanActivity.getScanView();
                View view = scanView.c;
                if (view != null) {
                    view.setVisibility(0);
                }
                // After a picker launch, the callback registration below is skipped.
                if (absScanActivity.scanPending) {
                    scanView.f();
                    return;
                }
                scanView.e = true;
                scanView.f();
                if (scanView.e && scanView.b.c()) {
                    try {
                        scanView.a.setOneShotPreviewCallback(scanView);
                        return;
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        return;
                    }
                }
                return;
            }
            default: {
                // opens the image picker
                int i2 = AbsScanActivity.DEFAULT_FLAG;
                RuntimeHelpers.checkNotNullParameter(absScanActivity, "this$0");
                Intent intent = new Intent("android.intent.action.PICK");
                // ACTION_PICK over external image content, limited to image MIME types.
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                absScanActivity.imagePickerLauncher.a(intent);
                // Set after launching so the next mode-0 run takes the short path.
                absScanActivity.scanPending = true;
                return;
            }
        }
    }
}
