/*
 * Adapts a Kotlin function taking a Result to TextbookSelectionHandler, which is built once from
 * the constructor's arguments and reused for every delivery. Each call drops the Result's
 * exception and rewraps only its value, or null, in core.Result.
 */
package app.textbook.select

import app.util3.IntRef
import com.selnetix.xiaoyu.textbook.BookInfoSelectViewModel
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * Result callback of the textbook filter: hands the loaded volumes to TextbookSelectionHandler,
 * which publishes them and picks the selected textbook (selected id, then the cached id, then the
 * account's book, then the grade match held in [itemRef]/[gradeNoRef]).
 */
internal class FilterBooksCallback(
    viewModel: BookInfoSelectViewModel,
    selectedUniqId: String?,
    fallbackUniqId: String?,
    defaultUniqId: String?,
    itemRef: Any,
    gradeNoRef: Any,
    ignoreGradeType: Boolean,
    gradeType: Int
) : (Result<Any?>) -> Any? {
    /**
     * The two references arrive untyped and are cast here, so a wrong type fails when the callback
     * is built, not when the load returns.
     */
    private val handler = TextbookSelectionHandler(
        viewModel, selectedUniqId, fallbackUniqId, defaultUniqId,
        itemRef as ObjectRef<*>, gradeNoRef as IntRef, ignoreGradeType, gradeType
    )

    /** The handler reads the boxed outcome; a failed load reaches it as no response. */
    override fun invoke(result: Result<Any?>): Any? = handler.invoke(core.Result(result.getOrNull()))
}
