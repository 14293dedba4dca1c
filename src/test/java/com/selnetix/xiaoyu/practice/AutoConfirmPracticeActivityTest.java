package com.selnetix.xiaoyu.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.selnetix.xiaoyu.AppTestSupport;
import com.selnetix.xiaoyu.ai.provider.VelroBexContainerActivity;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.data.AiPracticeStartRsp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.practice.FreeChatPractice;

/** The confirm screen that starts its practice at once. */
public class AutoConfirmPracticeActivityTest extends AppTestSupport {

    @Test
    public void withPermissionsGranted_startsTheSessionWithNothingBeneath() throws Exception {
        String token = logIn("13800000004", "小明", 14);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO");

        AutoConfirmPracticeActivity confirm = open(AutoConfirmPracticeActivity.class,
                FreeChatPractice.INSTANCE.createIntent(RuntimeEnvironment.getApplication(),
                        new AiPracticeStartReq("ai_free_chats_new", "", null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null, null, null, ~1, null)));
        Intent session = nextStartedActivity(5000);

        assertNotNull("no session was started", session);
        assertEquals(VelroBexContainerActivity.class.getName(), session.getComponent().getClassName());
        AiPracticeStartRsp started = session.getParcelableExtra("PARAMS_DATA");
        assertEquals("ai_free_chats_new", started.getScene_id());
        assertTrue(server.account(token).records.containsKey(started.getRecord_id()));
        assertTrue(confirm.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).getResultCode());
    }
}
