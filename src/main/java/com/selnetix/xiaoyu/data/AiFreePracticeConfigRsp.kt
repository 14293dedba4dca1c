package com.selnetix.xiaoyu.data

/**
 * options may be null as well as empty; callers must handle both.
 */
data class AiFreePracticeConfigRsp(
    // <editor-fold defaultstate="collapsed" desc="参数">
    val options:List<AiFreePracticeConfigItem>?,
    // </editor-fold>
)
