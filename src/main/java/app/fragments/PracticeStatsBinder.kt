/*
 * Fetches the stats once and writes three counts, each converted with toString, into TextViews
 * found under the history block's root.
 */
package app.fragments

import ai.practice.view.TabMineBinding
import android.widget.TextView
import app.home.ApiService
import app.network.safeRequest
import app.service.ServiceLocator
import com.selnetix.xiaoyu.res.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads the practice statistics (api/ai_practice/record_stats) and shows the counts in the mine
 * tab's history block: Chinese words on dictNum, texts on textNum, English words on wordNum. A
 * failed load leaves the counts as they are.
 */
class PracticeStatsBinder(private val fragment: HomeFragment) : suspend (CoroutineScope) -> Unit {

    /** The form MineRefreshTask launches (the continuation argument is unused). */
    constructor(fragment: HomeFragment, completion: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) {
        val stats = safeRequest(false) { ServiceLocator[ApiService::class.java].getRecordStats() } ?: return
        // The fragment's binding is cast to TabMineBinding, so this must only run for a fragment
        // bound to that layout.
        val history = (fragment.binding as TabMineBinding).historyLy.root
        // findViewById may return null; the safe call then skips that count, and the other counts
        // are still set.
        history.findViewById<TextView>(R.id.dictNum)?.text = stats.cn_words.toString()
        history.findViewById<TextView>(R.id.textNum)?.text = stats.cn_articles.toString()
        history.findViewById<TextView>(R.id.wordNum)?.text = stats.en_words.toString()
    }
}
