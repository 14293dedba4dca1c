/*
 * Wraps the avatar address in a mutable reference cell and passes it to updateUserInfoTask. An
 * unsuccessful response becomes null instead of returning its data.
 */
package app.account.ui

import com.selnetix.xiaoyu.account.UserInfoEditViewModel
import com.selnetix.xiaoyu.data.LoginUserRsp
import kotlin.jvm.internal.Ref

/**
 * Saves the edited profile with the uploaded avatar's address; the updated user, or null when the
 * server refused the change.
 */
suspend fun SaveUserInfoTask(viewModel: UserInfoEditViewModel, avatarUrl: String?): LoginUserRsp? {
    // updateUserInfoTask takes the address as an ObjectRef rather than a plain String.
    val avatarRef = Ref.ObjectRef<String?>()
    avatarRef.element = avatarUrl
    val rsp = updateUserInfoTask(viewModel, avatarRef)
    return if (rsp.isSuccess) rsp.data as LoginUserRsp? else null
}
