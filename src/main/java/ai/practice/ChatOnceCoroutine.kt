/*
 * Sends one chat query for the problem text. chat_id and scene_id are the fragment's titleColor
 * and hintColor values cast to String, so any other type throws.
 */
package ai.practice

import app.home.ApiService
import app.service.ServiceLocator
import com.selnetix.xiaoyu.data.ChatOnceReq

internal suspend fun chatOnceCoroutine(
    fragment: MathInputDialogFragment,
    problemText: String,
) =
    ServiceLocator.create(ApiService::class.java).chatOnce(
        ChatOnceReq(
            chat_id = fragment.titleColor.value as String,
            scene_id = fragment.hintColor.value as String,
            query = problemText
        )
    )
