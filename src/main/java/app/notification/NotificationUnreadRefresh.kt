package app.notification

import app.home.ApiService
import com.selnetix.xiaoyu.common.network.safeApiCall
import com.selnetix.xiaoyu.common.ServiceLocator
import app.events.AppHost

/**
 * Marks one notification read; the event is emitted only when the call returned non-null.
 */
suspend fun notificationUnreadRefresh(notificationId: String) {
    val result = safeApiCall {
        ServiceLocator.get(ApiService::class.java)
            .readMsg(com.selnetix.xiaoyu.data.NotificationReadReq(notificationId))
    }
    if (result != null) {
        AppHost.emitEvent(result)
    }
}
