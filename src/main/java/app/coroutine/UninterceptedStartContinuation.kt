/*
 * Wraps a two-argument function as a ContinuationImpl state machine, so the function runs with a
 * receiver and this continuation and its final value reaches completion; label is the only state
 * and moves 0, 1, 2.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * 首次恢复时以 receiver 调用 block, 第二次恢复时返回结果, 之后再恢复则抛出异常
 */
internal class UninterceptedStartContinuation(
    completion: Continuation<*>,
    context: CoroutineContext,
    private val block: Function2<Any?, Continuation<Any?>, Any?>,
    private val receiver: Any?
) : ContinuationImpl(completion as Continuation<Any?>, context) {

    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                label = 1
                result.getOrThrow()
                // If block suspends, it later resumes this continuation, which lands in label 1.
                block.invoke(receiver, this)
            }

            1 -> {
                label = 2
                result.getOrThrow()
            }

            else -> throw IllegalStateException("This coroutine had already completed")
        }
}
