/*
 * Bundles the home page data, a has_learning flag plus banner, card and section lists, with every
 * field nullable, so readers must handle null before use.
 */
package com.selnetix.xiaoyu.data

data class HomePageRsp(
    val has_learning: Boolean?,
    val banners: List<HomeBannerItem>?,
    val quick_entries: List<HomeCardItem>?,
    val chinese_cards: List<HomeCardItem>?,
    val english_cards: List<HomeCardItem>?,
    val sections: List<HomeSectionItem>?
)
