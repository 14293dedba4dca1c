/*
 * Provides the shared screen logic for lesson list activities, while subclasses say which mode
 * they are in, which lesson is current and what the title is. onViewReady wires the clicks that
 * open TextbookSelectActivity, sizes the header from screen height, starts two coroutines, loads
 * the textbook through the view model and finally calls the setupViews hook. The textbook picker
 * result goes to SwitchCallback through pickerLauncher. The same word-list flag passes into
 * switchTextbook, into the picker intent and into isEnglish.
 */
package com.selnetix.xiaoyu.lesson

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.selnetix.xiaoyu.common.ui.base.BaseBindingActivity
import com.selnetix.xiaoyu.data.TextbookItem
import com.selnetix.xiaoyu.dictation.SwitchCallback
import com.selnetix.xiaoyu.textbook.TextbookSelectActivity
import databinding.LessonListBinding as LessonBinding
import com.drametro.views.TopBar
import anim.ActivityTransition
import app.events.AppHost
import app.common.AppUtils
import app.lesson.fetchLessonList
import app.lesson.refreshLessonList
import app.common.ThrottledRunner
import ui.click
import app.common.dpToPx
import app.common.dpToPxFloat
import ui.throttleClick
import kotlinx.coroutines.launch

abstract class BaseLessonListActivity : BaseBindingActivity<LessonBinding>(LessonBinding::inflate) {

    val viewModel by viewModels<LessonListViewModel>()
    val loadingHelper by lazy { ThrottledRunner() }

    /**
     * The launcher is registered while the activity is being constructed, since the Activity
     * Result API only accepts registration before the activity reaches STARTED.
     */
    private val pickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        SwitchCallback(this, 2)
    )

    final override fun isTopBarFloating() = true

    abstract fun getCurrentLessonId(): String?

    abstract fun isWordListMode(): Boolean

    /** Sets the screen title on the top bar. */
    abstract fun setTopBarTitle(topBar: TopBar)

    /**
     * The base top bar setup runs first, so the subclass title is applied on top of it.
     */
    override fun setupTopBar(topBar: TopBar) {
        super.setupTopBar(topBar)
        setTopBarTitle(topBar)
    }

    /** Subclasses fill their own views here; it runs at the end of [onViewReady]. */
    open fun setupViews(view: View, savedInstanceState: Bundle?) {}

    /**
     * Click wiring and sizing come first and setupViews comes last, so subclasses can rely on the
     * header and pager already being set up.
     */
    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        super.onViewReady(view, savedInstanceState)

        binding.apply {
            // Tapping the error hint retries the load with the current mode; the throttle argument
            // is 1000 ms.
            tvErrorHint.run { throttleClick(null, 1000L) { viewModel.switchTextbook(isWordListMode()) } }
            btnChooseArticle.run { click { openTextbookSelect() } }
            ivBookImage.run { click { openTextbookSelect() } }
            headImage.run { click { openTextbookSelect() } }
            tvGrade.run { click { openTextbookSelect() } }
        }
        // 确保 ViewModel 已创建
        viewModel

        // The header takes 40% of screen height; for example a 2000 px screen gives 800 px.
        val heightM = AppHost.resources().displayMetrics.heightPixels * 0.4f
        val heightPx = heightM.toInt()
        ((binding.spaceHeader).layoutParams).height = heightPx

        // Scale compares the header height with 280 dp; at 3x density 280 dp is 840 px, so an 800
        // px header gives about 0.95 and a 300 px wide head image becomes 285 px.
        val scale = heightPx * 1.0f / 280f.dpToPxFloat()
        (binding.headImage.layoutParams).apply {
            width = (width * scale).toInt()
            // The height is set from the width just computed, which keeps the head image square.
            height = width
        }
        (binding.ivBookImage.layoutParams).apply {
            width = (width * scale).toInt()
            height = (height * scale).toInt()
        }

        binding.tvGrade.text = com.bytedance.melveren.config.i_2.M(AppUtils.account?.grade_no ?: 0)

        (binding.viewPager.getChildAt(0) as RecyclerView).apply {
            // 去掉 RecyclerView 默认的条目动画
            itemAnimator = null

            // With clipToPadding false, the pager's inner RecyclerView draws children into its 15
            // dp side padding, so neighbouring pages show at the edges.
            val padding = 15f.dpToPx
            clipToPadding = false
            setPadding(padding, 0, padding, 0)
        }

        // The two loads run in separate coroutines, so neither one waits for the other.
        com.melveren.org.chromium.base.i_2.u(this).launch {
            refreshLessonList()
        }
        com.melveren.org.chromium.base.i_2.u(this).launch {
            fetchLessonList()
        }

        loadingHelper.enabled = true
        viewModel.switchTextbook(isWordListMode())
        setupViews(view, savedInstanceState)
    }

    final override fun onStart() {
        super.onStart()
        // 确保 ViewModel 已创建
        viewModel
        // Runs on every start, so the animation plays again when the user comes back to this
        // screen.
        LessonListViewModel.playHeadBookAnimation(binding.headImage, binding.ivBookImage)
    }

    /**
     * The picker receives the word-list flag under "PARAMS_BOOLEAN", and its result comes back
     * through SwitchCallback.
     */
    fun openTextbookSelect() {
        val textbookMode = isWordListMode()
        pickerLauncher.launch(
            Intent(
                this,
                TextbookSelectActivity::class.java
            ).apply {
                putExtra("PARAMS_BOOLEAN", textbookMode)
            })
        ActivityTransition.play(this, 5)
    }

    /**
     * Falls back to an empty string when small_cover is null; subclasses can override this to
     * choose another cover.
     */
    open fun getCoverUrl(item: TextbookItem): String = item.small_cover ?: ""

    fun updateTitle() {
        // The label is grade followed by volume, with "册" added only if the volume does not
        // already end with it; grade "三年级" with volume "上" gives "三年级上册", and volume "下册" stays
        // unchanged. With no selected textbook the account grade number is used, with 0 when it is
        // missing.
        val selectedTextbook = viewModel.selectedTextbook.value as TextbookItem?
        binding.tvGrade.text = selectedTextbook?.run {
            (grade ?: "") + if (!volume.isNullOrEmpty()) "${volume ?: ""}${if (volume?.endsWith("册") == true) "" else "册"}" else ""
        } ?: com.bytedance.melveren.config.i_2.M(AppUtils.account?.grade_no ?: 0)
    }

    /**
     * Throttled lesson-progress sync of this screen (ReadingUiTask kind 4 runs HomeSyncLoader for
     * the list's subject): runs on resume and after a cover load; a practice result resets the
     * throttle.
     */
    val refreshRunner by lazy { ThrottledRunner(this, 0L, app.companion.ui.ReadingUiTask(this, 4), 6) }

    /** The English (word list) screen or the Chinese one. */
    fun isEnglish(): Boolean = isWordListMode()

    /** Closes this screen's loading toast (the one DialogToast keeps for this activity), if any. */
    fun hideLoading() {
        // Returns when no toast is stored; it dismisses the toast only when the stored key equals
        // this activity's hashCode, so a toast belonging to another screen stays open.
        val shown = app.paging.DialogToast.toastRef?.get() as core.Pair2? ?: return
        if ((shown.first as Number).toInt() == hashCode()) {
            (shown.second as dialog.ToastDialog).dismiss()
        }
    }

    companion object {
        /** Class-init constant read by its lambdas (ReadingUiTask). */
        const val requestCode = 0
    }
}
