/*
 * Application class that picks which processes initialise and sets up shared state at start.
 * onMainProcessCreate sets the shared application context and service provider and records
 * channel, version and device values. onOtherProcessCreate starts analytics and crash reporting
 * only after privacy consent. Then, only in the package's own process, it restores the cached
 * account, registers handlers and a shared paint, and launches a startup task on the global scope.
 */
package com.selnetix.xiaoyu.config;

import media.AvatarCropFragment;

import app.practice.upload.PracticeRecordUploader;

import config.AppConfig;
import textbook.TextbookRepository;

import bridge.KeyValueStore;

import coroutines.GlobalCoroutineScope;

import app.context.AppContextHolder;

import app.json.JsonConverter;

import app.decode.DecoderHolder;

import app.common.AppUtils2;

import permission.PermissionUtils;

import cache.CacheFileType;

import crash.CrashCallback;

import handlers.FragmentHandler;

import storage.SharedPrefsStore;

import startup.ActivityCallbacks;
import startup.AppServiceProvider;
import startup.DefaultHandler;
import startup.StartupTask;

import app.events.AppHost;

import app.crop.util.Logger2;

import runtime.Intrinsics;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.d_2;
import com.selnetix.xiaoyu.common.ui.base.BaseApplication;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.umcrash.UMCrash;

import java.util.HashMap;
import java.util.UUID;

import app.account.ui.AccountSession;
import app.account.ui.AppUserInfo;

public final class App extends BaseApplication {

    public static final int initialFlag;

    static {
        initialFlag = 0;
    }

    /**
     * The package's own process always initialises; other processes initialise only when
     * multiProcess is false.
     */
    @Override
    public final boolean shouldInitProcess(
            String processName,
            boolean multiProcess) {
        if (Intrinsics.areEqual(processName, getApplicationContext().getPackageName())) {
            return true;
        }
        return !multiProcess;
    }

