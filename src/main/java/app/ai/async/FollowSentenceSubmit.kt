package app.ai.async

import com.selnetix.xiaoyu.ai.AiFollowSentenceViewModel

suspend fun submitFollowSentence(model: AiFollowSentenceViewModel) {
    // Emits null when output words are absent or the current index is out of range.
    model.resultFlow.emit(model.startRsp.output_words?.getOrNull(model.currentIndex.get()))
}
