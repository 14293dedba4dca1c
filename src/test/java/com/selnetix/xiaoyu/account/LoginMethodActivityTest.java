/*
 * Tests the login-method screen as a visitor reaches it. visitorOnLoginMethod builds the visitor's
 * session by hand: it caches an AppUserInfo with the seeded visitor's user number and token,
 * clears currentAccount and reruns onOtherProcessCreate. It then opens the main screen and taps
 * the mine tab, which must start LoginMethodActivity with the delete button visible. bindPhone
 * continues through phone login with the agreement ticked into the code screen and types the code.
 * The three tests cover deleting the visitor, binding a fresh phone, and binding a phone that
 * already has an account.
 */
package com.selnetix.xiaoyu.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.account.ui.AccountSession;
import app.account.ui.AppUserInfo;
import app.common.AppUtils2;
import com.selnetix.xiaoyu.AppTestSupport;
import com.selnetix.xiaoyu.config.App;
import com.selnetix.xiaoyu.main.MainActivity;
import com.selnetix.xiaoyu.res.R;

import dialog.ConfirmDialog;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Store;

/** A visitor on the login-method screen (opened by the main screen's other tabs): bind a phone, or delete the visitor. */
public class LoginMethodActivityTest extends AppTestSupport {

    /** A visitor as a finished visitor login leaves it; the main screen's mine tab then opens the login-method screen. */
    private LoginMethodActivity visitorOnLoginMethod(String token) throws InterruptedException {
        // Waits for pending calls, marks the privacy popup as agreed, and stores an account cache
        // whose expiry is Long.MAX_VALUE. It then clears currentAccount and calls
        // onOtherProcessCreate with the package name before any screen opens.
        awaitCalls();
        AppUtils2.putPref(Boolean.TRUE, "agree_privacy_popup");
        AccountSession.INSTANCE.setAccountCache(new AppUserInfo(server.account(token).userNo, token, Long.MAX_VALUE,
                null, null, null, 0, 0, 0, null, null, null, null, true));
        AccountSession.currentAccount = null;
        App app = (App) RuntimeEnvironment.getApplication();
        app.onOtherProcessCreate(app.getPackageName());
        MainActivity main = open(MainActivity.class, new Intent(app, MainActivity.class));
        // at once: 1.5 s after it opens the main screen shows its teacher-speed sheet over the dialogs read below
        tapTab(main, "我的");
        Intent next = nextStartedActivity(1000);
        assertEquals(LoginMethodActivity.class.getName(), next.getComponent().getClassName());
        LoginMethodActivity method = open(LoginMethodActivity.class, next);
        // The delete button is visible here for the visitor; after the visitor is deleted it
        // becomes GONE on the same screen.
        assertEquals(View.VISIBLE, method.findViewById(R.id.btn_delete_account).getVisibility());
        return method;
    }

    @Test
    public void visitorDeletes_theVisitorIsGone() throws Exception {
        String token = server.seedVisitor();
        LoginMethodActivity method = visitorOnLoginMethod(token);

        method.findViewById(R.id.btn_delete_account).performClick();
        run(200);
        ConfirmDialog confirm = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertEquals("注销游客账号", confirm.title.getText().toString());
        // The cancel button of the 注销游客账号 dialog is the one that goes ahead with the deletion.
        confirm.cancel.performClick();
        // Polled because the session is cleared only after the asynchronous destroy call returns.
        runUntil(() -> AccountSession.currentAccount == null, 3000);

        assertEquals(1, server.received("api/user/account/destroy").size());
        assertNull(server.account(token));
        assertNull(AccountSession.currentAccount);
        // The login-method screen stays open after the deletion, hiding delete and still offering
        // phone login.
        assertEquals(View.GONE, method.findViewById(R.id.btn_delete_account).getVisibility());
        assertEquals(View.VISIBLE, method.findViewById(R.id.btn_login_phone).getVisibility());
    }

    /** The visitor's bind-phone screen from the login-method screen: the phone, its code sent, the code typed in. */
    private void bindPhone(String token, String phone) throws InterruptedException {
        LoginMethodActivity method = visitorOnLoginMethod(token);
        method.findViewById(R.id.btn_login_phone).performClick();
        LoginAccountActivity login = open(LoginAccountActivity.class, nextStartedActivity(1000));
        assertEquals("绑定手机号码", ((TextView) login.findViewById(R.id.tv_title)).getText().toString());
        // The box is ticked first so that send goes straight to the code screen; left unticked,
        // send opens the agreement sheet instead.
        login.findViewById(R.id.iv_agree).performClick();
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        login.findViewById(R.id.btn_send).performClick();
        Intent codeIntent = nextStartedActivity(2000);
        // The code screen learns that it is binding, not logging in, from the PARAMS_SCENE extra.
        assertEquals("BIND_PHONE", codeIntent.getStringExtra("PARAMS_SCENE"));
        LoginCaptchaActivity code = open(LoginCaptchaActivity.class, codeIntent);
        // Waits until the server holds a code for the phone before typing it; typing the full code
        // submits it.
        runUntil(() -> server.smsCode(phone) != null, 3000);
        ((EditText) code.findViewById(R.id.et_code)).setText(server.smsCode(phone));
    }

    @Test
    public void visitorBindsPhone_andGoesOnToTheProfile() throws Exception {
        String token = server.seedVisitor();
        bindPhone(token, "13600000005");

        Intent next = nextStartedActivity(3000);
        assertNotNull(next);
        assertEquals(UserInfoEditActivity.class.getName(), next.getComponent().getClassName());
        // Binding a fresh phone keeps the visitor's account and token: the same server account now
        // has the phone, and the local session is no longer a visitor.
        Store.Account account = server.account(token);
        assertEquals("13600000005", account.phone);
        assertEquals("13600000005", AccountSession.currentAccount.phoneNumber);
        assertTrue(!AccountSession.currentAccount.visitor);
    }

    @Test
    public void visitorBindsARegisteredPhone_logsIntoThatAccount() throws Exception {
        server.seedAccount("13600000006", "小红", 13);
        Store.Account registered = server.store().accountByPhone("86", "13600000006");
        String token = server.seedVisitor();
        bindPhone(token, "13600000006");

        // A phone that already has an account leads to a confirm dialog; it is polled because it
        // appears only after the server replies.
        assertTrue(runUntil(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog && ShadowDialog.getLatestDialog().isShowing(), 3000));
        ConfirmDialog exists = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertEquals("该账号已存在", exists.title.getText().toString());
        assertEquals("继续登录", exists.cancel.getText().toString());
        // The 继续登录 button is the dialog's cancel button, and clicking it switches to the
        // registered account.
        exists.cancel.performClick();

        Intent next = nextStartedActivity(3000);
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(exists.isShowing());
        // The session ends on the registered account's user number, and its token resolves to that
        // same stored account. The visitor's own account is left without a phone.
        assertEquals(registered.userNo, AccountSession.currentAccount.userNo);
        assertEquals(registered, server.account(AccountSession.currentAccount.token));
        assertNull(server.account(token).phone);
    }
}
