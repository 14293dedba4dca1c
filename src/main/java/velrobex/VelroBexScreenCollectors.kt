/*
 * Coroutine bodies for VelroBexBaseActivity, each pushing one view-model flow into the activity.
 * Status and stage both feed onStatusChanged, the speaker flows drive the volume views, and title
 * and speaking role update the binding. The collectors suspend until their flow ends or the
 * launching scope is cancelled. ConfigChangeTask and UploadResultTask run once instead.
 */
package velrobex

import com.selnetix.xiaoyu.ai.base.VelroBexBaseActivity
import com.selnetix.xiaoyu.ai.viewmodel.VelroBexPracticeViewModel
import com.selnetix.xiaoyu.ai.viewmodel.VelroBexSpeakerViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The collectors VelroBexBaseActivity launches in its lifecycle scope, each on one flow of its view model.

private fun VelroBexBaseActivity<*>.statusNow() = (viewModel.status.value as Number).toInt()
/**
 * Both helpers read the current value at call time, so a collector of one flow can pair its new
 * value with the other flow's current one. A null value throws at the Number cast.
 */
private fun VelroBexBaseActivity<*>.stageNow() = (viewModel.stage.value as Number).toInt()

/** Each practice state is shown (with the stage it is in). */
class StatusCollector(private val activity: VelroBexBaseActivity<*>, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each status is paired with the stage current at that moment. Stage changes come through
        // StageCollector, so both feed the same onStatusChanged.
        activity.viewModel.status.collect { activity.onStatusChanged((it as Number).toInt(), activity.stageNow()) }
    }
}

/** A new stage is shown with the state it starts in. */
class StageCollector(private val activity: VelroBexBaseActivity<*>, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The first stage emission is skipped because StatusCollector already shows it. Example:
        // stage emits 1 and then 2, and only 2 calls onStatusChanged.
        var first = true
        activity.viewModel.stage.collect {
            if (!first) activity.onStatusChanged(activity.statusNow(), (it as Number).toInt())
            first = false
        }
    }
}

/** The teacher's speech volume drives the AI volume view. */
class VolumeCollector(private val activity: VelroBexBaseActivity<*>, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A view model that is not a speaker returns at once, so this collector ends without
        // collecting.
        val vm = activity.viewModel as? VelroBexSpeakerViewModel ?: return
        // The binding is read for each value. A null binding drops that value but keeps the
        // collector running.
        vm.volumeState.collect { activity.binding?.viewAiVolume?.setProgress(it) }
    }
}

/** The practice title. */
class TitleCollector(private val activity: VelroBexBaseActivity<*>, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null title clears the text, and a value that is not a CharSequence fails the cast.
        activity.viewModel.title.collect { activity.binding?.tvTitle?.text = it as CharSequence? }
    }
}

/** Who speaks: the child's volume views while the child speaks (2), the teacher's while the teacher does (1). */
class ContentCollector(private val activity: VelroBexBaseActivity<*>, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.speakingRole.collect {
            val role = (it as Number).toInt()
            // return@collect skips only this value; later roles are still handled.
            val binding = activity.binding ?: return@collect
            // 0 and 8 are View.VISIBLE and View.GONE. Any role other than 1 or 2, for example 0,
            // hides all four views.
            binding.viewUserVolume.visibility = if (role == 2) 0 else 8
            binding.viewUserVolumeBg.visibility = if (role == 2) 0 else 8
            binding.viewAiVolume.visibility = if (role == 1) 0 else 8
            binding.viewAiAvatarBg.visibility = if (role == 1) 0 else 8
        }
    }
}

/** The child's voice level drives the child's volume view. */
class EventCollector(private val activity: VelroBexBaseActivity<*>, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val vm = activity.viewModel as? VelroBexSpeakerViewModel ?: return
        // Each level goes through Number to a Float for setProgress.
        vm.levelState.collect { activity.binding?.viewUserVolume?.setProgress((it as Number).toFloat()) }
    }
}

/** After a rotation the new layout shows the current state. */
class ConfigChangeTask(private val activity: VelroBexBaseActivity<*>, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Runs once with the current values and collects nothing, so it ends right after one
        // onStatusChanged.
        activity.onStatusChanged(activity.statusNow(), activity.stageNow())
    }
}

/** Sends the practice result once (the session's own submit), marked complete only for a normal end. */
class UploadResultTask(private val activity: VelroBexBaseActivity<*>, private val completed: Boolean, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A view model that is not a practice one skips the upload entirely.
        val vm = activity.viewModel as? VelroBexPracticeViewModel ?: return
        // A screen closed for want of its start reply has no session to report.
        if (activity.practiceStartRsp != null && !vm.resultSubmitted) {
            // is_completed is set on the view model's request right before submitting. The
            // resultSubmitted check stops a later call only if submitResult sets that flag.
            vm.resultReq.is_completed = completed
            vm.submitResult()
        }
    }
}
