/*
 * Calls markAllMsgRead through the located API service; only a non-null result from safeApiCall
 * refreshes the activity's adapter, emits the result on AppHost and records the click time.
 */
package app.notification

import app.home.ApiService
import com.selnetix.xiaoyu.common.network.safeApiCall
import app.service.ServiceLocator
import app.events.AppHost

suspend fun notificationLoader(activity: com.selnetix.xiaoyu.notification.NotificationActivity) {
    val result = safeApiCall {
        ServiceLocator.get(ApiService::class.java)
            .markAllMsgRead()
    }
    if (result != null) {
        (activity.adapterLazy.value as NotificationAdapter).notifyDataSetChanged()
        AppHost.emitEvent(result)
        activity.lastClickTime = System.currentTimeMillis()
    }
}
