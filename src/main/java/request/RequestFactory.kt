package request

import com.selnetix.xiaoyu.data.AiPracticeStartReq
import com.selnetix.xiaoyu.data.TextbookContentItem

/** Start requests of a textbook lesson's practices. */
object RequestFactory {
    /**
     * The request that starts practice [sceneId] on [lesson]: its title and text as the article,
     * its words as the input words, and its id as the lesson.
     */
    @JvmStatic
    fun buildRequest(sceneId: String, lesson: TextbookContentItem): AiPracticeStartReq = AiPracticeStartReq(
        scene_id = sceneId,
        record_id = "",
        input_words = lesson.words,
        article_title = lesson.title,
        article_content = lesson.content,
        title = lesson.title,
        lesson_id = lesson.uniq_id,
    )
}
