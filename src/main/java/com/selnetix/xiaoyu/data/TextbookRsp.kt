/*
 * Wraps a nullable list of TextbookItem volumes delivered as one response.
 */
package com.selnetix.xiaoyu.data

data class TextbookRsp(
    val volumes: List<TextbookItem>?
)
