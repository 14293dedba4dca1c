/*
 * Runs an AI practice session. On window setup it reads the start data from the launching intent,
 * prepares speech and hands the data to a practice host, which holds the player, the view binding
 * and the manager. Later callbacks keep the screen awake while the activity is visible and save
 * the chat-record and camera toggles on stop. They also release the host's player on destroy and
 * rebuild the layout when the configuration changes.
 */
package com.selnetix.xiaoyu.ai.provider;

import app.ai.talk.ApplyConfigurationTask;

import ai.talk.host.VelroBexPracticeHost;

import app.common.AppUtils;
import common.PrefStore;

import app.util2.MediaUtils;

import player.PlayerImpl;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.media3.exoplayer.ExoPlayer;

import com.selnetix.xiaoyu.ai.manager.VelroBexPracticeManager;
import com.selnetix.xiaoyu.common.ui.base.BaseActivity;
import com.selnetix.xiaoyu.data.AiPracticeStartRsp;
import com.melveren.org.chromium.base.i_2;

import support.KotlinHelpers;

import app.velrobex.model.AiPracticeStateHolder;

import ai.practice.view.AiPracticeBinding;

public class VelroBexContainerActivity extends BaseActivity {

    public VelroBexPracticeHost sessionController;

    @Override
    public final void initWindowAndContent(Bundle savedInstanceState) {
        super.initWindowAndContent(savedInstanceState);
        AiPracticeStartRsp startData = getIntent().getParcelableExtra("PARAMS_DATA");
        // Without start data the session cannot begin, so the user sees an error and the activity
        // closes before any speech or host setup runs.
        if (startData == null) {
            AppUtils.showMessage("数据异常");
            finish();
            return;
        }

        MediaUtils.initSpeech(this);
        sessionController = new VelroBexPracticeHost(this);
        sessionController.startPractice(startData);
    }

    @Override
    public final void onStart() {
        super.onStart();
        //进入页面锁屏幕
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public final void onStop() {
        super.onStop();
        //离开页面时锁屏幕解除
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Each stored value is the negation of its on flag, matching keys that record whether the
        // feature was closed.
        PrefStore.putPref(!AiPracticeStateHolder.chatRecordOn, "CACHE_CLOSE_CHAT_RECORD");
        PrefStore.putPref(!AiPracticeStateHolder.userCameraOn, "CACHE_CLOSE_USER_CAMERA");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (sessionController != null) {
            ExoPlayer player = sessionController.player;
            if (player != null) {
                player.release();
            }
            // Clearing the reference leaves the host without a handle to a player that has already
            // been released.
            sessionController.player = null;
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (sessionController != null) {
            // 配置变化时重新创建布局
            AppCompatActivity activity = sessionController.activity;
            AiPracticeBinding binding = AiPracticeBinding.inflate(activity.getLayoutInflater());
            VelroBexPracticeManager practiceManager = sessionController.manager;
            if (practiceManager != null) {
                // The manager is notified before it receives the new binding, and the task
                // launched next works with that same manager and configuration.
                practiceManager.onConfigurationChanged(true, newConfig);
                practiceManager.binding = binding;
                KotlinHelpers.launch(i_2.u(practiceManager.getProvider().activity), null, null, new ApplyConfigurationTask(practiceManager, newConfig, null), 3);
            }
            // The host and the manager both end up pointing at the same freshly inflated binding,
            // whose root becomes the content view.
            sessionController.binding = binding;
            activity.setContentView((FrameLayout) binding.root);
        }
    }
}
