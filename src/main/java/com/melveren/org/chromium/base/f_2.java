/*
 * Exposes the application's default SharedPreferences, fetched once on class load, which needs
 * AppGlobals.applicationContext set first.
 */
package com.melveren.org.chromium.base;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.context.AppGlobals;

public abstract class f_2 {
    public static final SharedPreferences a = PreferenceManager.getDefaultSharedPreferences(AppGlobals.applicationContext);
}
