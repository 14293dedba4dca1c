/*
 * Wraps one nullable require text, so callers must handle its absence.
 */
package com.selnetix.xiaoyu.data

data class CompositionEvaluateCriteriaRsp(
    val require: String?
)
