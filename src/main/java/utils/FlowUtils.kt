package utils

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow

/** Another version's name of [collectOnLifecycle]: [block] runs for each value of [flow] while [owner] lives. */
fun <T> collectFlow(owner: LifecycleOwner, flow: Flow<T>, block: suspend (T) -> Unit) = owner.collectOnLifecycle(flow, block)
