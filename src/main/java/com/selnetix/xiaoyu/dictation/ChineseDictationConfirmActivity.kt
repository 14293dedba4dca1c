/*
 * Lets the user confirm the word list for a Chinese dictation before practice starts. When the
 * view is ready it sets up a centred flexbox word grid and caps typed input. It then calls
 * updateWordCounts, which splits the view model's words into single characters and multi-character
 * words for the list and counters. Typed words must pass isValidWord. On start, createStartRequest
 * builds the request from the current words, and navigateToPractice stores the speed and pinyin
 * choice.
 */
package com.selnetix.xiaoyu.dictation

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.selnetix.xiaoyu.data.AiPracticeStartReq
import com.selnetix.xiaoyu.data.AiPracticeStartRsp
import app.common.AppUtils
import app.common.AppUtils2
import app.events.AppHost
import events.FragmentResultBus
import app.practice.ChineseWordAdapter
import app.practice.ChineseWordItem
import session.PracticeSession
import java.util.regex.Pattern

class ChineseDictationConfirmActivity : BaseDictationConfirmActivity() {

    /**
     * The factory index picks what each lazy builds: 0 backs getStateHolder and 1 backs
     * getWordList, and each result is cast to the type its getter returns.
     */
    private val tagAdapterLazy = lazy(ChineseDictationAdapterFactory(this, 0))
    private val viewModelLazy3 = lazy(ChineseDictationAdapterFactory(this, 1))

    companion object {
        const val DEFAULT_FLAG2 = 0
    }

    override fun getTitleText(z: Boolean): String {
        // A review request always gets the review title; otherwise the custom title is used only
        // when the start request has no input words and z is true.
        if (viewModel.startRequest.create_type == "TYPE_REVIEW") return "复习内容"
        return if (startRequest.input_words.isNullOrEmpty() && z) "自定义听写" else "听写内容"
    }

    override fun getWordList(): EditWordAdapter {
        return viewModelLazy3.value as EditWordAdapter
    }

    override fun getStateHolder(): ChineseWordAdapter {
        return tagAdapterLazy.value as ChineseWordAdapter
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        super.onViewReady(view, savedInstanceState)
        val ch = getDictationViewModel()
        // All four type toggles are enabled only when both the single-character and the
        // multi-character lists are non-empty.
        val hasWords = ch.singleCharWords.isNotEmpty() && ch.multiCharWords.isNotEmpty()

        binding.singleCountView.isEnabled = hasWords
        binding.singleSelectView.isEnabled = hasWords
        binding.multiCountView.isEnabled = hasWords
        binding.multiSelectView.isEnabled = hasWords

        val flexboxLayoutManager = FlexboxLayoutManager(this)
        flexboxLayoutManager.justifyContent = JustifyContent.CENTER
        binding.wordRecycler.layoutManager = flexboxLayoutManager

        val limitWords = 10
        binding.wordInput.filters = arrayOf(InputFilter.LengthFilter(limitWords))

        // The dialog is shown only while the word map is empty.
        viewModel.setDialogVisible(!(ch.wordMap.isNotEmpty()))

        updateWordCounts()
        FragmentResultBus.observe(this, ch.events, ChineseDictationConfirmCoroutine(this))
    }

    override fun isValidWord(inputText: String): Boolean {
        // The pattern accepts one or more characters from the common CJK ideograph block; empty
        // text, or any letter, digit or punctuation, fails and shows a message.
        if (inputText.isNotEmpty() && Pattern.matches("[\\u4e00-\\u9fa5]+", inputText)) {
            return true
        } else {
            AppUtils.showMessage("词语不能包含非汉字哦")
            return false
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateWordCounts() {
        val newData = ArrayList<ChineseWordItem>()

        var single = 0
        var multi = 0
        // Each word gets a running number within its own group, so 天, 天空, 地 become 天 number 1, 天空
        // number 1 and 地 number 2.
        getDictationViewModel().allWords.forEach {
            if (it.word.length > 1) {
                multi++
                newData.add(
                    ChineseWordItem(it.word, 0xFF00FF00.toInt(), null, multi, 4)
                )
            } else {
                single++
                newData.add(
                    ChineseWordItem(it.word, 0xFF0000FF.toInt(), null, single, 4)
                )
            }
        }

        stateHolder.submitList(newData as List<Any>)
        val msg : String?
        if(viewModel.isTypeSelectable()) {
            msg = "$single 个字"
            val ms2 = "$multi 个词语"
            binding.singleCountView.text = msg
            binding.multiCountView.text = ms2
        } else {
            msg = if (single > 0 && multi > 0) {
                "即将听写 $single" + "个字，$multi 个词"
            } else if (multi > 0) {
                "即将听写 $multi" + " 个词"
            } else if (single > 0) {
                "即将听写 $single" + " 个字"
            } else {
                null
            }
            binding.summaryView.text = msg
        }
        // 没有对应内容时取消选中
        if (single == 0) binding.singleSelectView.isSelected = false
        if (multi == 0) binding.multiSelectView.isSelected = false
    }

    override fun navigateToPractice(rsp: AiPracticeStartRsp) {
        super.navigateToPractice(rsp)
        // 保存听写设置
        val count = getDictationViewModel().repeatCount.value
        val flag = getDictationViewModel().isEnabled.value
        // Repeat count maps to speed: above 2 is fast, below 2 is slow, exactly 2 is medium, so a
        // count of 3 saves the fast level.
        val speed = when {
            count > 2 -> FastSpeed.FAST
            count < 2 -> SlowSpeed.SLOW
            else -> MediumSpeed.MEDIUM
        }
        speed.selected = flag

        // The speed level and pinyin flag are written to preferences, and the speed object is
        // registered in the app-wide provider map under the DictationSpeed class name.
        AppUtils2.putPref(speed.level, "DICTATION_SPEED_CODE")
        AppUtils2.putPref(flag, "DICTATION_SHOW_PINYIN")

        AppHost.providers[DictationSpeed::class.java.name] = speed

    }

    override fun createStartRequest(): AiPracticeStartReq? {
        val ch = getDictationViewModel()
        val list = ch.allWords.map { it.word }.toMutableList()

        // Words keep their list order unless isLoading is true, in which case they are shuffled in
        // place.
        if (ch.isLoading.value) {
            list.shuffle()
        }

        val request = startRequest
        // The copy keeps the first property, passes the current practice session as the second
        // positional argument and replaces input_words; this path never returns null.
        return request.copy(request.component1(), PracticeSession.current(), input_words = list)
    }

}
