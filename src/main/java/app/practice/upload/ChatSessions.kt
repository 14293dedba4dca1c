/*
 * Holds one shared HTTP client for event streams and turns any request object into a POSTed
 * stream. send picks the path from the request type and gives the stream a fresh random id. It
 * registers that id with the manager first, then connects an event source that reports to the same
 * manager. submit, attach, register and bind are the same call.
 */
package app.practice.upload

import app.context.AppContextHolder
import app.events.AppHost
import app.tls.HttpClientBuilder
import com.google.gson.Gson
import com.selnetix.xiaoyu.data.AiPracticeChatReq
import lazy.Lazy
import lazy.SyncLazy
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import sse.SseEventSource
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Sends the app's streaming chat requests: each request is POSTed as JSON to the api host and its
 * server-sent events go to the given StreamSessionManager, which tracks the stream by the
 * SSE-UUID header it gets here.
 */
object ChatSessions {

    /** The client of the streams: the app's bridges configure it; reads do not time out. */
    @JvmField
    val httpClient: OkHttpClient = HttpClientBuilder().let { builder ->
        AppContextHolder.attach(builder)
        // A read timeout of 0 disables it, so a stream may stay open indefinitely between events.
        builder.readTimeout(0L, TimeUnit.MILLISECONDS)
        builder.build()
    }

    /**
     * Both lazies yield this same object; instance is this SyncLazy typed as a Lazy.
     */
    @JvmField
    val sessionsLazy: SyncLazy<ChatSessions> = SyncLazy<ChatSessions> { ChatSessions }

    @JvmField
    val instance: Lazy<ChatSessions> = sessionsLazy

    private val gson = Gson()

    /**
     * Starts a stream for the request: a practice chat turn goes to api/ai_practice/chat, any
     * other request (StreamChatReq) to api/ai_chat/stream. The manager makes the new stream its
     * active session before the call starts.
     */
    @JvmStatic
    fun send(request: Any, manager: StreamSessionManager): SseEventSource {
        val path = if (request is AiPracticeChatReq) "api/ai_practice/chat" else "api/ai_chat/stream"
        // A fresh id is made per call, so the manager can tell one stream's events from another's.
        val sessionId = UUID.randomUUID().toString()
        // The session begins before the request is built or connected, so the earliest events
        // already find it active.
        manager.beginSession(sessionId)
        val call = Request.Builder()
            .url((AppHost.instance.getConfigString("api_host") ?: "") + path)
            .header("SSE-UUID", sessionId)
            .header("Accept", "text/event-stream")
            .post(gson.toJson(request).toRequestBody("application/json; charset=utf-8".toMediaType()))
            .build()
        val source = SseEventSource(call, manager)
        // Every stream uses the shared client, and with it the disabled read timeout.
        source.connect(httpClient)
        return source
    }

    @JvmStatic
    fun submit(request: Any, manager: StreamSessionManager): SseEventSource = send(request, manager)

    @JvmStatic
    fun attach(request: Any, manager: StreamSessionManager): SseEventSource = send(request, manager)

    @JvmStatic
    fun register(request: Any, manager: StreamSessionManager): SseEventSource = send(request, manager)

    @JvmStatic
    fun bind(request: Any, manager: StreamSessionManager): SseEventSource = send(request, manager)
}
