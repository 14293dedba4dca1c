/*
 * Carries English progress: learned and total unit counts, current unit, learned word entries.
 */
package com.selnetix.xiaoyu.data

data class HomeSyncLearnEnResp(
    val resouce_en_volume: String,
    val learned_unit_count: Int,
    val total_unit_count: Int,
    val current_unit_id: String,
    val learned_words: List<HomeSyncEnDictItem>
)
