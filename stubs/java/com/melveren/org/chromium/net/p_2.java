// Stand-in for TTNet Cronet's obfuscated Chromium proxy broadcast receiver (com.melveren.org.chromium.net.p_2), which no Maven registry serves.
package com.melveren.org.chromium.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives PROXY_CHANGE broadcasts for one ProxyChangeListener.
 */
public class p_2 extends BroadcastReceiver {
    /** Number of receivers made so far. */
    public static int c;

    /** The listener this receiver reports to. */
    public final ProxyChangeListener b;

    public p_2(ProxyChangeListener listener) {
        this.b = listener;
        c++;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The proxy handed over with the broadcast is read by the project's handler.
    }
}
