package com.selnetix.xiaoyu.data

// 响应类
data class NotificationUnreadRsp(
    val unread_count: Int
)
