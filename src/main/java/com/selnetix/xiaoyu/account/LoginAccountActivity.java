/*
 * Shows the phone-number entry step of login and wires up its controls. The title and hint depend
 * on whether the current account is a visitor, and a link listener builds the agreement text. One
 * watcher group formats the number as it is typed, and the next-step action and the quick-login
 * dispatcher both receive that same group. The agreement-result listener holds both the agree
 * handler and the next-step handler. onResume posts a task to the phone field after each resume.
 */
package com.selnetix.xiaoyu.account;

import ai.practice.view.LoginAccountBinding;

import android.graphics.Color;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;

import app.account.ui.AccountSession;
import app.account.ui.ActionRunnable;
import app.account.ui.ClickAgreeAction;
import app.account.ui.LoginAccountBindingInflater;
import app.account.ui.LoginAccountClickListener;
import app.account.ui.MultiTextWatcher;
import app.accompany.ActionDispatcher;
import app.accompany.SwitchAction;
import app.callback2.DispatchCallback;
import widget.StrictLinkClickListener;
import app.common.ViewUtils;
import app.context.AppContextHolder;
import media.AvatarCropFragment;

import com.selnetix.xiaoyu.common.ui.base.BaseBindingActivity;

import lazy.Lazy;

import input.InputWatcherGroup;
import input.PhoneSpacingFormatter;

/**
 * 输入手机号登录页
 */
public final class LoginAccountActivity extends BaseBindingActivity<LoginAccountBinding> {

    public static final int initialMode = 0;

    /**
     * Computed from the session when first read. It is true only when a current account exists and
     * is marked as a visitor, so a missing account counts as not a guest.
     */
    public final Lazy<Boolean> guestLazy = new Lazy<>(() ->
            AccountSession.currentAccount != null
                    && AccountSession.currentAccount.visitor);

    public LoginAccountActivity() {
        super(LoginAccountBindingInflater.inflater);
    }

    @Override
    public final void onViewReady(View content, Bundle savedInstanceState) {
        super.onViewReady(content, savedInstanceState);

        StrictLinkClickListener strictListener = AvatarCropFragment.create(2);
        final InputWatcherGroup listeners = new InputWatcherGroup();
        // Splits the digits into blocks of 3, 4 and 4, so an 11-digit entry such as 13812345678
        // shows as three separated groups. Any watcher later added to this group sees the same
        // input.
        listeners.watchers.add(new PhoneSpacingFormatter(new int[]{3, 4, 4}));
        final LoginAccountClickListener agreeListener = new LoginAccountClickListener(this, 1);
        // Gets the same watcher group and link listener, which ties the next-step action to the
        // formatted input and the agreement text.
        final ActionRunnable nextlistener = new ActionRunnable(this, 0, listeners, strictListener);

        LoginAccountBinding binding = getBinding();

        // Spans in the agreement text can only be clicked when a link movement method is set. The
        // transparent highlight hides the flash when a link is tapped.
        binding.tvAgreements.setHighlightColor(Color.TRANSPARENT);
        binding.tvAgreements.setMovementMethod(LinkMovementMethod.getInstance());

        final Boolean guest = guestLazy.getValue();
        // Comparing against Boolean.TRUE sends a null lazy result into the non-guest branch.
        if (Boolean.TRUE.equals(guest)) {
            binding.tvTitle.setText("绑定手机号码");
            binding.tvHint.setText("当前为游客身份，注册使用更多功能");
        } else {
            binding.tvTitle.setText("请输入手机号码");
            binding.tvHint.setText("若该手机首次登录，我们将自动为您注册");
        }

        // If there is no link listener, the agreement text is set to null instead of throwing.
        binding.tvAgreements.setText(strictListener != null ? strictListener.buildSpannable() : null);

        // 协议勾选
        ViewUtils.setClickListener(binding.ivAgree, new ClickAgreeAction(1, agreeListener));
        // 清除输入
        ViewUtils.setClickListener(binding.btnClearInput, new SwitchAction(binding, 4));

        // 输入监听
        binding.etPhone.addTextChangedListener(listeners);
        binding.etPhone.addTextChangedListener(new MultiTextWatcher(binding, 0));

        // 下一步
        binding.btnLogin.setSelected(true);
        ViewUtils.setClickListener(binding.btnLogin, new ClickAgreeAction(2, nextlistener));

        // 快捷登录
        ViewUtils.setClickListener(binding.btnAutoLogin, new ActionDispatcher(2, this, listeners));
        // Quick login is shown only when the app context reports a logged-in state. Otherwise it
        // is GONE and takes up no layout space.
        binding.btnAutoLogin.setVisibility(AppContextHolder.isLoggedIn() ? View.VISIBLE : View.GONE);

        // Results posted under this key reach a callback that holds both the agree and next-step
        // handlers. The listener is bound to this activity's lifecycle.
        getSupportFragmentManager().setFragmentResultListener("REQ_AGREE_AGREEMENTS", this, new DispatchCallback(26, agreeListener, nextlistener));
    }

    @Override
    public final void onResume() {
        super.onResume();
        LoginAccountBinding binding = getBinding();
        // Posting queues the task on the UI thread, so it runs after onResume returns. It is
        // queued again on every resume.
        binding.etPhone.post(new LoginAccountClickListener(this, 0));
    }
}
