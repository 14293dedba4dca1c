package app.fenmenia

import com.selnetix.xiaoyu.word.FenmeNiaActivity

class CancelWordQueryDelay(
    private val activity: FenmeNiaActivity
) {
    /**
     * Waits 100 ms before cancelling the activity's pending query.
     */
    suspend fun cancelAfterDelay() {
        com.melveren.org.chromium.base.i_2.o(100L)
        activity.pendingQuery.cancel()
    }
}
