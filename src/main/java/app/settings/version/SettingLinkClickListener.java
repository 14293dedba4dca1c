/*
 * Opens settings links and actions on the settings screen, chosen by actionId. Values 0 to 3 open
 * fixed paths in the app's web view. 4 starts a version check on a coroutine, and any other value
 * opens an external site through Logger2.openUri. Each branch returns Unit.
 */
package app.settings.version;

import com.selnetix.xiaoyu.setting.SettingActivity;
import com.melveren.org.chromium.base.AndroidUtils;

import app.callback.ValueSupplier;
import app.common.AppUtils;
import app.crop.util.Logger2;
import kotlin.Unit;
import support.KotlinSupport;

public class SettingLinkClickListener implements ValueSupplier {
    /**
     * 0 user info, 1 SDK info, 2 privacy policy, 3 user agreement, 4 version check; any other
     * value opens the external site.
     */
    public final int actionId;
    public final SettingActivity activity;

    public SettingLinkClickListener(SettingActivity settingActivity, int i) {
        this.actionId = i;
        this.activity = settingActivity;
    }

    @Override
    public final Object get() {
        Unit unit = Unit.INSTANCE;
        int i = this.actionId;
        SettingActivity activity = this.activity;
        switch (i) {
            case 0:
                int i2 = SettingActivity.DEFAULT_MODE;
                KotlinSupport.checkNotNullParameter(activity, "this$0");
                AppUtils.openInWebView(activity, "rely-info/user");
                return unit;
            case 1:
                int i3 = SettingActivity.DEFAULT_MODE;
                KotlinSupport.checkNotNullParameter(activity, "this$0");
                AppUtils.openInWebView(activity, "rely-info/sdk");
                return unit;
            case 2:
                int i4 = SettingActivity.DEFAULT_MODE;
                KotlinSupport.checkNotNullParameter(activity, "this$0");
                AppUtils.openInWebView(activity, "app_privacy");
                return unit;
            case 3:
                int i5 = SettingActivity.DEFAULT_MODE;
                KotlinSupport.checkNotNullParameter(activity, "this$0");
                AppUtils.openInWebView(activity, "user_agreement");
                return unit;
            case 4:
                int i6 = SettingActivity.DEFAULT_MODE;
                KotlinSupport.checkNotNullParameter(activity, "this$0");
                // The coroutine runs in the activity's lifecycle scope, so its lifetime follows
                // that scope. The trailing 3 is passed to KotlinSupport.launch together with the
                // two null arguments.
                KotlinSupport.launch(AndroidUtils.getLifecycleScope(activity), null, null, (scope, c) -> CheckVersionCoroutineKt.checkVersionCoroutine(activity, (kotlin.coroutines.Continuation) c), 3);
                return unit;
            default:
                int i7 = SettingActivity.DEFAULT_MODE;
                KotlinSupport.checkNotNullParameter(activity, "this$0");
                // The default branch also catches unexpected ids, such as 5 or -1.
                Logger2.openUri(activity, "https://beian.miit.gov.cn/#/Integrated/index");
                return unit;
        }
    }
}
