/*
 * Presents the login-method choice. Phone login, close and account deletion each get the same
 * action type, selected by an integer. The current account's visitor flag decides whether the
 * close button, the account-type label and the delete button are shown. The screen then observes a
 * sticky bus event and registers a listener for the private-agreement result. Only when the
 * intent's boolean extra is true does it observe one more bus event.
 */
package com.selnetix.xiaoyu.account;

import ai.practice.view.LoginMethodBinding;

import android.os.Bundle;
import android.view.View;

import app.account.ui.AccountSession;
import app.account.ui.LoginMethodAction;
import app.account.ui.LoginMethodBindingInflater;
import app.account.ui.LoginMethodRunnable;
import app.account.ui.AppUserInfo;
import app.common.ViewUtils;

import com.selnetix.xiaoyu.common.ui.base.BaseBindingActivity;

import lazy.Lazy;

import events.FragmentResultBus;
import listener.ResultListener;

public final class LoginMethodActivity extends BaseBindingActivity<LoginMethodBinding> {

    public static final int initialMode = 0;

    /**
     * Uses the same action type as the click handlers, built with mode 0.
     */
    public final Lazy stateLazy = new Lazy(new LoginMethodAction(this, 0));

    public LoginMethodActivity() {
        super(LoginMethodBindingInflater.INSTANCE);
    }

    @Override
    public final void onViewReady(View content, Bundle savedInstanceState) {
        super.onViewReady(content, savedInstanceState);

        // ── 点击事件 ────────────────────────────────────────────
        LoginMethodBinding binding = getBinding();
        ViewUtils.setClickListener(binding.btnLoginPhone, new LoginMethodAction(this, 1));
        ViewUtils.setClickListener(binding.ivClose, new LoginMethodAction(this, 2));
        ViewUtils.setClickListener(binding.btnDeleteAccount, new LoginMethodAction(this, 3));

        // ── 游客模式 UI 控制 ────────────────────────────────────
        AppUserInfo currentAccount = AccountSession.currentAccount;
        // A null account counts as a non-visitor, so all three views below are GONE when there is
        // no current account.
        boolean isGuest = currentAccount != null && currentAccount.visitor;
        View ivClose = binding.ivClose;
        ivClose.setVisibility(isGuest ? View.VISIBLE : View.GONE);

        View tvAccountType = binding.tvAccountType;
        tvAccountType.setVisibility(isGuest ? View.VISIBLE : View.GONE);

        View view = binding.btnDeleteAccount;
        view.setVisibility(isGuest ? View.VISIBLE : View.GONE);

        FragmentResultBus.observeSticky(this, new LoginMethodRunnable(this, 0));

        // ── 监听协议同意事件 ────────────────────────────────────
        getSupportFragmentManager().setFragmentResultListener("REQ_AGREE_PRIVATE", this, new ResultListener(24));

        // The extra defaults to false, so this observer is registered only when the caller sets
        // the flag.
        if (getIntent().getBooleanExtra("PARAMS_BOOLEAN", false)) {
            FragmentResultBus.observe(this, new LoginMethodRunnable(this, 1));
        }
    }
}
