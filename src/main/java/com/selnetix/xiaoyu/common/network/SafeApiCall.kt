package com.selnetix.xiaoyu.common.network

import app.network.safeRequest
import remote.ApiResponse

/** Runs one server call the way app.network.safeRequest does: the payload on success, else null. */
suspend fun <T> safeApiCall(showToast: Boolean = true, block: suspend () -> ApiResponse<out T>?): T? = safeRequest(showToast, block)
