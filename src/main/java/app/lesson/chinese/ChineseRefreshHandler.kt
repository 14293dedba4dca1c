/*
 * Collects a flow of learning-status replies for ChineseLessonListActivity. On each emission it
 * reads the activity's binding, the selected textbook from its view model and its adapter holder.
 * Each reply rebuilds the whole card list rather than changing the cards in place.
 */
package app.lesson.chinese

import android.view.View
import app.lesson.ChineseUnitCard
import app.lesson.chinese.ChineseUnitAdapter
import com.selnetix.xiaoyu.data.HomeSyncLearnResp
import com.selnetix.xiaoyu.data.TextbookItem
import com.selnetix.xiaoyu.lesson.chinese.ChineseLessonListActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Applies the Chinese learning status to the lesson list (the Chinese counterpart of
 * app.lesson2.LessonLoader): a null status shows the error hint; otherwise the progress bar gets
 * learned/total, every lesson of the selected textbook becomes a card with its scene statuses, and
 * the pager moves to the current lesson.
 */
class ChineseRefreshHandler(private val activity: ChineseLessonListActivity) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val resp = value as HomeSyncLearnResp?
        val binding = activity.binding
        if (resp == null) {
            binding.groupError.visibility = View.VISIBLE
            return
        }
        binding.groupError.visibility = View.GONE
        // A total of zero keeps the progress at 0 instead of dividing by zero.
        val progress = if (resp.total_lesson_count != 0) resp.learned_lesson_count.toFloat() / resp.total_lesson_count else 0f
        // For example, 3 learned of 12 lessons gives 0.25.
        binding.progressBar.setProgress(progress)
        // Indexes the reply's per-lesson statuses by lesson id; a null list gives an empty map,
        // and when ids repeat the last entry wins.
        val statusById = resp.lessons.orEmpty().associateBy { it.lesson_id }
        val textbook = activity.viewModel.selectedTextbook.value as TextbookItem?
        val cards = ArrayList<ChineseUnitCard>()
        var current = 0
        for (item in textbook?.items.orEmpty()) {
            // Textbook items without a unique id are skipped, so card positions count only the
            // items that have one.
            val lessonId = item.uniq_id ?: continue
            // Records the card index of the current lesson; if that lesson is not in the textbook,
            // the pager stays on the first card (0).
            if (lessonId == resp.current_lesson_id) current = cards.size
            // A lesson with no status entry gets an empty scene list, which the adapter shows as
            // 0/0.
            cards.add(ChineseUnitCard(lessonId, item.unit_name, item.title, item.seq, ArrayList(statusById[lessonId]?.scenes.orEmpty())))
        }
        binding.titleView.text = cards.getOrNull(current)?.unitTitle
        (activity.adapterHolder.value as ChineseUnitAdapter).setItems(cards)
        binding.viewPager.setCurrentItem(current, false)
    }
}
