/*
 * Lets the user review and edit a list of dictation words before a practice starts, then builds
 * the start request from that list. initViews fills the words list from the confirm parameters,
 * and the same list is handed to WordAdapter and InputWordAdapter when they are constructed.
 * setEditMode swaps the RecyclerView between an editable, draggable input adapter and a read-only
 * display adapter, and moves constraints and visibilities to match. selectWord, removeWord and
 * submitWord edit the list through the input adapter while it is shown, and buildStartRequest
 * reads the final order when practice starts.
 */
package com.selnetix.xiaoyu.practice

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.selnetix.xiaoyu.res.R
import com.selnetix.xiaoyu.data.AiPracticeStartReq
import com.drametro.views.TopBar
import ai.practice.view.ActivityDictationConfirmBinding
import dictation.InputWordAdapter
import kotlinx.coroutines.launch
import adapter.HintItemAdapter as FooterAdapter
import app.practice.PracticeResourceManager as PracticeStats
import com.bytedance.common.wschannel.utils.ViewBindingUtils.getStatusBarHeight
import com.melveren.org.chromium.base.i_2.D as hideSoftInput
import app.common.AppUtils as ToastUtils
import app.view.onClick
import events.FragmentResultBus.post as postOnUi
import words.WordAdapter
import java.util.Collections
import java.util.regex.Pattern

class DictationConfirmActivity : BasePracticeConfirmActivity<ActivityDictationConfirmBinding>(ActivityDictationConfirmBinding::inflate) {
    /**
     * Tracks the mode that setEditMode last applied; setEditMode returns early when asked for the
     * mode it already holds.
     */
    private var isEditing = false
    private var isRandomOrder = false
    private val batchSize = 15
    private val words = mutableListOf<String>()
    /**
     * A non-positive value switches off the word-count caps in initViews and submitWord; at -1
     * neither cap applies.
     */
    private val maxWordCount = -1

    companion object {
        const val INITIAL_FLAG = 0
    }

    /**
     * Read-only adapter; buildStartRequest takes its items as the final word order.
     */
    private val wordAdapter by lazy { WordAdapter(words) }

    private val extraAdapter by lazy { FooterAdapter() }

    /**
     * Edit-mode adapter; a tap on a row calls selectWord and its remove action calls removeWord,
     * both with the row position.
     */
    private val inputWordAdapter by lazy {
        InputWordAdapter(words, ::selectWord, ::removeWord)
    }

    private val itemTouchHelper by lazy {
        //拖动排序
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0
        ) {
            // Moves one entry per drag step. For example, dragging from 0 to 2 removes the word at
            // 0 and inserts it at index 2, shifting the two words between them up by one.
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                val from = viewHolder.bindingAdapterPosition
                val to = target.bindingAdapterPosition
                // A holder that is not bound to an adapter reports a negative position, so the
                // move is refused rather than indexing the list with it.
                if (from < 0 || to < 0) return false
                // Moving an entry in the adapter's list reorders the shared words list that the other
                // adapters also display.
                inputWordAdapter.items.add(to, inputWordAdapter.items.removeAt(from))
                inputWordAdapter.notifyItemMoved(from, to)
                return true
            }

