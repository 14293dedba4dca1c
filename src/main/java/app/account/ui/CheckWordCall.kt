/*
 * Invoking it sends the word, wrapped in a CheckWordReq, to the user API's sensitive-word check.
 */
package app.account.ui

import com.selnetix.xiaoyu.data.CheckWordReq
import app.service.ServiceLocator

class CheckWordCall(private val word: String) {

    suspend operator fun invoke() =
        ServiceLocator.get(UserApi::class.java).checkSensitiveWord(CheckWordReq(word))
}
