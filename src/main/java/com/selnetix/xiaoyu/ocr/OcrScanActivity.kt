/*
 * Shows a photo from a temporary file and lets the user rotate it. On confirm, it writes the
 * rotation into the JPEG and runs a four-step chain: check the file, fetch a sign, upload to
 * sign.url, and recognise. runStep drives the chain recursively on the IO dispatcher, while
 * currentStep and stepState record which step is active and whether it is running, done or failed.
 * reportFailure marks the failure and shows it on the main thread. A successful recognition either
 * ends the activity with extras, or, for the two teacher scenes with a step limit of one, filters
 * the words into selectImageView for the user to pick.
 */
package com.selnetix.xiaoyu.ocr

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.d_2
import com.bytedance.common.wschannel.utils.a_2
import com.selnetix.xiaoyu.common.ui.base.BaseBindingActivity
import com.selnetix.xiaoyu.data.FileSignRsp
import com.selnetix.xiaoyu.data.OcrResultRsp
import com.selnetix.xiaoyu.data.OcrResultTextRect
import databinding.ActivityOcrScanBinding
import ext.setOnDebouncedClickListener
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.crop.util.Logger2 as AppLog
import okhttp3.MediaType.Companion.toMediaType
import storage.StorageManager

class OcrScanActivity : BaseBindingActivity<ActivityOcrScanBinding>(ActivityOcrScanBinding::inflate) {
    /**
     * Filled by step 2 and read by steps 3 and 4 and by the select-confirm button; while it is
     * null, steps 3 and 4 fall back to step 2.
     */
    private var signResult: FileSignRsp? = null
    /**
     * Stays null until the IO coroutine in initViews returns from loadImagePair, and runStep fails
     * at once while it is null.
     */
    private var imagePath: String? = null
    /**
     * Together with stepState, this lets runStep tell apart a repeated call for a running step, a
     * finished step and a failed step; DEFAULT_STEP 0 means no step has started.
     */
    private val currentStep = AtomicInteger(DEFAULT_STEP)
    private val stepState = AtomicInteger(0) // 0:空闲,1:进行中,-1:异常

    /**
     * The !! makes the first read throw if the PARAMS_SCENE extra is missing, and the PARAMS_ID
     * value below behaves the same way.
     */
    private val sceneLazy = lazy { intent.getStringExtra("PARAMS_SCENE")!! }
    private val scene
        get() = sceneLazy.value

    private val paramIdLazy = lazy { intent.getStringExtra("PARAMS_ID")!! }

    /**
     * Defaults to 3 when no PARAMS_STEP extra is given, and only a value of 1 opens the
     * word-picking path in step 4.
     */
    private val maxStepLazy = lazy { intent.getIntExtra("PARAMS_STEP", 3) }
    private val maxStep by maxStepLazy

    private val tipLazy = lazy { intent.getStringExtra("PARAMS_TIP") }

    private val mediaType = "image/jpeg".toMediaType()

