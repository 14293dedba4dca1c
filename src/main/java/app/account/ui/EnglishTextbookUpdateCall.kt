/*
 * Invoking it sends the English textbook volume request to the user API and returns its result.
 */
package app.account.ui

import com.selnetix.xiaoyu.data.UpdateEnglishTextbookReq
import app.service.ServiceLocator

class EnglishTextbookUpdateCall(private val req: UpdateEnglishTextbookReq) {

    suspend operator fun invoke() = ServiceLocator.get(UserApi::class.java).updateEnglishTextbookVolume(req)
}
