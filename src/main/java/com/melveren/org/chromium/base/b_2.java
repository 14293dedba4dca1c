/*
 * Builds one shared BuildInfo record when the class is first loaded, from the application's
 * package data and the device's build properties. AppGlobals.applicationContext must already be
 * set before a is first read.
 */
package com.melveren.org.chromium.base;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import app.context.AppGlobals;

public abstract class b_2 {
    public static final BuildInfo a;

    static {
        BuildInfo buildInfo2 = new BuildInfo();
        // Every string field starts empty, so any field not filled in below is never null.
        buildInfo2.a = "";
        buildInfo2.b = "";
        buildInfo2.d = "";
        buildInfo2.e = "";
        buildInfo2.f = "";
        buildInfo2.g = "";
        buildInfo2.h = "";
        buildInfo2.i = "";
        buildInfo2.j = "";
        buildInfo2.k = "";
        Context context = AppGlobals.applicationContext;
        String str = context.getPackageName();
        PackageManager packageManager = context.getPackageManager();
        buildInfo2.b = str;
        buildInfo2.c = 0L;
        String installerPackageName = packageManager.getInstallerPackageName(str);
        // A null installer name is stored as an empty string.
        if (installerPackageName == null) {
            installerPackageName = "";
        }
        buildInfo2.e = installerPackageName;
        buildInfo2.f = "gms versionCode not available.";
        buildInfo2.j = "true";
        buildInfo2.k = "Not Enabled";
        buildInfo2.g = TextUtils.join(", ", Build.SUPPORTED_ABIS);
        String str2 = Build.FINGERPRINT;
        // Keeps at most the first 128 characters, so a 40-character fingerprint stays whole and a
        // 200-character one is cut to 128.
        buildInfo2.h = str2.substring(0, Math.min(str2.length(), 128));
        a = buildInfo2;
    }
}
