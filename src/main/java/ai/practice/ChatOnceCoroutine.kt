package ai.practice

import app.home.ApiService
import app.service.ServiceLocator
import com.selnetix.xiaoyu.data.ChatOnceReq

/**
 * Sends the question with the fragment's current title and hint colours.
 */
internal suspend fun chatOnceCoroutine(
    fragment: MathInputDialogFragment,
    problemText: String,
) =
    ServiceLocator.create(ApiService::class.java).chatOnce(
        ChatOnceReq(
            titleColor = fragment.titleColor.value,
            subtitleColor = fragment.hintColor.value,
            question = problemText
        )
    )
