package app.composition

import app.common.AppUtils
import com.selnetix.xiaoyu.composition.common.Composition2BaseViewModel

suspend fun showErrorCoroutine(message: String?, model: Composition2BaseViewModel) {
    // A null message falls back to a fixed generic text, so a message is always shown.
    AppUtils.showMessage(message ?: "服务异常")
    model.events.f(ItemRefreshEvent(-1, Int.MAX_VALUE))
    model.isLoading.i(false)
}
