/*
 * Adds only a constructor, which passes the activity and mode straight to ScanRunnable.
 */
package scanning;

import com.selnetix.xiaoyu.scan.AbsScanActivity;

import scan.ScanRunnable;

/**
 * The scan base screen's actions under the name AbsScanActivity uses (scan.ScanRunnable: 0 start
 * scanning once the camera is allowed, else open the image picker).
 */
public final class AbsScanActions extends ScanRunnable {
    public AbsScanActions(AbsScanActivity activity, int mode) {
        super(activity, mode);
    }
}
