/*
 * Sends a read request for one notification id and emits any non-null response on AppHost; the
 * class wraps that call as a suspend lambda over a CoroutineScope so it can be launched.
 */
package app.notification

import app.home.ApiService
import com.selnetix.xiaoyu.common.network.safeApiCall
import app.service.ServiceLocator
import app.events.AppHost
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun notificationUnreadRefresh(notificationId: String) {
    val result = safeApiCall {
        ServiceLocator.get(ApiService::class.java)
            .readMsg(com.selnetix.xiaoyu.data.NotificationReadReq(notificationId))
    }
    if (result != null) {
        AppHost.emitEvent(result)
    }
}

/** Launchable form of [notificationUnreadRefresh], as the Java callers construct it. */
class NotificationUnreadRefresh(private val notificationId: String) : suspend (CoroutineScope) -> Unit {

    /**
     * Accepts a continuation for callers that pass one, but keeps only the id.
     */
    constructor(notificationId: String, completion: Continuation<*>?) : this(notificationId)

    override suspend fun invoke(scope: CoroutineScope) = notificationUnreadRefresh(notificationId)
}
