/*
 * Request carrying one non-null record_id string and nothing else.
 */
package com.selnetix.xiaoyu.data

data class AiPracticeInitReq(val record_id: String)
