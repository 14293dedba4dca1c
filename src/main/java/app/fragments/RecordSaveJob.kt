package app.fragments

import androidx.paging.PagingData

/**
 * Submits a new set of paged data to the fragment's adapter.
 */
internal class RecordSaveJob(
    private val item: PagingData<Any>,
    private val binder: WeeklyLearnFragment
) {

    suspend fun execute() {
        // This suspends while the adapter processes the new paging data.
        binder.adapter.submitData(item)
    }
}
