/*
 * Invoking it sends the dialog's current updateUserInfoReq to the user API and returns the
 * response as Any?.
 */
package app.account.ui

import app.service.ServiceLocator

class UserUpdateCall(private val dialog: EditProfileDialog) {

    suspend operator fun invoke(): Any? {
        val req = dialog.updateUserInfoReq
        return ServiceLocator.get(UserApi::class.java).updateUserInfo(req)
    }
}
