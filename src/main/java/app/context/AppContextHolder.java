/*
 * Static holder filled at startup by init and read from anywhere in the process. Service lookup
 * asks the main bridge, then the extra bridges, then the Application's provider, and stops at the
 * first hit. attach instead lets every bridge configure the same client object in turn.
 * configureTls builds on attach, running it for every HTTP request so the current headers are
 * copied on. Because the fields are public and static, lookups use whatever is set at the time of
 * the call.
 */
package app.context;

import android.app.Application;
import android.content.Context;

import app.account.ui.AccountSession;
import app.core.ServiceProvider;
import app.webbridge.BridgeProvider;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Process-wide holder of the application context, the build type and the service providers
 * (the main bridge, extra registered bridges and the provider set by the Application).
 */
public final class AppContextHolder {

    /** Build type: 0 unknown, 1 debuggable, -1 release. */
    public static int buildType;

    public static Context context;
    public static Context appContext;
    public static Application application;

    /** Provider set by the Application in onMainProcessCreate. */
    public static ServiceProvider provider;

    /** The app's main bridge: services, client configuration and sharing. */
    public static BridgeProvider bridge = new BridgeProvider();

    /** Extra bridges by name; asked after the main bridge. */
    public static final ConcurrentHashMap<String, ServiceProvider> bridges = new ConcurrentHashMap<>();

    private AppContextHolder() {
    }

    /** Stores the application under every name the callers read it by. */
    public static void init(Application app) {
        application = app;
        context = app.getApplicationContext();
        appContext = context;
        // buildType is set only while it is still 0, so a value set before init (1 or -1) is kept.
        // Example: a debuggable application gets 1, any other gets -1.
        if (buildType == 0) {
            boolean debuggable = (app.getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            buildType = debuggable ? 1 : -1;
        }
    }

    public static Context getAppContext() {
        // Falls back to context when appContext is unset; after init both hold the same object.
        return appContext != null ? appContext : context;
    }

    public static boolean isDebugBuild() {
        return buildType == 1;
    }

    public static boolean isDebuggable() {
        return isDebugBuild();
    }

    public static boolean isDebug() {
        return isDebugBuild();
    }

    public static boolean isRelease() {
        // Before init buildType is 0, so isRelease is true and every debug check is false.
        return !isDebugBuild();
    }

    /** The debug network proxy is offered only in debuggable builds. */
    public static boolean isProxyEnabled() {
        return isDebugBuild();
    }

    public static boolean isLoggedIn() {
        return AccountSession.currentAccount != null;
    }

    /**
     * Returns the first service of the given type found in the main bridge, the registered
     * bridges, then the Application's provider; null when none has one.
     */
    public static Object getService(Class<?> type) {
        return getService(type, null);
    }

    public static Object getService(Class<?> type, String name) {
        Object service = bridge != null ? bridge.resolveHandler(type, name) : null;
        // The extra bridges are asked only when the main bridge had nothing. Their order is the
        // map's iteration order, which ConcurrentHashMap does not define, so when two bridges
        // serve one type either may answer.
        if (service == null && !bridges.isEmpty()) {
            for (Map.Entry<String, ServiceProvider> entry : bridges.entrySet()) {
                service = entry.getValue().resolveHandler(type, name);
                if (service != null) {
                    break;
                }
            }
        }
        // The Application's provider is asked last; a null from every source returns null.
        if (service == null && provider != null) {
            service = provider.resolveHandler(type, name);
        }
        return service;
    }

    public static Object resolve(Class<?> type) {
        return getService(type, null);
    }

    /**
     * Lets every bridge configure a client object (TopBar, web view, HTTP and
     * Retrofit builders, request builders).
     */
    public static void attach(Object client) {
        if (bridge != null) {
            bridge.configureClient(client);
        }
        // Unlike getService, every extra bridge runs here, not only the first, and the main bridge
        // always goes first.
        for (ServiceProvider extra : bridges.values()) {
            extra.configureClient(client);
        }
    }

    public static void setupTopBar(Object topBar) {
        attach(topBar);
    }

    /** Adds the app's common request headers (token, user agent, device) to the builder. */
    public static void addCommonHeaders(Object requestBuilder) {
        attach(requestBuilder);
    }

    /**
     * Sets up a plain OkHttp builder the way the app's clients are: the common request headers on
     * every call, 60 s timeouts, and the debug proxy in debuggable builds.
     */
    public static void configureTls(okhttp3.OkHttpClient.Builder builder) {
        builder.addInterceptor(chain -> {
            okhttp3.Request request = chain.request();
            // A throwaway builder carrying the request's URL lets the bridges add headers as they
            // do for any request; only its headers are used.
            app.tls.RequestBuilder probe = new app.tls.RequestBuilder();
            probe.url(request.url());
            addCommonHeaders(probe);
            okhttp3.Request.Builder withHeaders = request.newBuilder();
            okhttp3.Headers headers = probe.build().headers();
            for (int i = 0; i < headers.size(); i++) {
                // header replaces any value of the same name, so a header from a bridge wins over
                // one the caller set.
                withHeaders.header(headers.name(i), headers.value(i));
            }
            return chain.proceed(withHeaders.build());
        });
        builder.readTimeout(60L, java.util.concurrent.TimeUnit.SECONDS);
        builder.connectTimeout(60L, java.util.concurrent.TimeUnit.SECONDS);
        // Checked once, when the builder is set up, not on each request.
        if (isDebugBuild()) {
            builder.proxySelector(app.debug.NetworkProxySelector.instance);
        }
    }
}
