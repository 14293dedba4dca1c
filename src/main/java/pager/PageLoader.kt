/*
 * Builds one Paging pager over the given source factory and exposes its flow wrapped as a
 * PagingFlow; Paging calls the factory again for a fresh source whenever the list is invalidated.
 */
package pager

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import flows.PagingFlow

/**
 * The pager of a paged list: [flow] gives the list's page sets, each page loaded by a paging
 * source from [pagingSourceFactory] (a new one after every refresh).
 */
class PageLoader(pagingSourceFactory: () -> PagingSource<String, Any>) {
    @JvmField
    val flow: PagingFlow = PagingFlow(Pager(PagingConfig(PAGE_SIZE), pagingSourceFactory = pagingSourceFactory).flow)

    companion object {
        /** Items asked per page; the app's sources send the key only, so the server decides the real size. */
        const val PAGE_SIZE = 20
    }
}