    override fun initViews(view: View, state: Bundle?) {
        // Shared by the load, both rotate buttons and confirm; it holds the angle not yet written
        // to the file, and confirm takes it.
        val degreesRef = Ref.ObjectRef<Float?>()
        val absolutePath =
            a_2.s("${StorageManager.rootDir()}${File.separator}ocr", "ocr_temp.jpg").absolutePath
        // Runs off the main thread, so imagePath stays null until this finishes.
        lifecycleScope.launch(Dispatchers.IO) {
            imagePath = OcrImageHelper.loadImagePair(degreesRef, absolutePath, binding.ivImage)
        }
        // 旋转事件
        binding.tvRotateTip.setOnDebouncedClickListener {
            lifecycleScope.launch(Dispatchers.IO) {
                OcrImageHelper.executeRotate(degreesRef, -90, binding.ivImage)
            }
        }
        binding.btnRotate90.setOnDebouncedClickListener {
            lifecycleScope.launch(Dispatchers.IO) {
                OcrImageHelper.executeRotate(degreesRef, 90, binding.ivImage)
            }
        }
        binding.btnRotateCancel.setOnDebouncedClickListener {
            setResult(RESULT_CANCELED)
            finish()
        }
        binding.btnRotateConfirm.setOnDebouncedClickListener {
            // Taken and cleared on the main thread, so a second confirm does not rotate the file again.
            val pending = degreesRef.element
            degreesRef.element = null
            lifecycleScope.launch(Dispatchers.IO) {
            pending?.let {
                // Only an angle of 90 or more is written back: the file is decoded, rotated by a
                // Matrix with filtering, recompressed as JPEG at quality 100 and overwritten in
                // place.
                it.takeIf { degree ->
                    degree >= 90f
                }?.also { degree ->
                    val path = imagePath ?: return@launch
                    File(path).writeBytes(File(path).readBytes().run {
                        BitmapFactory.decodeByteArray(this@run, 0, this@run.size)
                    }.run {
                        val matrix = Matrix()
                        matrix.postRotate(degree)
                        Bitmap.createBitmap(
                            this@run,
                            0,
                            0,
                            this@run.width,
                            this@run.height,
                            matrix,
                            true
                        )
                    }.run {
                        ByteArrayOutputStream().use { bos ->
                            compress(Bitmap.CompressFormat.JPEG, 100, bos)
                            bos.toByteArray()
                        }.also {
                            // Frees the rotated bitmap once its bytes have been taken.
                            recycle()
                        }
                    })
                }
            }
                // Starts the chain from step 1 even when nothing was rotated, but the earlier
                // return skips this call if imagePath was null during a rotation.
                runStep(1)
            }
        }
        binding.selectImageView.also {
            // Stays disabled until step 4 hands it words.
            it.isEnabled = false
            it.setOnSelectListener { data ->
                binding.btnSelectCancel.isEnabled = data.third
                binding.btnSelectAll.text = "全选(${data.first}/${data.second})"
                binding.btnSelectConfirm.text = buildString {
                    append("确定选中")
                    append("(${data.first}个)")
                }
                binding.btnSelectConfirm.isEnabled = data.first > 0 || data.third
            }
        }
        binding.btnSelectCancel.setOnDebouncedClickListener {
            setResult(RESULT_CANCELED)
            finish()
        }
        binding.btnSelectConfirm.setOnDebouncedClickListener {
            // Does nothing until a sign exists, and returns only the checked words, with null as
            // the first OcrResultRsp value.
            val sign = signResult ?: return@setOnDebouncedClickListener
            val words = binding.selectImageView.getDataList().filter { it.isChecked }
            finishWithResult(sign, OcrResultRsp(null, words))
        }
        binding.btnSelectAll.setOnDebouncedClickListener {
            binding.selectImageView.selectAll()
        }
    }

    override fun onStart() {
        super.onStart()
        // Resumes the scanning display only while a step is running, since runStep and
        // reportFailure set stepState to -1, 0 or 1.
        if (stepState.get() in 1..3)
            binding.selectImageView.setScanning(true)
    }

    override fun onStop() {
        super.onStop()
        binding.selectImageView.setScanning(false)
    }

    override fun useDefaultToolbar() = false

