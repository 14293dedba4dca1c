package app.common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import utils.FileUtils

// Collects the flow with the block unless the owner is already destroyed.
class LifecycleGuardedBlock(private val owner: LifecycleOwner, private val flow: Flow<*>, private val block: suspend (Any?) -> Unit) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The state is checked once before collecting; collection itself is not stopped by a later
        // destroy.
        if (owner.lifecycle.currentState != Lifecycle.State.DESTROYED)
            FileUtils.collect(
                flow,
                block
            )
    }
}
