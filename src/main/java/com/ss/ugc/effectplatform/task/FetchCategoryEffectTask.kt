/*
 * Holds a version string with a cursor and sorting position for category effects.
 */
package com.ss.ugc.effectplatform.task

class FetchCategoryEffectTask {

    /**
     * CategoryEffect 版本管理
     */
    data class CategoryVersion(
        val version: String,
        val cursor: Int,
        val sorting_position: Int
    )
}