    /**
     * Recurses into the next step on success. When step equals currentStep, state 0 skips to the
     * next step, state 1 returns so a second caller does not repeat a running step, and state -1
     * falls through to rerun it. Any other step becomes current with state 1, so confirming after
     * a failure or a success restarts from step 1.
     */
    private suspend fun runStep(step: Int) {
        if (isFinishing) return
        if (currentStep.get() == step) {
            if (stepState.get() == 0) {
                runStep(step + 1)
                return
            }
            if (stepState.get() > 0) return
        } else {
            currentStep.set(step)
            stepState.set(1)
        }

        val path = imagePath
        // Every step needs the image path, so a missing path fails whichever step was asked for.
        if (path == null) {
            reportFailure(step, "\u83b7\u53d6\u56fe\u7247\u5730\u5740\u5931\u8d25")
            return
        }
        val file = File(path)
        when (step) {
            1 -> {
                // A missing, non-regular or empty file stops the chain at step 1.
                if (!file.exists() || !file.isFile || file.length() <= 0) {
                    reportFailure(step, "\u6ca1\u6709\u8bfb\u5230\u56fe\u7247\u6570\u636e")
                    return
                }
                runStep(step + 1)
            }

            2 -> {
                val sign = d_2.g { requestFileSign(paramIdLazy.value, scene) }
                // A null sign fails step 2 with no message.
                if (sign == null) {
                    reportFailure(step, null)
                    return
                }
                signResult = sign
                runStep(step + 1)
            }

            3 -> {
                val sign = signResult
                if (sign == null) {
                    // Without a sign the chain falls back to step 2, which then moves on to step 3
                    // again.
                    runStep(2)
                    return
                }
                val result = d_2.F(file, sign.url, mediaType)
                // Only a failed Result stops the chain here; the result value itself is not used.
                if (result.isFailure) {
                    reportFailure(step, "\u670d\u52a1\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5")
                    return
                }
                runStep(step + 1)
            }

            4 -> {
                val sign = signResult
                if (sign == null) {
                    runStep(2)
                    return
                }
                val result = d_2.g { sign.recognizeRequest() }
                if (result == null) {
                    reportFailure(step, null)
                    return
                }
                // Marks the chain as finished before handing over to the user or ending the
                // activity.
                stepState.set(0)
                // The teacher scenes filter the words. Null or empty text is dropped; English
                // keeps only text made of ASCII letters and hyphens, and Chinese only text in
                // U+4E00–U+9FA5. A repeated text keeps its first occurrence, matched
                // case-sensitively. In English, ["cat", "Cat", "cat", "a1", "x-ray"] keeps cat,
                // Cat and x-ray.
                if (maxStep == 1 && (scene == "ai_teacher_chinese" || scene == "ai_teacher_english")) {
                    // 过滤识别结果并去重，交由用户选择
                    val words = result.words
                    binding.selectImageView.setDataList(
                        if (words.isNullOrEmpty() || scene == "ai_preview_chinese") words else {
                            HashSet<String>().let { seen ->
                                buildList<OcrResultTextRect> {
                                    words.forEach { word ->
                                        val text = word.text ?: return@forEach
                                        if (text.isEmpty() || text.any { c ->
                                                if (scene == "ai_teacher_english") {
                                                    !(c == '-' || c in 'a'..'z' || c in 'A'..'Z')
                                                } else
                                                    !(c in '\u4e00'..'\u9fa5')
                                            } || text in seen) return@forEach
                                        add(word)
                                        seen.add(text)
                                    }
                                }
                            }
                        }
                    )
                    // This code runs on IO, so enabling the view has to switch to the main thread.
                    withContext(Dispatchers.Main) {
                        binding.selectImageView.isEnabled = true
                    }
                } else finishWithResult(sign, result)
            }

            else -> {}
        }
    }

    /**
     * Returns RESULT_OK with the sign, the result, and the id and scene this screen was started
     * with.
     */
    private fun finishWithResult(sign: FileSignRsp, data: OcrResultRsp) {
        setResult(RESULT_OK, Intent().apply {
            putExtra("PARAMS_SIGN", sign)
            putExtra("PARAMS_DATA", data)
            putExtra("PARAMS_ID", paramIdLazy.value)
            putExtra("PARAMS_SCENE", scene)
        })
        finish()
    }

    /**
     * Records the failed step with state -1 so a later runStep for that step reruns it, then logs
     * it and shows the message, which may be null, on the main thread.
     */
    private fun reportFailure(step: Int, message: String?) {
        currentStep.set(step)
        stepState.set(-1)
        AppLog.log(6, "AppLogTag", "ocr fail==>step=$step;message=$message")
        lifecycleScope.launch(Dispatchers.Main) {
            showFailure(message, this@OcrScanActivity)
        }
    }

    companion object {
        const val DEFAULT_STEP = 0
    }
}