            // Swiping is turned off by the zero swipe flags, so this callback has nothing to do.
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
        })
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        val confirmParam = confirmParam()
        if (confirmParam == null) {
            ToastUtils.showToast("数据异常")
            finish()
            return
        }
        // English words may be up to 30 characters long; every other scene allows 10, enforced by
        // the length filter below.
        val maxInputChars = if (confirmParam.scene_id == "ai_teacher_english") {
            30
        } else {
            10
        }

        val layoutParams = binding.root.layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            //负边距抵消状态栏偏移
            layoutParams.topMargin = -getStatusBarHeight(this)
        }

        //内置单词
        var inputWords = confirmParam.input_words
        // With maxWordCount at 5 and 7 preset words, a toast is shown and only the first 5 are
        // kept.
        if (maxWordCount > 0 && ((inputWords?.size ?: 0) > maxWordCount)) {
            ToastUtils.showToast("最多听写" + maxWordCount + "个词")
            inputWords = inputWords?.take(maxWordCount)
        }
        if (inputWords != null) {
            words.addAll(inputWords)
        }

        val inputLayoutManager = FlexboxLayoutManager(this@DictationConfirmActivity)
        inputLayoutManager.justifyContent = JustifyContent.CENTER
        binding.rvWords.layoutManager = inputLayoutManager

        binding.etEdit.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // The confirm button is enabled only while the field holds text, although
                    // submitWord still checks for empty input itself.
                    binding.btnConfirmInput.isEnabled = !s.isNullOrEmpty()
                }
            })

            filters = arrayOf(InputFilter.LengthFilter(maxInputChars))
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                    submitWord(binding.etEdit.text?.toString(), confirmParam.scene_id)
                    true
                } else {
                    false
                }
            }
        }

        // selectedPosition is -1 when nothing is selected; removeWord's bounds check turns that
        // into a no-op.
        binding.btnRemoveInput.onClick { removeWord(inputWordAdapter.selectedPosition) }

        binding.btnConfirmInput.onClick { submitWord(binding.etEdit.text?.toString(), confirmParam.scene_id) }

        binding.btnStart.onClick { startPractice() }

        // The visible order button shows the current mode: tapping the sequence button switches to
        // random and shows the random button in its place.
        binding.btnOderSequence.onClick {
            isRandomOrder = true
            binding.btnOderSequence.visibility = View.GONE
            binding.btnOderRandom.visibility = View.VISIBLE
        }

        binding.btnOderRandom.onClick {
            isRandomOrder = false
            binding.btnOderRandom.visibility = View.GONE
            binding.btnOderSequence.visibility = View.VISIBLE
        }

        // isEditing is first set to the opposite of the target mode because setEditMode returns
        // early when the mode does not change. An empty list opens in edit mode so the user can
        // type words.
        if (words.isEmpty()) {
            isEditing = false
            setEditMode(true)
        } else {
            isEditing = true
            setEditMode(false)
        }
    }

    override fun setupTopBar(bar: TopBar) {
        //右边完成按钮边距
        val padding = ToastUtils.dp2px(9f)
        bar.rightLayout.setPadding(0, padding, 0, padding)

        val h = ToastUtils.dp2px(9f)
        bar.rightText.text = "完成"
        bar.rightText.setPadding(h, 0, h, 0)
        bar.rightText.setTextColor(Color.WHITE)
        bar.rightText.setBackgroundResource(R.drawable.rect_04abf1_r16)
        // Tapping the done button leaves edit mode. setEditMode shows the button only in edit mode
        // and only while at least one word exists.
        bar.rightText.onClick { setEditMode(false) }
        bar.rightText.visibility = View.GONE

        // Review sessions get a fixed title. Otherwise the title reflects whether the session came
        // with preset words or starts from an empty custom list.
        val titleText = when {
            isReview.value -> "复习内容"
            else -> {
                val confirmParam = confirmParam()
                if (confirmParam?.input_words.isNullOrEmpty()) "自定义听写" else "听写内容"
            }
        }
        bar.title.text = titleText
    }

    /**
     * Edit mode anchors the list below the input row, shows the input adapter and enables drag
     * reordering. View mode anchors the list to the parent bottom, shows the display adapter (with
     * the footer only when isEditable is true) and shows the subtitle and start button.
     */
    fun setEditMode(isEditMode: Boolean) {
        if (isEditing == isEditMode) return
        isEditing = isEditMode
        if (isEditMode) {
            postOnUi(this) { binding.etEdit.requestFocus() }
            val lp = binding.rvWords.layoutParams as ConstraintLayout.LayoutParams
            lp.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
            lp.topToBottom = binding.layoutEdit.id
            binding.rvWords.layoutParams = lp
            binding.rvWords.adapter = inputWordAdapter
        } else {
            binding.etEdit.setText("")
            inputWordAdapter.selectItem(-1)
            // Words of one character are counted as characters and longer ones as words. For
            // example, 猫, 小狗 and 鱼 give 2 characters and 1 word, and an empty list gives a null
            // subtitle.
            binding.tvSubTitle.text = run {
                val singleCount = words.count { it.length <= 1 }
                val multiCharCount = words.count { it.length > 1 }
                when {
                    singleCount > 0 && multiCharCount > 0 -> "即将听写 $singleCount 个字，$multiCharCount 个词"
                    singleCount > 0 -> "即将听写 $singleCount 个字"
                    multiCharCount > 0 -> "即将听写 $multiCharCount 个词"
                    else -> null
                }
            }
            hideSoftInput(binding.etEdit)
            val lp = binding.rvWords.layoutParams as ConstraintLayout.LayoutParams
            lp.topToBottom = ConstraintLayout.LayoutParams.UNSET
            lp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            binding.rvWords.layoutParams = lp
            val isEdit = if (isEditable()) true else false
            binding.rvWords.adapter = if (isEdit) ConcatAdapter(wordAdapter, extraAdapter) else wordAdapter
        }
        binding.layoutEdit.visibility = if (isEditMode) View.VISIBLE else View.GONE
        binding.btnStart.visibility = if (isEditMode) View.GONE else View.VISIBLE
        binding.btnRemoveInput.visibility = if (inputWordAdapter.selectedPosition >= 0) View.VISIBLE else View.GONE
        binding.tvSubTitle.visibility = if (isEditMode) View.GONE else View.VISIBLE
        binding.btnOderSequence.visibility = if (isEditMode || isRandomOrder) View.GONE else View.VISIBLE
        binding.btnOderRandom.visibility = if (isEditMode || !isRandomOrder) View.GONE else View.VISIBLE
        // topBar is nullable, so this is skipped if the bar is not set up yet.
        topBar?.rightText?.visibility = if (isEditMode && words.size > 0) View.VISIBLE else View.GONE

        if (isEditMode) {
            //设置
            itemTouchHelper.attachToRecyclerView(binding.rvWords)
        } else {
            //取消
            itemTouchHelper.attachToRecyclerView(null)
        }
    }

    /**
     * The items are copied before shuffling, so random order changes only the request and never
     * the list on screen.
     */
    override fun buildStartRequest(): AiPracticeStartReq? {
        val words = ArrayList(wordAdapter.items)
        if (isRandomOrder) words.shuffle()
        return confirmParam()?.buildPracticeStartReq(practiceId.value, words, 120)
    }

    /**
     * True only for the two teacher scenes, and only when the parameters do not disable editing
     * and the session is not a review.
     */
    fun isEditable(): Boolean {
        val sceneId = confirmParam()?.scene_id
        return when {
            sceneId == "ai_teacher_chinese" || sceneId == "ai_teacher_english" -> {
                val confirmParam = confirmParam()
                (confirmParam == null || !confirmParam.disableEdit) && !isReview.value
            }
            else -> false
        }
    }

    fun selectWord(position: Int) {
        // Nothing changes unless selectItem reports a selection. A selected word is loaded into
        // the field for editing, with the cursor at its end and the row scrolled into view.
        val selected = inputWordAdapter.selectItem(position)
        if (selected) inputWordAdapter.apply {
            val word = items.getOrNull(selectedPosition)
            binding.btnRemoveInput.visibility = View.VISIBLE
            binding.etEdit.setText(word)
            lifecycleScope.launch {
                binding.etEdit.setSelection(binding.etEdit.length())
                binding.rvWords.scrollToPosition(position)
            }
        }
    }

    fun removeWord(it: Int) {
        // Removing the selected word clears the field and hides the remove button so no stale text
        // can overwrite another entry.
        if (it == (inputWordAdapter.selectedPosition)) {
            binding.etEdit.setText("")
            binding.btnRemoveInput.visibility = View.GONE
        }
        inputWordAdapter.apply {
            if (it >= 0 && it < items.size) {
                // The selection is cleared before removal, because afterwards the old index would
                // point at a different word.
                if (it == selectedPosition) {
                    selectedPosition = -1
                }
                items.removeAt(it)
                notifyItemRemoved(it)
            }
        }
        topBar?.rightText?.visibility = if (words.size > 0) View.VISIBLE else View.GONE
    }

    /**
     * Validates the text and then either replaces the selected word or appends a new one.
     * Afterwards it clears the selection and the field.
     */
    fun submitWord(text: String?, sceneId: String?) {
        if (text.isNullOrEmpty()) {
            ToastUtils.showToast("请输入有效内容")
            return
        }
        val errorMsg = when {
            sceneId == "ai_teacher_english" -> {
                // English scenes accept only ASCII letters and hyphens, so "well-done" passes and
                // "hi there" is rejected because of the space. Other scenes accept only characters
                // in the common CJK ideograph range.
                if (text.isEmpty() || !Pattern.matches("[a-zA-Z\\-]+", text)) ("单词不能包含非英文字母哦") else null
            }

            else -> {
                if (text.isEmpty() || !Pattern.matches("[\u4e00-\u9fa5]+", text)) ("词语不能包含非汉字哦") else null
            }
        }
        if (errorMsg != null) {
            ToastUtils.showToast(errorMsg)
            return
        }
        val editPosition = inputWordAdapter.selectedPosition
        val existIndex = ArrayList(inputWordAdapter.items).indexOf(text)
        // A duplicate is allowed only at the position being edited. For example, when editing
        // index 2 holding "cat", resubmitting "cat" finds index 2 and is accepted.
        if (existIndex >= 0 && existIndex != editPosition) {
            ToastUtils.showToast("词语/单词已存在")
            return
        }
        if (editPosition >= 0) {
            //编辑
            inputWordAdapter.apply {
                if (editPosition < items.size) {
                    items[editPosition] = text
                    notifyItemChanged(editPosition)
                }
            }
        } else {
            val maxCount = maxWordCount
            val examData =
                wordAdapter
            //数量超过上限
            if (maxCount > 0 && examData.itemCount >= maxCount) {
                ToastUtils.showToast("最多听写" + (maxCount) + "个词")
                return
            }
            val newWords = listOf(text)
            inputWordAdapter.apply {
                if (newWords.isNotEmpty()) {
                    val start = items.size
                    items.addAll(newWords)
                    // Insertions are notified only when an observer is registered, that is, while
                    // the adapter is attached to a list.
                    if (hasObservers()) {
                        notifyItemRangeInserted(start, newWords.size)
                    }
                }
            }
            //滚动到底部
            binding.rvWords.scrollToPosition(inputWordAdapter.items.size - 1)
        }
        //隐藏删除
        inputWordAdapter.selectItem(-1)
        binding.btnRemoveInput.visibility = View.GONE
        binding.etEdit.setText("")
        topBar?.rightText?.visibility = if (words.size > 0) View.VISIBLE else View.GONE
        // Scenes that are not editable return to view mode after each submitted word.
        if (!isEditable()) setEditMode(false)
    }

    override fun onStart() {
        super.onStart()
        // Stats are refreshed each time the screen becomes visible, tied to this activity's
        // lifecycle scope.
        PracticeStats.refresh(lifecycleScope)
    }
}
