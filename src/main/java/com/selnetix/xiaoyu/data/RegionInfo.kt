/*
 * Groups non-null province, city and district strings, which SchoolInfo can nest as its region.
 */
package com.selnetix.xiaoyu.data

data class RegionInfo(
    val province: String,
    val city: String,
    val district: String
)
