/*
 * Invoking it sends the Chinese textbook volume request to the user API and returns its result.
 */
package app.account.ui

import com.selnetix.xiaoyu.data.UpdateChineseTextbookReq
import app.service.ServiceLocator

class ChineseTextbookUpdateCall(private val req: UpdateChineseTextbookReq) {

    suspend operator fun invoke() = ServiceLocator.get(UserApi::class.java).updateChineseTextbookVolume(req)
}
