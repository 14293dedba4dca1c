/*
 * Builds the intent for the login-method screen with the kicked flag. It adds a new-task flag when
 * the context is not an Activity. Instances only hold a kind.
 */
package com.bytedance.ttnet.config;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.selnetix.xiaoyu.account.LoginMethodActivity;

/**
 * Companion of the login entry: builds the intent that opens the login-method screen. Instances
 * are the companion objects the screens keep; {@code kind} tells which one.
 */
public final class f_2 {

    public final int kind;

    /**
     * marker is accepted but not stored.
     */
    public f_2(int kind, int marker) {
        this.kind = kind;
    }

    public f_2(int kind) {
        this.kind = kind;
    }

    /**
     * The intent to the login-method screen. {@code kicked} is true when the account was signed out
     * by the system (e.g. a login on another device); the screen then tells the user so.
     */
    public static Intent G(Context context, boolean kicked) {
        Intent intent = new Intent(context, LoginMethodActivity.class);
        // The screen reads the kicked flag as PARAMS_BOOLEAN.
        intent.putExtra("PARAMS_BOOLEAN", kicked);
        // Starting an activity from a non-activity context, such as the application, needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
