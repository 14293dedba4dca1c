package com.selnetix.xiaoyu.data

/**
 * 姓名拼音查询请求
 */
data class NamePinyinReq(val hans: String)
