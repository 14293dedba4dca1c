package com.selnetix.xiaoyu.data

/** 已读通知上报请求 */
data class NotificationReadReq(
    val msg_id: String
)
