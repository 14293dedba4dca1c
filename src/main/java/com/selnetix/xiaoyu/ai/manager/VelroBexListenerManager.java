/*
 * Provides default hooks for incoming messages and text changes. It also turns a speaking-state
 * code into the avatar and control views to show, and lowers the background player's volume to
 * match.
 */
package com.selnetix.xiaoyu.ai.manager;

import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

import ai.practice.view.VelroBexBinding;
import ai.practice.view.VelroBexMainBinding;

public abstract class VelroBexListenerManager extends VelroBexAnimManager {

    /**
     * Base version handles no message and returns false; subclasses override it.
     */
    public boolean handleMessage(String message) {
        return false;
    }

    public void onTextChanged(String str) {
    }

    /**
     * State 1 shows the three AI views, and state 2 shows the user volume view. The user-speaking
     * view also needs cameraOpen. Any other code hides all five views and sets the player back to
     * 1.0. For example, 1 gives 0.6 and 2 gives 0.1.
     */
    public void updateSpeakingState(int i2) {
        boolean z = true;
        VelroBexMainBinding mainBinding = (VelroBexMainBinding) getBinding().avatarBinding;
        View view = mainBinding.viewUserSpeaking;
        if (i2 != 2 || !getViewModel().cameraOpen) {
            z = false;
        }
        view.setVisibility(z ? 0 : 8);
        View view2 = mainBinding.bgAiVolume;
        view2.setVisibility(i2 == 1 ? 0 : 8);
        View view3 = mainBinding.viewAiVolume;
        view3.setVisibility(i2 == 1 ? 0 : 8);
        View view4 = mainBinding.viewAiSpeaking;
        view4.setVisibility(i2 == 1 ? 0 : 8);
        View view5 = ((VelroBexBinding) getBinding().controlBinding).viewUserVolume;
        view5.setVisibility(i2 == 2 ? 0 : 8);
        ExoPlayer exoPlayer = getProvider().player;
        if (exoPlayer != null) {
            // Lower the player volume while the AI (1) or the user (2) is speaking
            exoPlayer.setVolume(i2 != 1 ? i2 != 2 ? 1.0f : 0.1f : 0.6f);
        }
    }
}
