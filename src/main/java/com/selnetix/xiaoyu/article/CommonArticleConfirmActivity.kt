/*
 * Shows the article a reading or reciting practice will use and builds its start request with a
 * time limit scaled to the article's length. onViewReady fills the views from startRequest and
 * loads the lesson when there is a lesson id. Outside check mode no prompt sound plays; in check
 * mode onStart plays it, and onStop lets it replay only if the screen stopped within two seconds
 * of it starting.
 */
package com.selnetix.xiaoyu.article

import app.common.SoundPoolHelper
import app.common.ViewUtils
import ai.practice.view.ArticleConfirmBinding
import app.practice.ReadTextPractice.READ_TEXT as ReadTextPractice
import app.practice.ReciteTextPractice.INSTANCE as ReciteTextPractice
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.selnetix.xiaoyu.data.AiPracticeStartReq
import com.selnetix.xiaoyu.practice.BasePracticeConfirmActivity
import com.drametro.views.TopBar
import kotlinx.coroutines.launch
import app.velrobex.model.AiPracticeStateHolder

class CommonArticleConfirmActivity :
    BasePracticeConfirmActivity<ArticleConfirmBinding>(ArticleConfirmBinding::inflate) {

    private var startTime = 0L

    /**
     * Starts as the reverse of checkMode; while it is false and the view model is not busy,
     * onStart plays the prompt sound.
     */
    private var showTip = true

    /**
     * Shared by formatContent and cleared on each call.
     */
    private val builder = StringBuilder()

    private val checkMode by lazy { intent.getBooleanExtra("PARAMS_CHECK_MODE", false) }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        super.onViewReady(view, savedInstanceState)
        showTip = !checkMode

        var content = "请翻开课本，找到课文"
        var contentLines = 2
        // Only a recite scene in check mode gets the recite prompt and unlimited content lines.
        if (ReciteTextPractice.matchesId(startRequest.scene_id) && !showTip) {
            content = "请背诵以下课文内容"
            contentLines = Int.MAX_VALUE
        }

        binding.apply {
            titleView.text =
                if (checkMode) "《${startRequest.article_title}》" else startRequest.article_title

            contentView.maxLines = contentLines
            contentView.text = formatContent(startRequest.article_content, false)

            tipView.text = content

            ViewUtils.setOnSingleClick(btnStart) { startPracticeThrottled() }
            ViewUtils.setOnSingleClick(btnCreateTask) { showCreateTaskDialog() }
            btnStart.text = if (checkMode) "开始检查" else "现在开始"
            btnStart.isVisible = !viewModel.isBusy
            // Shown only while busy and not limited, which is when the start button is hidden.
            btnCreateTask.isGone = viewModel.isLimited || !viewModel.isBusy
        }

        val lessonId = startRequest.lesson_id ?: return
        lifecycleScope.launch {
            viewModel.loadLesson(lessonId)
        }
    }

    override fun createStartRequest(): AiPracticeStartReq {
        var timeLimit = 0
        // Minutes are the length divided by 300, rounded up: 650 characters give 3 minutes, or 180
        // seconds.
        val length = startRequest.article_content?.length ?: 0
        if (length > 0) {
            timeLimit = if (length % 300 > 0) {
                length / 300 + 1
            } else {
                length / 300
            }
        }
        val allowMinute = AiPracticeStateHolder.latestMinute()
        // The limit never falls below 120 seconds, so an empty or 200-character article still gets
        // two minutes.
        return startRequest.copy(
            allow_latest_minute = allowMinute, seconds_limit = Math.max(timeLimit * 60, 120)
        )
    }

    // Puts each paragraph on its own line, indented with two ideographic spaces unless skipIndent is set
    private fun formatContent(content: String?, skipIndent: Boolean): String? {
        val text = content
        if (text.isNullOrEmpty()) return null
        builder.clear()

        // Set when the next character opens a paragraph. That character first gets a line break,
        // if there is output already, and then the indent. Newlines are dropped, a trailing
        // newline adds nothing, and an empty paragraph becomes a line holding only the indent.
        var isHead = true
        text.forEach { char ->
            if (isHead) {
                isHead = false
                if (builder.isNotEmpty()) {
                    builder.appendLine()
                }
                if (!skipIndent) {
                    builder.append("　　")
                }
            }
            if ('\n' == char) {
                isHead = true
            } else {
                builder.append(char)
            }
        }
        return builder.toString()
    }

    override fun setupTopBar(bar: TopBar) {
        super.setupTopBar(bar)
        bar.rightText.isVisible = false
        // Any other scene is titled review or preview according to the request's create_type.
        val title = when (startRequest.scene_id) {
            ReadTextPractice.key -> ReadTextPractice.title
            ReciteTextPractice.key -> ReciteTextPractice.title
            else -> {
                if (viewModel.practiceReq.create_type == "TYPE_REVIEW") {
                    "复习内容"
                } else {
                    "预习内容"
                }
            }
        }
        bar.title.text = title
    }

    override fun onStart() {
        super.onStart()
        if (showTip || viewModel.isBusy) return
        SoundPoolHelper.getInstance().playSound(applicationContext, "sound/recite_text_tip.mp3")
        startTime = System.currentTimeMillis()
    }

    override fun onStop() {
        super.onStop()
        SoundPoolHelper.getInstance().pauseSounds()
        // Stopping more than 2 seconds after the sound started keeps it off on the next start.
        showTip = System.currentTimeMillis() - startTime > 2_000
    }
}
