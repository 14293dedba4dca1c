/*
 * Tests the name page of the new-user profile screen that the code screen opens for a new number.
 * An empty name and a name with a symbol are refused on the page itself, with no call to the
 * sensitive-word check or to name_pinyin. A name containing a word the server blocks is refused
 * with the server's message, before any pinyin request. A third test goes through all pages
 * without touching gender and checks that gender 0 is sent.
 */
package com.selnetix.xiaoyu.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selnetix.xiaoyu.AppTestSupport;
import com.selnetix.xiaoyu.res.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * The new-user profile's name page refuses an empty name and one with a symbol before asking the server, and a name
 * the server's check refuses.
 */
public class UserInfoEditActivityTest extends AppTestSupport {

    /** The profile screen the code screen opens after a new number's code. */
    private static UserInfoEditActivity openEdit(String phone) throws InterruptedException {
        ((EditText) codeScreen(phone).findViewById(R.id.et_code)).setText(server.smsCode(phone));
        // Opens whatever activity the code screen started within 3 s; for a new number this is the
        // profile screen.
        UserInfoEditActivity edit = open(UserInfoEditActivity.class, nextStartedActivity(3000));
        run(300);
        return edit;
    }

    @Test
    public void emptyNameOrSymbol_isRefusedOnThePage() throws Exception {
        UserInfoEditActivity edit = openEdit("13700000001");
        View page = edit.getSupportFragmentManager().findFragmentByTag("f0").requireView();
        EditText name = page.findViewById(R.id.et_input);

        // Three spaces count as an empty name.
        name.setText("   ");
        page.findViewById(R.id.tv_confirm).performClick();
        run(200);
        assertEquals("名称不能为空哦～", ShadowToast.getTextOfLatestToast());

        // The symbol toast appears after setText alone, with no click, so the name is checked as
        // it is typed. The click that follows must still not move the pager.
        name.setText("乐乐!");
        run(200);
        assertEquals("不可包含符号", ShadowToast.getTextOfLatestToast());
        page.findViewById(R.id.tv_confirm).performClick();
        run(300);

        assertEquals(0, edit.getBinding().contentPager.getCurrentItem());
        assertTrue(server.received("api/user/sensitive_word_check").isEmpty());
        assertTrue(server.received("api/util/name_pinyin").isEmpty());
    }

    @Test
    public void nameWithABlockedWord_isRefusedWithTheServersMessage() throws Exception {
        // The blocked word makes the server's sensitive-word check refuse any name that contains
        // it, and the page shows that server message.
        server.store().blockWord("笨蛋");
        UserInfoEditActivity edit = openEdit("13700000002");
        View page = edit.getSupportFragmentManager().findFragmentByTag("f0").requireView();

        ((EditText) page.findViewById(R.id.et_input)).setText("小笨蛋");
        page.findViewById(R.id.tv_confirm).performClick();
        assertTrue(runUntil(() -> "昵称包含敏感词，请重新输入".equals(ShadowToast.getTextOfLatestToast()), 3000));

        assertEquals(0, edit.getBinding().contentPager.getCurrentItem());
        assertTrue(server.received("api/user/sensitive_word_check").get(0).body.contains("小笨蛋"));
        // name_pinyin is never requested when the check refuses, so the check runs before the
        // pinyin lookup.
        assertTrue(server.received("api/util/name_pinyin").isEmpty());
    }

    @Test
    public void genderConfirmedUntouched_sendsTheOptionShownChosen() throws Exception {
        UserInfoEditActivity edit = openEdit("13700000003");
        View name = edit.getSupportFragmentManager().findFragmentByTag("f0").requireView();
        ((EditText) name.findViewById(R.id.et_input)).setText("李明");
        name.findViewById(R.id.tv_confirm).performClick();
        assertTrue(runUntil(() -> edit.getBinding().contentPager.getCurrentItem() == 1, 3000));

        View gender = edit.getSupportFragmentManager().findFragmentByTag("f1").requireView();
        // The secrecy option starts in black, the look of the chosen option. Confirming without
        // touching any option sends gender 0.
        assertEquals(Color.BLACK, ((TextView) gender.findViewById(R.id.tv_gender_secrecy)).getCurrentTextColor());
        gender.findViewById(R.id.btn_confirm).performClick();
        assertTrue(runUntil(() -> edit.getBinding().contentPager.getCurrentItem() == 2, 2000));
        View grade = edit.getSupportFragmentManager().findFragmentByTag("f2").requireView();
        ((RecyclerView) grade.findViewById(R.id.rv_grade1)).getChildAt(2).performClick();
        grade.findViewById(R.id.btn_confirm).performClick();
        assertTrue(runUntil(() -> !server.received("api/user/user_info/update").isEmpty(), 3000));

        // body parses the request body as JSON so that the gender field can be read as an int.
        assertEquals(0, body(server.received("api/user/user_info/update").get(0)).get("gender").getAsInt());
    }
}
