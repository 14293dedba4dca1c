package util

import net.ApiCalls

/** What [block] gives, or null when it fails (the error shown to the user). */
suspend fun <T> safeCode(block: suspend () -> T?): T? = ApiCalls.call(true, block)
