/*
 * Nests a panel version holder; version defaults to "0" and may be set to null.
 */
package com.ss.ugc.effectplatform.task

class FetchPanelInfoTask {

    /**
     * 管理panel的版本
     */
    data class Version(
        var version: String? = "0"
    )
}
