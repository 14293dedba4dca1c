package app.home

import app.motion.ConsumerAction
import events.FragmentResultBus
import app.practice.LogUploader
import com.selnetix.xiaoyu.main.MainActivity

/**
 * 应用版本检查协程。
 *
 * 调用 LogUploader.fetchAppVersion 拉取最新版本信息；
 * - 成功：通过 FragmentResultBus 把 AppVersionRsp 交给 UI 处理；
 * - 失败：若 countdownTimer 已存在，则 reset 一次。
 */
object AppVersionChecker {

    /**
     * 拉取应用版本信息并在 UI 侧处理结果。
     *
     * @param activity 宿主 Activity
     */
    suspend fun combine(activity: MainActivity) {
        val versionRsp = LogUploader.fetchAppVersion(false)
        // A null response is the failure path; only an existing countdownTimer is reset, otherwise
        // nothing happens.
        if (versionRsp == null) {
            activity.countdownTimer?.reset()
        } else {
            // Result code 25 is what the UI side uses to route this AppVersionRsp.
            FragmentResultBus.post(activity, ConsumerAction(
                25,
                activity,
                versionRsp
            ))
        }
    }
}
