/*
 * Lazily turns Android_param from a Gson tree into a cached org.json JSONObject.
 */
package com.selnetix.xiaoyu.data

import com.google.gson.JsonElement
import org.json.JSONObject

data class JumpTargetParam(
    val action: String? = null,
    val Android_page: String?,
    val Android_param: JsonElement?,
) {
    /**
     * Declared outside the constructor, so equals and copy ignore it; set by the first
     * getParamJson call.
     */
    private var json: JSONObject? = null

    fun getParamJson(): JSONObject {
        if (json != null) {
            return json as JSONObject
        }
        val paramJsonStr = Android_param?.toString()
        try {
            // Null or empty text yields an empty JSONObject.
            json = if (paramJsonStr != null && paramJsonStr.isNotEmpty()) {
                JSONObject(paramJsonStr) // 解析 JSON 字符串
            } else {
                JSONObject()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            json = JSONObject()
        }
        return json as JSONObject
    }
}
