package com.selnetix.xiaoyu.data

/**
 * 通知列表项数据类。
 *
 * @property msg_id 消息唯一ID
 * @property created_ts 创建时间戳
 * @property title 通知标题
 * @property body 通知正文
 * @property image 通知图片
 * @property min_version 最低兼容应用版本号
 * @property has_read 是否已读（可变）
 * @property jump_target 点击通知后的跳转目标，可为 null
 */
data class NotificationListItem(
    val msg_id: String?,
    val created_ts: Long,
    val title: String?,
    val body: String?,
    val image: String?,
    val min_version: String?,
    var has_read: Boolean,
    val jump_target: JumpTarget?
)
