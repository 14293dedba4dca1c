/*
 * Handles a fragment result according to kind, and only kind 24 does anything. For that kind,
 * crash reporting is configured and the analytics SDK is initialised with a key chosen by release
 * or debug build. Page collection is then set to automatic, the current account is signed in as
 * the profile, and a crash callback is registered. Results for any other kind are ignored.
 */
package listener;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import app.account.ui.AccountSession;
import app.account.ui.AppUserInfo;
import app.context.AppContextHolder;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.umcrash.UMCrash;

import crash.CrashCallback;

/**
 * Fragment result listeners of the account screens, chosen by kind. 24: the privacy popup was
 * agreed to ("REQ_AGREE_PRIVATE" on the login-method screen), so analytics and crash reporting
 * start now, as the application starts them at launch once the agreement is stored.
 */
public final class ResultListener implements FragmentResultListener {
    public final int kind;

    public ResultListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
        // Request key and bundle are not read; receiving the result is enough to start the setup.
        if (this.kind == 24) {
            // Crash reporting is configured before UMConfigure.init, with an empty settings
            // bundle.
            UMCrash.initConfig(new Bundle());
            UMConfigure.init(AppContextHolder.context, AppContextHolder.isRelease()
                            ? "YOUR_UMENG_APP_KEY_A" : "YOUR_UMENG_APP_KEY_B",
                    com.bumptech.glide.d_2.a, UMConfigure.DEVICE_TYPE_PHONE, "");
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
            AppUserInfo userInfo = AccountSession.currentAccount;
            // With no signed-in account the profile signs in as 0, so String.valueOf gives "0".
            MobclickAgent.onProfileSignIn(String.valueOf(userInfo != null ? userInfo.userNo : 0));
            UMCrash.registerUMCrashCallback(new CrashCallback(25));
        }
    }
}
