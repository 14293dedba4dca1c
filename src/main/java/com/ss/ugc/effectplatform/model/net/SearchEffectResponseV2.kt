/*
 * Wraps a search-effects reply for the IResponse contract; each override reads one of the three
 * mutable fields, and the object returns itself as its own data.
 */
package com.ss.ugc.effectplatform.model.net

import com.bytedance.speech.IResponse

open class SearchEffectResponseV2(

    var data: SearchEffectModel? = null,

    var status_code: Int = 0,

    var message: String? = null

) : IResponse<SearchEffectResponseV2>() {

    override fun getResponseData(): SearchEffectResponseV2 {
        return this
    }

    override fun checkValue(): Boolean {
        // Counts as valid only when data is non-null; status_code and message are not checked.
        var present = false
        if (this.data != null) {
            present = true
        }
        return present
    }

    override fun getResponseMessage(): String? {
        return this.message
    }

    override fun getStatusCode(): Int {
        return this.status_code
    }
}
