/*
 * Tests the account-security sheet reached from the main screen's mine tab, on both paths that end
 * the login. openSheet opens MainActivity, switches to the mine tab and taps its account button,
 * then checks that the sheet shows the logged-in phone before returning it. Deleting goes through
 * a confirm dialog and must hit the destroy endpoint once and remove the account from the stub
 * server. Logging out only clears the local session and leaves the server account in place. Both
 * paths land on LoginMethodActivity.
 */
package com.selnetix.xiaoyu.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.account.ui.AccountSession;
import app.fragments.AccountSecurityFragment;
import app.fragments.HomeFragment;
import com.selnetix.xiaoyu.AppTestSupport;
import com.selnetix.xiaoyu.main.MainActivity;
import com.selnetix.xiaoyu.res.R;

import dialog.ConfirmDialog;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Account security (the mine tab's menu): the phone shown; logging out and deleting the account end the login. */
public class AccountSecurityFragmentTest extends AppTestSupport {

    /** The mine tab's account-security sheet, showing the logged-in phone. */
    private View openSheet(String phone) throws InterruptedException {
        MainActivity main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // The fixed runs let the main screen and then the sheet settle. Both fragments are found
        // by tag, so changing either tag breaks these lookups.
        run(800);
        tapTab(main, "我的");
        HomeFragment mine = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("mine");
        mine.requireView().findViewById(R.id.btn_account).performClick();
        run(300);
        AccountSecurityFragment security = (AccountSecurityFragment) mine.getChildFragmentManager()
                .findFragmentByTag("AccountSecurityDialogFragment");
        View sheet = security.requireView();
        assertEquals(phone, ((TextView) sheet.findViewById(R.id.tv_phone_number)).getText().toString());
        return sheet;
    }

    @Test
    public void deleteAccount_endsTheLoginAndOpensLoginMethod() throws Exception {
        String token = logIn("13700000004", "小明", 13);
        View sheet = openSheet("13700000004");

        sheet.findViewById(R.id.btn_delete_account).performClick();
        run(200);
        // The confirm is taken as the latest dialog shown. Its cancel button is the one that goes
        // ahead with the deletion, as the single destroy call asserted below shows.
        ConfirmDialog confirm = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertEquals("删除账号", confirm.title.getText().toString());
        confirm.cancel.performClick();

        Intent next = nextStartedActivity(3000);
        assertEquals(LoginMethodActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, server.received("api/user/account/destroy").size());
        assertNull(server.account(token));
        assertNull(AccountSession.currentAccount);
    }

    @Test
    public void logout_opensLoginMethodAndKeepsTheAccount() throws Exception {
        String token = logIn("13700000006", "小明", 13);
        View sheet = openSheet("13700000006");

        sheet.findViewById(R.id.btn_logout).performClick();

        // Logout shows no dialog, so the next activity is awaited directly for up to 1 s.
        Intent next = nextStartedActivity(1000);
        assertEquals(LoginMethodActivity.class.getName(), next.getComponent().getClassName());
        assertNull(AccountSession.currentAccount);
        assertTrue(server.received("api/user/account/destroy").isEmpty());
        assertNotNull(server.account(token));
    }
}
