/*
 * Passes the page name to MobclickAgent.onPageStart; the INSTANCE singleton holds no state.
 */
package common;

import com.umeng.analytics.MobclickAgent;

/** Reports a visit of a page to the analytics SDK (Umeng). */
public final class PageTracker {
    public static final PageTracker INSTANCE = new PageTracker();

    private PageTracker() {
    }

    public static void track(String page) {
        MobclickAgent.onPageStart(page);
    }
}
