package app.home

import app.settings.version.TeacherSpeedDialogFragment
import com.selnetix.xiaoyu.main.MainActivity
import kotlinx.coroutines.delay

/**
 * 教师加速对话框自动弹出协程。
 *
 * 等待 1500ms，若 Activity 处于 Resumed 态则自动弹出，
 * 否则置 showTeacherDialog=true。
 */
object TeacherSpeedDialogLauncher {

    /**
     * 等待 1500ms 后，若 Activity 已 Resumed 则弹出教师加速对话框，
     * 否则标记待弹。
     *
     * @param activity 宿主 Activity
     */
    suspend fun combine(activity: MainActivity) {
        delay(1500L)
        // Showing a dialog while not resumed risks a state-loss error, so the request is deferred
        // through showTeacherDialog instead.
        if (activity.isResumed) {
            // Cleared here so a later resume does not show the dialog a second time.
            activity.showTeacherDialog = false
            TeacherSpeedDialogFragment().show(
                activity.supportFragmentManager,
                "TeacherSpeedDialogFragment"
            )
        } else {
            activity.showTeacherDialog = true
        }
    }
}
