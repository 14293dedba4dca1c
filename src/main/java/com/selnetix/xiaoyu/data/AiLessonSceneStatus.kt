package com.selnetix.xiaoyu.data

/**
 * is_completed defaults to false when the value is omitted.
 */
data class AiLessonSceneStatus(
    // <editor-fold defaultstate="collapsed" desc="参数">
    val scene_id:String,
    val is_completed:Boolean = false,
    // </editor-fold>
)
