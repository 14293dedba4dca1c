/*
 * Shows a toast dialog, asks the API to initialise the AI chat user with the current practice
 * state, and on a non-null reply requests camera and microphone permissions with an ActionRunnable
 * callback.
 */
package app.practice3

import com.selnetix.xiaoyu.common.network.safeApiCall
import app.account.ui.ActionRunnable
import permission.PermissionCallback
import com.selnetix.xiaoyu.common.ui.requestPermissions

suspend fun noviceGuideStart(activity: com.selnetix.xiaoyu.newbie.NoviceGuideActivity) {
    val dialog = app.paging.DialogToast.showToast(activity)
    val info = safeApiCall {
        val request =
            com.selnetix.xiaoyu.data.AiPracticeInitReq(app.velrobex.model.AiPracticeStateHolder.current())
        app.service.ServiceLocator.get(app.home.ApiService::class.java)
            .initAiChatUser(request)
    }
    if (info != null) {
        activity.requestPermissions(
            *arrayOf(
                android.Manifest.permission.CAMERA,
                android.Manifest.permission.RECORD_AUDIO
            ), block = PermissionCallback(ActionRunnable(activity, 3, info, activity))
        )
    }
    // Reached on both outcomes, since a null info skips only the permission request.
    dialog?.dismiss()
}
