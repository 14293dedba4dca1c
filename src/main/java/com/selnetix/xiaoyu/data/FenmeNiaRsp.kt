/*
 * Word response where every section after req_id and word is nullable, so callers must null-check
 * each before use.
 */
package com.selnetix.xiaoyu.data

data class FenmeNiaRsp(
    val req_id: String,
    val word: String,
    val fayin: EnglishWordPronunciation?,// 发音信息
    val meanings: List<EnglishWordMeaning>?,// 单词含义
    val explain: EnglishWordExplain?,// 单词解析
    val phrases: List<EnglishWordPhrases>?,// 常用词组
    val sentence: EnglishWordSentence?,// 使用示例
)
