/*
 * Lets the user pick practice content from a tab bar of pages and turns the picked
 * AiPracticeStartReq into a practice start. Requests arrive from the camera and book launchers and
 * from startPractice, and all of them end in finishWithRequest. That method either returns the
 * request to the caller or tries to open its practice screen, and then finishes. The chosen tab is
 * saved per language in preferences on destroy and restored in onViewReady. onStop snaps back to
 * the starting tab when leaving from the last tab or the English first tab.
 */
package com.selnetix.xiaoyu.capture

import ai.practice.view.MultiMenuBinding
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.lifecycle.lifecycleScope
import app.account.ui.ViewPagerAdapter
import app.capture.ActivityResultHandler
import app.capture.MultiSelectDictCollector
import app.capture.MultiSelectDictProvider
import app.capture.TabSelectHandler
import app.common.AppUtils
import app.common.AppUtils2
import app.practice.PracticeTypes
import com.selnetix.xiaoyu.common.ui.base.BaseBindingActivity
import com.selnetix.xiaoyu.data.AiPracticeStartReq
import com.selnetix.xiaoyu.practice.PracticeSelectViewModel
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import events.FragmentResultBus
import kotlinx.coroutines.launch

class MultiSelectDictActivity :
    BaseBindingActivity<MultiMenuBinding>(MultiMenuBinding::inflate) {

    /**
     * The camera tab is the tabIndex value, read on each access.
     */
    private val cameraIndex get() = tabIndex

    /**
     * The incoming request; its superior, create_type and event fields are copied onto a request
     * started from here.
     */
    private val request by lazy { intent.getParcelableExtra<AiPracticeStartReq>("PARAMS_DATA") }

    /**
     * When true, a picked request is handed back as the result instead of starting a practice.
     */
    private val isForResult by lazy { intent.getBooleanExtra("PARAMS_FOR_RESULT", false) }

    val sceneId by lazy { intent.getStringExtra("PARAMS_SCENE_ID").orEmpty() }

    val isEnglish by lazy { intent.getBooleanExtra("PARAMS_IS_ENGLISH", false) }

    val viewModel by viewModels<PracticeSelectViewModel>()

    /**
     * The tab shown now, updated by the tab bar; defaultTab keeps the tab restored at start.
     */
    private var currentTab = 1
    private var defaultTab = 1

    @JvmField
    val tabs = lazy { intent.getStringArrayListExtra("PARAMS_TABS") ?: MultiSelectDictProvider(this, 4).invoke() as List<String> }

    private val fromTask by lazy { intent.getBooleanExtra("PARAMS_FROM_TASK", false) }

    /**
     * Only RESULT_OK with a PARAMS_DATA request ends this screen; any other result leaves it open.
     */
    val cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            result.data?.getParcelableExtra<AiPracticeStartReq>("PARAMS_DATA")?.let { finishWithRequest(it) }
        }
    }

    val bookLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            result.data?.getParcelableExtra<AiPracticeStartReq>("PARAMS_DATA")?.let { finishWithRequest(it) }
        }
    }

    // The other version's tab handler (app.capture.TabSelectHandler kind 0) reads the members
    // below: whether picked words are appended (PARAMS_IS_APPEND), the word-input and history
    // screens it opens from the last / English first tab (their request comes back like the
    // camera's), the tab drawn dark (the camera page) and the previous / current tab.
    @JvmField
    val isAppend = lazy { intent.getBooleanExtra("PARAMS_IS_APPEND", false) }

    @JvmField
    val inputLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 0) as ActivityResultCallback<ActivityResult>)

    @JvmField
    val historyLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 1) as ActivityResultCallback<ActivityResult>)

    @JvmField
    var darkTabIndex = cameraIndex

    @JvmField
    var previousTabIndex = 0

    @JvmField
    var currentTabIndex = 0

    /** The photo tab's index, set with the tabs (MultiSelectDictProvider kind 4): 1 where 最近学习 comes first. */
    @JvmField
    var tabIndex = 0

    fun hasRecentStudy(): Boolean = isEnglish

    /**
     * The pager's pages (ViewPagerAdapter kind 1 shows them): the photo word picker and the book
     * picker, as MultiSelectDictProvider builds them.
     */
    @JvmField
    val pageItems = lazy { MultiSelectDictProvider(this, 5).invoke() as List<*> }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        super.onViewReady(view, savedInstanceState)
        window.setNavigationBarColor(Color.BLACK)
        viewModel.initialize(sceneId, null)
        viewModel.pushScene(sceneId)

        binding.apply {
            pager.adapter = ViewPagerAdapter(this@MultiSelectDictActivity)
            // Swiping is off, so pages change only through the tab bar.
            pager.isUserInputEnabled = false

            menuView.setItems(tabs.value)
            // Taken again from tabIndex after the tabs are set, rather than keeping the value
            // captured at field initialisation.
            darkTabIndex = cameraIndex
            menuView.setTabSelect { oldTab, pageIndex, tabView ->
                currentTab = pageIndex as Int
                TabSelectHandler(this@MultiSelectDictActivity, 0).c(oldTab, pageIndex, tabView)
            }

            val name = AppUtils2.getPrefString(
                if (isEnglish) "dict_last_select_tab_name_en"
                else "dict_last_select_tab_name_cn"
            )!!
            // A saved camera restores the camera tab, and anything else the tab after it: with
            // tabIndex 1, camera gives 1 and book gives 2.
            currentTab = if (name == "camera") {
                cameraIndex
            } else {
                cameraIndex + 1
            }
            defaultTab = currentTab
            pager.setCurrentItem(currentTab, false)
            menuView.selectTab(currentTab)
        }

        // The tab bar is hidden while the scene name result is null or empty.
        FragmentResultBus.observe(this@MultiSelectDictActivity, viewModel.sceneName) {
            binding.menuView.isGone = (it as CharSequence?).isNullOrEmpty()
        }

        lifecycleScope.launch {
            viewModel.loadBooks(sceneId)
        }
        // the book page puts its request on the view model's selectedBook
        lifecycleScope.launch { MultiSelectDictCollector(this@MultiSelectDictActivity).collect() }
    }

    override fun hasTopBar(): Boolean {
        return false
    }

    /** Starts the practice of the request the book page chose (PracticeStartCollector). */
    fun startPractice(request: AiPracticeStartReq) = finishWithRequest(request)

    private fun finishWithRequest(request: AiPracticeStartReq) {
        // The for-result path returns the request unchanged; only the other path fills scene_id
        // and the copied fields.
        if (isForResult) {
            setResult(
                RESULT_OK, Intent().run {
                    putExtra("PARAMS_DATA", request)
                }
            )
        } else {
            // A request without a scene id takes this screen's sceneId, which then picks the
            // practice type.
            val req = if (request.scene_id.isEmpty()) {
                request.copy(scene_id = sceneId)
            } else {
                request
            }
            req.superior = this.request?.superior
            req.create_type = this.request?.create_type
            req.event_id = this.request?.event_id
            req.event_type = this.request?.event_type

            val type = PracticeTypes.findByKey(req.scene_id)
            val intent = type?.createIntent(this, req)

            // If there is no matching practice type, or it gives no intent, a message is shown
            // instead of starting anything.
            if (intent == null) {
                AppUtils.showMessage("功能研发测试中，敬请期待...")
            } else {
                startActivity(intent)
            }
        }
        // The screen finishes on both paths, even when no practice started.
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stores whether the camera tab was last in view, under the English or Chinese key that
        // onViewReady reads back.
        if (currentTab == cameraIndex) {
            AppUtils2.putPref(
                "camera",
                if (isEnglish) "dict_last_select_tab_name_en" else "dict_last_select_tab_name_cn"
            )
        } else {
            AppUtils2.putPref(
                "book",
                if (isEnglish) "dict_last_select_tab_name_en" else "dict_last_select_tab_name_cn"
            )
        }
    }

    override fun onStop() {
        super.onStop()
        // Leaving from the last tab, or from the English first tab, selects the starting tab again
        // so that a return shows it.
        if (currentTab == tabs.value.size - 1 || (isEnglish && currentTab == 0)) {
            currentTab = defaultTab
            binding.menuView.selectTab(currentTab)
        }
    }

    companion object {
        /** The class constant the other version's page provider reads (class initialisation only). */
        const val DEFAULT_KEY = 0
    }
}
