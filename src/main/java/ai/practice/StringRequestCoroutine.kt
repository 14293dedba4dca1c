package ai.practice

import app.home.ApiService
import app.service.ServiceLocator

// index is accepted but not used
internal suspend fun stringRequestCoroutine(value: String, index: Int) =
    ServiceLocator.create(ApiService::class.java).getMathRecords(value)

/** The page of math records after [key] (the payload of the reply; null when the call failed). */
private suspend fun requestMathRecordPage(key: Any?, limit: Any?) =
    stringRequestCoroutine(key as String, limit as Int).data

/**
 * The page request of the math history's load-more controller: a suspending (key, limit) -> page
 * step, handed the continuation as its third argument.
 */
class StringRequestCoroutine(arity: Int, completion: kotlin.coroutines.Continuation<*>?) : app.functions.LoadCallback {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(key: Any?, limit: Any?, continuation: Any?): Any? {
        val request: suspend (Any?, Any?) -> Any? = ::requestMathRecordPage
        return (request as Function3<Any?, Any?, Any?, Any?>).invoke(key, limit, continuation)
    }
}
