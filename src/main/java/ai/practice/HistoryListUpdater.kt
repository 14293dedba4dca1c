/*
 * Turns one loaded page of math history into an adapter update. HistoryListUpdater receives the
 * page flag, the item list and the continuation from the load-more controller, then wraps
 * updateHistoryList in a suspend lambda and invokes it. updateHistoryList switches to the main
 * dispatcher before it touches the activity's adapter, which is the only shared state: the first
 * page resets the adapter and later pages extend it.
 */
package ai.practice

import com.selnetix.xiaoyu.maths.MathPracticeHistoryActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** Puts a loaded page of math records into the history list: the first page replaces it, later ones add to it. */
private suspend fun updateHistoryList(activity: MathPracticeHistoryActivity, isFirstPage: Any?, items: Any?) {
    // Adapter changes must run on the main thread, so the switch comes before either branch.
    withContext(Dispatchers.Main) {
        // Null items become an empty list. A null first page therefore clears the list, and a null
        // later page adds nothing.
        val list = (items as List<*>?) ?: emptyList<Any?>()
        // Only a Boolean true counts as the first page; null or any other value appends.
        if (isFirstPage == true) {
            activity.adapter.setItems(ArrayList(list))
        } else {
            activity.adapter.addAll(ArrayList(list))
        }
    }
}

/**
 * The list update of the math history's load-more controller: a suspending (isFirstPage, items)
 * step, handed the continuation as its third argument.
 */
class HistoryListUpdater(private val activity: MathPracticeHistoryActivity, completion: Continuation<*>?) : app.functions.LoadCallback {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(isFirstPage: Any?, items: Any?, continuation: Any?): Any? {
        val update: suspend (Any?, Any?) -> Unit = { first, list -> updateHistoryList(activity, first, list) }
        // A two-parameter suspend lambda can be called as a three-argument function whose last
        // argument is the continuation, and whatever it returns goes back to the caller unchanged.
        return (update as Function3<Any?, Any?, Any?, Any?>).invoke(isFirstPage, items, continuation)
    }
}
