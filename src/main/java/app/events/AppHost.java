/*
 * Process-wide singleton that resolves string configuration values, picks cache and files
 * directories, and broadcasts events. resolveString first asks AppContextHolder.bridge for an
 * AppConfig handler, then scans AppContextHolder.bridges until one returns a handler, and returns
 * that handler's value for the key or null. cacheDir and filesDir use a resolved value when one
 * exists and otherwise use the context's own directory. emitEvent launches an EmitCollector
 * carrying the event on the global coroutine scope, and the static initializer starts a
 * StartupCollector once when the class loads. Most other members are aliases for these paths.
 */
package app.events;

import config.AppConfig;
import config.ConfigSource;

import coroutines.Dispatchers;
import coroutines.GlobalCoroutineScope;

import kotlinx.coroutines.channels.BufferOverflow;

import flow.MutableFlow;
import flow.MutableState;
import flow.StateFlowKt;

import app.context.AppContextHolder;
import app.core.ServiceProvider;

import runtime.Intrinsics;

import app.crop.util.Logger2;
import app.webbridge.BridgeProvider;

import android.content.res.Resources;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

public final class AppHost implements ConfigSource {
    public static final AppHost instance = new AppHost();
    /**
     * Both names refer to the same object.
     */
    public static final AppHost INSTANCE = instance;
    /**
     * Read once from the system resources when the class loads, so later changes to the display
     * are not seen.
     */
    public static final int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
    public static final ConcurrentHashMap providers = new ConcurrentHashMap();
    /** Values kept for a later screen; the same map as providers. */
    public static final ConcurrentHashMap stickyEvents = providers;
    /**
     * sharedParams and properties are the same map too, so a key written under any of the four
     * names shows up under all of them.
     */
    public static final ConcurrentHashMap sharedParams = providers;
    public static final ConcurrentHashMap properties = providers;
    /**
     * With BufferOverflow.DROP_OLDEST, a full buffer discards its oldest event instead of
     * suspending the emitter.
     */
    public static final MutableFlow eventFlow = StateFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST, 1);
    public static final MutableFlow events = eventFlow;
    public static final MutableState enabledState = StateFlowKt.MutableStateFlow(Boolean.TRUE);

    static {
        // Runs once, the first time AppHost is used.
        Intrinsics.launch(GlobalCoroutineScope.INSTANCE, Dispatchers.Default, null, new StartupCollector(2, null), 2);
    }

    public static Resources getAppResources() {
        Resources resources = AppContextHolder.context.getResources();
        // Fails fast if the context returns null resources. AppContextHolder.context must already
        // be set before this is called.
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        return resources;
    }

    public static void emitEvent(Object event) {
        // A null event throws before any coroutine is launched.
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.launch(GlobalCoroutineScope.INSTANCE, null, null, new EmitCollector(event, null), 3);
    }

    @Override
    public final String lookup(String key) {
        return resolveString(key);
    }


    @Override
    public final String resolveString(String condition) {
        Intrinsics.checkNotNullParameter(condition, "condition");
        Object handler = null;
        // ask the main bridge first, then every registered bridge in turn
        ServiceProvider bh = AppContextHolder.bridge;
        // The main bridge is optional, and a bridge that returns no handler is treated the same as
        // a missing one.
        if (bh != null) {
            handler = ((BridgeProvider) bh).resolveHandler(AppConfig.class, "string");
        }
        if (handler == null) {
            ConcurrentHashMap bridges = AppContextHolder.bridges;
            // Checking the size before taking the lock avoids synchronizing when no bridges are
            // registered. The check is repeated inside the lock because the map may change in
            // between.
            if (bridges.size() > 0) {
                synchronized (bridges) {
                    if (bridges.size() > 0) {
                        Iterator iterator = bridges.values().iterator();
                        Object candidate;
                        while (iterator.hasNext()) {
                            candidate = iterator.next();
                            // The first non-null handler wins. ConcurrentHashMap gives no
                            // iteration order, so with several capable bridges the choice is not
                            // fixed.
                            candidate = ((BridgeProvider) ((ServiceProvider) candidate)).resolveHandler(AppConfig.class, "string");
                            if (candidate != null) {
                                handler = candidate;
                                break;
                            }
                        }
                    }
                }
            }
        }

        AppConfig cfg = (AppConfig) handler;
        // Returning null here lets cacheDir and filesDir fall back to the context's directories.
        if (cfg == null) return null;


        String obj = cfg.getValue(condition);
        if (obj == null) return null;

        return obj.toString();
    }

    public final String cacheDir() {
        // For example, if no bridge supplies "cache_dir", the result is the absolute path of
        // context.getCacheDir().
        String dir = resolveString("cache_dir");
        if (dir == null) {
            // fall back to the context's cache directory
            dir = AppContextHolder.context.getCacheDir().getAbsolutePath();
        }
        return dir;
    }

    public final String filesDir() {
        String dir = resolveString("files_dir");
        if (dir == null) {
            // Used only when no bridge supplies "files_dir".
            dir = AppContextHolder.context.getFilesDir().getAbsolutePath();

        }
        return dir;
    }

    public static Resources resources() {
        return getAppResources();
    }

    public static android.content.Context getContext() {
        return AppContextHolder.context;
    }

    /** Puts an event on eventFlow (same as emitEvent). */
    public static void post(Object event) {
        emitEvent(event);
    }

    /** Tells the screens collecting eventFlow that a practice started. */
    public static void notifyPracticeStart(Object startRsp) {
        emitEvent(startRsp);
    }

    public static void log(String message) {
        Logger2.logInfo(message);
    }

    /** Root directory of the practice records (the cache directory, which PracticeRecordCleaner walks). */
    public static String rootPath() {
        return instance.cacheDir();
    }

    /**
     * getConfig, getConfigString, resolve and lookup all delegate to resolveString. getCacheDir
     * and cacheDirPath delegate to cacheDir, and getStorageDir delegates to filesDir.
     */
    public final String getConfig(String key) {
        return resolveString(key);
    }

    public final String getConfigString(String key) {
        return resolveString(key);
    }

    public final String getCacheDir() {
        return cacheDir();
    }

    public final String cacheDirPath() {
        return cacheDir();
    }

    public final String getStorageDir() {
        return filesDir();
    }

    public final String resolve(String key) {
        return resolveString(key);
    }
}
