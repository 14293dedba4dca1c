package com.selnetix.xiaoyu.data

/**
 * The app's common resource pack (the versioned `app_common` JSON of the practice resources): the
 * voice clips a finished homework session may play.
 */
data class AppCommonRsp(
    val homework_voices: List<HomeworkResourceItem>? = null,
)
