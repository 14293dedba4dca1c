package velrobex

import com.selnetix.xiaoyu.ai.viewmodel.VelroBexAsrViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Emit recognized ASR text. */
suspend fun VelroBexAsrViewModel.collectText(text: String) = textState.emit(text)

/** Launchable form of [collectText], as the Java callers construct it. */
class AsrCollector(private val vm: VelroBexAsrViewModel, private val text: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { vm.collectText(text) }
}
