/*
 * Fills the hooks of the shared result screen for English words. It turns hint marks and English
 * mode on, supplies the word-count texts, and gives identified rows style 1 and the others style
 * 0. Unrecognised words get a rect adapter.
 */
package com.selnetix.xiaoyu.dictation

import androidx.recyclerview.widget.ListAdapter
import com.selnetix.xiaoyu.data.AiPracticeResultRsp
import com.selnetix.xiaoyu.data.AiPracticeStartReq

/**
 * Result screen of the English word dictations (EnglishDictationPractice, EnglishWritePractice):
 * words with their meanings and hint marks; a redo hands the words on as the request's words, as
 * the English word practices read them.
 */
class EnglishDictationResultActivity : BaseDictationResultActivity() {

    override fun isHintEnabled(): Boolean = true

    override fun isEnglishMode(): Boolean = true

    /**
     * With 12 words this reads 本次听写内容：12 个单词.
     */
    override fun formatCount(count: Int): String = "本次听写内容：$count 个单词"

    override fun formatReviseCount(count: Int): String = "${count}个单词待订正"

    override fun getIdentifiedStyle(): DictationWordAdapter = DictationWordAdapter(1, true)

    override fun getOtherStyle(): DictationWordAdapter = DictationWordAdapter(0, true)

    override fun createUnidentifiedAdapter(): ListAdapter<*, *> = DictationRectAdapter()

    /** All words, or with [includeError] only those still to be corrected ("仅错词"). */
    override fun buildStartRequest(result: AiPracticeResultRsp, includeError: Boolean): AiPracticeStartReq {
        // The scene falls back to the screen's own sceneId when the result has none. The chosen
        // words are copied into a new list for the request.
        val words = if (includeError) unidentifiedWords else allWords
        return AiPracticeStartReq(
            scene_id = result.scene_id ?: sceneId,
            user_chapter = result.user_chapter,
            title = result.title,
            lesson_id = result.lesson_id,
            words = ArrayList(words),
        )
    }
}
