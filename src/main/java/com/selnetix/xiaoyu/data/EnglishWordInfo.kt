/*
 * Word entry with a mutable select flag declared in the body, so equals and copy ignore it.
 */
package com.selnetix.xiaoyu.data

data class EnglishWordInfo(
    val word: String?,
    val explanation: String?,
    val pic: String?,
) {
    var select = false
}
