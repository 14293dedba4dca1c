/*
 * Tests the SMS code screen for a number the server does not yet know. Typing the right code opens
 * the three-page profile screen. The test works through its name page (with a pinyin correction),
 * gender page and grade page, and checks that saving opens the main screen with the stored
 * account. A wrong code instead shows the server's message, clears the field and starts nothing.
 */
package com.selnetix.xiaoyu.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selnetix.xiaoyu.AppTestSupport;
import com.selnetix.xiaoyu.main.MainActivity;
import com.selnetix.xiaoyu.res.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

/** The SMS code screen: a new number's code leads through the new-user profile to the main screen. */
public class LoginCaptchaActivityTest extends AppTestSupport {

    /**
     * The profile pages are pager fragments tagged "f" plus their position: f0 is the name, f1 the
     * gender and f2 the grade. requireView throws if that page's view has not been created yet.
     */
    private static View page(UserInfoEditActivity edit, int index) {
        Fragment fragment = edit.getSupportFragmentManager().findFragmentByTag("f" + index);
        return fragment.requireView();
    }

    @Test
    public void newNumber_profilePagesLeadToMainScreen() throws Exception {
        LoginCaptchaActivity code = codeScreen("13912345678");
        ((EditText) code.findViewById(R.id.et_code)).setText(server.smsCode("13912345678"));
        Intent next = nextStartedActivity(3000);
        assertEquals(UserInfoEditActivity.class.getName(), next.getComponent().getClassName());

        UserInfoEditActivity edit = open(UserInfoEditActivity.class, next);
        run(300);
        // Name: 乐 has two readings, so the first confirm shows the pinyin to check (the second 乐 is read yue), the
        // second goes on.
        ((EditText) page(edit, 0).findViewById(R.id.et_input)).setText("张乐乐");
        page(edit, 0).findViewById(R.id.tv_confirm).performClick();
        run(1000);
        assertEquals("下一步", ((TextView) page(edit, 0).findViewById(R.id.tv_confirm)).getText().toString());
        RecyclerView pinyin = page(edit, 0).findViewById(R.id.rv_pinyin);
        // The third pinyin cell (index 2) is switched to yue. Its text is polled afterwards
        // because the cell updates only after the popup closes.
        PopupWindow readings = pickPinyin(pinyin, 2, "yue");
        assertFalse(readings.isShowing());
        assertTrue(runUntil(() -> "yue".equals(((TextView) pinyin.getChildAt(2).findViewById(R.id.tv_value)).getText().toString()), 2000));
        page(edit, 0).findViewById(R.id.tv_confirm).performClick();
        // The pager moving to index 1 is how the name step is seen to pass; the gender page's
        // title then reads the name followed by 同学.
        assertTrue(runUntil(() -> edit.getBinding().contentPager.getCurrentItem() == 1, 2000));
        assertEquals("张乐乐 同学", ((TextView) page(edit, 1).findViewById(R.id.tv_title)).getText().toString());

        // Gender: girl.
        page(edit, 1).findViewById(R.id.tv_gender_girl).performClick();
        page(edit, 1).findViewById(R.id.btn_confirm).performClick();
        assertTrue(runUntil(() -> edit.getBinding().contentPager.getCurrentItem() == 2, 2000));

        // Grade: the third row of the primary grades (三年级), then save.
        RecyclerView grades = page(edit, 2).findViewById(R.id.rv_grade1);
        // The label is checked before the click, so a reordered list fails here rather than at the
        // gradeNo check. This row is stored as gradeNo 13, and the girl option as gender 2.
        assertEquals("三年级", ((TextView) grades.getChildAt(2)).getText().toString());
        grades.getChildAt(2).performClick();
        page(edit, 2).findViewById(R.id.btn_confirm).performClick();

        Intent main = nextStartedActivity(3000);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The new account is found through the token carried by the first user_info/update
        // request, since the test has no other handle on it.
        Store.Account account = server.account(server.received("api/user/user_info/update").get(0).token());
        assertEquals("张乐乐", account.nickname);
        assertEquals("zhang le yue", account.namePinyin);
        assertEquals(2, account.gender);
        assertEquals(13, account.gradeNo);
    }

    @Test
    public void wrongCode_showsTheServersMessageAndStays() throws Exception {
        LoginCaptchaActivity code = codeScreen("13912345679");
        String right = server.smsCode("13912345679");
        ((EditText) code.findViewById(R.id.et_code)).setText(right.equals("000000") ? "111111" : "000000");
        runUntil(() -> !server.received("api/user/login/sms_code").isEmpty(), 3000);
        run(300);

        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(nextStartedActivity(200));
        // After the refusal no activity starts and the code field is emptied for a new try.
        assertEquals("", ((EditText) code.findViewById(R.id.et_code)).getText().toString());
    }
}
