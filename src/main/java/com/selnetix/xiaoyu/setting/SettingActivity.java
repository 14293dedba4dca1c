/*
 * Settings screen that shows a fixed display name, a speech-speed label read from preferences and
 * the version text. It wires each row to a click listener. Plain rows share SettingClickListener,
 * told apart by an integer code. The feedback and speed rows use SettingBindingClickListener,
 * which also receives the binding.
 */
package com.selnetix.xiaoyu.setting;

import android.os.Bundle;
import android.view.View;

import binding.SettingActivityBinding;

import com.bumptech.glide.d_2;
import com.selnetix.xiaoyu.common.ui.base.BaseBindingActivity;
import com.drametro.views.TopBar;

import app.common.AppUtils2;
import app.common.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

import settings.SettingBindingClickListener;
import settings.SettingBindingFactory;
import settings.SettingClickListener;

/**
 * App 设置
 */
public final class SettingActivity extends BaseBindingActivity<SettingActivityBinding> {

    /** The screen's mode constant its click handlers read (0). */
    public static final int DEFAULT_MODE = 0;

    public SettingActivity() {
        super(SettingBindingFactory.INSTANCE);
    }

    @Override
    public final void setupTopBar(TopBar topbar) {
        topbar.getTitle().setText("设置");
    }

    @Override
    public final void onViewReady(View rootView, Bundle savedInstanceState) {
        super.onViewReady(rootView, savedInstanceState);

        SettingActivityBinding binding = getBinding();

        // The display name is a fixed string, not read from the account.
        binding.nameText.setText("芋头");
        // Codes for SettingClickListener: 0 personal list, 1 third list, 2 privacy, 3 agreement, 4
        // version, 5 record info.
        ViewUtils.setClickListener(binding.btnPersonalList, new SettingClickListener(this, 0));
        ViewUtils.setClickListener(binding.btnThirdList, new SettingClickListener(this, 1));
        ViewUtils.setClickListener(binding.btnPrivacy, new SettingClickListener(this, 2));
        ViewUtils.setClickListener(binding.btnAgreement, new SettingClickListener(this, 3));

        // The stored value maps to a label: "slow" gives 较慢 and "fast" gives 较快. Any other value,
        // including a missing or null preference, falls back to 适中, because areEqual compares null
        // without throwing.
        String speed = AppUtils2.getPrefString("teacher_speed");
        String speedText;
        if (Intrinsics.areEqual(speed, "slow")) {
            speedText = "较慢";
        } else if (Intrinsics.areEqual(speed, "fast")) {
            speedText = "较快";
        } else {
            speedText = "适中";
        }
        binding.speedText.setText(speedText);
        // Feedback uses SettingBindingClickListener code 0, and the speed row at the end uses code
        // 1.
        ViewUtils.setClickListener(binding.btnFeedback, new SettingBindingClickListener(this, binding, 0));
        ViewUtils.setClickListener(binding.btnVersion, new SettingClickListener(this, 4));
        ViewUtils.setClickListener(binding.btnRecordInfo, new SettingClickListener(this, 5));
        // d_2.c must be non-null, because String.concat throws on a null argument.
        String version = "v".concat(d_2.c);
        binding.versionText.setText(version);

        ViewUtils.setClickListener(binding.btnSpeed, new SettingBindingClickListener(this, binding, 1));
    }

}
