/*
 * Tests the phone-number login screen reached through phoneLogin. With the agreement box unticked,
 * send opens the agreement sheet, and continuing from it ticks the box and starts the code screen,
 * which sends the SMS code. With the box ticked, an empty number, a seven-digit number and an
 * eleven-digit number starting with 12 are each refused with the same toast. In that case no
 * activity starts and no code is sent.
 */
package com.selnetix.xiaoyu.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.account.ui.AgreementHintFragment;
import com.selnetix.xiaoyu.AppTestSupport;
import com.selnetix.xiaoyu.res.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Phone login: the number typed on the login screen, the agreement, and the code sent on the code screen. */
public class LoginAccountActivityTest extends AppTestSupport {

    @Test
    public void agreeingOnTheSheet_ticksTheBoxAndSendsTheCode() throws Exception {
        LoginAccountActivity login = phoneLogin();
        ((EditText) login.findViewById(R.id.et_phone)).setText("13812345678");
        login.findViewById(R.id.btn_send).performClick();
        run(300);

        // The agreement sheet is found by type among the activity's fragments rather than by tag;
        // if several match, the last one wins.
        AgreementHintFragment sheet = null;
        for (Fragment f : login.getSupportFragmentManager().getFragments()) {
            if (f instanceof AgreementHintFragment) {
                sheet = (AgreementHintFragment) f;
            }
        }
        assertNotNull("the unticked box opens the agreement sheet", sheet);
        sheet.requireView().findViewById(R.id.btn_continue).performClick();

        // Continue both ticks the box and proceeds, so the code screen starts without a second tap
        // on send.
        Intent code = nextStartedActivity(2000);
        assertTrue(login.findViewById(R.id.iv_agree).isSelected());
        assertEquals(LoginCaptchaActivity.class.getName(), code.getComponent().getClassName());
        open(LoginCaptchaActivity.class, code);
        // The code is requested by the code screen once it opens, not by the login screen, so the
        // test opens it before waiting for send_login_code.
        runUntil(() -> !server.received("api/sms/send_login_code").isEmpty(), 3000);
        assertTrue(server.received("api/sms/send_login_code").get(0).body.contains("\"13812345678\""));
        assertNotNull(server.smsCode("13812345678"));
    }

    @Test
    public void emptyShortOrMalformedNumber_sendsNoCode() throws Exception {
        LoginAccountActivity login = phoneLogin();
        login.findViewById(R.id.iv_agree).performClick();
        for (String typed : new String[]{"", "1381234", "12812345678"}) {
            // Toasts are reset on each round so that every number's toast is checked on its own;
            // the typed number serves as the assertion message.
            ShadowToast.reset();
            ((EditText) login.findViewById(R.id.et_phone)).setText(typed);
            login.findViewById(R.id.btn_send).performClick();
            run(200);
            assertEquals(typed, "请检查手机号码", ShadowToast.getTextOfLatestToast());
        }
        // A null here means no activity was started within 200 ms after all three attempts.
        assertEquals(null, nextStartedActivity(200));
        assertTrue(server.received("api/sms/send_login_code").isEmpty());
    }
}
