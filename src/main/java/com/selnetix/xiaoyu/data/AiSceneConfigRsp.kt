/*
 * Holds scene_id, defaulting to an empty string, and five nullable strings.
 */
package com.selnetix.xiaoyu.data

data class AiSceneConfigRsp(
    val scene_id:String="",
    val title:String?,
    val subtitle:String?,
    val icon:String?,
    val start_prompt:String?,  // AI对话首句提示词
    val end_prompt:String?    // AI对话结束时提示词
)
