/*
 * Fetches the homework skill data and turns its Chinese cards, English cards and each dynamic
 * section into HomeListEntry rows for the adapter. Every group goes through the same three steps:
 * keep the cards that pass the AppUtils.compareVersion check on min_version, map them to
 * HomeFunctionItem, and add a row only when at least one item remains. Rows come in a fixed order:
 * Chinese, English, then the sections in the order the response lists them. When safeApiCall
 * yields null, load returns early and the adapter keeps whatever items it already had.
 */
package app.accompany

import app.common.AppUtils
import com.selnetix.xiaoyu.common.network.safeApiCall
import app.home.HomeListEntry
import app.home2.HomeAdapter
import com.selnetix.xiaoyu.main.HomeFunctionItem
import app.home.ApiService
import app.service.ServiceLocator
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Fetch and organise the home page data into [HomeListEntry] items.
 */
class HomePageLoader(private val adapter: HomeAdapter) : suspend (CoroutineScope) -> Unit {
    /** The form FullScreenMarker launches: `new HomePageLoader(adapter, null)`. */
    constructor(adapter: HomeAdapter, completion: Continuation<*>?) : this(adapter)

    /**
     * The scope argument is ignored, so running this object as a coroutine body does exactly what
     * a direct call to load does.
     */
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        // The early return skips adapter.setItems, so a null result never clears the list on
        // screen.
        val homePage = safeApiCall { fetchHomePage() } ?: return
        val homeItems = buildList {
            // Chinese cards
            homePage.chinese_cards?.let { cards ->
                val filtered = cards.filter { AppUtils.compareVersion(it.min_version) <= 0 }
                // Only title, subtitle, scene_id, ex_str1 and icon are carried over; the other
                // four HomeFunctionItem arguments are always null here.
                val funcItems = filtered.map {
                    HomeFunctionItem(it.title, it.subtitle, it.scene_id, it.ex_str1, null, it.icon, null, null, null)
                }
                if (funcItems.isNotEmpty()) {
                    // The third argument is capped at 2. For example, 5 cards give 2 and 1 card
                    // gives 1.
                    add(HomeListEntry("语文积累", 7, minOf(funcItems.size, 2), funcItems))
                }
            }
            // English cards
            homePage.english_cards?.let { cards ->
                val filtered = cards.filter { AppUtils.compareVersion(it.min_version) <= 0 }
                val funcItems = filtered.map {
                    HomeFunctionItem(it.title, it.subtitle, it.scene_id, it.ex_str1, null, it.icon, null, null, null)
                }
                if (funcItems.isNotEmpty()) {
                    add(HomeListEntry("英语练习", 7, minOf(funcItems.size, 2), funcItems))
                }
            }
            // Dynamic sections
            homePage.sections?.forEach { section ->
                section.cards?.let { cards ->
                    val filtered = cards.filter { AppUtils.compareVersion(it.min_version) <= 0 }
                    val funcItems = filtered.map {
                        HomeFunctionItem(it.title, it.subtitle, it.scene_id, it.ex_str1, null, it.icon, null, null, null)
                    }
                    if (funcItems.isNotEmpty()) {
                        // Here the cap comes from section.row instead of a constant. For example,
                        // row 3 with 2 surviving cards gives 2. A section with null cards, or
                        // whose cards all fail the version check, adds no row.
                        add(HomeListEntry(section.title, 7, minOf(funcItems.size, section.row), funcItems))
                    }
                }
            }
        }
        // An empty list is still passed when every group was skipped.
        adapter.setItems(homeItems)
    }
}

/** The homework skill cards (api/homework/skills) the accompany sheet lists. */
private suspend fun fetchHomePage() = ServiceLocator.get(ApiService::class.java).getHomeworkSkills()
