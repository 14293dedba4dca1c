/*
 * Drives the confirm screen for English word practice: it loads the request's words into the view
 * model, lists practice types in a start-type list that may sit in a bottom sheet, and swaps
 * between that list and a confirm panel for the chosen type. Clicks and lazy holders are all
 * routed through ConfirmActivityAction with numeric selectors. Flows from
 * DictationConfirmViewModel (randomOrder, completionMode, editing, uiEvents) keep button states,
 * the word list and the word-count title in step. For dictation and writing scenes outside review
 * mode, onViewReady skips the list and opens the confirm panel at once. When practice starts,
 * createStartRequest builds the request from the selected words and the chosen scene, and
 * navigateToPractice attaches the scene's display title.
 */
package com.selnetix.xiaoyu.dictation

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.selnetix.xiaoyu.res.R
import com.selnetix.xiaoyu.data.AiPracticeStartReq
import com.selnetix.xiaoyu.data.AiPracticeStartRsp
import com.selnetix.xiaoyu.practice.BasePracticeConfirmActivity
import com.selnetix.xiaoyu.practice.BasePracticeConfirmViewModel
import com.selnetix.xiaoyu.word.FenmeNiaActivity
import databinding.AppActivityEnglishWordPracticeConfirmBinding as EnglishWordPracticeConfirmBinding
import app.events.AppHost
import app.util.ListStringUtils
import kotlinx.coroutines.launch
import app.practice.EnglishDictationPractice.ENGLISH_DICTATION as EnglishDictationPractice
import app.practice.EnglishDictationPractice2.ENGLISH_DICTATION_2 as EnglishDictationPractice2
import app.practice.FenmeNiaPractice.INSTANCE as FenmeNiaPractice
import app.practice.EnglishWritePractice.INSTANCE as EnglishWritePractice
import ui.onDebouncedClick
import ui.onSingleClick
import utils.collectOnLifecycle
import java.util.ArrayList
import com.selnetix.xiaoyu.dictation.DictationTypeInfo as DictionaryInfo
import com.selnetix.xiaoyu.dictation.SwitchCallback as ActivityResultHandler
import com.selnetix.xiaoyu.dictation.BottomSheetLayoutSwitcher as StartTypeSheetCallback

/**
 * Plugs the generated binding's inflate function into the shared confirm-screen base.
 */
