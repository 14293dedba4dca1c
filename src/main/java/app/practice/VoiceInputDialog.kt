/*
 * Shows a full-screen bottom sheet where the user types text or dictates it through an
 * AsrInputViewModel shared with the host activity. show packs its options into the fragment
 * arguments. onViewCreated reads them, sets up the input, animation and click handlers, starts
 * coroutines collecting recognised text and volume, and posts a mode-0 VoiceInputRunnable that
 * picks the starting layout. enterVoiceMode swaps text widgets for voice widgets; dismissal stops
 * recording.
 */
package app.practice

import ai.practice.view.VoiceInputBinding
import android.content.DialogInterface
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.dialog.BaseBottomSheetDialogFragment
import app.common.ResUtils
import compat.ContextHelper
import app.debug.DialogClickHandler as ClickActions
import events.FragmentResultBus
import app.view.onClick
import app.practice.ParamLambda as DialogAction
import com.airbnb.lottie.LottieDrawable
import com.selnetix.xiaoyu.res.R
import com.selnetix.xiaoyu.utils.AsrInputViewModel
import com.melveren.org.chromium.base.i_2
import core.Pair2
import kotlinx.coroutines.launch

/**
 * 语音输入弹窗，支持文字输入与语音识别输入。
 */
class VoiceInputDialog : BaseBottomSheetDialogFragment<VoiceInputBinding>(VoiceInputBinding::inflate) {

    companion object {
        const val MODE_DEFAULT = 0
        const val DEFAULT_MODE = MODE_DEFAULT

        /**
         * Shows the dialog: [voiceFirst] opens it in voice mode (PARAMS_BOOLEAN), [maxLength] caps
         * the text (PARAMS_LENGTH), [hint] and [message] fill the text input (PARAMS_HINT,
         * PARAMS_MESSAGE) and [detail] the line above it (PARAMS_DETAIL). [defaults] is the
         * default-arguments mask of the call: without bit 64 the recognised text is appended to
         * the input (PARAMS_IS_APPEND).
         */
        @JvmStatic
        fun show(
            fragmentManager: FragmentManager,
            voiceFirst: Boolean,
            maxLength: Int,
            hint: String?,
            message: String?,
            detail: String?,
            defaults: Int,
        ) {
            val dialog = VoiceInputDialog()
            dialog.arguments = Bundle().apply {
                putBoolean("PARAMS_BOOLEAN", voiceFirst)
                putInt("PARAMS_LENGTH", maxLength)
                putString("PARAMS_HINT", hint)
                putString("PARAMS_MESSAGE", message)
                putString("PARAMS_DETAIL", detail)
                // E.g. defaults 0 stores true and defaults 64 stores false; other bits do not
                // affect this flag.
                putBoolean("PARAMS_IS_APPEND", defaults and 64 == 0)
            }
            dialog.show(fragmentManager, "VoiceInputDialog")
        }
    }

    /**
     * Scoped to the activity, so the same instance and its recording state outlive this dialog and
     * are shared with other fragments of that activity.
     */
    val viewModel: AsrInputViewModel by activityViewModels()
    /**
     * Computed once on first access; the value is read as String? both for tvMessage's text and
     * for whether tvMessage shows in text mode.
     */
    val messageText = lazy(DialogAction(this, 0))
    /**
     * Read as Boolean by VoiceInputRunnable mode 0: true shows the voice layout and requests the
     * microphone permission, false keeps the text layout.
     */
    @JvmField val hasPermission = lazy(DialogAction(this, 1))
    @JvmField val volumeState = lazy(DialogAction(this, 2))

