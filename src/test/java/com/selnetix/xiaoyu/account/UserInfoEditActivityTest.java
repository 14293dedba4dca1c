package com.selnetix.xiaoyu.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.selnetix.xiaoyu.AppTestSupport;
import com.selnetix.xiaoyu.res.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The new-user profile's name page refuses an empty name and one with a symbol before asking the server. */
public class UserInfoEditActivityTest extends AppTestSupport {

    @Test
    public void emptyNameOrSymbol_isRefusedOnThePage() throws Exception {
        logIn("13700000001", null, 0);
        UserInfoEditActivity edit = open(UserInfoEditActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserInfoEditActivity.class));
        run(300);
        View page = edit.getSupportFragmentManager().findFragmentByTag("f0").requireView();
        EditText name = page.findViewById(R.id.et_input);

        name.setText("   ");
        page.findViewById(R.id.tv_confirm).performClick();
        run(200);
        assertEquals("名称不能为空哦～", ShadowToast.getTextOfLatestToast());

        name.setText("乐乐!");
        run(200);
        assertEquals("不可包含符号", ShadowToast.getTextOfLatestToast());
        page.findViewById(R.id.tv_confirm).performClick();
        run(300);

        assertEquals(0, edit.getBinding().contentPager.getCurrentItem());
        assertTrue(server.received("api/user/sensitive_word_check").isEmpty());
        assertTrue(server.received("api/util/name_pinyin").isEmpty());
    }
}
