/*
 * Holds one free-practice scene option, and any of its fields may be absent.
 */
package com.selnetix.xiaoyu.data

data class AiFreePracticeConfigItem(
    // <editor-fold defaultstate="collapsed" desc="参数">
    val scene_id:String?,
    val title:String?,
    val content:String?,
    val min_version:String?,
    // </editor-fold>
)
