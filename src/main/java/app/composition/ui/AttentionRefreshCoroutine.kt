package app.composition.ui

import com.selnetix.xiaoyu.composition.CompositionAttentionViewModel
import com.melveren.org.chromium.base.i_2

suspend fun attentionRefreshCoroutine(v: CompositionAttentionViewModel) {
    // Playback stops only after a 200 ms pause.
    i_2.o(200L)
    v.stopPlay()
}
