/*
 * Drives the guide screens through Robolectric on top of AppTestSupport. Each test logs a child
 * in, opens an activity with open, taps a view and reads the intent of the next started activity
 * to see where the tap led. The first test follows the home tab's help button into
 * GuideVideoActivity and inspects the player held by its PlayerView. The second test opens
 * NoviceGuideActivity twice, because the first tap finishes it and leaves nothing to press a
 * second button on.
 */
package com.selnetix.xiaoyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;

import com.selnetix.xiaoyu.main.MainActivity;
import com.selnetix.xiaoyu.newbie.GuideVideoActivity;
import com.selnetix.xiaoyu.newbie.NoviceGuideActivity;
import com.selnetix.xiaoyu.res.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The guides: the home tab's help opens the guide video; the novice guide's buttons lead home or close it. */
public class GuideTest extends AppTestSupport {

    @Test
    public void helpOpensGuideVideo_closeEndsIt() throws Exception {
        logIn("13800001201", "小明", 13);
        MainActivity main = open(MainActivity.class, new Intent());
        main.findViewById(R.id.btnHelp).performClick();
        // nextStartedActivity waits up to 1000 ms for the click to start a screen. It only returns
        // the intent, so the guide is then built by hand from that intent.
        Intent opened = nextStartedActivity(1000);
        assertEquals(GuideVideoActivity.class.getName(), opened.getComponent().getClassName());

        // the guide shows its video playing in a loop, and a close button
        GuideVideoActivity guide = open(GuideVideoActivity.class, opened);
        PlayerView video = guide.findViewById(R.id.player_view);
        assertTrue(video.isShown());
        Player player = video.getPlayer();
        assertEquals("https://cdn.media-host.example/guide/intro.mp4", player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertTrue(player.getPlayWhenReady());
        // REPEAT_MODE_ONE replays the single media item, so the video loops instead of ending.
        assertEquals(Player.REPEAT_MODE_ONE, player.getRepeatMode());
        assertTrue(guide.findViewById(R.id.btn_close).isShown());
        guide.findViewById(R.id.btn_close).performClick();
        // isFinishing is true as soon as finish has been called, before Robolectric destroys the
        // activity.
        assertTrue(guide.isFinishing());
    }

    @Test
    public void noviceGuide_goHomeOpensMainScreen_closeEndsIt() throws Exception {
        logIn("13800001202", "小明", 13);
        NoviceGuideActivity guide = open(NoviceGuideActivity.class, new Intent(RuntimeEnvironment.getApplication(), NoviceGuideActivity.class));
        assertEquals("认识小语老师", guide.topBar.getTitle().getText().toString());

        guide.findViewById(R.id.btn_go_home).performClick();
        assertEquals(MainActivity.class.getName(), nextStartedActivity(1000).getComponent().getClassName());
        assertTrue(guide.isFinishing());

        // A fresh instance is needed because the first one already finished when it went home.
        NoviceGuideActivity again = open(NoviceGuideActivity.class, new Intent(RuntimeEnvironment.getApplication(), NoviceGuideActivity.class));
        again.topBar.getRightImage().performClick();
        assertTrue(again.isFinishing());
    }
}
