/*
 * Opens the screen the way the app does, then drives its top-bar start action and its generate
 * button, checking the toasts and what reaches the fake server. The first case proves that an
 * empty or too-short sentence never sends practice_init. The second generates two sentences from
 * the server's store and checks that the one left in the input is the one practice_init carries.
 */
package com.selnetix.xiaoyu.sentence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import ai.practice.view.ImitatingSentenceConfirmBinding;

import app.practice.SentenceImitationPractice;

import com.selnetix.xiaoyu.AppTestSupport;
import com.selnetix.xiaoyu.ai.provider.VelroBexContainerActivity;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.data.AiPracticeStartRsp;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The sentence-imitation confirm screen: the child gives (or has generated) a sentence to imitate, then starts. */
public class ImitatingSentenceConfirmActivityTest extends AppTestSupport {

    /**
     * Builds the intent with SentenceImitationPractice's createIntent, carrying only the scene id,
     * an empty record id and ~1 (every bit but bit 0, which is -2).
     */
    private static ImitatingSentenceConfirmActivity openScreen() throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO");
        ImitatingSentenceConfirmActivity screen = open(ImitatingSentenceConfirmActivity.class,
                SentenceImitationPractice.INSTANCE.createIntent(RuntimeEnvironment.getApplication(),
                        new AiPracticeStartReq("ai_sentence_imitation", "", null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null, null, null, null, ~1, null)));
        run(1000); // its buttons take no tap in their first 800 ms
        return screen;
    }

    @Test
    public void start_needsASentenceOfAtLeastFiveCharacters() throws Exception {
        logIn("13800000041", "小明", 13);
        ImitatingSentenceConfirmActivity screen = openScreen();
        ImitatingSentenceConfirmBinding binding = screen.getBinding();

        screen.topBar.getRightText().performClick();
        assertEquals("请提供原句", ShadowToast.getTextOfLatestToast());
        // Five characters counting the spaces but three without them; it is still refused, so the
        // surrounding spaces do not count toward the minimum.
        binding.input.setText(" 春天来 ");
        screen.topBar.getRightText().performClick();
        assertEquals("至少输入5-50个字", ShadowToast.getTextOfLatestToast());
        // Gives any request time to leave before checking that none did.
        run(500);

        assertTrue(server.received("api/ai_practice/practice_init").isEmpty());
    }

    @Test
    public void generatedSentences_oneAfterAnother_thenStartImitatesTheShownOne() throws Exception {
        logIn("13800000042", "小红", 13);
        // Served in this order, one per generate tap, as the two waits below show.
        server.store().setSentences(List.of("小猫在院子里晒太阳。", "蜜蜂在花丛中忙着采蜜。"));
        ImitatingSentenceConfirmActivity screen = openScreen();
        ImitatingSentenceConfirmBinding binding = screen.getBinding();

        binding.btnCreate.performClick();
        // Polls for up to 3000 ms; String.valueOf gives "null" rather than throwing if the text is
        // null.
        assertTrue(runUntil(() -> "小猫在院子里晒太阳。".equals(String.valueOf(binding.input.getText())), 3000));
        run(1000);
        binding.btnCreate.performClick();
        assertTrue(runUntil(() -> "蜜蜂在花丛中忙着采蜜。".equals(String.valueOf(binding.input.getText())), 3000));
        // get(1) is the second generate request; its query is exactly ref_id=0 and nothing else.
        assertEquals("ref_id=0", server.received("api/ai_chat/ch_imitation_sentence").get(1).query);

        screen.topBar.getRightText().performClick();
        Intent session = nextStartedActivity(5000);

        assertEquals(VelroBexContainerActivity.class.getName(), session.getComponent().getClassName());
        AiPracticeStartRsp started = session.getParcelableExtra("PARAMS_DATA");
        assertEquals("ai_sentence_imitation", started.getScene_id());
        // Carries the second sentence, the one in the input at the tap, not the first one
        // generated.
        assertTrue(server.received("api/ai_practice/practice_init").get(0).body.contains("\"content\":\"蜜蜂在花丛中忙着采蜜。\""));
    }
}
