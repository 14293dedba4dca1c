package app.practice.upload

import app.home.ApiService
import com.selnetix.xiaoyu.data.ImageSignReq

class ImageSignTask(private val req: ImageSignReq) {
    suspend fun run(): Any? {
        val api = ServiceLocator.get(ApiService::class.java)
        // Exceptions from the API call are not caught here.
        return api.signRecordImage(req)
    }
}
