/*
 * Supplies one of four results for the scan screen, chosen by the mode given at construction: a
 * photo-permission request, closing the screen, a boolean launch flag, or a ready-built copy
 * dialog. Modes 0 and 1 return Unit after their side effect. Mode 2 returns a Boolean, and any
 * other mode returns the dialog.
 */
package scan;

import app.callback.ValueSupplier;
import app.common.ViewUtils;
import app.crop.util.Logger2;
import app.debug.DialogClickHandler;
import dialog.ConfirmDialog;
import permission.PermissionCallback;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.selnetix.xiaoyu.scan.ScanActivity;

import kotlin.Unit;
import runtime.RuntimeHelpers;

public class ScanAction implements ValueSupplier {
    public final int mode;
    public final ScanActivity activity;

    public ScanAction(ScanActivity scanActivity, int i) {
        this.mode = i;
        this.activity = scanActivity;
    }

    @Override
    public final Object get() {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        ScanActivity scanActivity = this.activity;
        switch (mode) {
            case 0: {
                int i = ScanActivity.DEFAULT_CODE_TYPE;
                RuntimeHelpers.checkNotNullParameter(scanActivity, "this$0");
                // Android 13 (API 33) and later need READ_MEDIA_IMAGES instead of
                // READ_EXTERNAL_STORAGE; the callback wraps ScanRunnable mode 1, which opens the
                // image picker.
                Logger2.requestPermissionsWithDialog(scanActivity, new String[]{Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE"}, new PermissionCallback(new ScanRunnable(scanActivity, 1)));
                return unit;
            }
            case 1: {
                int i2 = ScanActivity.DEFAULT_CODE_TYPE;
                RuntimeHelpers.checkNotNullParameter(scanActivity, "this$0");
                scanActivity.finish();
                return unit;
            }
            case 2: {
                int i3 = ScanActivity.DEFAULT_CODE_TYPE;
                RuntimeHelpers.checkNotNullParameter(scanActivity, "this$0");
                // False when the intent has no PARAMS_BOOLEAN extra.
                return Boolean.valueOf(scanActivity.getIntent().getBooleanExtra("PARAMS_BOOLEAN", false));
            }
            default: {
                int i4 = ScanActivity.DEFAULT_CODE_TYPE;
                RuntimeHelpers.checkNotNullParameter(scanActivity, "this$0");
                ConfirmDialog confirmDialog = new ConfirmDialog(scanActivity);
                View title = confirmDialog.title;
                RuntimeHelpers.checkNotNullExpressionValue(title, "getTitle(...)");
                // 8 is View.GONE, so the dialog shows no title row.
                title.setVisibility(8);
                // The confirm button is relabelled as a copy action and wired to
                // DialogClickHandler with the activity and this dialog.
                confirmDialog.confirm.setText("复制");
                TextView confirm = confirmDialog.confirm;
                RuntimeHelpers.checkNotNullExpressionValue(confirm, "getConfirm(...)");
                ViewUtils.setClickHandler(confirm, new DialogClickHandler(20, scanActivity, confirmDialog));
                // Dismissing the dialog by any means lets the activity resume scanning through
                // resumeScanIfReady.
                confirmDialog.setOnDismissListener(new ScanDismissListener(scanActivity));
                return confirmDialog;
            }
        }
    }
}
