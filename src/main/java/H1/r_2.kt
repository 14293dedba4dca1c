/*
 * Static, Java-callable bridges to the Kotlin standard library and kotlinx coroutines: collection
 * builders, a character comparison, file path resolution, and two coroutine helpers that
 * reinterpret a raw Function2 as a suspend lambda. The file-wide suppression is what lets it call
 * the kotlinx internals withContextUndispatched and threadContextElements.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package H1

import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements

/**
 * Obfuscated collection, char, file and flow helpers of the other app version; each hands on to the Kotlin
 * standard library or kotlinx: c = arrayListOf, M = listOf, L = listOf(one), Y = throwIndexOverflow,
 * y = Char.equals(ignoreCase), u = File.resolve, l = Flow.collect, a0 = kotlinx withContextUndispatched.
 */
object r_2 {
    @JvmStatic
    fun <T> c(elements: Array<out T>): ArrayList<T> = arrayListOf(*elements)

    @JvmStatic
    fun <T> M(elements: Array<out T>): List<T> = listOf(*elements)

    @JvmStatic
    fun <T> L(element: T): List<T> = listOf(element)

    @JvmStatic
    fun Y(): Nothing = throw ArithmeticException("Index overflow has happened.")

    @JvmStatic
    fun y(first: Char, second: Char, ignoreCase: Boolean): Boolean = first.equals(second, ignoreCase)

    @JvmStatic
    fun u(dir: File, relative: String): File = dir.resolve(relative)

    /** Collects every value of the flow with the given suspend body (a Function2 of value and continuation). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    suspend fun l(flow: Flow<*>, action: Function2<Any?, kotlin.coroutines.Continuation<Unit>, Any?>) {
        // The unchecked cast reads the Function2 of value and continuation as a one-argument
        // suspend lambda, which is how such lambdas are represented at run time.
        val body = action as suspend (Any?) -> Unit
        flow.collect { body(it) }
    }

    /** Runs block(value) in the context without dispatching (kotlinx's withContextUndispatched). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    suspend fun a0(
        context: CoroutineContext,
        value: Any?,
        countOrElement: Any?,
        block: Function2<Any?, kotlin.coroutines.Continuation<Unit>, Any?>,
    ): Any? = withContextUndispatched(context, value, countOrElement ?: threadContextElements(context), block as suspend (Any?) -> Any?)
}
