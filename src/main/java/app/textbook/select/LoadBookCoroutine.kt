package app.textbook.select

import app.dialog.ItemClickAdapter
import app.practice4.PracticeSelector

/** 加载教材 */
private suspend fun loadBook(adapter: ItemClickAdapter, fragment: TextbookSelectFragment, viewModel: PracticeSelector, gradeItem: Any) {
    // This keeps suspending for as long as selectionChanges emits.
    viewModel.selectionChanges.collect(ChangeCollector(adapter, fragment, gradeItem))
}
