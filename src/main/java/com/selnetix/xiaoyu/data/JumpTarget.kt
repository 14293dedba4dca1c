/*
 * Pairs an optional jump_target string with a raw Gson JsonElement param, both nullable.
 */
package com.selnetix.xiaoyu.data

import com.google.gson.JsonElement

data class JumpTarget(
    val jump_target: String?,
    val param: JsonElement?,
)
