/*
 * A single ApiRequest meant for requestApi. invoke looks up ApiService through ServiceLocator on
 * every call and sends appType as a string together with a fixed android platform value.
 */
package app.practice

import app.home.ApiService
import app.net.ApiRequest
import app.service.ServiceLocator
import com.bumptech.glide.d_2
import remote.ApiResponse
import com.selnetix.xiaoyu.data.AppVersionRsp

/**
 * Asks the server for the newest version of this app type (api/app/version_feature), sending this
 * build's version code and flavor.
 */
class AppVersionRequest(private val appType: Int) : ApiRequest<AppVersionRsp> {
    override suspend fun invoke(): ApiResponse<AppVersionRsp>? =
        ServiceLocator.get(ApiService::class.java).getVersionFeature(appType.toString(), d_2.b_4, d_2.a, "android")
}
