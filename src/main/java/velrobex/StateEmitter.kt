package velrobex

import com.selnetix.xiaoyu.ai.viewmodel.VelroBexStateViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Emit a new state value. */
suspend fun VelroBexStateViewModel.emitState(newState: Int) = stateFlow.emit(newState)

/** Launchable form of [emitState], as the Java callers construct it. */
class StateEmitter(private val vm: VelroBexStateViewModel, private val newState: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { vm.emitState(newState) }
}
