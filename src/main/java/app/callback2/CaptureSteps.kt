/*
 * Small holders and listeners for a camera capture sequence. A CaptureControl keeps a thread-safe
 * set of X_2 waiters and fans out each capture result to all of them. Each waiter asks its Q_2
 * checker whether the result counts and, if so, passes it to its a field when that is set. The
 * remaining classes only hold values for the steps that use them: a timeout, executors, futures,
 * flags and runnable steps.
 */
package app.callback2

import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService

// Obfuscated camera capture-pipeline pieces of the other app version, as SwitchCallback's
// capture branches (apply kind 0, o kinds 1, 2, 3, 6) use them.

/** A future as the capture steps hand it on: b is the future itself. */
class FutureHolder(@JvmField val b: ListenableFuture<Any?>)

/** Capture-result listeners of a camera control: e adds one, f removes it; b runs their callbacks. */
open class CaptureControl(@JvmField val b: Executor) {
    @JvmField
    val listeners = java.util.concurrent.CopyOnWriteArraySet<X_2>()

    fun e(listener: X_2) {
        listeners.add(listener)
    }

    fun f(listener: X_2) {
        listeners.remove(listener)
    }

    /** Hands a capture result to every registered listener. */
    fun onCaptureResult(result: Any?) {
        // Iterates a snapshot, so a listener added during dispatch misses this result.
        for (listener in listeners) listener.onCaptureResult(result)
    }
}

/** Capture pipeline: g is the 3A wait timeout in nanoseconds, d the camera control, c the timer. */
class U_2(
    @JvmField val g: Long,
    @JvmField val d: CaptureControl,
    @JvmField val c: ScheduledExecutorService,
)

/** Result checker: kind 0 accepts any non-null capture result. */
class Q_2(@JvmField val kind: Int) {
    fun a(result: Any?): Boolean = result != null
}

/**
 * Waits for the first capture result the checker accepts: b holds the future, whose completer a is
 * attached by SwitchCallback kind 3.
 */
class X_2(@JvmField val checker: Q_2) {
    @JvmField
    var a: e0.i_2? = null

    @JvmField
    val b: FutureHolder = FutureHolder(
        com.bytedance.common.wschannel.utils.b_2.v(com.selnetix.xiaoyu.dictation.SwitchCallback(this, 3)),
    )

    fun onCaptureResult(result: Any?) {
        // While a is still null, an accepted result is dropped rather than kept for later.
        if (checker.a(result)) a?.b(result)
    }
}

/** Pre-capture state: a.g takes the pre-capture future, b.b marks that it is registered. */
class M_2(@JvmField val a: PrecaptureControl, @JvmField val b: Flag)

/** Holder of the AE pre-capture step: g collects the futures of pending pre-captures. */
class PrecaptureControl(@JvmField val g: FutureList)

/** Futures waiting for a capture step: c adds one. */
class FutureList {
    @JvmField
    val futures = java.util.concurrent.CopyOnWriteArrayList<e0.i_2>()

    fun c(future: e0.i_2) {
        futures.add(future)
    }
}

/** A boolean mark: b. */
class Flag {
    @JvmField
    var b: Boolean = false
}

/** Post-capture step: b.i.c() runs the post-capture work. */
class O_2(@JvmField val b: PostCapture)

/** Holder of the post-capture work i. */
class PostCapture(@JvmField val i: Step)

/** One step of work: c() runs it. */
class Step(private val work: Runnable) {
    /**
     * Runs the work on the calling thread; every c() call runs it again.
     */
    fun c() = work.run()
}

/** Focus control: b is the executor its AE pre-capture trigger runs on, c the trigger. */
class G0_2(@JvmField val b: Executor, @JvmField val c: Runnable)
