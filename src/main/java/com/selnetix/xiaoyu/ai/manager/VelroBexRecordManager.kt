package com.selnetix.xiaoyu.ai.manager

import androidx.lifecycle.LifecycleOwner
import app.ai.state.AiPracticeStateHolder
import app.ai.state.VelroBexStatusEvent
import app.practice.upload.PracticeUtils
import app.storage.JsonHelper
import app.storage.KvStore
import com.selnetix.xiaoyu.ai.data.AiPracticeRecord
import com.selnetix.xiaoyu.data.AiPracticeStartRsp
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Collects every accepted chat message so the conversation can be stored per scene and restored
 * later.
 */
abstract class VelroBexRecordManager: VelroBexStatusManager() {
    private val jsonList = ArrayList<String>()
    private val saveStarted = AtomicBoolean()

    override fun onPracticeStarted(rsp: AiPracticeStartRsp) {
        super.onPracticeStarted(rsp)
        // Each new practice may save again, even if an earlier one already did.
        saveStarted.set(false)
        // Replays a restored chat through handleMessage, so the accepted messages land in jsonList
        // as if they had just arrived.
        rsp.extra_param?.chatJsonList?.forEach(::handleMessage)
        // Dropped after the replay so the restored chat is not held or replayed a second time.
        rsp.extra_param?.chatJsonList = null
    }

    final override fun handleMessage(message: String): Boolean {
        return super.handleMessage(message).also {
            // Only messages the base class accepted are kept, so the saved chat matches what was
            // handled.
            if (it) {
                jsonList += message
            }
        }
    }

    override fun onEvent(event: VelroBexStatusEvent) {
        super.onEvent(event)
        if (event.type == 15) {
            // keep the chat so far as a local record of this scene
            val rsp = startRsp()
            if (PracticeUtils.isRecordable(rsp)) {
                val key = PracticeUtils.recordKey(rsp.scene_id)
                // The record carries the chat collected so far, replacing any chat list in the
                // request parameters.
                val param = rsp.requestExtraParam().copy(chatJsonList = jsonList)
                val record = AiPracticeRecord(rsp.record_id, rsp.scene_id, System.currentTimeMillis(), param)
                KvStore.put(JsonHelper.instance().toJson(record), key)
            }
        }
    }

    final override fun onPause(owner: LifecycleOwner) {
        viewModel.pause(false)
        AiPracticeStateHolder.savedFlag = viewModel.stateInfo.flag
        AiPracticeStateHolder.savedValue = viewModel.lastValue
    }

    override fun showFinishState(state: Int, result: Int) {
        super.showFinishState(state, result)
        launchSaveRecord()
        val rsp = startRsp()
        if (PracticeUtils.isRecordable(rsp)) {
            // A finished practice needs no resumable record, so the stored one for this scene is
            // removed.
            KvStore.remove(PracticeUtils.recordKey(rsp.scene_id))
        }
    }

    fun launchSaveRecord() {
        // The work runs at most once per practice until onPracticeStarted resets the flag.
        if (!saveStarted.get()) {
            saveStarted.set(true)
            GlobalScope.launch(Dispatchers.IO) {
                cleanCameraFileCache()
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Skipped once the model has ended, because the finish path has already called it.
        if (!viewModel.isModelEnded()) {
            launchSaveRecord()
        }
    }
}
