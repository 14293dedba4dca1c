/*
 * Reports a lesson's completion state with a status for each scene, and only lesson_id is
 * required.
 */
package com.selnetix.xiaoyu.data

data class AiLessonStatusRsp(
    // <editor-fold defaultstate="collapsed" desc="参数">
    val lesson_id:String,
    val has_recite_paras:Boolean?,
    val has_word:Boolean?,
    val is_all_done:Boolean?,
    val scenes:List<AiLessonSceneStatus>?,
    // </editor-fold>
)
