package network

import net.ApiCalls

/** What [block] returns, or null when it fails (shown to the user when [showError]). */
suspend fun <T> runTask(showError: Boolean = false, block: suspend () -> T): T? = ApiCalls.call(showError, block)
