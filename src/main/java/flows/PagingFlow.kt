package flows

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

/** The flow of page sets a pager gives (androidx.paging), under the flow types the lists hold it as. */
class PagingFlow(source: Flow<PagingData<Any>>) : N5.c_2<PagingData<Any>>, Flow<PagingData<Any>> by source
