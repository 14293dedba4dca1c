/*
 * After a version fetch from the settings screen, shows an upgrade dialog or else a latest-version
 * message.
 */
package app.settings.version

import app.common.AppUtils
import app.practice.LogUploader
import com.selnetix.xiaoyu.setting.SettingActivity
import update.UpgradeUtils

internal suspend fun SettingActivity.checkVersionCoroutine() {
    // A null response returns without any message.
    val response = LogUploader.fetchAppVersion(true) ?: return
    // 未弹出升级弹窗时提示已是最新版本
    if (!UpgradeUtils.showUpgradeDialog(supportFragmentManager, response, true)) {
        AppUtils.showMessage("当前是最新版本")
    }
}
