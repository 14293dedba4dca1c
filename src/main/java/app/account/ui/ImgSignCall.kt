/*
 * Invoking it asks the user API to sign an avatar upload with a default ImgSignReq.
 */
package app.account.ui

import com.selnetix.xiaoyu.data.ImgSignReq
import app.service.ServiceLocator

class ImgSignCall {

    suspend operator fun invoke() = ServiceLocator.get(UserApi::class.java).signAvatarUpload(ImgSignReq())
}
