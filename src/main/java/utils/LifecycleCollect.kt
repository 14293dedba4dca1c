/*
 * Each call starts a new coroutine in the owner's lifecycleScope. It collects the flow until the
 * flow ends or the scope is cancelled, so calling twice collects twice.
 */
package utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** Collects [flow] in this owner's lifecycle scope (stopped when the owner is destroyed), running [block] for each value. */
fun <T> LifecycleOwner.collectOnLifecycle(flow: Flow<T>, block: suspend (T) -> Unit) {
    lifecycleScope.launch {
        flow.collect { block(it) }
    }
}
