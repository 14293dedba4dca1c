/*
 * Turns a captured bitmap or a list of image paths into a recognition result. Each image is stored
 * as a JPEG if needed, signed, and uploaded once per path. A request chosen by scene is then sent,
 * and the reply is filtered and wrapped. scanBitmap, the companion's scan and submitScan all start
 * scanAllImages on the IO dispatcher and keep the job in scanJob. busyState both refuses new
 * starts and decides whether a finished result is sent on resultFlow or only stored in
 * lastResponse.
 */
package com.selnetix.xiaoyu.ocr

import android.graphics.Bitmap
import android.graphics.Matrix
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.AppUtils
import app.events.AppHost
import app.home.ApiService
import app.practice.ChineseWordPractice
import app.practice.CompositionCorrectPractice
import app.practice.MathAppliedProblemPracticeType
import app.practice.PracticeTypes
import app.practice.PreviewChinesePractice
import app.practice.ReadingComprehensionPractice
import app.practice.WriteCompositionPracticeType
import app.practice.WritingComposition2Practice
import app.network.safeRequest
import app.upload.uploadTo
import utils.FileUtils
import app.service.ServiceLocator
import com.selnetix.xiaoyu.common.network.BaseResponse
import com.selnetix.xiaoyu.data.CompositionOcrScanReq
import com.selnetix.xiaoyu.data.FileSignReq
import com.selnetix.xiaoyu.data.FileSignRsp
import com.selnetix.xiaoyu.data.OcrPicProblemQueryReq
import com.selnetix.xiaoyu.data.OcrResultRsp
import com.selnetix.xiaoyu.data.OcrResultTextRect
import com.selnetix.xiaoyu.data.OcrScanResultReq
import com.selnetix.xiaoyu.data.OcrScanUploadReq
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import app.velrobex.model.AiPracticeStateHolder
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * Holds what one screen's scans share: the path-to-signature cache, the running job, the busy flag
 * and the last result.
 */
class OcrScanViewModel : ViewModel() {

    /**
     * 临时文件夹
     */
    internal val tempDir = File(AppHost.instance.cacheDir(), "ocr_temp")

    // 上传图片的类型
    private val mediaType = "image/jpeg".toMediaType()

    // 图片签名URL缓存
    internal val uploadCache = ConcurrentHashMap<String, FileSignRsp>()

    // 任务句柄
    @JvmField
    var scanJob: Job? = null

    // 忙碌状态指示
    @JvmField
    val busyState = MutableStateFlow(false)

    // 热流，用于将扫描结果传回给后续操作
    @JvmField
    val resultFlow = MutableSharedFlow<BaseResponse<OcrScanResult>>()

    // 上一次图片识别结果
    @JvmField
    var lastResponse: BaseResponse<OcrScanResult>? = null

    override fun onCleared() {
        // Deletes the folder holding the JPEGs that scanBitmap wrote.
        FileUtils.deleteDir(tempDir)
    }

    /**
     * 保存结果，忙碌时结束忙碌状态并发送结果
     */
    suspend fun emitResult(result: BaseResponse<OcrScanResult>) {
        // Stored even when nothing waits for it, so the last outcome can be read later.
        lastResponse = result
        // When not busy, no scan counts as waiting, so the result is only kept and nothing is
        // emitted.
        if (!busyState.value) {
            return
        }
        // Busy is cleared before the result is sent, so a collector reacting to it is not refused
        // when starting another scan.
        busyState.emit(false)
        // resultFlow has no replay, so with no collector the emitted value is lost and
        // lastResponse is the only copy.
        resultFlow.emit(result)
    }

    /**
     * 发送错误结果
     */
    private suspend fun emitError(code: Int, message: String?) {
        // Goes through emitResult so a failure ends the busy state exactly as a success does.
        emitResult(BaseResponse(code, msg = message))
    }

