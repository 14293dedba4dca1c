package app.account.ui

import app.home.ApiService
import app.service.ServiceLocator
import com.selnetix.xiaoyu.common.network.BaseResponse
import com.selnetix.xiaoyu.data.ImgSignRsp
import com.selnetix.xiaoyu.data.LoginUserRsp
import com.selnetix.xiaoyu.data.UserUpdateReq

// The profile calls EditProfileDialog makes through ApiService; they are the account service's
// (UserApi) endpoints.

/** 昵称敏感词检测: api/user/sensitive_word_check. */
suspend fun ApiService.checkNickname(name: String): BaseResponse<Unit> = CheckWordCall(name)()

/** 头像上传签名 (JPEG): api/user/avatar_sign. */
suspend fun ApiService.getImgSign(): BaseResponse<ImgSignRsp> = ImgSignCall()()

/** 更新用户资料: api/user/user_info/update. */
suspend fun ApiService.updateUser(req: UserUpdateReq): BaseResponse<LoginUserRsp> =
    ServiceLocator.get(UserApi::class.java).updateUserInfo(req)
