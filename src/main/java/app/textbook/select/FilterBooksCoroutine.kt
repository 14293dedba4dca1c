package app.textbook.select

import com.selnetix.xiaoyu.textbook.BookInfoSelectViewModel

/** 过滤教材 */
private suspend fun filterBooks(
    gradeKey: String,
    viewModel: BookInfoSelectViewModel,
    gradeFilter: String,
    subjectType: String,
    gradeTextbook: String,
    position: Any,
    contentList: Any,
    loadTaskDetail: Boolean,
    gradeType: Int
) {
    // The result, with all the filter context, is handled in FilterBooksCallback.
    TextbookRepository.loadBooks(
        gradeKey, true,
        FilterBooksCallback(viewModel, gradeFilter, subjectType, gradeTextbook, position, contentList, loadTaskDetail, gradeType)
    )
}
