/*
 * A final subclass of SettingLinkClickListener that adds no behaviour: its constructor hands the
 * activity and actionId straight to the parent, which decides what each action does.
 */
package settings;

import app.settings.version.SettingLinkClickListener;

import com.selnetix.xiaoyu.setting.SettingActivity;

/**
 * The settings rows' link and version actions under the name SettingActivity uses
 * (SettingLinkClickListener).
 */
public final class SettingClickListener extends SettingLinkClickListener {
    public SettingClickListener(SettingActivity activity, int actionId) {
        super(activity, actionId);
    }
}
