package N5

import kotlinx.coroutines.flow.Flow

/** Obfuscated name of kotlinx Flow, the type the paged lists hold their pager's flow as. */
interface c_2<T> : Flow<T>