    /**
     * 触发图片扫描
     */
    fun scanBitmap(bitmap: Bitmap, request: OcrScanRequest) {
        // A running scan wins, and the new bitmap is dropped without a message.
        if (busyState.value) {
            return
        }
        scanJob = viewModelScope.launch(Dispatchers.IO) {
            // Turned by -90 degrees before saving, so the uploaded image is the rotated one.
            val rotated = rotateBitmap(bitmap)
            tempDir.mkdirs()
            // The millisecond timestamp gives each capture its own path, so uploadCache does not
            // hand back an earlier capture's signature.
            val file = File(tempDir, "${System.currentTimeMillis()}.jpg")
            // JPEG output matches the image/jpeg type used for the upload.
            file.outputStream().use { rotated.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            // Uses loading true, so busy is set and the result is emitted.
            scanAllImages(listOf(file.path), request)
        }
    }

    /**
     * 提交图片识别任务
     *
     * @param request 请求参数
     */
    fun submitScan(request: OcrScanRequest) {
        if (busyState.value) {
            return
        }
        val fileList = request.fileList
        // Null and empty lists are both refused with a toast, and no job is started.
        if (fileList.isNullOrEmpty()) {
            AppUtils.showMessage("参数异常")
            // 参数异常，不允许上传
            return
        }
        scanJob = viewModelScope.launch(Dispatchers.IO) {
            // With loading false, busy stays false and no result is emitted. What remains is the
            // uploads stored in uploadCache, which a later scan of the same paths reuses.
            scanAllImages(fileList, request, false)
        }
    }

    /**
     * 获取签名信息
     */
    internal suspend fun signFile(request: OcrScanRequest): BaseResponse<FileSignRsp> {
        // A request without recordId is signed through signOcrTeacher, and one with a recordId
        // through signPracticeResultOcr.
        return if (request.recordId.isNullOrEmpty()) {
            ServiceLocator.get<ApiService>().signOcrTeacher(FileSignReq())
        } else {
            ServiceLocator.get<ApiService>().signPracticeResultOcr(FileSignReq())

        }
    }

    /**
     * 上传图片，并缓存图片地址
     *
     * @param request 请求参数
     * @param tmpFile 临时文件
     */
    internal suspend fun uploadFile(
        tmpFile: File,
        request: OcrScanRequest,
    ): BaseResponse<FileSignRsp> {
        // Any exception while signing becomes code -3 carrying its message.
        val sign = try {
            signFile(request).data
        } catch (e: Exception) {
            return BaseResponse(-3, msg = e.message)
        }
        // A signing reply without data is also treated as -3.
        if (sign == null) {
            return BaseResponse(-3, msg = "图片签名异常")
        }
        // The upload goes to the signed URL. A failure gives -4, and its exception is not passed
        // on.
        val uploadResult = tmpFile.uploadTo(sign.url, mediaType)
        if (uploadResult.isFailure) {
            return BaseResponse(-4, msg = "图片上传失败")
        }
        // Cached only after a successful upload, so a path that failed is signed again on the next
        // try.
        uploadCache[tmpFile.path] = sign
        return BaseResponse(data = sign)
    }

    /**
     * 扫描所有的图片
     *
     * @param fileList 图片列表
     * @param request 请求参数
     */
    private suspend fun scanAllImages(
        fileList: List<String>,
        request: OcrScanRequest,
        loading: Boolean = true
    ) {
        // 先设定为忙碌状态
        if (loading) {
            // Busy is set before the uploads start, so a second start during them is refused.
            busyState.emit(true)
        }
        // Paths are handled one by one in list order, so the keys keep the order of fileList.
        val mapFile = fileList.map { image ->
            val cache = uploadCache[image]
            // 优先使用缓存图片
            if (cache != null) {
                // A path that is already uploaded skips both signing and uploading.
                return@map cache
            }
            // 缺少缓存，进行上传
            uploadFile(File(image), request).let {
                // The first failed upload ends the whole scan, while earlier uploads stay cached.
                if (!it.isSuccess) {
                    // 包含上传失败异常
                    if (loading) {
                        // 只有主动触发的扫描才发送结果
                        emitError(it.code, it.message)
                    }
                    // Returns from scanAllImages itself, out of the inline map lambda, so no
                    // recognition request is sent.
                    return
                }
                it.data!!
            }
        }
        // With loading false the recognition request is still made, but its result is dropped.
        val result = buildScanResult(mapFile, request)
        if (loading) {
            emitResult(result)
        }
    }

    /**
     * 按场景发起识别请求，并构建识别结果
     */
    internal suspend fun buildScanResult(
        signList: List<FileSignRsp>,
        request: OcrScanRequest,
    ): BaseResponse<OcrScanResult> {
        // 发起远程调用
        val keys = signList.map { it.oss_key }
        // Requests that take a single key get only the first image's key; an empty list gives an
        // empty string.
        val ossKeys =
            keys.getOrNull(0) ?: ""
        val sceneId = request.sceneId
        var recordId = request.recordId ?: ""
        // Read from the request before any branch replaces recordId, so a generated id does not
        // change it.
        val isNewRecord = request.recordId.isNullOrEmpty()
        // The first matching branch wins. The scene branches come before the recordId check, so a
        // math applied scene always gets a fresh uuid and recognizeMathProblemOcr, even when a
        // recordId was given.
        val remote: BaseResponse<OcrResultRsp> = try { when {
            MathAppliedProblemPracticeType.matchesId(sceneId) -> {
                recordId = AiPracticeStateHolder.newUuid()
                ServiceLocator.get<ApiService>()
                    .recognizeMathProblemOcr(OcrPicProblemQueryReq(recordId, keys))
            }

            sceneId == ReadingComprehensionPractice.READING_COMPREHENSION.key -> {
                recordId = AiPracticeStateHolder.newUuid()
                ServiceLocator.get<ApiService>()
                    .recognizeChatOcr(OcrPicProblemQueryReq(recordId, keys))
            }

            // This branch and the next two all send every key to recognizeWritingOcr under a new
            // record id.
            sceneId == WriteCompositionPracticeType.key -> {
                recordId = AiPracticeStateHolder.newUuid()
                ServiceLocator.get<ApiService>()
                    .recognizeWritingOcr(OcrPicProblemQueryReq(recordId, keys))
            }

            WritingComposition2Practice.WRITING_COMPOSITION.matchesId(sceneId) -> {
                recordId = AiPracticeStateHolder.newUuid()
                ServiceLocator.get<ApiService>()
                    .recognizeWritingOcr(OcrPicProblemQueryReq(recordId, keys))
            }

            sceneId == CompositionCorrectPractice.SCAN_TITLE_KEY -> {
                recordId = AiPracticeStateHolder.newUuid()
                ServiceLocator.get<ApiService>()
                    .recognizeWritingOcr(OcrPicProblemQueryReq(recordId, keys))
            }

            // Besides all keys, the check request also carries the request's title and gradeNo.
            CompositionCorrectPractice.COMPOSITION_CORRECT.matchesId(sceneId) -> {
                recordId = AiPracticeStateHolder.newUuid()
                // A refused or failed check shows its message and gives no data.
                safeRequest { ServiceLocator.get<ApiService>().checkComposition(
                    CompositionOcrScanReq(
                        recordId,
                        request.title,
                        request.gradeNo,
                        signList.map { it.oss_key })
                ) }.let { checkResult ->
                    if (checkResult == null) {
                        // return@let only yields this -5 response as the branch value;
                        // buildScanResult carries on with it.
                        return@let BaseResponse(-5, msg = "没有返回有效内容")
                    }
                    // The check result becomes the composition, and the title is taken from the
                    // request.
                    BaseResponse(
                        0,
                        data = OcrResultRsp(title = request.title, composition = checkResult)
                    )
                }
            }

            // Reached only by scenes unmatched above that have no recordId.
            isNewRecord -> {
                val rawRequest = OcrScanUploadReq(ossKeys, sceneId)
                when {
                    // The preview Chinese scene uses article recognition, unit practice uses
                    // English words, and any other scene uses Chinese words.
                    sceneId == PreviewChinesePractice.PREVIEW_CHINESE.key ->
                        ServiceLocator.get<ApiService>().recognizeArticleOcr(rawRequest)

                    PracticeTypes.isUnitPractice(sceneId) ->
                        ServiceLocator.get<ApiService>().recognizeEnWordOcr(rawRequest)

                    else ->
                        ServiceLocator.get<ApiService>().recognizeWordOcr(rawRequest)
                }
            }

            else -> {
                // This local request shadows the function parameter inside the branch.
                val request = OcrScanResultReq(ossKeys, recordId, sceneId)
                when {
                    PracticeTypes.isUnitPractice(sceneId) ->
                        ServiceLocator.get<ApiService>().judgeWordOcrEn(request)

                    else ->
                        ServiceLocator.get<ApiService>().judgeWordOcr(request)
                }
            }
        } } catch (e: CancellationException) {
            // Cancellation is rethrown, so cancelling scanJob stops the work instead of turning
            // into a -5 response.
            throw e
        } catch (e: Exception) {
            return BaseResponse(-5, msg = e.message)
        }
        if (!remote.isSuccess) {
            // A remote failure passes its code and message on, with no data.
            return BaseResponse(remote.code, msg = remote.message)
        }
        val knowledge = remote.data
        if (knowledge == null) {
            return BaseResponse(-5, msg = "没有返回有效内容")
        }
        // 本地数据二次过滤
        val words = if (!request.sceneId.isNullOrEmpty()
            && (PracticeTypes.isUnitPractice(sceneId)
            || sceneId == ChineseWordPractice.CHINESE_WORD.key)
        ) {
            // Only unit practice and Chinese word scenes are filtered. Words in other scenes, and
            // null word lists, pass through as returned.
            knowledge.words?.let { wordList ->
                val isEn = PracticeTypes.isUnitPractice(sceneId)
                if (wordList.isEmpty()) {
                    return@let wordList
                }
                val tempList = mutableListOf<OcrResultTextRect>()
                val filter = mutableSetOf<String>()
                // A word is kept only if its text is non-empty, every character is allowed, and
                // the text has not appeared before. Order is kept. For example, in the Chinese
                // scene "苹果", "apple", "苹果" leaves just the first "苹果".
                wordList.forEach { word ->
                    val text = word.text
                    if (text.isNullOrEmpty()) {
                        // 去掉空字符
                        return@forEach
                    }
                    // Despite its name, in unit practice this means every character is an ASCII
                    // letter or a hyphen, so "well-known" is kept and "it's" is dropped.
                    val isChinese =
                        text.toCharArray().all {
                            when {
                                isEn -> {
                                    it == '-' || (it in 'a'..'z') || (it in 'A'..'Z')
                                }

                                else -> (it in '\u4E00'..'\u9fa5')
                            }
                        }
                    if (!isChinese) {
                        return@forEach
                    }
                    // Repeats are matched on exact text, so "Apple" and "apple" are both kept.
                    if (!filter.add(text)) {
                        // 去重数据
                        return@forEach
                    }
                    tempList.add(word)
                }
                tempList
            }
        } else {
            knowledge.words
        }
        // 构建识别结果
        val result = OcrScanResult(
            sceneId,
            keys,
            isNewRecord,
            recordId,
            knowledge.title,
            knowledge.content,
            words,
            knowledge.questions,
            knowledge.composition,
        )
        // Carries every image key and the final recordId, which may be newly generated.
        return BaseResponse(data = result)
    }


    companion object {
        /**
         * 旋转图片
         */
        @JvmStatic
        fun rotateBitmap(bitmap: Bitmap): Bitmap {
            val matrix = Matrix().apply {
                this.postRotate(-90f)
            }
            // Builds a new bitmap with filtering on; width and height swap because of the quarter
            // turn.
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        }

        /**
         * A scan the screen waits for (the capture pages' and the correction's next step): busy while
         * it runs, its result emitted; an empty file list is refused as submitScan refuses it.
         */
        @JvmStatic
        fun scan(model: OcrScanViewModel, request: OcrScanRequest) {
            // Unlike submitScan, this runs with loading true, so busy is set and the result
            // reaches resultFlow.
            val fileList = request.fileList
            if (model.busyState.value) {
                return
            }
            if (fileList.isNullOrEmpty()) {
                AppUtils.showMessage("参数异常")
                return
            }
            model.scanJob = model.viewModelScope.launch(Dispatchers.IO) { model.scanAllImages(fileList, request) }
        }

        /**
         * Forwards to the member submitScan, so busy is neither set nor emitted.
         */
        @JvmStatic
        fun submitScan(model: OcrScanViewModel, request: OcrScanRequest) = model.submitScan(request)
    }
}
