/*
 * Application base that, on each process start, finds the current process's name in the
 * running-process list and gives WebView a data directory specific to that process. Subclasses
 * then decide which start-up paths run. shouldInitProcess is asked twice, once with isMain true
 * and once with false. A true first answer runs onMainProcessCreate, and a true second answer
 * passes a ClearCacheCoroutine for that process to a_2.K. getResources pins the font scale to 1,
 * as BaseActivity does.
 */
package com.selnetix.xiaoyu.common.ui.base;

import app.context.AppContextHolder;
import app.dialog.ClearCacheCoroutine;
import app.events.AppHost;

import K5.L_2;
import K5.V_2;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.webkit.WebView;

import java.util.List;

import w1.a_2;

public abstract class BaseApplication extends Application {

    public abstract boolean shouldInitProcess(String processName, boolean isMain);

    public abstract void onMainProcessCreate(String processName);

    public abstract void onOtherProcessCreate(String processName);

    @Override
    public final Resources getResources() {
        Resources resources = super.getResources();
        AppHost appHost = AppHost.instance;

        Configuration resConfig = resources.getConfiguration();
        if (resConfig.fontScale != 1.0f) {
            resConfig.fontScale = 1.0f;
            resources.updateConfiguration(resConfig, resources.getDisplayMetrics());
        }
        return resources;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        AppContextHolder.init(this);

        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Stays "unknown" when the activity service is missing or no entry matches this process
        // id.
        String processName = "unknown";

        if (activityManager != null) {
            List<ActivityManager.RunningAppProcessInfo> processInfos = activityManager.getRunningAppProcesses();

            int myPid = android.os.Process.myPid();

            for (ActivityManager.RunningAppProcessInfo info : processInfos) {
                if (info.pid == myPid) {
                    processName = info.processName;
                    break;
                }
            }
        }

        // Only on API 28 and above. Each process needs its own suffix because WebView data
        // directories cannot be shared between processes; e.g. a process named p1 gets p1.webView.
        // The call must come before any WebView use in the process, and any error is printed and
        // ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                WebView.setDataDirectorySuffix(processName + ".webView");
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        a_2.l(processName);

        // The two checks are independent, so a single process can run both paths.
        if (shouldInitProcess(processName, true)) {
            onMainProcessCreate(processName);
        }

        if (shouldInitProcess(processName, false)) {
            AppHost appHost = AppHost.instance;

            a_2.K(V_2.a, L_2.b, null, new ClearCacheCoroutine(this, processName, null), 2);
        }
    }
}
