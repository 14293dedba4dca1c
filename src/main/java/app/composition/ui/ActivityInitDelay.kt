/*
 * Calls i_2.o with 100, then passes the activity to its static refresh.
 */
package app.composition.ui

import com.selnetix.xiaoyu.composition.Composition2AnalyzeActivity
import com.melveren.org.chromium.base.i_2

suspend fun activityInitDelay(a: Composition2AnalyzeActivity) {
    i_2.o(100L)
    Composition2AnalyzeActivity.refresh(a)
}
