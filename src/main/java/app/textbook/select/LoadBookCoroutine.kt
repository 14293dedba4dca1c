package app.textbook.select

import app.dialog.ItemClickAdapter
import app.practice4.PracticeSelector

/** 加载教材 */
private suspend fun loadBook(adapter: ItemClickAdapter, fragment: TextbookSelectFragment<*>, viewModel: PracticeSelector, gradeItem: C5.o_2) {
    // This keeps suspending for as long as the selector's events flow emits.
    viewModel.events.collect(ChangeCollector(adapter, fragment, gradeItem))
}

/** Launchable form of [loadBook], as TextbookSelectFragment starts it in its lifecycle scope. */
class LoadBookCoroutine(
    private val adapter: ItemClickAdapter,
    private val fragment: TextbookSelectFragment<*>,
    private val viewModel: PracticeSelector,
    completion: kotlin.coroutines.Continuation<*>?,
    private val gradeItem: C5.o_2
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = loadBook(adapter, fragment, viewModel, gradeItem)
}
