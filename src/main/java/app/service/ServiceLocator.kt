/*
 * Builds Retrofit services on demand and caches one per interface in a concurrent map. All
 * services share a single OkHttpClient created lazily under lock. Each service reads its base URL
 * from AppHost config when it is created, so a cached service keeps the host it was built with.
 * get and byClass use the cache, while create and createService always build a new service.
 */
package app.service

import app.base.ServiceHostAnnotation
import app.context.AppContextHolder
import app.events.AppHost
import app.home.ApiService
import app.tls.HttpClientBuilder
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.util.concurrent.ConcurrentHashMap

/**
 * Hands out the app's Retrofit services. The HTTP client, the Retrofit builder and each request
 * are configured by the app's bridges (AppContextHolder.attach); the base URL is the host named
 * by the interface's ServiceHostAnnotation, else "api_host".
 */
object ServiceLocator {

    @JvmStatic
    val instance: ServiceLocator
        get() = this

    /** Guards rebuilding the client and services (DevTools host switch). */
    @JvmField
    val lock = Any()

    /** The created services by interface. */
    @JvmField
    val cache = ConcurrentHashMap<Class<*>, Any>()

    /** The HTTP client of the services; built on first use, replaced when the hosts switch. */
    @JvmField
    var client: OkHttpClient? = null

    /** The app's main service (ApiService) as last created by createService. */
    @JvmField
    var service: Any? = null

    /**
     * Double-checked: the unlocked read serves the usual case, and the second read under lock
     * keeps two racing threads from each building a client.
     */
    private fun httpClient(): OkHttpClient = client ?: synchronized(lock) {
        client ?: buildClient().also { client = it }
    }

    private fun buildClient(): OkHttpClient {
        val builder = HttpClientBuilder()
        // The bridge adds its interceptors, which put the common headers on every call.
        AppContextHolder.attach(builder)
        return builder.build()
    }

    /** The cached service for the interface, created on first use. */
    @JvmStatic
    operator fun <T : Any> get(type: Class<T>): T {
        // Under a race create may run twice, but getOrPut on a ConcurrentMap returns the first
        // stored value to every caller.
        @Suppress("UNCHECKED_CAST")
        return cache.getOrPut(type) { create(type) } as T
    }

    inline fun <reified T : Any> get(): T = get(T::class.java)

    /** Same as get(type). */
    @JvmStatic
    fun <T : Any> byClass(type: Class<T>): T = get(type)

    /** A new Retrofit service for the interface. */
    @JvmStatic
    fun <T : Any> create(type: Class<T>): T {
        val hostKey = type.getAnnotation(ServiceHostAnnotation::class.java)?.message ?: "api_host"
        val builder = Retrofit.Builder()
        // The bridge configures the builder first, so the client and base URL set next replace any
        // values it chose.
        AppContextHolder.attach(builder)
        builder.client(httpClient())
        // A missing host key becomes the empty string, which Retrofit's baseUrl rejects with an
        // exception.
        builder.baseUrl(AppHost.instance.getConfigString(hostKey) ?: "")
        return builder.build().create(type)
    }

    /** A new service for the interface, the app's ApiService when type is null. */
    @JvmStatic
    fun createService(type: Class<*>?): Any = create(type ?: ApiService::class.java)
}
