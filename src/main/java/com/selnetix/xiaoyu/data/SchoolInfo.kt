/*
 * Describes a school by id, name and school_type, with region defaulting to null.
 */
package com.selnetix.xiaoyu.data

data class SchoolInfo(
    val id: String,
    val name: String,
    val school_type: Int,
    val region: RegionInfo? = null
)
