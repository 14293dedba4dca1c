package com.selnetix.xiaoyu.data

/** 姓名拼音查询响应 */
data class NamePinyinRsp(
    val items: List<PinyinItem>?
)
