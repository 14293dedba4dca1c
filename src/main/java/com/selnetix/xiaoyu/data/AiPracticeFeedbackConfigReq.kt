/*
 * Request holding a nullable list of predefined strings; null and empty stay distinct.
 */
package com.selnetix.xiaoyu.data

data class AiPracticeFeedbackConfigReq(val predefined: List<String>?)
