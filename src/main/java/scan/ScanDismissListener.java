/*
 * Dialog dismiss listener that hands control back to the scan activity by calling
 * resumeScanIfReady, so scanning can continue after a dialog closes; ScanAction attaches it to the
 * copy dialog.
 */
package scan;

import android.content.DialogInterface;

import com.selnetix.xiaoyu.scan.ScanActivity;

import runtime.RuntimeHelpers;

public final class ScanDismissListener implements DialogInterface.OnDismissListener {
    public final ScanActivity activity;

    public ScanDismissListener(ScanActivity scanActivity) {
        this.activity = scanActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int i = ScanActivity.DEFAULT_CODE_TYPE;
        ScanActivity scanActivity = this.activity;
        RuntimeHelpers.checkNotNullParameter(scanActivity, "this$0");
        scanActivity.resumeScanIfReady();
    }
}
