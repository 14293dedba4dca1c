/*
 * Rebuilds both home lists from each published page. Quick entries are filtered by version, mapped
 * to HomeFunctionItems and handed to the function adapter. Banners and card blocks are gathered in
 * a fixed order into HomeListEntry rows and passed to homeAdapter in one setItems call.
 */
package app.home2

import app.common.AppUtils
import app.header.TeacherHeaderController
import app.home.HomeListEntry
import app.practice.HomeFunctionClickHandler
import com.selnetix.xiaoyu.data.HomeCardItem
import com.selnetix.xiaoyu.data.HomePageRsp
import com.selnetix.xiaoyu.main.HomeFunctionItem
import kotlin.coroutines.Continuation

/**
 * Shows each home page (HomePageRsp) the view model publishes: its quick entries in the function
 * grid, its banners and card blocks in the home list (the blocks organised as app.accompany's
 * HomePageLoader organises them). A null page leaves both lists as they are.
 */
class MessageCountCollector(
    private val headerController: TeacherHeaderController,
    private val homeAdapter: HomeAdapter,
    private val fragment: HomeFragment,
    private val clickHandler: HomeFunctionClickHandler,
) : suspend (Any?) -> Unit {

    /** The form HomeFragment builds (the continuation argument is unused). */
    constructor(
        headerController: TeacherHeaderController,
        homeAdapter: HomeAdapter,
        fragment: HomeFragment,
        clickHandler: HomeFunctionClickHandler,
        completion: Continuation<*>?,
    ) : this(headerController, homeAdapter, fragment, clickHandler)

    override suspend fun invoke(value: Any?) {
        // Any other value that is not a HomePageRsp is ignored in the same way.
        val page = value as? HomePageRsp ?: return
        (fragment.functionAdapter.value as HomeFunctionAdapter).setItems(
            page.quick_entries.orEmpty().visible().map {
                // Quick entries keep their color; the card items built in addCards pass null in
                // that place.
                HomeFunctionItem(it.title, it.subtitle, it.scene_id, it.ex_str1, null, it.icon, null, it.color, null)
            }
        )
        val entries = buildList {
            val banners = page.banners.orEmpty().map {
                HomeFunctionItem(it.title, null, it.scene_name, null, null, it.pic, it.url, null, null)
            }
            if (banners.isNotEmpty()) {
                // Banners are not filtered by version. They form one entry, with 2 as its second
                // argument and row 0, and only when there is at least one banner.
                add(HomeListEntry(null, 2, 0, banners))
            }
            // The row is the number of visible cards capped at 2: 5 visible cards give 2, and 1
            // gives 1. addCards then filters again and drops the block if no card remains.
            page.chinese_cards?.let { cards -> addCards("语文积累", minOf(cards.visible().size, 2), cards) }
            page.english_cards?.let { cards -> addCards("英语练习", minOf(cards.visible().size, 2), cards) }
            // Sections follow the Chinese and English blocks, and each takes its row cap from
            // section.row.
            page.sections?.forEach { section ->
                section.cards?.let { cards -> addCards(section.title, minOf(cards.visible().size, section.row), cards) }
            }
        }
        homeAdapter.setItems(entries)
    }

    /** The cards this app version can open (min_version not above it). */
    private fun List<HomeCardItem>.visible() = filter { AppUtils.compareVersion(it.min_version) <= 0 }

    /** A card block (type 7) of the cards this version can open; none when no card is left. */
    private fun MutableList<HomeListEntry>.addCards(title: String?, row: Int, cards: List<HomeCardItem>) {
        val items = cards.visible().map {
            HomeFunctionItem(it.title, it.subtitle, it.scene_id, it.ex_str1, null, it.icon, null, null, null)
        }
        if (items.isNotEmpty()) {
            add(HomeListEntry(title, 7, row, items))
        }
    }
}
