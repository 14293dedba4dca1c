/*
 * Routes many unrelated callback interfaces through one class: each instance holds an `owner`
 * object and an integer `kind`, and every method casts `owner` to the type it expects and forwards
 * the call to it. The meaning of `kind` is local to each method, so the same number selects
 * different work in different methods. The methods fall into a few groups. Some hand camera and
 * audio futures to their owners and return a label. Others relay player events to listeners, or
 * react to activity results, fragment results and list-item clicks by building practice requests
 * and starting screens. The rest build an ASR manager from a JSON config or fold streamed chunks
 * into view models. Nothing is shared between instances beyond `owner`, so a caller must pair each
 * `kind` with the matching owner type and method.
 */
package com.selnetix.xiaoyu.dictation

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import androidx.activity.result.ActivityResult
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.media3.common.Metadata
import com.google.common.util.concurrent.ListenableFuture
import com.selnetix.xiaoyu.accompany.AiHomeworkAccompanyPracticeManage
import com.selnetix.xiaoyu.ai.AiFreeChatPracticeManager
import com.selnetix.xiaoyu.ai.AiMathAppliedProblemViewModel
import com.selnetix.xiaoyu.ai.manager.VelroBexHistoryManager
import com.selnetix.xiaoyu.ai.manager.VelroBexRecordManager
import com.selnetix.xiaoyu.ai.manager.VelroBexRootManager
import com.selnetix.xiaoyu.ai.provider.VelroBexContainerActivity
import com.selnetix.xiaoyu.companion.ReadingHistoryBookActivity
import com.selnetix.xiaoyu.companion.ReadingPlanActivity
import com.selnetix.xiaoyu.composition.Composition2AnalyzeActivity
import com.selnetix.xiaoyu.composition.Composition2AnalyzeViewModel
import com.selnetix.xiaoyu.composition.Composition2BuildModelEssayActivity
import com.selnetix.xiaoyu.composition.Composition2ModelEssayActivity
import com.selnetix.xiaoyu.composition.Composition2ModelEssayViewModel
import com.selnetix.xiaoyu.composition.Composition2ResultViewModel
import com.selnetix.xiaoyu.composition.CompositionAttentionViewModel
import com.selnetix.xiaoyu.composition.comment.CompositionCommentViewModel
import com.selnetix.xiaoyu.composition.correct.CompositionCorrectResultViewModel
import com.selnetix.xiaoyu.data.AgentWork
import com.selnetix.xiaoyu.data.AiDictationRecordItem
import com.selnetix.xiaoyu.data.AiPracticeExtraParam
import com.selnetix.xiaoyu.data.AiPracticeRecordItem
import com.selnetix.xiaoyu.data.AiPracticeStartReq
import com.selnetix.xiaoyu.data.AiWordDescInfo
import com.selnetix.xiaoyu.data.ChatMemoryItem
import com.selnetix.xiaoyu.data.CompositionOcrScanRsp
import com.selnetix.xiaoyu.data.OcrResultTextRect
import com.selnetix.xiaoyu.data.StreamChatReq
import com.selnetix.xiaoyu.lesson.BaseLessonListActivity
import com.selnetix.xiaoyu.lesson.SyncLessonConfirmActivity
import com.selnetix.xiaoyu.lesson.chinese.ChineseLessonListActivity
import com.selnetix.xiaoyu.lesson.english.EnglishLessonListActivity
import com.selnetix.xiaoyu.main.HomeFunctionItem
import com.selnetix.xiaoyu.maths.MathPracticeHistoryActivity
import com.selnetix.xiaoyu.ocr.OcrScanResult
import com.selnetix.xiaoyu.practice.AutoConfirmPracticeActivity
import com.selnetix.xiaoyu.dictation.AnyPracticeResultActivity as BasePracticeResultActivity
import com.selnetix.xiaoyu.practice.PracticeSelectViewModel
import com.selnetix.xiaoyu.record.DictationRecordBookActivity
import com.selnetix.xiaoyu.dictation.AnyScanActivity as AbsScanActivity
import com.selnetix.xiaoyu.utils.AsrInputViewModel
import com.selnetix.xiaoyu.utils.SseListenerViewModel
import java.io.File
import java.util.Collections
import java.util.concurrent.TimeUnit
import okhttp3.Call
import org.json.JSONObject
import ai.practice.MathOcrFragment as F_2
import ai.practice.view.AppActivityOcrScanBinding as I_2
import app.account.ui.NamePinyinItem as X_2
import app.account.ui.NamePinyinView as T0_2
import app.fragments.CountListFragment as O_2
import app.home2.FunctionItemClickHandler as K_2
import app.task.WorkFragment as I_2_Work

/**
 * Nothing validates `owner` and `kind` when an instance is built. An owner of the wrong type for
 * the chosen `kind` only fails later, with a ClassCastException at the cast inside whichever
 * method is called. A method without a `when` ignores `kind` altogether.
 */
