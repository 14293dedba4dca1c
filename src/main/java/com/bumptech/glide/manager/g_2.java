/*
 * A callback contract: an implementation receives the activity in d.
 */
package com.bumptech.glide.manager;

import android.app.Activity;

/**
 * Obfuscated name of Glide's FrameWaiter: d(activity) is called when the activity registers for first-frame waits.
 */
public interface g_2 {
    void d(Activity activity);
}
