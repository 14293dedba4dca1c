/*
 * Only forwards the activity and mode to ScanAction's constructor, where the mode picks the
 * action.
 */
package scanning;

import com.selnetix.xiaoyu.scan.ScanActivity;

import scan.ScanAction;

/**
 * The scan screen's actions under the name ScanActivity uses (scan.ScanAction: 0 pick an image,
 * 1 close, 2 the PARAMS_BOOLEAN extra, 3 the result dialog).
 */
public final class ScanActions extends ScanAction {
    public ScanActions(ScanActivity activity, int mode) {
        super(activity, mode);
    }
}
