/*
 * A single TextWatcher whose kind, fixed at construction, selects one of three reactions after
 * each edit. The two Object fields hold different types for each kind and are cast inside the
 * matching branch. Kind 0 copies the captcha text into a list of digit views and, from six
 * characters on, launches the login-captcha submission on the activity's scope. Kind 1 validates a
 * nickname on a UserInfoEditFragment and resets its confirm state. Any other kind toggles a
 * confirm group from the keyboard and text state. beforeTextChanged and onTextChanged do nothing.
 */
package app.account.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import ai.practice.view.FormBinding;
import ai.practice.view.FragmentUserInfoEditBinding;
import com.selnetix.xiaoyu.account.LoginCaptchaActivity;
import com.selnetix.xiaoyu.composition.Composition2InputActivity;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class CaptchaInputWatcher implements TextWatcher {

    public final int kind;
    public final Object first;
    public final Object second;

    public CaptchaInputWatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Used only by kind 0, as the position shared by the digit view and the character
        // requested from the text.
        int index = 0;
        switch (this.kind) {
            case 0:
                ArrayList digitViews = (ArrayList) this.first;
                int size = digitViews.size();
                while (index < size) {
                    // The loop runs once per digit view, not once per character. When editable is
                    // null, character stays null and every view is cleared.
                    Character character = editable != null ? J5.k_2.D0(index, editable) : null;
                    ((AppCompatTextView) digitViews.get(index)).setText(character != null ? character.toString() : null);
                    index++;
                }
                String valueOf = String.valueOf(editable);
                // For example, "12345" only fills the views, while "123456" launches
                // submitLoginCaptcha with the whole text. Each further edit at six or more
                // characters starts another launch.
                if (valueOf.length() >= 6) {
                    LoginCaptchaActivity loginCaptchaActivity = (LoginCaptchaActivity) this.second;
                    String str = loginCaptchaActivity.scene;
                    // The text and the activity's scene are read before the launch, so the
                    // coroutine works with the values as they were at this edit.
                    w1.a_2.K(com.melveren.org.chromium.base.i_2.u(loginCaptchaActivity), null, null, (scope, c) -> LoginCaptchaSubmitTaskKt.submitLoginCaptcha(loginCaptchaActivity, valueOf, str, (kotlin.coroutines.Continuation) c), 3);
                    return;
                }
                return;
            case 1:
                UserInfoEditFragment userInfoEditFragment = (UserInfoEditFragment) this.first;
                String valueOf2 = String.valueOf(editable);
                int id = UserInfoEditFragment.DEFAULT_ID;
                userInfoEditFragment.getClass();
                // The error is set or cleared on every edit, so correcting the text removes an
                // earlier message.
                if (UserInfoEditFragment.containsInvalidChar(valueOf2)) {
                    userInfoEditFragment.getViewModel().nicknameError.setValue("不可包含符号");
                } else {
                    userInfoEditFragment.getViewModel().nicknameError.setValue(null);
                }
                // The reset runs only while loading is true and then clears it. Later edits skip
                // it until loading is set again; 8 is View.GONE for rvPinyin.
                if (userInfoEditFragment.loading) {
                    userInfoEditFragment.loading = false;
                    FragmentUserInfoEditBinding fragmentUserInfoEditBinding = (FragmentUserInfoEditBinding) this.second;
                    fragmentUserInfoEditBinding.tvConfirm.setText("确认");
                    View rvPinyin = fragmentUserInfoEditBinding.rvPinyin;
                    w1.a_2.n(rvPinyin, "rvPinyin");
                    rvPinyin.setVisibility(8);
                    return;
                }
                return;
            default:
                Group group = ((FormBinding) this.first).groupConfirm;
                w1.a_2.n(group, "groupConfirm");
                Window window = ((Composition2InputActivity) this.second).getWindow();
                w1.a_2.n(window, "getWindow(...)");
                AtomicLong counter = app.common.ViewUtils.COUNTER;
                // The group shows only while inset type 8 (IME) is not visible and the trimmed input is not empty.
                androidx.core.view.WindowInsetsCompat insets = androidx.core.view.ViewCompat.getRootWindowInsets(window.getDecorView());
                // Starts as 8 (View.GONE) and becomes 0 (View.VISIBLE) only when both checks pass.
                // Missing root insets count as the keyboard being hidden, and null text counts as
                // empty.
                int visibility = 8;
                if (insets == null || !insets.isVisible(8)) {
                    CharSequence trimmed = editable != null ? J5.j_2.C0(editable) : null;
                    if (!(trimmed == null || trimmed.length() == 0)) {
                        visibility = 0;
                    }
                }
                group.setVisibility(visibility);
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