class SwitchCallback(
    val owner: Any,
    val kind: Int,
) :
    g.a_2,
    androidx.fragment.app.f0_2,
    J4.m_2,
    J4.b_2,
    S5.x_2,
    e0.j_2,
    z.r0_2,
    S0.l_2,
    S0.f_2,
    f1.y_2,
    E.a_2,
    B.l0_2,
    J4.e_2,
    J4.n_2 {
    /**
     * Receives a completer-style object and returns a text label for it. Depending on `kind`, the
     * future is stored on the owner so it can be completed later, or completed here with
     * `b(null)`, or passed into a task run on the owner's executor. Kind 7 has no branch, so it
     * lands in the else branch together with every value above 11 or below 0.
     */
    override fun o(future: e0.i_2): String {
        when (kind) {
            0 -> {
                val camera = owner as s.n_2
                // The task pairs the owner with the future, and its first argument 2 picks its
                // behaviour. It runs on the executor held in `camera.b`, so the returned label is
                // given back before that work happens.
                val task = androidx.activity.p_2(2, camera, future)
                camera.b.execute(task)
                return "updateSessionConfigAsync"
            }

            1 -> {
                val capture = owner as app.callback2.M_2
                // The future is handed on before the `b.b` flag is set, so the flag is already
                // true by the time control returns to the caller.
                capture.a.g.c(future)
                capture.b.b = true
                return "AePreCapture"
            }

            // `b.i.c()` runs synchronously, and only then is the future completed with null. By
            // the time the label is returned, the work it names is already done.
            2 -> {
                (owner as app.callback2.O_2).b.i.c()
                future.b(null)
                return "invokePostCaptureFuture"
            }

            // Only stores the future on the owner. Nothing here completes it, so it stays pending
            // until the owner resolves it.
            3 -> {
                (owner as app.callback2.X_2).a = future
                return "waitFor3AResult"
            }

            4 -> {
                val flashTask = owner as s.b0_2
                // The torch is switched on only when `e.g0()` returns true. Either way the future
                // is completed with null straight after, so callers never wait on the torch.
                if (flashTask.e.g0()) {
                    w1.a_2.r("Camera2CapturePipeline", "ScreenFlashTask#preCapture: enable torch")
                    flashTask.a.h(true)
                }
                future.b(null)
                return "EnableTorchInternal"
            }

            // Passes the future on together with the flag true. The owner's `a.i` is then
            // responsible for completing it.
            5 -> {
                (owner as s.d0_2).a.i.a(future, true)
                return "TorchOn"
            }

            6 -> {
                val focusControl = owner as app.callback2.G0_2
                // Mirrors kind 0 but with task code 10. The task is queued on `focusControl.b`, so
                // the precapture runs asynchronously.
                val task = androidx.activity.p_2(10, focusControl, future)
                focusControl.b.execute(task)
                return "triggerAePrecapture"
            }

            8 -> {
                val listener = owner as t.f_2
                listener.c = future
                return "RequestCompleteListener[$listener]"
            }

            9 -> {
                val fetcher = owner as org.chromium.a_2
                // The label embeds the current uptime in milliseconds, so two fetches of the same
                // fetcher produce different labels.
                com.melveren.org.chromium.base.i_2.H().execute(androidx.activity.p_2(28, fetcher, future))
                return "$fetcher [fetch@${SystemClock.uptimeMillis()}]"
            }

            10 -> {
                val settable = owner as K.q_2
                settable.p = future
                // The identity hash in the label tells apart several settable futures that would
                // otherwise share one text.
                return "SettableFuture hashCode: ${settable.hashCode()}"
            }

            11 -> {
                (owner as K.s_2).k = future
                return "SurfaceOutputImpl close future complete"
            }

            else -> {
                val audioSource = owner as S.e_2
                // Release work is queued on the audio source's executor `a`. Code 13 picks the
                // task's behaviour, and the future is passed along so that task can complete it.
                audioSource.a.execute(K.e_2(13, audioSource, future))
                return "AudioSource-release"
            }
        }
    }

    override fun accept(listener: Any?) {
        // `owner` holds the error itself and the argument is the listener. The second cast means
        // only an Exception subtype reaches `e`.
        val error = owner as Throwable
        (listener as d1.n_2).e(error as Exception)
    }

    /**
     * For kind 0, a Boolean input picks between waiting for a capture result and an
     * already-finished future. Every other kind runs the owner function on the input and returns
     * its result as a future.
     */
    override fun apply(input: Any?): ListenableFuture<*> {
        when (kind) {
            0 -> {
                val pipeline = owner as app.callback2.U_2
                val enabled = input as Boolean?
                val future: ListenableFuture<*>
                // A null input counts as not enabled, because only an exact `true` takes the
                // waiting path.
                if (enabled == true) {
                    val timeoutNanos = pipeline.g
                    val checker = app.callback2.Q_2(0)
                    // The wait limit is stored in nanoseconds and converted down. For example, `g`
                    // = 1_500_000_000 gives 1500 ms.
                    val timeoutMillis = TimeUnit.NANOSECONDS.toMillis(timeoutNanos)
                    val resultListener = app.callback2.X_2(checker)
                    val cameraControl = pipeline.d
                    // The result listener is registered on the camera control first. A task
                    // pairing the control with that listener is then attached to the completer's
                    // future and runs on `cameraControl.b` once that future finishes, whether by
                    // result or by timeout.
                    cameraControl.e(resultListener)
                    val removeTask = androidx.activity.p_2(9, cameraControl, resultListener)
                    val completer = resultListener.b
                    completer.b.addListener(removeTask, cameraControl.b)
                    // The completer is wrapped with the millisecond limit and `pipeline.c` before
                    // being turned into the returned future.
                    future = com.bytedance.common.wschannel.utils.b_2.v(
                        E.i_2(timeoutMillis, completer, pipeline.c),
                    )
                } else {
                    future = E.m_2.e(null)
                }
                return future
            }

            else -> {
                // Every kind other than 0 delegates to the owner as a one-argument function. A
                // result that is not a ListenableFuture fails at this cast.
                val function = owner as B5.l_2
                return function.invoke(input) as ListenableFuture<*>
            }
        }
    }

    /**
     * Here `owner` is the event value and `p1` is the listener it goes to. Each kind calls a
     * different listener method with that value. Kinds 17 and 21 both call `M`, and kind 21 passes
     * `player.a.O` instead of the owner.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            17 -> {
                val playbackInfo = owner as P0.D_2
                (p1 as P0.M_2).M(playbackInfo)
            }

            18 -> {
                val positionInfo = owner as P0.e_2
                (p1 as P0.M_2).B(positionInfo)
            }

            19 -> {
                val parameters = owner as P0.Z_2
                (p1 as P0.M_2).b(parameters)
            }

            20 -> {
                val cueGroup = owner as R0.c_2
                (p1 as P0.M_2).A(cueGroup)
            }

            21 -> {
                // Unlike the other kinds, the owner is not the value itself. The value sent is
                // read from the player's `a.O` at the moment of the call.
                val player = owner as Y0.C_2
                (p1 as P0.M_2).M(player.a.O)
            }

            22 -> {
                val metadata = owner as Metadata
                (p1 as P0.M_2).o(metadata)
            }

            23 -> {
                val cues = owner as List<*>
                (p1 as P0.M_2).u(cues)
            }

            24 -> {
                val deviceInfo = owner as P0.k_2
                (p1 as P0.M_2).f(deviceInfo)
            }

            else -> {
                val videoSize = owner as P0.e0_2
                (p1 as P0.M_2).i(videoSize)
            }
        }
    }

    /**
     * Only the second argument matters. It is the selected count, and it drives both the enabled
     * state and the text of the confirm button.
     */
    override fun i(p1: Any?, p2: Any?) {
        val binding = owner as I_2
        val count = p2 as Int?

        val confirmButton: AppCompatTextView = binding.g
        // A null or non-positive count disables the button and shows "未选择". For example, a count
        // of 3 enables it with "已选 3 个，确认", while 0 disables it.
        confirmButton.apply {
            if (count != null && count >= 1) {
                isEnabled = true
                text = "已选 ${count} 个，确认"
            } else {
                isEnabled = false
                text = "未选择"
            }
        }
    }

    /**
     * Ignores the call entirely and returns the same owner for every call passed in.
     */
    override fun create(call: Call): S5.y_2 {
        return owner as S5.y_2
    }

    /**
     * Returns 1 only when the codec accepts the format, and 0 otherwise.
     */
    override fun f(p0: Any?): Int {
        val format = owner as androidx.media3.common.b_2
        val codecInfo = p0 as f1.q_2

        val mimeType = format.o
        val codecMimeType = codecInfo.b
        // The codec's MIME type may match either the format's own `o` or the alternative from
        // `f1.z_2.b(format)`. For example, a codec whose `b` equals only the alternative still
        // counts as matching.
        val mimeMatches = codecMimeType == mimeType || codecMimeType == f1.z_2.b(format)

        // Both checks must pass. A MIME match that `c(format, false)` rejects still yields 0.
        return if (!mimeMatches || !codecInfo.c(format, false)) 0 else 1
    }

    /**
     * Creates the object the owner model asks for. Kind 11 builds an ASR manager, and any other
     * kind builds a `W3.z_2` bound to the SSE model with argument 1.
     */
    override fun d(): Any {
        when (kind) {
            11 -> {
                val model = owner as AsrInputViewModel

                val asrManagerConfig = JSONObject()
                val user = t3.h_2.c
                // `putOpt` skips null values, so with no current user the config has no user-id
                // key at all, rather than one holding null.
                asrManagerConfig.putOpt(
                    "CONFIG_USER_ID_STRING",
                    if (user != null) user.a.toString() else null,
                )
                // Recordings go to an "ASR" subfolder of the path from `H3.d_2.a.c()`, joined with
                // the platform separator.
                asrManagerConfig.putOpt(
                    "CONFIG_RECORD_DIR_PATH_STRING",
                    H3.d_2.a.c() + File.separator + "ASR",
                )
                asrManagerConfig.putOpt("CONFIG_SHOW_MARK_BOOL", true)

                val asrManager: D4.a_2 = D4.f_2(0, asrManagerConfig)
                // The model's listener is added to the manager's `b` collection before the manager
                // is returned, so it is in place before the caller first uses the manager.
                asrManager.b.add(E3.t_2(model, asrManager, 2))
                return asrManager
            }

            else -> {
                val model = owner as SseListenerViewModel
                return W3.z_2(model, 1)
            }
        }
    }

    /**
     * Called when an image reader has output ready. Kind 0 passes on the latest image, and every
     * other kind counts the event and lets the owner handle the reader.
     */
    override fun e(imageReader: B.m0_2) {
        when (kind) {
            0 -> {
                val zslControl = owner as s.f1_2
                try {
                    // A null image is skipped. An IllegalStateException from acquiring it is
                    // logged and swallowed, so this callback never throws it back to the reader.
                    val image = imageReader.d()
                    if (image != null) {
                        zslControl.b.l(image)
                    }
                } catch (e: IllegalStateException) {
                    w1.a_2.y(
                        "ZslControlImpl",
                        "Failed to acquire latest image IllegalStateException = " + e.message,
                    )
                }
            }

            else -> {
                val reader = owner as z.U_2
                // The counter only changes while holding `reader.a`. The owner's `g` then runs
                // outside that lock.
                synchronized(reader.a) {
                    reader.c++
                }
                reader.g(imageReader)
            }
        }
    }

    // Hands content committed by the IME to the target view as a content payload.
    fun commitContent(
        inputContentInfo: o2.c_2,
        flags: Int,
        opts: Bundle?,
    ): Boolean {
        val targetView = owner as View
        var extras = opts
        // The permission step runs only on API 25 and above, and only when bit 0 of `flags` is
        // set. If `f()` throws, the method returns false and nothing is delivered to the view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && (flags and 1) != 0) {
            try {
                (inputContentInfo.b as C0.g_2).f()
            } catch (e: Exception) {
                Log.w(
                    "InputConnectionCompat",
                    "Can't insert content from IME; requestPermission() failed",
                    e,
                )
                return false
            }
            val contentInfo = (inputContentInfo.b as C0.g_2).d() as Parcelable
            // The extras are copied into a new Bundle, so the caller's `opts` is never changed.
            // When `opts` is null, an empty Bundle is used instead.
            extras = if (extras == null) Bundle() else Bundle(extras)
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo)
        }

        // The clip is built from the description given by `a()` and a single item made from `e()`
        // of the same wrapper.
        val dataContent = ClipData(
            (inputContentInfo.b as C0.g_2).a(),
            ClipData.Item(
                (inputContentInfo.b as C0.g_2).e(),
            ),
        )

        // API 31 and above get the `e_2` builder and older versions get `g_2`. Both receive the
        // same clip and source code 2.
        val payloadBuilder: androidx.core.view.f_2 =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                androidx.core.view.e_2(dataContent, 2)
            } else {
                androidx.core.view.g_2(dataContent, 2)
            }

        payloadBuilder.c(
            (inputContentInfo.b as C0.g_2).h(),
        )

        // On the paths where the permission branch did not run, the original `opts`, which may be
        // null, is passed through unchanged.
        payloadBuilder.b(extras)

        // Reports success only when the view's receive call returns null. Any non-null return
        // makes the method return false.
        return androidx.core.view.f0_2.o(targetView, payloadBuilder.a()) == null
    }

    /**
     * Stores the listener on the builder, replacing any earlier one.
     */
    override fun g(listener: z.l_2) {
        val imageReaderBuilder = owner as P.K_2

        imageReaderBuilder.t = listener
    }

    /**
     * Handles activity results for the owner chosen by `kind`. Kinds 0, 1, 2 and 8 have their own
     * branches, and every other value is treated as a scan activity result.
     */
    override fun b(p1: Any?) {
        when (kind) {
            0 -> {
                val fragment = owner as D_2
                val result = p1 as ActivityResult

                if (result.a == Activity.RESULT_OK) {
                    val resultData = result.b ?: return
                    // The scan result comes back under "PARAMS_DATA". When it is missing, a toast
                    // is shown instead of starting a practice.
                    val ocrScanResult = resultData.getParcelableExtra<OcrScanResult>("PARAMS_DATA")
                    if (ocrScanResult != null) {
                        val wordList = ArrayList<String>()
                        val wordDescList = ArrayList<AiWordDescInfo>()
                        // The scene in `a` decides which list gets filled. With descriptions,
                        // words carry their interpretation. Without them, only plain strings are
                        // kept. In both cases empty or null texts are dropped, and the other list
                        // stays empty.
                        val withDescription = B4.u0_2.b(ocrScanResult.a)
                        val textRects = ocrScanResult.g
                        if (withDescription) {
                            if (textRects != null) {
                                for (rect in textRects) {
                                    val word = rect.text
                                    if (word != null && word.length > 0) {
                                        wordDescList.add(AiWordDescInfo(word, rect.interpretation))
                                    }
                                }
                            }
                        } else if (textRects != null) {
                            for (rect in textRects) {
                                val word = rect.text
                                if (word != null && word.length > 0) {
                                    wordList.add(word)
                                }
                            }
                        }

                        val textbookParams = ocrScanResult.m()

                        // Both word lists go into the request, only one of them populated. The
                        // request is handed to the practice-select model's `n` for the host to act
                        // on.
                        val startPracticeParams = AiPracticeStartReq(
                            ocrScanResult.a,
                            "",
                            null,
                            null,
                            null,
                            textbookParams,
                            wordList,
                            ocrScanResult.e,
                            ocrScanResult.f,
                            words = wordDescList,
                        )

                        (fragment.i.value as PracticeSelectViewModel).n.i(startPracticeParams)
                    } else {
                        R3.d_2.j("没有识别到有效信息")
                    }
                }

                // For a result that is not OK, the host activity is still finished here.
                val activity: Activity? = fragment.activity
                activity?.finish()
            }

            1 -> {
                val activity = owner as EnglishWordPracticeConfirmActivity
                val result = p1 as ActivityResult

                if (result.a == Activity.RESULT_OK) {
                    val resultData = result.b
                    if (resultData != null) {
                        val data = resultData.getParcelableExtra<AiPracticeStartReq>("PARAMS_DATA")
                        val wordDescInfoList = data?.words
                        if (wordDescInfoList != null) {
                            val wordAdapter = activity.Q()

                            // Only add the words that are not selected yet.
                            val newList = ArrayList<AiWordDescInfo>()
                            for (info in wordDescInfoList) {
                                // The selection is read again for each returned word, and matching
                                // is by the `word` text only.
                                val selected = activity.P().s
                                if (selected.none { it.word == info.word }) {
                                    newList.add(info)
                                }
                            }
                            // Only the new words are appended, and `S()` runs after that. For
                            // example, with {a, b} already selected and {b, c} returned, only c is
                            // added.
                            wordAdapter.d(newList)
                            activity.S()

                            val wordEditAdapter = activity.K0.value as q0_2

                            // The add-word row stays visible while fewer than 50 words are
                            // selected. At 49 it shows, and at 50 it hides.
                            val addWordVisible = activity.P().s.size < 50

                            // The adapter is notified only when visibility actually changes, so
                            // row 0 is never inserted or removed twice in a row.
                            if (wordEditAdapter.f != addWordVisible) {
                                wordEditAdapter.f = addWordVisible
                                if (addWordVisible) {
                                    wordEditAdapter.notifyItemInserted(0)
                                } else {
                                    wordEditAdapter.notifyItemRemoved(0)
                                }
                            }
                        }
                    }
                }
            }

            2 -> {
                val activity = owner as BaseLessonListActivity
                val result = p1 as ActivityResult

                if (result.a == Activity.RESULT_OK) {
                    val resultData = result.b
                    val bookName = resultData?.getStringExtra("PARAMS_BOOK")
                    // The book name and task id are only checked to be non-empty and are not used
                    // further. If either is missing, the list reload through `E().a()` is skipped.
                    if (bookName.isNullOrEmpty()) {
                        return
                    }
                    val taskId = resultData?.getStringExtra("PARAMS_ID")
                    if (taskId.isNullOrEmpty()) {
                        return
                    }

                    activity.E().a()
                }
            }

            8 -> {
                val activity: Activity = owner as BasePracticeResultActivity
                val result = p1 as ActivityResult

                // Only an OK result closes the result screen. Any other code leaves it open.
                if (result.a == Activity.RESULT_OK) {
                    activity.finish()
                }
            }

            else -> {
                val activity = owner as AbsScanActivity
                val result = p1 as ActivityResult

                // Runs only for an OK result that carries a data URI. The activity and URI go to a
                // `u4.c_2` instance, which is handed to `w1.a_2.K` with `K5.L_2.b`.
                if (result.a == Activity.RESULT_OK) {
                    val uri: Uri? = result.b?.data
                    if (uri != null) {
                        w1.a_2.K(
                            com.melveren.org.chromium.base.i_2.u(activity),
                            K5.L_2.b,
                            null,
                            u4.c_2(activity, uri, null),
                            2,
                        )
                    }
                }
            }
        }
    }

    /**
     * Handles fragment results. The key argument is never read, so the branch depends only on
     * `kind` and on the bundle's contents.
     */
    override fun c(s_result_key: String, bundle: Bundle) {
        when (kind) {
            3 -> {
                val fragment = owner as O_2

                val count = bundle.getInt("PARAMS_COUNT")
                // A count of 0 or less, which includes a missing "PARAMS_COUNT" since it reads as
                // 0, does nothing.
                if (count > 0) {
                    w1.a_2.K(
                        com.melveren.org.chromium.base.i_2.u(fragment),
                        null,
                        null,
                        app.fragments.I_2(fragment, fragment.f, count, null),
                        3,
                    )
                }
            }

            4 -> {
                val fragment: Fragment = owner as l4.n_2

                val sceneId = bundle.getString("PARAMS_ID")
                if (sceneId != null) {
                    // The scene is looked up once to build the request and again by the request's
                    // `scene_id`. If the second lookup finds nothing or returns no intent, the
                    // placeholder toast is shown instead of navigating.
                    val scene = B4.u0_2.a(sceneId)
                    if (scene != null) {
                        val startPracticeParams = AiPracticeStartReq(scene.a)
                        startPracticeParams.create_type = "TYPE_CREATE_TASK"

                        val context = fragment.requireContext()
                        var intent: Intent? = null
                        val target = B4.u0_2.a(startPracticeParams.scene_id)
                        if (target != null) {
                            intent = target.a(context, startPracticeParams)
                        }

                        if (intent == null) {
                            R3.d_2.j("功能研发测试中，敬请期待...")
                        } else {
                            context.startActivity(intent)
                        }
                    }
                }
            }

            5 -> {
                val activity = owner as MathPracticeHistoryActivity

                val autoConfirmPracticeParams =
                    bundle.getParcelable<AiPracticeStartReq>("PARAMS_DATA")
                // The request is forwarded unchanged to the auto-confirm screen under the same key
                // it arrived with.
                if (autoConfirmPracticeParams != null) {
                    val intent = Intent(activity, AutoConfirmPracticeActivity::class.java)
                    intent.putExtra("PARAMS_DATA", autoConfirmPracticeParams)
                    activity.startActivity(intent)

                    // The owner here is a MathPracticeHistoryActivity, so this branch runs only if
                    // that class is also an VelroBexContainerActivity.
                    if ((activity as Any) is VelroBexContainerActivity) {
                        C.s_2.F(activity, 3)
                    }
                }
            }

            7 -> {
                val activity = owner as AutoConfirmPracticeActivity

                // `Q` is set to 0 before `finish()`, so anything reading it while the activity
                // closes sees the reset value.
                activity.Q.set(0L)
                activity.finish()
            }

            else -> {
                val activity = owner as DictationRecordBookActivity

                val count = bundle.getInt("PARAMS_COUNT")
                // The record list comes from `k0(0, ...)` on `C().a` and may be null. A null or
                // empty list, like a count of 0, leaves the screen as it is.
                val records = s5.o_2.k0(0, activity.C().a) as List<*>?

                if (count > 0 && records != null && !records.isEmpty()) {
                    var intent: Intent? = null
                    // `D()` picks the review mode. When true, word descriptions are built using
                    // `attr2` under the `B4.x_2` scene. When false, plain words are used under the
                    // `B4.r_2` scene. Both requests are marked "TYPE_REVIEW".
                    if (activity.D()) {
                        val shuffled = s5.o_2.v0(records)
                        // The records are shuffled in a copy from `v0`, and `r0` is then applied
                        // with the requested count. Each review therefore draws its words in a new
                        // random order.
                        Collections.shuffle(shuffled)
                        val picked = s5.o_2.r0(shuffled, count) as List<AiDictationRecordItem>
                        val wordDescInfoList = ArrayList<AiWordDescInfo>(s5.j_2.d0(picked))
                        for (item in picked) {
                            wordDescInfoList.add(AiWordDescInfo(item.word, item.attr2))
                        }

                        val startPracticeParams = AiPracticeStartReq(
                            B4.x_2.i.a,
                            words = wordDescInfoList,
                            create_type = "TYPE_REVIEW",
                        )

                        val target = B4.u0_2.a(startPracticeParams.scene_id)
                        if (target != null) {
                            intent = target.a(activity, startPracticeParams)
                        }

                        // When no intent is produced, the method returns right after the toast, so
                        // the shared `startActivity` below never receives null.
                        if (intent == null) {
                            R3.d_2.j("功能研发测试中，敬请期待...")
                            return
                        }
                    } else {
                        val shuffled = s5.o_2.v0(records)
                        Collections.shuffle(shuffled)
                        val picked = s5.o_2.r0(shuffled, count) as List<AiDictationRecordItem>
                        val wordList = ArrayList<String>(s5.j_2.d0(picked))
                        for (item in picked) {
                            wordList.add(item.word)
                        }

                        val startPracticeParams = AiPracticeStartReq(
                            B4.r_2.i.a,
                            "",
                            null,
                            null,
                            null,
                            null,
                            wordList,
                            create_type = "TYPE_REVIEW",
                        )

                        val target = B4.u0_2.a(startPracticeParams.scene_id)
                        if (target != null) {
                            intent = target.a(activity, startPracticeParams)
                        }

                        if (intent == null) {
                            R3.d_2.j("功能研发测试中，敬请期待...")
                            return
                        }
                    }
                    activity.startActivity(intent)
                }
            }
        }
    }

    /**
     * Handles list-item clicks. `view` and `data` may be null, and `position` is the clicked
     * index. `gradeConfig` is read on every call, but only kinds 5 and 8 use it, as the fallback
     * grade.
     */
    override fun a(
        view: View?,
        data: Any?,
        position: Int,
    ) {
        val gradeConfig = t3.w_2.c
        when (kind) {
            0 -> {
                val host = owner as T0_2
                val item = data as X_2?

                if (item != null) {
                    // The clicked position is stored on the host before the popup opens, so the
                    // later choice can be matched to its row.
                    host.b = position

                    val wordsLocalList = item.c
                    // `checkIndex` is -1 when the option list is null or does not contain
                    // `item.b`, so then no option is pre-checked.
                    val checkIndex = wordsLocalList?.indexOf(item.b) ?: -1

                    // The popup gets the options and the checked index before it is shown, so it
                    // opens already filled.
                    val sortPopupWindow = host.d
                    (sortPopupWindow.value as E4.h_2).c.l(wordsLocalList)
                    (sortPopupWindow.value as E4.h_2).c.j(checkIndex)
                    val popupWindow: PopupWindow = sortPopupWindow.value as E4.h_2
                    val anchorWidth = view?.measuredWidth ?: 0
                    // The horizontal offset is `host.c` plus the anchor's measured width. For
                    // example, c = 10 and width 200 give 210. With a null view the width counts as
                    // 0.
                    popupWindow.showAsDropDown(view, host.c + anchorWidth, 0)
                }
            }

            1 -> {
                val manager: VelroBexRootManager = owner as VelroBexHistoryManager
                val chatMemoryItem = data as ChatMemoryItem?

                if (view != null && chatMemoryItem != null) {
                    val answer = chatMemoryItem.answer
                    // The answer is set before the popup is shown, and the whole branch needs both
                    // a view and an item with a non-null answer.
                    if (answer != null) {
                        (manager.k().f.value as E4.d_2).b = answer
                        (manager.k().f.value as E4.d_2).showAsDropDown(view)
                    }
                }
            }

            2 -> {
                val panel = owner as B3.d_2
                val record = data as y3.b_2?

                if (record != null) {
                    // Without a record manager on the panel, the click is silently ignored.
                    val recordManager: VelroBexRecordManager? = panel.b
                    recordManager?.o(y3.d_2(record.a, null, null, 30))
                }
            }

            3 -> {
                // The menu is shown first, and the clicked position and book are stored on it
                // afterwards. A null book keeps whatever the menu held before.
                val activity = owner as ReadingHistoryBookActivity
                val book = data as V3.k_2?

                val bookMenu = activity.G
                (bookMenu.value as V3.h_2).showAsDropDown(
                    view,
                    R3.d_2.c(-180.0f),
                    R3.d_2.c(-12.0f),
                )
                (bookMenu.value as V3.h_2).a = position
                if (book != null) {
                    (bookMenu.value as V3.h_2).b = book
                }
            }

            4 -> {
                // Opens the history screen whatever the click data is.
                val context: Context = owner as ReadingPlanActivity
                val intent = Intent(
                    context,
                    ReadingHistoryBookActivity::class.java,
                )
                context.startActivity(intent)
            }

            5 -> {
                val activity = owner as Composition2AnalyzeActivity
                val event = data as N3.n_2?

                when (event?.a) {
                    // Type 2 toggles the `d` flag of an attention item unless `c` is set, then
                    // redraws row 1. The `W3.d_2` work is started only while `E().h` is false.
                    2 -> {
                        val attentionInfo = event?.b as? Y3.a0_2
                        if (attentionInfo != null && !attentionInfo.c) {
                            attentionInfo.d = !attentionInfo.d
                            activity.D().notifyItemChanged(1)

                            if (!(activity.E().h.value as Boolean)) {
                                w1.a_2.K(
                                    com.melveren.org.chromium.base.i_2.u(activity),
                                    null,
                                    null,
                                    W3.d_2(activity, null),
                                    3,
                                )
                            }
                        }
                    }

                    5 -> {
                        // Type 5 needs outline points. While `E().h` is true, it only shows the
                        // waiting toast.
                        val outlineInfo = event?.b as? Y3.c_2 ?: return
                        val points = outlineInfo.c ?: return
                        if (!(activity.E().h.value as Boolean)) {
                            (activity.K.value as CompositionAttentionViewModel).f(activity, points)
                            return
                        }
                        R3.d_2.j("审题报告生成中，请稍后")
                    }

                    6 -> {
                        val model: Composition2ResultViewModel = activity.E()
                        // The request gets a fresh id from `y3.c_2.a()`. A missing `q` becomes an
                        // empty string, and a missing `p` falls back to the configured grade
                        // `gradeConfig.b`.
                        val request = StreamChatReq(
                            y3.c_2.a(),
                            "once_composition_example3",
                            null,
                            model.q ?: "",
                            null,
                            model.p ?: gradeConfig.b,
                            null,
                            model.r,
                        )
                        val intent = Intent(activity, Composition2BuildModelEssayActivity::class.java)
                        intent.putExtra("PARAMS_REQUEST", request)
                        activity.startActivity(intent)
                    }

                    // Type 33, like types 5 and 34, is blocked by the same `h` flag with the same
                    // toast.
                    33 -> {
                        val essayInfo = event?.b as? Y3.J_2 ?: return
                        if (!(activity.E().h.value as Boolean)) {
                            activity.F(essayInfo.a)
                            return
                        }
                        R3.d_2.j("审题报告生成中，请稍后")
                    }

                    34 -> {
                        val outlineInfo = event?.b as? Y3.Q_2 ?: return
                        if (!(activity.E().h.value as Boolean)) {
                            // `outlineInfo.h` picks the action. Values other than 1–4 do nothing,
                            // and the method still returns without showing the toast.
                            when (outlineInfo.h) {
                                1 -> {
                                    val model: Composition2AnalyzeViewModel = activity.E()
                                    model.o(outlineInfo, "once_composition_outline1", null)
                                }

                                2 -> {
                                    // The toast is shown only when `I1.a_2.g` reports success for
                                    // the text in `d`.
                                    if (I1.a_2.g(activity, outlineInfo.d)) {
                                        R3.d_2.j("范文已复制")
                                    }
                                }

                                4 -> {
                                    // The generation limit is `E().k`. For example, with k = 3, c
                                    // = 2 opens the edit input, while c = 3 only shows the limit
                                    // toast.
                                    if (outlineInfo.c < activity.E().k) {
                                        val fragments = activity.u
                                        // `e` is called on the "RESULT_INPUT_TEXT" key before `e0`
                                        // registers the listener for it. The reply then reaches
                                        // `s.q_2` together with this outline item.
                                        fragments.a().e("RESULT_INPUT_TEXT")
                                        fragments.a().e0(
                                            "RESULT_INPUT_TEXT",
                                            activity,
                                            s.q_2(28, activity, outlineInfo),
                                        )
                                        val fragmentManager = fragments.a()
                                        I1.k_2.b0(
                                            fragmentManager,
                                            false,
                                            100,
                                            "在此输入修改意见...",
                                            outlineInfo.d,
                                            null,
                                            96,
                                        )
                                        return
                                    }
                                    R3.d_2.j("生成次数已达上限")
                                }

                                3 -> {
                                    // Same limit as type 4, with the check inverted: c ≥ k stops
                                    // it before outline2 is requested.
                                    if (outlineInfo.c >= activity.E().k) {
                                        R3.d_2.j("生成次数已达上限")
                                        return
                                    }
                                    val model: Composition2AnalyzeViewModel = activity.E()
                                    model.o(outlineInfo, "once_composition_outline2", null)
                                }
                            }
                            return
                        }
                        R3.d_2.j("审题报告生成中，请稍后")
                    }

                    else -> {
                        return
                    }
                }
            }

            6 -> {
                val activity = owner as Composition2ModelEssayActivity
                val event = data as N3.n_2?

                val itemType = event?.a
                // Type 2 toggles and redraws row 1. Type 4 needs a non-null view, stores the mark
                // in `G` and then shows the popup at the bottom-right of that view's window.
                if (itemType == 2) {
                    val attentionInfo = event?.b as? Y3.a0_2
                    if (attentionInfo != null && !attentionInfo.c) {
                        attentionInfo.d = !attentionInfo.d
                        activity.C().notifyItemChanged(1)
                    }
                } else if (itemType == 4 && view != null) {
                    val markInfo = event?.b as? Y3.G_2
                    if (markInfo != null) {
                        activity.G = markInfo
                        (activity.H.value as E4.j_2).showAtLocation(
                            view,
                            Gravity.BOTTOM or Gravity.RIGHT,
                            0,
                            0,
                        )
                    }
                }
            }

            7 -> {
                val fragment = owner as X3.k_2
                val event = data as N3.n_2?

                if (event?.a == 8) {
                    // Only type 8 is handled here. It toggles as in the other screens, but redraws
                    // row 0 instead of row 1.
                    val attentionInfo = event?.b as? Y3.a0_2
                    if (attentionInfo != null && !attentionInfo.c) {
                        attentionInfo.d = !attentionInfo.d
                        fragment.l().notifyItemChanged(0)
                    }
                }
            }

            8 -> {
                val fragment = owner as Z3.M_2
                val event = data as N3.n_2?

                val itemType = event?.a
                // For type 7, status 5 opens an explain dialog, status 7 opens the scan result,
                // and status 6 opens the report. Any other status does nothing.
                if (itemType == 7) {
                    val bindingInfo = event?.b as? Y3.m_2
                    if (bindingInfo != null) {
                        val status = bindingInfo.d
                        if (status == 5) {
                            val message = bindingInfo.b
                            if (message != null) {
                                val fm = fragment.requireActivity().u.a()
                                val dialog = Z3.W_2()
                                val arguments = Bundle()
                                arguments.putString("PARAMS_MESSAGE", message)
                                dialog.arguments = arguments
                                dialog.show(fm, "CompositionCorrectTitleExplainDialogFragment")
                            }
                        } else if (status == 7) {
                            val vm: CompositionCorrectResultViewModel = fragment.n()
                            val activity: FragmentActivity = fragment.requireActivity()
                            val scanResult: CompositionOcrScanRsp? = vm.x
                            // A cached scan result in `vm.x` opens right away. Otherwise, loading
                            // UI is created and `Z3.T_2` is started with it to fetch one.
                            if (scanResult != null) {
                                activity.startActivity(
                                    com.bytedance.melveren.config.i_2.I(activity, scanResult),
                                )
                            } else {
                                val loading = L3.i_2.c(activity)
                                w1.a_2.K(
                                    com.melveren.org.chromium.base.i_2.u(activity),
                                    null,
                                    null,
                                    Z3.T_2(loading, vm, activity, null),
                                    3,
                                )
                            }
                        } else if (status == 6) {
                            val vm: CompositionCorrectResultViewModel = fragment.n()
                            val activity: FragmentActivity = fragment.requireActivity()
                            val reportText = vm.y
                            val grade = vm.p ?: gradeConfig.b
                            // A non-empty cached report in `vm.y` is shown directly, using
                            // `vm.o(grade)`. A null or empty report starts `Z3.Q_2` with the same
                            // grade.
                            if (reportText != null && reportText.length > 0) {
                                val fm = activity.u.a()
                                com.bytedance.melveren.config.f_2.Y(fm, vm.o(grade), reportText)
                            } else {
                                val loading = L3.i_2.c(activity)
                                w1.a_2.K(
                                    com.melveren.org.chromium.base.i_2.u(activity),
                                    null,
                                    null,
                                    Z3.Q_2(loading, grade, vm, activity, null),
                                    3,
                                )
                            }
                        }
                    }
                } else if (itemType == 8) {
                    // Type 8 toggles the attention item, redraws row 1, and starts `Z3.F_2` only
                    // while `n().h` is false.
                    val attentionInfo = event?.b as? Y3.a0_2
                    if (attentionInfo != null && !attentionInfo.c) {
                        attentionInfo.d = !attentionInfo.d
                        fragment.m().notifyItemChanged(1)

                        if (!(fragment.n().h.value as Boolean)) {
                            w1.a_2.K(
                                com.melveren.org.chromium.base.i_2.u(fragment),
                                null,
                                null,
                                Z3.F_2(fragment, null),
                                3,
                            )
                        }
                    }
                }
            }

            9 -> {
                val activity = owner as SyncLessonConfirmActivity
                val event = data as N3.n_2?

                val resultItemInfo = event?.b
                // For an `f4.j_2` item, a scene with a target screen other than this one is opened
                // directly. Otherwise, a copy of the current request with that scene and a new
                // request id is submitted from this screen.
                if (resultItemInfo is f4.j_2) {
                    val originStartPracticeParams = activity.E()
                    val requestId = y3.c_2.a()
                    val startPracticeParams =
                        originStartPracticeParams.copy(resultItemInfo.a.a, requestId)

                    val currentParams = activity.E()
                    val lessonScene = resultItemInfo.a
                    val targetActivity = lessonScene.c
                    // A null target, or this same activity class, means the practice starts here
                    // instead of through navigation.
                    if (targetActivity != null && targetActivity != SyncLessonConfirmActivity::class.java) {
                        val jumpPracticeParams = currentParams.copy(lessonScene.a)
                        var intent: Intent? = null
                        val target = B4.u0_2.a(jumpPracticeParams.scene_id)
                        if (target != null) {
                            intent = target.a(activity, jumpPracticeParams)
                        }

                        if (intent == null) {
                            R3.d_2.j("功能研发测试中，敬请期待...")
                        } else {
                            activity.startActivity(intent)
                        }
                    } else {
                        w1.a_2.K(
                            com.melveren.org.chromium.base.i_2.u(activity),
                            null,
                            null,
                            submitPracticeStartBlock(activity, startPracticeParams, null),
                            3,
                        )
                    }
                } else if (resultItemInfo is f4.w_2 && resultItemInfo.b) {
                    R3.d_2.h(
                        activity,
                        "/apps/xiaoyu-stu/#/report?lesson_id=" + (activity.Q.value as String),
                    )
                }
            }

            10 -> {
                val activity = owner as ChineseLessonListActivity
                // The lesson may be null, and `g4.a_2` is started with it as it is.
                val lesson = data as f4.h_2?

                w1.a_2.K(
                    com.melveren.org.chromium.base.i_2.u(activity),
                    null,
                    null,
                    g4.a_2(activity, lesson, null),
                    3,
                )
            }

            11 -> {
                val context: Context = owner as EnglishLessonListActivity
                // A null lesson leaves both lesson fields null in the request, and the scene
                // lookup still goes ahead.
                val lesson = data as f4.i_2?

                val startPracticeParams = AiPracticeStartReq(
                    B4.D_2.i.a,
                    "",
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    lesson?.d,
                    null,
                    null,
                    lesson?.e,
                )

                var intent: Intent? = null
                val target = B4.u0_2.a(startPracticeParams.scene_id)
                if (target != null) {
                    intent = target.a(context, startPracticeParams)
                }

                if (intent == null) {
                    R3.d_2.j("功能研发测试中，敬请期待...")
                } else {
                    context.startActivity(intent)
                }
            }

            // Kinds 12–18 forward the click to a shared handler. Only the first argument differs:
            // 4, 2, 3, 6, 6, 5 and 3. Kinds 15 and 16 pass the same value.
            12 -> {
                val adapter = owner as j4.b_2
                val item = data as HomeFunctionItem?

                adapter.d.a(4, item, position)
            }

            13 -> {
                val adapter = owner as j4.c_2
                val item = data as HomeFunctionItem?

                adapter.d.a(2, item, position)
            }

            14 -> {
                val adapter = owner as j4.j_2
                val item = data as HomeFunctionItem?

                adapter.d.a(3, item, position)
            }

            15 -> {
                val adapter = owner as j4.l_2
                val item = data as HomeFunctionItem?

                adapter.d.a(6, item, position)
            }

            16 -> {
                val adapter = owner as j4.n_2
                val item = data as HomeFunctionItem?

                adapter.d.a(6, item, position)
            }

            17 -> {
                val adapter = owner as j4.p_2
                val item = data as HomeFunctionItem?

                adapter.d.a(5, item, position)
            }

            18 -> {
                val itemClickListener = owner as K_2
                val item = data as HomeFunctionItem?

                itemClickListener.a(3, item, position)
            }

            19 -> {
                val fragment = owner as k4.p_2
                val aiPracticeRecordItem = data as AiPracticeRecordItem?

                val sceneId = aiPracticeRecordItem?.scene_id
                val recordId = aiPracticeRecordItem?.record_id

                // Both the scene id and the record id must be non-empty, or the click does
                // nothing.
                if (sceneId != null && sceneId.length > 0 && recordId != null && recordId.length > 0) {
                    val context = fragment.requireContext()
                    var intentCheckResult: Intent? = null
                    val target = B4.u0_2.a(sceneId)
                    if (target != null) {
                        val recordIntent = target.b(context, recordId, sceneId)
                        if (recordIntent != null) {
                            // The record screen is opened with "PARAMS_BOOLEAN" set to false.
                            recordIntent.putExtra("PARAMS_BOOLEAN", false)
                            intentCheckResult = recordIntent
                        }
                    }

                    if (intentCheckResult == null) {
                        R3.d_2.j("功能研发测试中，敬请期待...")
                    } else {
                        context.startActivity(intentCheckResult)
                        // The position and item are stored only after a screen has actually been
                        // started, so a failed lookup leaves the previous values in place.
                        fragment.f = position
                        fragment.g = aiPracticeRecordItem
                    }
                }
            }

            20 -> {
                val fragment: Fragment = owner as I_2_Work
                val work = data as AgentWork?

                val taskId = work?.app_task_id
                // A fragment with no activity, or a work item without a non-empty task id, ignores
                // the click.
                val activity: Context? = fragment.activity
                if (activity != null && taskId != null && taskId.length > 0) {
                    activity.startActivity(I1.k_2.t(activity, taskId, "school_task"))
                }
            }

            else -> {
                val fragment = owner as F_2
                val rect = data as OcrResultTextRect?

                val sceneId = fragment.q().g.scene_id
                val newText = rect?.text
                var scanContent: String? = null
                val response = fragment.o().d
                if (response != null) {
                    // The record id is taken from the last OCR response when there is one.
                    // Otherwise, null is passed.
                    val scanResult = response.data as OcrScanResult?
                    if (scanResult != null) {
                        scanContent = scanResult.recordId
                    }
                }
                fragment.w(
                    sceneId,
                    null,
                    newText,
                    scanContent,
                    fragment.q().g.create_type,
                )
            }
        }
    }

    /**
     * Acts on one value at a time. Kinds 0 and 1 tag a start request with where it came from, kind
     * 2 folds a streamed chunk into blocks, and the remaining kinds pass the chunk to the owner's
     * `j` with false.
     */
    override fun h(p1: Any?) {
        when (kind) {
            0 -> {
                val manager: VelroBexRootManager = owner as AiHomeworkAccompanyPracticeManage
                val startPracticeParams = p1 as AiPracticeStartReq

                // Homework-accompany requests take their event id from the manager's current
                // `record_id`.
                startPracticeParams.create_type = "TYPE_HOMEWORK_ACCOMPANY"
                startPracticeParams.event_id = manager.j().record_id
                startPracticeParams.event_type = "homework_accompany"
            }

            1 -> {
                val manager: VelroBexRootManager = owner as AiFreeChatPracticeManager
                val startPracticeParams = p1 as AiPracticeStartReq

                val extraParam: AiPracticeExtraParam? = manager.j().extra_param
                // `extra_param` is read once for each field. When it is null, both the event id
                // and the event type are set to null.
                startPracticeParams.event_id = extraParam?.event_id
                val extraParamAgain: AiPracticeExtraParam? = manager.j().extra_param
                startPracticeParams.event_type = extraParamAgain?.event_type
                startPracticeParams.create_type = "TYPE_FROM_CHAT"
            }

            2 -> {
                val model = owner as AiMathAppliedProblemViewModel
                val chunk = p1 as y3.f_2

                val blocks = model.b2
                // An event type of 16 opens a new block. Content "title" gives type 2, "line"
                // gives type 4, and anything else gives 3. Type 32 carries text. All other types
                // are dropped.
                var blockType = 3
                val content = chunk.c
                val eventType = chunk.b
                val block: r4.g_2
                if (eventType != 16) {
                    // A text chunk that is null or empty is ignored, so it never creates an empty
                    // block.
                    if (eventType != 32 || content == null || content.length <= 0) {
                        return
                    }
                    // Text chunks are appended to the last block when there is one.
                    val lastBlock = s5.o_2.p0(blocks) as r4.g_2?
                    if (lastBlock != null) {
                        // For example, with a last block holding "ab", a text chunk "c" leaves it
                        // as "abc" and adds no new block.
                        lastBlock.b = lastBlock.b + content
                        return
                    }
                    // When the list is empty, the text starts a block of type 3 instead of being
                    // lost.
                    block = r4.g_2(3, content, 5, 8)
                } else {
                    if (content == "title") {
                        blockType = 2
                    } else if (content == "line") {
                        blockType = 4
                    }
                    // Block-start chunks add a block with empty text, which the following type-32
                    // chunks then fill.
                    block = r4.g_2(blockType, "", 0, 12)
                }
                blocks.add(block)
            }

            3 -> {
                val model = owner as Composition2AnalyzeViewModel
                model.j(p1 as y3.f_2, false)
            }

            4 -> {
                val model = owner as Composition2ModelEssayViewModel
                model.j(p1 as y3.f_2, false)
            }

            5 -> {
                val model = owner as CompositionCommentViewModel
                model.j(p1 as y3.f_2, false)
            }

            else -> {
                val model = owner as CompositionCorrectResultViewModel
                model.j(p1 as y3.f_2, false)
            }
        }
    }
}
