package velrobex

import com.selnetix.xiaoyu.ai.viewmodel.VelroBexAsrViewModel

/** Emit recognized ASR text. */
suspend fun VelroBexAsrViewModel.collectText(text: String) = textState.emit(text)
