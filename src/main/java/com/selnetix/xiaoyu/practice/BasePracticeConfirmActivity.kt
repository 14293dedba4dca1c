package com.selnetix.xiaoyu.practice

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import permission.PermissionCallback
import app.crop.util.Logger2
import app.common.AppUtils
import dialog.ConfirmDialog
import app.view.onClick as setOnClick
import app.common.showMessage
import app.events.AppHost
import app.home.task.CreateHomeTaskDialogFragment as HomeTaskCreateDialogFragment
import media.AvatarCropFragment
import app.practice.PracticeResourceManager
import app.practice.PracticeTypes
import app.practice.getPracticeSceneId
import app.practice.result.BasePracticeConfirmResultListener
import app.practice.result.PracticeConfirmLazy
import menu.BottomMenuDialog
import com.selnetix.xiaoyu.ai.provider.VelroBexContainerActivity
import com.selnetix.xiaoyu.res.R
import com.selnetix.xiaoyu.common.ui.base.BaseBindingActivity
import com.selnetix.xiaoyu.data.AiPracticeConfirmParam
import com.selnetix.xiaoyu.data.AiPracticeStartReq
import com.selnetix.xiaoyu.data.AiPracticeStartRsp
import com.drametro.views.TopBar
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.launch

abstract class BasePracticeConfirmActivity<VB : ViewBinding>(
    bindingFactory: (LayoutInflater) -> VB
) : BaseBindingActivity<VB>(bindingFactory) {

    companion object {
        /** Read by the merged click handlers when they touch this class. */
        const val DEFAULT_FLAG = 0
        const val COMPANION = 0
    }

    /** 启动请求参数 */
    private val lazyStartRequest by lazy {
        // A missing extra falls back to an empty request, so the screen still opens and the
        // network call decides what to do with it.
        intent.getParcelableExtra<AiPracticeStartReq>("PARAMS_DATA") ?: AiPracticeStartReq("")
    }

    private val lazyViewModel by lazy { createViewModelBy() }

    /** 删除作业确认框：首次使用时创建（不显示）；“删除”交给 DialogClickHandler 14，“取消”只关闭。 */
    @JvmField
    val confirmDialog: Lazy<ConfirmDialog> = lazy { PracticeConfirmLazy(this, 4).invoke() as ConfirmDialog }

    /** The "more" menu of a task's screen: "删除此作业" opens [confirmDialog]. */
    @JvmField
    val menuDialog: Lazy<BottomMenuDialog> = lazy { PracticeConfirmLazy(this, 5).invoke() as BottomMenuDialog }

    /** 下次允许启动的时间戳（毫秒），用于防抖 */
    @JvmField
    val lastStartTime = AtomicLong(0L)

    /** 跳转练习前需申请的权限 */
    @JvmField
    val permissions = arrayOf("android.permission.CAMERA", "android.permission.RECORD_AUDIO")

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        super.onViewReady(view, savedInstanceState)

        // 返回键处理 & Fragment 结果监听
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPressed()
            }
        })
        supportFragmentManager.setFragmentResultListener("RESULT_CREATE_SUCCESS", this, BasePracticeConfirmResultListener(this, 0))
        // a continued record's context (PARAMS_BOOLEAN true, PARAMS_DATA) starts the session; a restart (false) starts anew
        supportFragmentManager.setFragmentResultListener("REQ_PRACTICE_INFO", this, BasePracticeConfirmResultListener(this, 1))

        // 收集启动接口结果
        lifecycleScope.launch {
            // responseState replays its last value to each new collector, so a recreated screen
            // sees the last result again and may re-run the permission and navigation step.
            viewModel.responseState.collect { response ->
                if (response == null) return@collect
                // Only code 0 counts as success; every other code, including 119 after a failed
                // cache reuse, goes to handleStartError.
                if (response.code == 0) handleStartResult(true, response.data)
                else handleStartError(response.code, response.message)
            }
        }
    }

    // ==================== 初始化 ====================

    /**
     * 创建 ViewModel，默认可被子类覆写
     */
    open fun createViewModelBy(): BasePracticeConfirmViewModel {
        return ViewModelProvider(this)[BasePracticeConfirmViewModel::class.java]
    }

    private var replacedStartRequest: AiPracticeStartReq? = null

    /**
     * 获取启动请求参数; a subclass may replace it (the intent's request until then)
     */
    var startRequest: AiPracticeStartReq
        get() = replacedStartRequest ?: lazyStartRequest
        set(value) {
            replacedStartRequest = value
        }

    /**
     * The request must reach the ViewModel before super builds the content, because setupTopBar
     * and the dialog checks read it through the ViewModel.
     */
    final override fun initWindowAndContent(savedInstanceState: Bundle?) {
        // 将启动请求参数同步给 ViewModel
        val model = viewModel
        val newData = startRequest
        model.updateParams(newData)
        super.initWindowAndContent(savedInstanceState)

        AppUtils.initSpeech(this)
    }

    // ==================== TopBar ====================

    /**
     * 子类可覆写，在基类完成默认设置后自行补充
     */
    override fun setupTopBar(topBar: TopBar) {
        // 左侧返回
        topBar.leftImage.setOnClick { handleBackPressed() }
        // 右侧更多
        if (viewModel.hasEventInfo()) {
            topBar.rightImage.gravity = Gravity.END
            topBar.rightImage.setImageOnly(R.drawable.ic_more_black_dot)
            topBar.rightImage.setOnClick { PracticeConfirmLazy(this, 1).invoke() }
        }
    }

    override fun onStart() {
        super.onStart()
        PracticeResourceManager.requestRefresh(lifecycleScope)
    }

    // ==================== 子类可覆写 ====================

    /** 返回处理：Dialog 可见时关闭 Dialog，否则结束页面；子类可覆写 */
    open fun handleBackPressed() {
        if (viewModel.dialogVisible.value) viewModel.toggleDialog() else finish()
    }

    /** 当前 ViewModel 实例 */
    open val viewModel: BasePracticeConfirmViewModel
        get() = lazyViewModel

    /** 编辑入口，弹出 HomeTaskCreateDialogFragment */
    fun showCreateTaskDialog() {
        val request = createStartRequest() ?: return
        val fragment = HomeTaskCreateDialogFragment()
        val bundle = Bundle()
        bundle.putParcelable("PARAMS_DATA", request)
        fragment.arguments = bundle
        fragment.show(supportFragmentManager, "HomeTaskCreateDialogFragment")
    }

    // ==================== 核心操作 ====================

    /** 防抖启动（2 秒间隔） */
    fun startPracticeThrottled() {
        // The window is a next-allowed time, not the last start time, so a start is refused until
        // 2000 ms after the previous accepted one.
        val now = System.currentTimeMillis()
        // The check and the later set are separate steps, so two calls on different threads could
        // both pass; on the main thread, calls run one after another.
        if (now < lastStartTime.get()) return
        val request = createStartRequest()
        if (request == null) return
        // The window is set only after a non-null request exists, so a null request never blocks
        // later taps, and it is set before the network call starts.
        lastStartTime.set(System.currentTimeMillis() + 2000)
        lifecycleScope.launch { viewModel.startPractice(request, false) }
    }

    /** The other version's names of [startPracticeThrottled] and [createViewModelBy]. */
    fun onConfirmClick() = startPracticeThrottled()
    fun createViewModel() = createViewModelBy()

    /** The other version's confirm parameters: the start request's fields a confirm screen shows; null when opened without one. */
    fun confirmParam(): AiPracticeConfirmParam? = if (!intent.hasExtra("PARAMS_DATA")) null else startRequest.run {
        AiPracticeConfirmParam(scene_id, input_words, user_chapter, input_oss, event_id, event_type, article_title, article_content)
    }

    /** What the other version hands on as the record to start: the start request's record id (empty starts a new record). */
    @JvmField
    val sceneId: Lazy<String> = lazy { startRequest.record_id }

    /** The other version's start request built from [confirmParam]; null keeps [createStartRequest]'s own. */
    open fun buildStartReq(): AiPracticeStartReq? = null

    /** The other version's names: [buildStartReq], [sceneId] (the record to start), [startPracticeThrottled]. */
    open fun buildStartRequest(): AiPracticeStartReq? = buildStartReq()
    val practiceId: Lazy<String> get() = sceneId
    fun startPractice() = startPracticeThrottled()

    /** A review's start (create type TYPE_REVIEW, as the view model's [BasePracticeConfirmViewModel.isEditable] reads it). */
    val isReview: Lazy<Boolean> = lazy { startRequest.create_type == "TYPE_REVIEW" }

    /**
     * 创建启动请求对象，子类可覆写以动态修改场景 ID 等字段
     */
    open fun createStartRequest(): AiPracticeStartReq? {
        buildStartRequest()?.let { return it }
        var req = startRequest
        // The request is copied, so the scene id given by getPracticeSceneId never changes the
        // stored start request.
        req = req.copy(scene_id = getPracticeSceneId())
        return req
    }

    /** 处理接口返回 */
    open fun handleStartResult(success: Boolean, data: AiPracticeStartRsp?) {
        if (success && data != null) requestPermissionsAndStart(data)
    }

    /** 错误处理：201 时提示并结束页面 */
    open fun handleStartError(code: Int, msg: String?) {
        if (201 == code) {
            showMessage("很抱歉，听写意外结束，请重试")
            finish()
        } else {
            showMessage(msg)
        }
    }

    /** 申请必要权限后跳转练习页面 */
    open fun requestPermissionsAndStart(realData: AiPracticeStartRsp) {
        val permissionCall =
            PermissionCallback {
                navigateToPractice(realData)
            }
        Logger2.requestPermissions(this, permissions, permissionCall)
    }

    /**
     * 跳转做题页面，可被不同子类覆写
     */
    open fun navigateToPractice(param: AiPracticeStartRsp) {
        val intent: Intent? = PracticeTypes.findByKey(param.scene_id)?.let {
            Intent(this@BasePracticeConfirmActivity, it.containerActivity).apply {
                putExtra("PARAMS_DATA", param)
            }
        }
        if (intent != null) {
            AppHost.emitEvent(param)
            startActivity(intent)
            // This check is about the screen that is ending, not the one being opened, so the
            // avatar download runs only when the current activity is itself an
            // VelroBexContainerActivity.
            if (this is VelroBexContainerActivity) {
                AvatarCropFragment.downloadAvatar(this, 3)
            }
        } else {
            showMessage("功能研发测试中，敬请期待...")
        }
        // The screen reports RESULT_OK and closes even when no container matches the scene id, so
        // the caller cannot tell a real start from the "coming soon" message.
        setResult(RESULT_OK)
        finish()
    }
}
