/*
 * Sets up the shared dictation result screen for Chinese words. Hints and English mode are off,
 * counts are worded in 词语, and both recognised-word lists get the same plain adapter. A redo
 * builds its start request from either every word or only the words still to be corrected.
 */
package com.selnetix.xiaoyu.dictation

import androidx.recyclerview.widget.ListAdapter
import com.selnetix.xiaoyu.data.AiPracticeResultRsp
import com.selnetix.xiaoyu.data.AiPracticeStartReq

/**
 * Result screen of the Chinese dictation (ChineseWordPractice): words without meanings or hints;
 * a redo hands the words on as the request's input_words, as the Chinese confirm screen reads them.
 */
class ChineseDictationResultActivity : BaseDictationResultActivity() {

    override fun isHintEnabled(): Boolean = false

    override fun isEnglishMode(): Boolean = false

    /**
     * For a count of 12 this reads 本次听写内容：12 个词语.
     */
    override fun formatCount(count: Int): String = "本次听写内容：$count 个词语"

    override fun formatReviseCount(count: Int): String = "${count}个词语待订正"

    override fun getIdentifiedStyle(): DictationWordAdapter = DictationWordAdapter(0, false)

    override fun getOtherStyle(): DictationWordAdapter = DictationWordAdapter(0, false)

    override fun createUnidentifiedAdapter(): ListAdapter<*, *> = DictationRectAdapter()

    /** All words, or with [includeError] only those still to be corrected ("仅错词"). */
    override fun buildStartRequest(result: AiPracticeResultRsp, includeError: Boolean): AiPracticeStartReq {
        val words = if (includeError) unidentifiedWords else allWords
        // A null scene_id in the result falls back to this screen's sceneId, and entries whose
        // word is null are dropped by mapNotNull.
        return AiPracticeStartReq(
            scene_id = result.scene_id ?: sceneId,
            user_chapter = result.user_chapter,
            title = result.title,
            lesson_id = result.lesson_id,
            input_words = words.mapNotNull { it.word },
        )
    }
}
