package app.practice.result

import app.util.withBlock
import com.selnetix.xiaoyu.practice.BasePracticeResultActivity

/**
 * The result is bound only when the fetch yields a non-null result.
 */
suspend fun loadPracticeResult(activity: BasePracticeResultActivity) {
    withBlock {
        fetchPracticeResult(activity)
    }?.let { res ->
        activity.bindResult(res)
    }
}
