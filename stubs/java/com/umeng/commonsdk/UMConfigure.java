// Stand-in for Umeng common SDK (com.umeng.commonsdk.UMConfigure), which no Maven registry serves.
package com.umeng.commonsdk;

import android.content.Context;

/**
 * Analytics set-up; this stand-in starts nothing and sends nothing.
 */
public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private UMConfigure() {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        // Nothing is started.
    }
}
