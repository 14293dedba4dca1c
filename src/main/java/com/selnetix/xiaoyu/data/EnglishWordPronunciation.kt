/*
 * Holds US and GB pronunciation strings, their voice styles and an integer evaluation threshold.
 */
package com.selnetix.xiaoyu.data

data class EnglishWordPronunciation(
    val us: String,
    val gb: String,
    val voice_style_us: String,
    val voice_style_gb: String,
    val eval_threshold: Int,
) {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it.
     */
    var word: String? = null
}
