package app.common

// Runs the holder's request function for the key with a limit of 20.
class RequestWithLimitCoroutine(private val holder: LoadMoreController, private val key: String) {
    /**
     * The scope is not used; the limit of 20 is fixed here.
     */
    suspend operator fun invoke() = holder.placeholder(key, 20)
}
