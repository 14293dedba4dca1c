/*
 * Checks the settings screen reached from the mine tab's setting button. The privacy row opens the
 * web screen at the server's app_privacy page. The speed row's dialog stores the chosen teacher
 * speed and relabels the row. The version row asks the server for version features and toasts when
 * the app is current.
 */
package com.selnetix.xiaoyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import app.common.AppUtils2;

import com.selnetix.xiaoyu.common.ui.WebActivity;
import com.selnetix.xiaoyu.main.MainActivity;
import com.selnetix.xiaoyu.res.R;
import com.selnetix.xiaoyu.setting.SettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Settings, opened from the mine tab: its link rows open their pages, the teacher's speed is kept, the version is checked. */
public class SettingActivityTest extends AppTestSupport {

    @Test
    public void linkRow_speedRow_andVersionCheck() throws Exception {
        logIn("13800000701", "小明", 13);
        MainActivity main = open(MainActivity.class, new Intent());
        tapTab(main, "我的");
        main.findViewById(R.id.btn_setting).performClick();
        SettingActivity settings = open(SettingActivity.class, nextStartedActivity(1000));

        settings.findViewById(R.id.btn_privacy).performClick();
        Intent privacy = nextStartedActivity(1000);
        assertEquals(WebActivity.class.getName(), privacy.getComponent().getClassName());
        // The privacy page follows the server's base address, so it is compared with baseUrl plus
        // the page name.
        assertEquals(server.baseUrl() + "app_privacy", privacy.getStringExtra("PARAMS_URL"));

        // Before any choice the row shows the label "适中".
        assertEquals("适中", text(settings, R.id.tv_speed_value));
        settings.findViewById(R.id.btn_speed).performClick();
        // Looper time lets the speed dialog fragment commit; without it the tag lookup below
        // returns null.
        run(300);
        DialogFragment speed = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("TeacherSpeedDialogFragment");
        speed.requireView().findViewById(R.id.fast).performClick();
        speed.requireView().findViewById(R.id.btnConfirm).performClick();
        run(300);
        // The choice is stored under the pref key "teacher_speed" as "fast", and the row's label
        // changes to "较快".
        assertEquals("fast", AppUtils2.getPrefString("teacher_speed"));
        assertEquals("较快", text(settings, R.id.tv_speed_value));

        settings.findViewById(R.id.btn_version).performClick();
        assertTrue(runUntil(() -> "当前是最新版本".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // At least one version_feature request is required; more than one is accepted.
        assertTrue(server.received("api/app/version_feature").size() >= 1);
    }
}
