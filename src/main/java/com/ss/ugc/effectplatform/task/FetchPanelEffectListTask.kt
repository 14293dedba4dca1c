/*
 * Nests a mutable version holder whose version defaults to the string "0".
 */
package com.ss.ugc.effectplatform.task

class FetchPanelEffectListTask {

    /**
     * 管理面板特效的版本
     */
    data class Version(
        var version: String? = "0"
    )
}
