/*
 * Holds three integer counts defaulting to zero and a nullable item list.
 */
package com.selnetix.xiaoyu.data

data class AiPracticeStatistics(
    val cn_articles: Int = 0,
    val cn_words: Int = 0,
    val en_words: Int = 0,
    val stats: List<AiPracticeStatisticItem>?
)
