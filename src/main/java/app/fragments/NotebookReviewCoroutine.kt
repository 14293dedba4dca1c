/*
 * Picks the review words and launches the practice screen in one pass. The fragment's cached
 * records are shuffled and cut to count, then wrapped in an AiPracticeStartReq for the subject's
 * practice kind. The PracticeTypes entry found from the request's scene_id turns that request into
 * an intent.
 */
package app.fragments

import app.common.AppUtils
import app.practice.ChineseWordPractice
import app.practice.EnglishDictationPractice
import app.practice.PracticeTypes
import com.selnetix.xiaoyu.data.AiDictationRecordItem
import com.selnetix.xiaoyu.data.AiPracticeStartReq
import com.selnetix.xiaoyu.data.AiWordDescInfo
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The notebook's review (CountListFragment's "REQ_COUNT" result): starts a review practice of
 * [count] words picked at random from the records the fragment holds for [subject]
 * (CountListFragment.cache), the way the record book's review does: the English notebook
 * ("ai_teacher_english") as English dictation with the descriptions, any other as Chinese word
 * dictation, both as TYPE_REVIEW.
 */
class NotebookReviewCoroutine(
    private val fragment: CountListFragment,
    private val subject: String?,
    private val count: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val records = fragment.cache[subject] as? List<AiDictationRecordItem>
        // Nothing starts when count is zero or less, or when the cache holds no list for subject,
        // an empty list, or a value that is not a list.
        if (count <= 0 || records.isNullOrEmpty()) return
        // shuffled works on a copy, and take keeps the whole list when count is larger: 3 records
        // and a count of 5 start a review of all 3.
        val picked = records.shuffled().take(count)
        val request = if (subject == "ai_teacher_english") {
            AiPracticeStartReq(
                EnglishDictationPractice.ENGLISH_DICTATION.key,
                words = picked.map { AiWordDescInfo(it.word, it.attr2) },
                create_type = "TYPE_REVIEW",
            )
        } else {
            AiPracticeStartReq(
                ChineseWordPractice.CHINESE_WORD.key,
                input_words = picked.map { it.word },
                create_type = "TYPE_REVIEW",
            )
        }
        val context = fragment.context ?: return
        val intent = PracticeTypes.findByKey(request.scene_id)?.createIntent(context, request)
        // When no practice type matches scene_id, or the matching type gives no intent, a toast is
        // shown instead of a screen.
        if (intent == null) {
            AppUtils.showToast("功能研发测试中，敬请期待...")
            return
        }
        context.startActivity(intent)
    }
}
