/*
 * Carries a speech token, a model threshold and optional version responses for course, article,
 * volume and common resources; any of them may be null.
 */
package com.selnetix.xiaoyu.data

data class AiPracticeResourceRsp(
    val speech_token: String?,
    val model_vad_threshold: Float?,
    val course_resource: ResVersionRsp? = null,
    val course_resource_en: ResVersionRsp? = null,
    val course_article: ResVersionRsp? = null,
    val volume_resouce_cn: ResVersionRsp? = null,
    val volume_resouce_en: ResVersionRsp? = null,
    val app_common: ResVersionRsp? = null,
)
