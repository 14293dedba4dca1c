/*
 * Drives the SMS-code entry step. It masks and shows the target number, hands the code field's
 * changes and the six digit views to one watcher, and manages the resend button's 60-second
 * cooldown. The cooldown is keyed by phone number in a static map, so reopening the screen for the
 * same number resumes the remaining wait. When no wait remains, a code passed in the intent
 * enables resend at once; otherwise a send is launched as a coroutine. startCountdown and
 * onDestroy share countdownHolder, and each cancels the current timer before replacing or dropping
 * it.
 */
package com.selnetix.xiaoyu.account;

import ai.practice.view.LoginCaptchaBinding;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.account.ui.ActionRunnable;
import app.account.ui.CaptchaActivityHolder;
import app.account.ui.CaptchaInputWatcher;
import app.account.ui.LoginCaptchaBindingInflater;
import app.account.ui.LoginCaptchaSupplier;
import app.account.ui.SendCaptchaResultAction;
import app.accompany.ActionDispatcher;
import app.accompany.SwitchAction;
import app.common.ViewUtils;
import format.FormatUtil;
import utils.FileUtils;
import logging.CaptchaLog;

import com.selnetix.xiaoyu.common.ui.base.BaseBindingActivity;
import com.melveren.org.chromium.base.i_2;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import lazy.Lazy;

import config.AppConfig;
import coroutine.CoroutineHelper;
import paging.CountdownTimerImpl;
import events.FragmentResultBus;

/**
 * 短信验证码页
 */
public final class LoginCaptchaActivity extends BaseBindingActivity<LoginCaptchaBinding> {

    public static final CaptchaLog captchaLog = new CaptchaLog();

    public static long lastSendTime = 0;
    /**
     * Static, so entries outlive this activity and are shared by every instance. Keys are phone
     * numbers, and values are read as epoch milliseconds and compared with
     * System.currentTimeMillis.
     */
    public static final ConcurrentHashMap<String, Long> sendTimestamps = new ConcurrentHashMap<>();

    public final Lazy<String> phoneLazy = new Lazy<>(new LoginCaptchaSupplier(this, 0));

    public final CaptchaActivityHolder sceneHandler = new CaptchaActivityHolder(LoginCaptchaActivity.this);

    /**
     * Set from the intent in onViewReady, falling back to LOGIN when the extra is absent.
     */
    public String scene = "";
    public final Lazy<String> codeLazy = new Lazy<>(new LoginCaptchaSupplier(this, 1));

    /**
     * Holds the running timer. It is null before the first countdown and again after onDestroy.
     */
    public AppConfig countdownHolder;

    public LoginCaptchaActivity() {
        super(LoginCaptchaBindingInflater.INSTANCE);
    }

    @Override
    public final void onViewReady(View content, Bundle savedInstanceState) {
        super.onViewReady(content, savedInstanceState);
        String sceneParam = getIntent().getStringExtra("PARAMS_SCENE");
        scene = sceneParam != null ? sceneParam : "LOGIN";

        long timestamp = System.currentTimeMillis();
        Long saveStamp = sendTimestamps.get(getPhone());
        // Example: a code sent 45000 ms ago leaves 60000 - 45000 = 15000 ms. With no saved stamp
        // the subtraction uses 0, which makes remaining strongly negative, so no countdown starts.
        long remaining = 60000L - (timestamp - (saveStamp != null ? saveStamp.longValue() : 0));

        LoginCaptchaBinding binding = getBinding();

        ArrayList<AppCompatTextView> tvList = FileUtils.toList(new AppCompatTextView[]{
                binding.tvCode1, binding.tvCode2, binding.tvCode3,
                binding.tvCode4, binding.tvCode5, binding.tvCode6});

        // 更新手机号提示
        StringBuilder phoneText = new StringBuilder();
        // Numbers longer than seven characters keep the first three and last four, so 13812345678
        // becomes 138****5678. Shorter input, including empty, shows only the mask, so the
        // substring calls never go out of range.
        if (getPhone().length() > 7) {
            String phonePrfix = getPhone().substring(0, 3);
            String phoneSuffix = getPhone().substring(getPhone().length() - 4, getPhone().length());
            phoneText.append(phonePrfix);
            phoneText.append("****");
            phoneText.append(phoneSuffix);
        } else {
            phoneText.append("****");
        }
        binding.tvTip.setText(FormatUtil.format("短信已发送至 ", phoneText.toString()));

        ViewUtils.setClickListener(binding.flowCode, new SwitchAction(binding, 5));

        binding.etCode.addTextChangedListener(new CaptchaInputWatcher(0, tvList, this));

        ViewUtils.setClickListener(binding.btnResend, new ActionDispatcher(3, binding, this));

        String code = getIntent().getStringExtra("PARAMS_CODE");

        // The intent code can be null at this point; it goes to the observer together with the
        // binding.
        FragmentResultBus.observe(this, new ActionRunnable(this, 1, binding, code));

        // 倒计时：优先使用上次发送后的剩余时间
        if (remaining > 0) {
            startCountdown(remaining);
        } else if (code != null && !code.isEmpty()) {
            binding.btnResend.setEnabled(true);
        } else {
            // Resend stays disabled while the automatic send runs in the coroutine.
            binding.btnResend.setEnabled(false);
            CoroutineHelper.launch(i_2.u(this), null, null, (scope, c) -> SendCaptchaResultAction.INSTANCE.run(this, (kotlin.coroutines.Continuation) c), 3);
        }
    }

    public final String getPhone() {
        // The cast assumes the lazy supplier yields a String.
        return (String) phoneLazy.getValue();
    }

    // =========================================================
    // 倒计时
    // =========================================================

    public final void startCountdown(long remainingMs) {
        // Cancelling first means only one timer keeps ticking when a countdown restarts.
        if (countdownHolder != null && countdownHolder.timer != null) ((CountDownTimer) countdownHolder.timer).cancel();
        StringBuilder sb = new StringBuilder();
        sb.append("重新发送 ");
        // Integer division drops the fraction, so 15999 ms shows as "15s".
        sb.append(remainingMs / 1000L);
        sb.append("s");
        String text = sb.toString();
        getBinding().btnResend.setText(text);
        getBinding().btnResend.setEnabled(false);
        // Each countdown gets a fresh holder that keeps the timer, its elapsed count and the scene
        // handler together. It replaces the previous holder only after the timer has started.
        final AppConfig holder = new AppConfig();
        holder.elapsed = 0L;
        // The timer runs for the same remaining time that was used for the first label.
        CountdownTimerImpl timer = new CountdownTimerImpl(holder, remainingMs);
        holder.timer = timer;
        holder.handler = sceneHandler;
        timer.start();
        countdownHolder = holder;
    }

    @Override
    public final void onDestroy() {
        // The timer is cancelled before the holder is cleared, so no further ticks are delivered
        // once the activity is destroyed.
        if (countdownHolder != null && countdownHolder.timer != null) ((CountDownTimer) countdownHolder.timer).cancel();
        countdownHolder = null;
        super.onDestroy();
    }
}
