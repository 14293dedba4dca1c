package velrobex

import com.selnetix.xiaoyu.ai.viewmodel.VelroBexStateViewModel

/** Emit a new state value. */
suspend fun VelroBexStateViewModel.emitState(newState: Int) = stateFlow.emit(newState)
