/*
 * Adapts SettingItemClickListener to a SettingActivityBinding by casting it to
 * AppActivitySettingBinding; the activity and actionId pass through unchanged.
 */
package settings;

import ai.practice.view.AppActivitySettingBinding;

import app.settings.version.SettingItemClickListener;

import binding.SettingActivityBinding;

import com.selnetix.xiaoyu.setting.SettingActivity;

/**
 * The settings rows' feedback and speed actions under the name SettingActivity uses
 * (SettingItemClickListener).
 */
public final class SettingBindingClickListener extends SettingItemClickListener {
    public SettingBindingClickListener(SettingActivity activity, SettingActivityBinding binding, int actionId) {
        // The cast throws ClassCastException when the binding handed in is not an
        // AppActivitySettingBinding.
        super(activity, (AppActivitySettingBinding) binding, actionId);
    }
}
