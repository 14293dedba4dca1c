package app.common

// Runs the holder's request function for the key with a limit of 20.
class RequestWithLimitCoroutine(private val holder: LoadMoreController, private val key: String) {
    /**
     * The scope is not used; the limit of 20 is fixed here.
     */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() = (holder.placeholder as suspend (String, Int) -> Any?)(key, 20)
}
