/*
 * Loads volume resources for a grade key and hands the outcome to a FilterBooksCallback that
 * carries the view model and the filter arguments, wrapped in a class the view model launches.
 */
package app.textbook.select

import app.practice.PracticeResourceManager
import com.selnetix.xiaoyu.textbook.BookInfoSelectViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** 过滤教材 */
private suspend fun filterBooks(
    gradeKey: String,
    viewModel: BookInfoSelectViewModel,
    gradeFilter: String?,
    subjectType: String?,
    gradeTextbook: String?,
    position: Any,
    contentList: Any,
    loadTaskDetail: Boolean,
    gradeType: Int
) {
    // The true flag and the callback are passed straight through; the filtering itself happens in
    // FilterBooksCallback, which receives every argument except gradeKey.
    PracticeResourceManager.loadVolumeResourceInternal(
        gradeKey, true,
        FilterBooksCallback(viewModel, gradeFilter, subjectType, gradeTextbook, position, contentList, loadTaskDetail, gradeType)
    )
}

/** Launchable form of [filterBooks], as BookInfoSelectViewModel.loadBooks builds it. */
class FilterBooksCoroutine(
    private val gradeKey: String,
    private val viewModel: BookInfoSelectViewModel,
    private val gradeFilter: String?,
    private val subjectType: String?,
    private val gradeTextbook: String?,
    private val position: Any,
    private val contentList: Any,
    private val loadTaskDetail: Boolean,
    private val gradeType: Int,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Forwards the stored constructor values in their declared order.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        filterBooks(gradeKey, viewModel, gradeFilter, subjectType, gradeTextbook, position, contentList, loadTaskDetail, gradeType)
}
