/*
 * Builds a UserUpdateReq from the edit view model's fields plus an avatar held in a Ref, and sends
 * it through updateUserInfo.
 */
package app.account.ui

import com.selnetix.xiaoyu.account.UserInfoEditViewModel
import com.selnetix.xiaoyu.data.UserUpdateReq
import kotlin.jvm.internal.Ref
import remote.ApiResponse
import app.service.ServiceLocator

suspend fun updateUserInfoTask(viewModel: UserInfoEditViewModel, avatarRef: Ref.ObjectRef<String?>): ApiResponse<*> {
    val api = ServiceLocator.instance.create(UserApi::class.java)
    // The Ref is read when the task runs, so whatever value it holds at that moment is sent,
    // including null.
    val avatar = avatarRef.element
    val nickname = viewModel.nickname
    val onceName = viewModel.onceName
    // A null grade, gender or age falls back to 0, 13 or 6; the two other arguments are always
    // sent as null.
    val grade = viewModel.grade ?: 0
    val gender = viewModel.gender ?: 13
    val age = viewModel.age ?: 6
    val request = UserUpdateReq(nickname, onceName, avatar, grade, gender, null, null, age)
    return api.updateUserInfo(request)
}
