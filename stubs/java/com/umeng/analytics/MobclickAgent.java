// Stand-in for Umeng analytics (com.umeng.analytics.MobclickAgent), which no Maven registry serves.
package com.umeng.analytics;

/**
 * Analytics entry point; this stand-in records nothing and sends nothing.
 */
public final class MobclickAgent {

    /** How page views are collected. */
    public enum PageMode {
        AUTO,
        MANUAL
    }

    private MobclickAgent() {
    }

    public static void setPageCollectionMode(PageMode mode) {
        // Nothing is collected.
    }

    public static void onProfileSignIn(String userId) {
        // Nothing is recorded.
    }

    public static void onPageStart(String page) {
        // Nothing is recorded.
    }
}
