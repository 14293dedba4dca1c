/*
 * Counts down durationMs in one-second ticks. Each tick records the time passed in the AppConfig
 * holder and, when the holder has a handler, rewrites the resend button with the seconds left. On
 * finish it records the full duration and enables the button again.
 */
package paging;

import android.os.CountDownTimer;

import app.account.ui.CaptchaActivityHolder;

import config.AppConfig;

/**
 * The SMS code screen's resend countdown: each second the resend button reads "重新发送 Ns" (and
 * the holder keeps the elapsed time); at the end the button is enabled again.
 */
public final class CountdownTimerImpl extends CountDownTimer {
    public final AppConfig holder;
    public final long durationMs;

    public CountdownTimerImpl(AppConfig holder, long durationMs) {
        // The 1000 ms interval gives one tick per second.
        super(durationMs, 1000L);
        this.holder = holder;
        this.durationMs = durationMs;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Example: durationMs 60000 with 45000 left stores 15000.
        this.holder.elapsed = this.durationMs - millisUntilFinished;
        // The handler is read again on every tick, so a handler cleared or set midway takes effect
        // from the next tick.
        CaptchaActivityHolder handler = (CaptchaActivityHolder) this.holder.handler;
        if (handler != null) {
            // Integer division drops the fraction: 45999 ms left shows as 45s.
            handler.activity.getBinding().btnResend.setText("重新发送 " + (millisUntilFinished / 1000L) + "s");
        }
    }

    @Override
    public final void onFinish() {
        // Set to the full duration directly, because onFinish receives no remaining time to
        // subtract.
        this.holder.elapsed = this.durationMs;
        CaptchaActivityHolder handler = (CaptchaActivityHolder) this.holder.handler;
        if (handler != null) {
            handler.activity.getBinding().btnResend.setText("重新发送");
            handler.activity.getBinding().btnResend.setEnabled(true);
        }
    }
}
