/*
 * Asks ConnectivityManager for the active network on each call, using the app-wide context.
 * Nothing is cached, so the result follows network changes at once.
 */
package config;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.context.AppContextHolder;

/** Run-time conditions the practice session adapts to. */
public final class Config {
    private Config() {
    }

    /** True while the device has no connected network. */
    public static boolean isOfflineMode() {
        Context context = AppContextHolder.context;
        if (context == null) {
            // Until the app-wide context is set, the device is treated as online.
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info == null || !info.isConnected();
    }
}
