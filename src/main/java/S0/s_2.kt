/*
 * Builds the paged flow once, when the object is made, from the given paging source factory, and
 * exposes it as b for a list to collect.
 */
package S0

import androidx.paging.PagingSource
import flows.PagingFlow

/** Obfuscated name of a list's pager (androidx.paging Pager): [b] is its flow (pager.PageLoader). */
class s_2(pagingSourceFactory: () -> PagingSource<String, Any>) {
    @JvmField
    val b: PagingFlow = pager.PageLoader(pagingSourceFactory).flow
}