    @Override
    public final void onMainProcessCreate(String processName) {
        AppServiceProvider provider = new AppServiceProvider();
        UUID.randomUUID();
        Context previousContext = AppContextHolder.context;
        AppContextHolder.context = getApplicationContext();
        int flags = getApplicationInfo().flags;
        AppContextHolder.provider = provider;
        // buildType is set only while it is still 0, so a value set earlier is kept.
        if (AppContextHolder.buildType == 0) {
            AppContextHolder.buildType = -1;
        }
        registerActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) CacheFileType.INSTANCE.callbacks);
        d_2.a = "official";
        d_2.c = "1.4.6";
        d_2.b_4 = 1004006;
        String brand = Build.MODEL;
        // Build.MODEL and Build.VERSION.RELEASE fall back to "unknown" when null.
        d_2.d = brand != null ? brand : "unknown";
        String version = Build.VERSION.RELEASE;
        d_2.e = version != null ? version : "unknown";
    }

    @Override
    public final void onOtherProcessCreate(String processName) {
        // The analytics and crash SDKs start only once the "agree_privacy_popup" flag is true.
        // Release and other builds use different app keys.
        boolean isAgree = AppUtils2.getBoolean("agree_privacy_popup");
        if (isAgree) {
            UMCrash.initConfig(new Bundle());
            UMConfigure.init(this, AppContextHolder.isRelease()
                            ? "YOUR_UMENG_APP_KEY_A" : "YOUR_UMENG_APP_KEY_B",
                    d_2.a, UMConfigure.DEVICE_TYPE_PHONE, "");
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
            AppUserInfo userInfo = AccountSession.currentAccount;
            // The profile sign-in id is the user number, or "0" when no account is loaded.
            MobclickAgent.onProfileSignIn(String.valueOf(userInfo != null ? userInfo.userNo : 0));
            UMCrash.registerUMCrashCallback(new CrashCallback(25));
        }
        // The rest of setup runs only in the process named after the package.
        if (Intrinsics.areEqual(processName, getApplicationContext().getPackageName())) {
            AccountSession session = AccountSession.INSTANCE;
            KeyValueStore store = AppUtils2.getStore();
            // Reads the cached account, picking the preference getter by the stored type
            Object cached;
            if (store != null) {
                SharedPrefsStore prefsStore = (SharedPrefsStore) store;
                // AppUserInfo matches none of these type names, so the account is read through the
                // JSON converter branch below. An empty stored string or a missing converter gives
                // null.
                boolean isString = AppUserInfo.class.getName().equals(String.class.getName());
                SharedPreferences prefs = prefsStore.prefs;
                if (isString) {
                    cached = prefs.getString("app_account_cache", "");
                } else if (AppUserInfo.class.getName().equals(Integer.class.getName())) {
                    cached = prefs.getInt("app_account_cache", 0);
                } else if (AppUserInfo.class.getName().equals(Long.class.getName())) {
                    cached = prefs.getLong("app_account_cache", 0L);
                } else if (AppUserInfo.class.getName().equals(Float.class.getName())) {
                    cached = prefs.getFloat("app_account_cache", 0.0F);
                } else if (AppUserInfo.class.getName().equals(Double.class.getName())) {
                    String raw = prefs.getString("app_account_cache", String.valueOf(0));
                    double parsed;
                    try {
                        parsed = Double.parseDouble(raw);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        parsed = 0.0;
                    }
                    cached = parsed;
                } else if (AppUserInfo.class.getName().equals(Boolean.class.getName())) {
                    cached = prefs.getBoolean("app_account_cache", false);
                } else {
                    // The converter is looked up once and then cached on the store for later
                    // reads.
                    if (prefsStore.converter == null) {
                        prefsStore.converter = (JsonConverter) AppContextHolder.getService(JsonConverter.class);
                    }
                    JsonConverter converter = prefsStore.converter;
                    if (converter != null) {
                        String json = prefs.getString("app_account_cache", "");
                        if (json.length() > 0) {
                            cached = converter.fromJson(json, AppUserInfo.class);
                        } else {
                            cached = null;
                        }
                    } else {
                        cached = null;
                    }
                }
            } else {
                cached = null;
            }
            AppUserInfo account = (AppUserInfo) cached;
            Logger2.info(new StringBuilder("loadAccountCache===>").append(account != null).toString());
            if (account == null) {
                AccountSession.currentAccount = null;
            } else if (SystemClock.elapsedRealtime() > account.effectiveTime) {
                AccountSession.currentAccount = null;
                AppUtils2.remove("app_account_cache");
            } else {
                AccountSession.currentAccount = account;
            }
            DecoderHolder registry = PermissionUtils.registry;
            FragmentHandler fragmentHandler = new FragmentHandler(0);
            ((HashMap) registry.target).put(Fragment.class, fragmentHandler);
            registry.payload = new DefaultHandler();
            registerActivityLifecycleCallbacks(new ActivityCallbacks(this, 0));
            PracticeRecordUploader uploader = PracticeRecordUploader.INSTANCE;
            PracticeRecordUploader.scheduleCleanup();
            AvatarCropFragment.context = getApplicationContext();
            // The shared paint is black, fill-and-stroke, with stroke width 0, which Android draws
            // as a hairline.
            AvatarCropFragment.paint = new Paint();
            AvatarCropFragment.paint.setStyle(Paint.Style.FILL_AND_STROKE);
            AvatarCropFragment.paint.setColor(Color.BLACK);
            AvatarCropFragment.paint.setStrokeWidth(0);
            TextbookRepository.preload(
                    "{x^{2}+ x-1= 0 }");
            AppConfig.debug = false;
            AppHost host = AppHost.INSTANCE;
            // The startup task runs on the global coroutine scope, so it is not tied to any
            // activity.
            Intrinsics.launch(GlobalCoroutineScope.INSTANCE, null, null, new StartupTask(2, null), 3);
        }
    }
}
