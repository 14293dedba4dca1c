/*
 * Wraps a FragmentActivity so callers reach its support FragmentManager through a(). The manager
 * is looked up on every call rather than stored, so a() always returns the activity's current
 * manager.
 */
package com.selnetix.xiaoyu.common.ui.base;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * An activity's fragment host as the other version's lines reach it (activity.u.a()): a() is the
 * activity's support FragmentManager.
 */
public final class FragmentHostRef {
    private final FragmentActivity activity;

    public FragmentHostRef(FragmentActivity activity) {
        this.activity = activity;
    }

    public FragmentManager a() {
        return activity.getSupportFragmentManager();
    }
}
