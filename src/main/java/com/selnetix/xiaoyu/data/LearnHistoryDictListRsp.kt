package com.selnetix.xiaoyu.data

/**
 * 历史浏览单词列表数据类。
 *
 * @property ref_id 历史数据参考ID
 * @property words 历史浏览的单词项集合
 */
data class LearnHistoryDictListRsp(
    val ref_id: String?,
    val words: List<HistoryDictItem>? = null,
)
