package app.composition.ui

import remote.ApiResponse
import com.selnetix.xiaoyu.data.FileSignReq
import app.service.ServiceLocator
import app.home.ApiService

/**
 * Requests a file signature using a request with default fields.
 */
suspend fun fileSignCoroutine(): ApiResponse<*> {
    val api: ApiService = ServiceLocator.instance.get(ApiService::class.java)
    // Request fields are left at their defaults.
    return api.signOcrTeacher(FileSignReq())
}
