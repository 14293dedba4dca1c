package app.composition.correct

import app.composition.ItemRefreshEvent
import C5.m_2
import com.selnetix.xiaoyu.composition.correct.CompositionCorrectResultViewModel

suspend fun updateIndexCoroutine(
    holder: m_2,
    position: Int,
    model: CompositionCorrectResultViewModel
) {
    // Once true, the flag stays true. It only turns true when position differs from the pending
    // count: position 5 with 5 items keeps it, position 3 sets it.
    holder.a = holder.a || position != model.pendingItems.size
    model.events.f(
        ItemRefreshEvent(
            maxOf(position - 1, 0),
            model.pendingItems.size,
            changed = holder.a
        )
    )
}
