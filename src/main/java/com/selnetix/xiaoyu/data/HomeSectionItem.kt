/*
 * Groups cards under a title with an Int row; the cards list itself may be null.
 */
package com.selnetix.xiaoyu.data

data class HomeSectionItem(
    val title: String,
    val row: Int,
    val cards: List<HomeCardItem>?
)
