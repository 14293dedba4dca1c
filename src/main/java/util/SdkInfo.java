/*
 * Reads the device API level once, when the class initializes, and keeps it in a constant.
 */
package util;

import android.os.Build;

/**
 * The API level of the device.
 */
public final class SdkInfo {
    public static final int sdkInt = Build.VERSION.SDK_INT;

    private SdkInfo() {
    }
}