class EnglishWordPracticeConfirmActivity :
    BasePracticeConfirmActivity<EnglishWordPracticeConfirmBinding>(EnglishWordPracticeConfirmBinding::inflate) {

    @JvmField
    var pendingPosition = 0

    /**
     * Activity-scoped, so it outlives configuration changes; createViewModelBy hands the same
     * instance to the base class, so both share one state.
     */
    override val viewModel: DictationConfirmViewModel by viewModels()

    /**
     * Read by navigateToConfirm to show or hide the confirm panel's back button; onViewReady sets
     * it to false for superior, fixed-scene, chat and homework-accompany requests before opening a
     * panel directly.
     */
    var showConfirmBack = true

    /**
     * Built on first use; getSelectedWords casts the value to EditableWordAdapter, so the action
     * behind selector 10 must produce that type or the cast throws.
     */
    private val selectedWordsHolder = lazy(ConfirmActivityAction(this, 10))

    /**
     * Registered as a field, during construction, because the Activity Result API rejects
     * registration once the activity has reached STARTED; results go to ActivityResultHandler with
     * selector 1.
     */
    @JvmField
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultHandler(this, 1) as ActivityResultCallback<ActivityResult>
    )

    /**
     * Built on first use and cast to DictationItemAdapter by getWordAdapter; it backs the
     * start-type list and every scene lookup by key.
     */
    private val wordAdapter = lazy(ConfirmActivityAction(this, 12))

    /** The word list's drag-to-reorder helper and its add-words tile (ConfirmModeCollector reads them). */
    @JvmField
    val startTypeState = lazy(ConfirmActivityAction(this, 9))

    @JvmField
    val titleHolder = lazy.Lazy<Any>(ConfirmActivityAction(this, 11))

    override fun hasTopBar(): Boolean {
        return false
    }

    /**
     * Calls super first so the base setup is done before the words load and the views are wired;
     * it may end by opening a confirm panel directly.
     */
    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        super.onViewReady(view, savedInstanceState)

        viewModel.loadWords(startRequest)

        // Two managers for the same list, a horizontal row and a three-column grid; the sheet
        // callback receives both, and showStartTypePanel checks which one is in use.
        val horizontalLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        val columnLayoutManager = GridLayoutManager(this, 3)

        // Each button gets its own selector, 0 to 7; the backdrop uses 8 and the lazy holders use
        // 9 to 12.
        binding.btnConfirmOrder.onSingleClick(ConfirmActivityAction(this, 0))
        binding.btnInterpretation.onSingleClick(ConfirmActivityAction(this, 1))
        binding.btnStart.onSingleClick(ConfirmActivityAction(this, 2))
        binding.btnCreateTask.onSingleClick(ConfirmActivityAction(this, 3))
        binding.btnTopBack.onSingleClick(ConfirmActivityAction(this, 4))
        binding.btnComplete.onSingleClick(ConfirmActivityAction(this, 5))
        binding.btnConfirmBack.onSingleClick(ConfirmActivityAction(this, 6))
        binding.btnHistory.onSingleClick(ConfirmActivityAction(this, 7))
        // 拦截确认面板上的点击，避免穿透到外层
        binding.layoutConfirm.setOnClickListener { }
        // The backdrop is shown dimmed by showStartTypePanel (grid layout only) and transparent by
        // navigateToConfirm; its taps are debounced.
        binding.viewOutside.onDebouncedClick(null, ConfirmActivityAction(this, 8))

        // The list starts as a horizontal row.
        binding.rvStartType.layoutManager = horizontalLayoutManager
        binding.rvStartType.adapter = getWordAdapter()
        // the word list with its add-words tile, switched by edit mode
        lifecycleScope.launch { viewModel.editing.collect(ConfirmModeCollector(this@EnglishWordPracticeConfirmActivity, null)) }

        // The sheet callback is added only when layoutStartType's params carry a
        // BottomSheetBehavior; hasBottomSheet and navigateToConfirm repeat the same check.
        val bottomSheetBehavior = (binding.layoutStartType.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior
        if (bottomSheetBehavior is BottomSheetBehavior<*>) {
            bottomSheetBehavior.addBottomSheetCallback(
                StartTypeSheetCallback(binding, this, horizontalLayoutManager, columnLayoutManager)
            )
        }

        // Resolved once and used as the order button's text color while random order is off.
        val textColor = ResourcesCompat.getColor(resources, R.color.color_5e6166, null)
        // Each collector suspends for as long as its flow runs, so the two need separate
        // coroutines in lifecycleScope.
        lifecycleScope.launch {
            observeConfirmFlag(textColor)
        }
        lifecycleScope.launch {
            observeSubmitState()
        }

        // Any UI event recounts the selected words for the title.
        collectOnLifecycle(viewModel.uiEvents) {
            updateSelectedTitle()
        }

        // Sets the title once now, before any event arrives.
        updateSelectedTitle()

        // Review-mode requests always stay on the type list.
        if (viewModel.practiceParams.create_type == "TYPE_REVIEW") {
            return
        }

        val sceneId = startRequest.scene_id

        // Only the two dictation scenes and the writing scene open their confirm panel directly;
        // any other scene stays on the list.
        if (sceneId != EnglishDictationPractice.key
            && sceneId != EnglishDictationPractice2.key
            && sceneId != EnglishWritePractice.key
        ) {
            return
        }

        // Both dictation scenes share one adapter entry, so a request for ENGLISH_DICTATION_2
        // looks up the ENGLISH_DICTATION item.
        val scene = if (sceneId == EnglishWritePractice.key) {
            EnglishWritePractice.key
        } else {
            EnglishDictationPractice.key
        }

        // With no matching adapter entry, the screen stays on the type list.
        val item = getWordAdapter().items().find { it.scene == scene } ?: return

        // True only when there is no superior, the scene is not fixed, and create_type is neither
        // TYPE_FROM_CHAT nor TYPE_HOMEWORK_ACCOMPANY; for example, a chat request hides the back
        // button.
        showConfirmBack = (viewModel.practiceParams.superior != null || viewModel.isFixedScene() || viewModel.practiceParams.create_type
                == "TYPE_FROM_CHAT" || viewModel.practiceParams.create_type == "TYPE_HOMEWORK_ACCOMPANY").not()

        navigateToConfirm(item)
    }

    override fun createStartRequest(): AiPracticeStartReq {
        // Copies the selected words, so shuffling leaves the adapter's own list in order.
        val selectedWords = ArrayList(getSelectedWords().items())
        if (viewModel.randomOrder.value) selectedWords.shuffle()

        // 英文听写在开启该模式时切换为另一种听写场景
        val scene = if (viewModel.selectedScene.value == EnglishDictationPractice.key) {
            // For example, selectedScene ENGLISH_DICTATION with completionMode on sends
            // ENGLISH_DICTATION_2; the writing scene passes through unchanged.
            if (viewModel.completionMode.value) EnglishDictationPractice2.key else EnglishDictationPractice.key
        } else {
            viewModel.selectedScene.value
        }

        // Each start gets a fresh record_id, and all other fields of startRequest carry over.
        return startRequest.copy(
            scene_id = scene,
            record_id = ListStringUtils.random().toString(),
            words = selectedWords,
        )
    }

    override fun navigateToPractice(rsp: AiPracticeStartRsp) {
        // The second dictation variant shares the first dictation entry in the adapter.
        val scene = if (rsp.scene_id == EnglishDictationPractice2.key) EnglishDictationPractice.key else rsp.scene_id
        val item = getWordAdapter().items().find { it.scene == scene }
        // The practice screen shows the scene's title; it is null when the scene has no adapter
        // entry.
        rsp.requestExtraParam().display_title = item?.title
        super.navigateToPractice(rsp)
    }

    /**
     * Returns the same activity-scoped instance as viewModel.
     */
    override fun createViewModelBy(): BasePracticeConfirmViewModel {
        return viewModel
    }

    /**
     * Hides the confirm panel and shows the type list. The backdrop becomes visible only when the
     * list uses the grid manager. randomOrder is reset, so the next confirm panel starts in fixed
     * order.
     */
    fun showStartTypePanel() {
        binding.layoutConfirm.visibility = View.GONE
        binding.viewOutside.visibility = View.GONE
        // The dim color is set even while the view is hidden, so it is ready when the grid case
        // shows it.
        binding.viewOutside.background = ColorDrawable(ResourcesCompat.getColor(resources, R.color.color_black_a20, null))
        binding.layoutStartType.visibility = View.VISIBLE
        if (binding.rvStartType.layoutManager is GridLayoutManager) {
            binding.viewOutside.visibility = View.VISIBLE
        }
        viewModel.randomOrder.value = false
    }

    fun getWordAdapter() = wordAdapter.value as DictationItemAdapter

    /** Whether the start-type list sits in a bottom sheet (its layout params carry the sheet behavior). */
    val hasBottomSheet: Boolean
        get() = (binding.layoutStartType.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior is BottomSheetBehavior<*>

    /** Closes the confirm panel: the start-type sheet is shown again. */
    fun hideConfirmLayout() = showStartTypePanel()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Exposes the view model with its concrete type to the extension functions in the other files.
     */
    fun getDictationViewModel(): DictationConfirmViewModel = viewModel

    fun getSelectedWords() = selectedWordsHolder.value as EditableWordAdapter

    /**
     * The FenmeNia scene leaves this screen for FenmeNiaActivity with every loaded word; any other
     * scene opens the confirm panel in place.
     */
    fun navigateToConfirm(item: DictionaryInfo) {
        if (item.scene == FenmeNiaPractice.key) {
            // ArrayList is Serializable, which lets putExtra carry it; the receiver must read it
            // under PARAMS_LIST.
            val returnWords = ArrayList<String?>()
            viewModel.wordInfos.forEach {
                returnWords.add(it.word)
            }
            val intent = Intent(this, FenmeNiaActivity::class.java)
            intent.putExtra("PARAMS_LIST", returnWords)
            startActivity(intent)
        } else {
            // Set first, because createStartRequest reads selectedScene to pick the scene to send.
            viewModel.selectedScene.value = item.scene

            binding.btnConfirmBack.visibility = if (showConfirmBack) View.VISIBLE else View.GONE
            binding.layoutConfirm.visibility = View.VISIBLE
            binding.layoutStartType.visibility = View.GONE
            binding.viewOutside.visibility = View.VISIBLE
            // The backdrop stays visible but transparent here, so taps outside the panel still
            // reach selector 8.
            binding.viewOutside.background = ColorDrawable(Color.TRANSPARENT)

            binding.tvConfirmTitle.text = item.title
            binding.tvConfirmDesc.text = item.desc

            // The completion-mode button applies only to the two dictation scenes; the order
            // button also applies to writing.
            binding.btnInterpretation.visibility = if (item.scene == EnglishDictationPractice.key || item.scene == EnglishDictationPractice2.key) View.VISIBLE else View.GONE
            binding.btnConfirmOrder.visibility = if (item.scene == EnglishDictationPractice.key || item.scene == EnglishDictationPractice2.key || item.scene == EnglishWritePractice.key) View.VISIBLE else View.GONE

            // Collapses the sheet if there is one; without a sheet this is a no-op.
            val bottomSheetBehavior = (binding.layoutStartType.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? BottomSheetBehavior<*>
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    fun updateSelectedTitle() {
        // For example, five selected words give "学习 5 个单词".
        val str = "学习 " + getSelectedWords().items().size + " 个单词"
        binding.tvWordCount.text = str
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super, which ties the sticky entry's lifetime to this screen.
        AppHost.stickyEvents.remove("key_select_dict_list")
    }
}