    override fun isFullScreen(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments give -1 and a missing key gives 0, so both fall back to 100, as does
        // any negative limit.
        var maxLength = arguments?.getInt("PARAMS_LENGTH") ?: -1
        if (maxLength <= 0) {
            maxLength = 100
        }
        val hint = arguments?.getString("PARAMS_HINT")
        val message = arguments?.getString("PARAMS_MESSAGE")
        val context = requireContext()
        ContextHelper.prepare(context)
        val colorMain = ResUtils.getColor(resources, R.color.color_04abf1)
        binding.etInput.hint = hint
        binding.etInput.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        if (!message.isNullOrEmpty()) {
            binding.etInput.setText(message)
            // The length filter set above also truncates setText, so the cursor index is clamped;
            // e.g. a 150-character message with limit 100 places it at 100.
            binding.etInput.setSelection(minOf(message.length, maxLength))
        }
        binding.viewVoiceVolume.setColor(colorMain)
        binding.tvMessage.text = messageText.value as String?

        binding.lavVoice.apply {
            // Loops until cancelled; enterVoiceMode starts it and the text branch of
            // VoiceInputRunnable cancels it.
            repeatCount = LottieDrawable.INFINITE
            // An empty listener replaces Lottie's default failure handler, which throws, so an
            // unreadable animation asset does not crash the dialog.
            setFailureListener { }
            setAnimation("lottie/voice_input_top/data.json")
            setImageAssetsFolder("lottie/voice_input_top/images")
        }

        binding.btnCloseVoice.onClick(DialogAction(this, 3))
        binding.btnVoice.onClick(ClickActions(23, this, maxLength))
        binding.btnConfirm.onClick(ClickActions(24, binding, this))
        binding.btnConfirmVoice.onClick(DialogAction(this, 4))
        binding.viewVoiceVolume.onClick(DialogAction(this, 5))

        // 订阅识别结果与音量变化并刷新界面
        lifecycleScope.launch {
            // Each collection suspends its coroutine while the flow is collected, so the two flows
            // need separate launches to be observed together; both end when lifecycleScope is
            // cancelled.
            CollectMessageTask(this@VoiceInputDialog).run()
        }
        lifecycleScope.launch {
            CollectVolumeTask(this@VoiceInputDialog).run()
        }

        FragmentResultBus.post(this, VoiceInputRunnable(this, maxLength, 0))
    }


    /**
     * 切换到语音输入界面：隐藏文字输入相关控件，显示语音相关控件并播放动画。
     */
    fun enterVoiceMode() {
        binding.btnVoice.visibility = View.GONE
        binding.btnConfirm.visibility = View.GONE
        binding.etInput.visibility = View.GONE
        binding.tvMessage.visibility = View.GONE
        binding.btnCloseVoice.visibility = View.VISIBLE
        binding.viewVoiceBg.visibility = View.VISIBLE
        binding.tvVoiceText.visibility = View.VISIBLE
        // The voice hint shows only while the first element of partialText is null or empty, so
        // text recognised earlier takes its place.
        val hasResult = !((viewModel.partialText.value as Pair2?)?.first as String?).isNullOrEmpty()
        binding.tvVoiceHint.visibility = if (hasResult) View.GONE else View.VISIBLE
        binding.btnConfirmVoice.visibility = View.VISIBLE
        binding.viewVoiceVolume.visibility = View.VISIBLE
        // Reassigning layoutParams applies the new anchor under the voice background; the text
        // branch of VoiceInputRunnable anchors tvMessage back under etInput.
        val tvMessageLp = binding.tvMessage.layoutParams as ConstraintLayout.LayoutParams
        tvMessageLp.topToBottom = binding.viewVoiceBg.id
        binding.tvMessage.layoutParams = tvMessageLp
        binding.lavVoice.visibility = View.VISIBLE
        binding.lavVoice.playAnimation()
        i_2.D(binding.etInput)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The view model outlives the dialog, so recording is stopped on every dismissal.
        viewModel.stopRecording()
    }

    override fun onStop() {
        super.onStop()
        // Runs on each stop, including when the app goes to the background with the dialog still
        // open.
        viewModel.flushAudio()
    }
}
