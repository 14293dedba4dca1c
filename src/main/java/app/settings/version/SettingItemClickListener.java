/*
 * Handles two click actions on the settings screen, chosen by actionId. Action 0 composes a
 * feedback email with account and device details. Any other value opens the teacher speed dialog
 * and wires its result back to the settings binding. get returns Unit, which matches the
 * ValueSupplier contract used for click handlers.
 */
package app.settings.version;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.fragment.app.FragmentManager;

import ai.practice.view.AppActivitySettingBinding;

import app.account.ui.AppUserInfo;
import app.account.ui.AccountSession;
import app.callback.ValueSupplier;
import app.common.AppUtils;
import app.crop.util.Logger2;
import kotlin.Unit;
import support.KotlinSupport;
import app.sync.SyncCallback;

import com.selnetix.xiaoyu.setting.SettingActivity;

public class SettingItemClickListener implements ValueSupplier {
    /**
     * 0 selects the feedback email; every other value selects the speed dialog branch.
     */
    public final int actionId;
    public final AppActivitySettingBinding binding;
    public final SettingActivity activity;

    public SettingItemClickListener(SettingActivity settingActivity, AppActivitySettingBinding appActivitySettingBinding, int i) {
        this.actionId = i;
        this.activity = settingActivity;
        this.binding = appActivitySettingBinding;
    }

    @Override
    public final Object get() {
        Unit unit = Unit.INSTANCE;
        int i = this.actionId;
        AppActivitySettingBinding appActivitySettingBinding = this.binding;
        SettingActivity activity = this.activity;
        switch (i) {
            case 0:
                int i2 = SettingActivity.DEFAULT_MODE;
                KotlinSupport.checkNotNullParameter(activity, "this$0");
                KotlinSupport.checkNotNullParameter(appActivitySettingBinding, "$this_run");
                // currentAccount may be null, for example when nobody is signed in. The subject
                // then contains the text null where the phone number would go.
                AppUserInfo userInfo = AccountSession.currentAccount;
                String str = "小语老师App反馈 账号" + (userInfo != null ? userInfo.phoneNumber : null) + ' ' + Build.MODEL + ' ' + Build.VERSION.SDK_INT;
                appActivitySettingBinding.btnFeedback.getText().toString();
                // A SENDTO intent with a mailto: URI limits the choice to apps that handle email
                // addresses.
                Uri parse = Uri.parse("mailto:");
                Intent intent = new Intent("android.intent.action.SENDTO");
                intent.setData(parse);
                intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@mail.example"});
                if (str != null && str.length() > 0) {
                    intent.putExtra("android.intent.extra.SUBJECT", str);
                }
                // startActivity throws when no app can handle the intent. Catching the exception
                // here turns that case into a toast-style message and a log entry instead of a
                // crash.
                try {
                    activity.startActivity(intent);
                    return unit;
                } catch (Exception e2) {
                    AppUtils.showMessage("没有找到可用的邮箱应用");
                    Logger2.logError(e2);
                    return unit;
                }
            default:
                int i3 = SettingActivity.DEFAULT_MODE;
                KotlinSupport.checkNotNullParameter(activity, "this$0");
                KotlinSupport.checkNotNullParameter(appActivitySettingBinding, "$this_run");
                // A new fragment is built on every click. The SyncCallback is assigned before
                // show, so the result of the confirm button can reach the settings binding.
                TeacherSpeedDialogFragment teacherSpeedDialogFragment = new TeacherSpeedDialogFragment();
                teacherSpeedDialogFragment.onSpeedSelected = new SyncCallback(appActivitySettingBinding, 11);
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                KotlinSupport.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                teacherSpeedDialogFragment.show(supportFragmentManager, "TeacherSpeedDialogFragment");
                return unit;
        }
    }
}
