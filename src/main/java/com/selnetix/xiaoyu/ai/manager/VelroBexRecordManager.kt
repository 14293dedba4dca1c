/*
 * Extends the status manager to keep every chat message the base accepts, so a running practice
 * can be saved locally and its record persisted at the end. onPracticeStart resets state and
 * replays chat restored from an earlier session, a status event stores the chat so far in KvStore
 * under a scene key, and showFinishState removes that entry and starts the final save.
 */
package com.selnetix.xiaoyu.ai.manager

import androidx.lifecycle.LifecycleOwner
import app.velrobex.model.AiPracticeStateHolder
import app.velrobex.model.VelroBexStatusEvent
import app.practice.upload.PracticeUtils
import app.common.AppUtils
import app.ai.talk.CleanCameraCacheTask
import utils.KvStore
import com.selnetix.xiaoyu.ai.data.AiPracticeRecord
import com.selnetix.xiaoyu.data.AiPracticeStartRsp
import com.selnetix.xiaoyu.ai.viewmodel.VelroBexStateViewModel
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

abstract class VelroBexRecordManager: VelroBexStatusManager() {
    /**
     * Raw messages the base accepted, in arrival order; becomes the chatJsonList of a stored
     * record.
     */
    private val jsonList = ArrayList<String>()
    /**
     * Set by the first launchSaveRecord and cleared only in onPracticeStart.
     */
    private val saveStarted = AtomicBoolean()

    override fun onPracticeStart(rsp: AiPracticeStartRsp) {
        super.onPracticeStart(rsp)
        saveStarted.set(false)
        jsonList.clear()
        // Replaying through handleMessage rebuilds both the base state and jsonList from the
        // restored chat.
        rsp.extra_param?.chatJsonList?.forEach(::handleMessage)
        rsp.extra_param?.chatJsonList = null
    }

    final override fun handleMessage(message: String): Boolean {
        // Only messages the base reports as handled are recorded.
        return super.handleMessage(message).also {
            if (it) {
                jsonList += message
            }
        }
    }

    override fun onEvent(event: VelroBexStatusEvent) {
        super.onEvent(event)
        if (event.type == 15) {
            // keep the chat so far as a local record of this scene
            val rsp = startParams
            // The same check gates removal in showFinishState.
            if (PracticeUtils.isSkippableStart(rsp)) {
                val key = PracticeUtils.buildRecordKey(rsp.scene_id)
                val param = rsp.requestExtraParam().copy(chatJsonList = jsonList)
                val record = AiPracticeRecord(rsp.record_id, rsp.scene_id, System.currentTimeMillis(), param)
                // Overwrites any earlier entry for this scene, since the key depends only on
                // scene_id.
                KvStore.put(AppUtils.cache.toJsonString(record), key)
            }
        }
    }

    /**
     * Does not call super; it stores the subtitle and camera choices in the shared holder.
     */
    final override fun onPause(owner: LifecycleOwner) {
        viewModel.pause(false)
        AiPracticeStateHolder.chatRecordOn = viewModel.subtitleStyle.selected
        AiPracticeStateHolder.userCameraOn = viewModel.cameraOpen
    }

    override fun showFinishState(state: Int, result: Int) {
        super.showFinishState(state, result)
        launchSaveRecord()
        val rsp = startParams
        if (PracticeUtils.isSkippableStart(rsp)) {
            KvStore.remove(PracticeUtils.buildRecordKey(rsp.scene_id))
        }
    }

    fun launchSaveRecord() {
        if (!saveStarted.get()) {
            saveStarted.set(true)
            GlobalScope.launch(Dispatchers.IO) {
                CleanCameraCacheTask(this@VelroBexRecordManager)
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Leaving before the model has ended still saves what was recorded.
        if (!VelroBexStateViewModel.isModelEnded(viewModel)) {
            launchSaveRecord()
        }
    }
}
