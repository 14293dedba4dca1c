package app.fragments

import androidx.paging.PagingData
import kotlin.coroutines.Continuation

/**
 * Submits a new set of paged data to the fragment's adapter.
 */
internal class RecordSaveJob(
    private val item: PagingData<Any>,
    private val binder: WeeklyLearnFragment
) : suspend (PagingData<Any>) -> Unit {

    /** The collector form WeeklyLearnFragment observes its paged flow with: each page set is submitted in turn. */
    constructor(binder: WeeklyLearnFragment, completion: Continuation<*>?) : this(PagingData.empty(), binder)

    override suspend fun invoke(value: PagingData<Any>) = RecordSaveJob(value, binder).execute()

    suspend fun execute() {
        // This suspends while the adapter processes the new paging data.
        binder.adapter.submitData(item)
    }
}
