/*
 * Shows the upgrade sheet through one static call that passes the manager, version reply and
 * replace flag unchanged to ResultDialogShower.showUpdateDialog and returns its boolean as is.
 */
package update;

import androidx.fragment.app.FragmentManager;

import app.crop.util.ResultDialogShower;

import com.selnetix.xiaoyu.data.AppVersionRsp;

/**
 * The app-upgrade helper: showUpgradeDialog shows the update sheet for a newer version
 * (ResultDialogShower.showUpdateDialog) and tells whether it did.
 */
public final class UpgradeUtils {
    private UpgradeUtils() {
    }

    public static boolean showUpgradeDialog(FragmentManager manager, AppVersionRsp rsp, boolean replaceShown) {
        return ResultDialogShower.showUpdateDialog(manager, rsp, replaceShown);
    }
}
