/*
 * Turns lifecycle events into one-shot triggers: every flow and action helper goes through
 * runWhen, which moves to the main thread and waits for ON_START or ON_RESUME before acting. The
 * flow helpers then launch collection in the owner's lifecycleScope, and asBlock adapts untyped
 * Function2 bodies so callers passing raw continuation-taking functions work too. The result
 * helpers hand a Bundle to the parent FragmentManager, and captureViews is a standalone drawing
 * helper. The only shared state is the main-thread Handler.
 */
package events

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import coroutines.CompletionAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Lifecycle-bound helpers: collect a flow in an owner's lifecycle scope once it is started,
 * run an action once it is resumed, and send fragment results.
 */
object FragmentResultBus {

    /**
     * Bound to the main looper, so runWhen can re-post itself there from any thread; lifecycle
     * observers must be added on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    // ---- flows ----

    /**
     * Once the owner is started, collects the flow in its lifecycle scope (cancelled when the
     * owner is destroyed), running the collector body (a suspend (T) -> Unit) for each value.
     */
    @JvmStatic
    fun observe(owner: LifecycleOwner, flow: Flow<*>, body: Function2<*, *, *>) {
        // ON_START picks the moment, and false keeps every value, each body finishing before the
        // next value is taken.
        collectWhen(owner, Lifecycle.Event.ON_START, flow, asBlock(body), false)
    }

    /**
     * Named observeBlock on the JVM because a one-argument suspend function type erases to
     * Function2, the same signature as the untyped observe above; the block is used as is, without
     * asBlock.
     */
    @JvmStatic
    @JvmName("observeBlock")
    fun <T> observe(owner: LifecycleOwner, flow: Flow<T>, block: suspend (T) -> Unit) {
        collectWhen(owner, Lifecycle.Event.ON_START, flow, block, false)
    }

    /**
     * Same as observe: every value is collected in turn once the owner is started.
     */
    @JvmStatic
    fun collect(owner: LifecycleOwner, flow: Flow<*>, body: Function2<*, *, *>) {
        collectWhen(owner, Lifecycle.Event.ON_START, flow, asBlock(body), false)
    }

    /** Like observe, but a new value cancels the body still running for the previous one. */
    @JvmStatic
    fun observeLatest(owner: LifecycleOwner, flow: Flow<*>, body: Function2<*, *, *>) {
        collectWhen(owner, Lifecycle.Event.ON_START, flow, asBlock(body), true)
    }

    /**
     * Same as observeLatest.
     */
    @JvmStatic
    fun collectLatest(owner: LifecycleOwner, flow: Flow<*>, body: Function2<*, *, *>) {
        collectWhen(owner, Lifecycle.Event.ON_START, flow, asBlock(body), true)
    }

    /** A collector body (any Function2 coroutine class or suspend lambda, typed or not) as a block, handed its continuation under every continuation type a body casts it to. */
    @Suppress("UNCHECKED_CAST")
    private fun asBlock(body: Function2<*, *, *>): suspend (Any?) -> Unit = { value ->
        suspendCoroutineUninterceptedOrReturn<Unit> { (body as Function2<Any?, Any?, Any?>).invoke(value, CompletionAdapter.wrap(it)) }
    }

    /**
     * Defers the launch through runWhen, so nothing collects before the owner reaches the event.
     * The coroutine lives in lifecycleScope and ends when the owner is destroyed; nothing here
     * pauses it at ON_STOP, so values keep arriving while the owner is stopped.
     */
    private fun <T> collectWhen(
        owner: LifecycleOwner,
        event: Lifecycle.Event,
        flow: Flow<T>,
        block: suspend (T) -> Unit,
        latest: Boolean
    ) {
        runWhen(owner, event, Runnable {
            owner.lifecycleScope.launch {
                if (owner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
                    // collectLatest cancels a block still running for the previous value when the
                    // next one arrives; collect waits for each block to return before taking the
                    // next value.
                    if (latest) flow.collectLatest { block(it) } else flow.collect { block(it) }
                }
            }
        })
    }

    // ---- actions ----

    /** Runs the action on the main thread once the owner is resumed; never if it is destroyed first. */
    @JvmStatic
    fun observe(owner: LifecycleOwner, action: Runnable) = runWhen(owner, Lifecycle.Event.ON_RESUME, action)

    /** Runs the action on the main thread once the owner is started. */
    @JvmStatic
    fun observeSticky(owner: LifecycleOwner, action: Runnable) = runWhen(owner, Lifecycle.Event.ON_START, action)

    /**
     * attach, launch, post, dispatch and runOnFragment all behave like observe(owner, action): the
     * action runs once at ON_RESUME.
     */
    @JvmStatic
    fun attach(owner: LifecycleOwner, action: Runnable) = runWhen(owner, Lifecycle.Event.ON_RESUME, action)

    @JvmStatic
    fun launch(owner: LifecycleOwner, action: Runnable) = runWhen(owner, Lifecycle.Event.ON_RESUME, action)

    @JvmStatic
    fun post(owner: LifecycleOwner, action: Runnable) = runWhen(owner, Lifecycle.Event.ON_RESUME, action)

    @JvmStatic
    fun dispatch(owner: LifecycleOwner, action: Runnable) = runWhen(owner, Lifecycle.Event.ON_RESUME, action)

    @JvmStatic
    fun runOnFragment(owner: LifecycleOwner, action: Runnable) = runWhen(owner, Lifecycle.Event.ON_RESUME, action)

    /**
     * Registers a one-shot observer that removes itself at the target event or at ON_DESTROY, so
     * each call runs the action at most once and leaves no observer behind once either event has
     * come.
     */
    private fun runWhen(owner: LifecycleOwner, target: Lifecycle.Event, action: Runnable) {
        // A call from another thread is re-posted to the main thread and retried with the same
        // arguments, so the destroyed check below sees the state at that later time.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post { runWhen(owner, target, action) }
            return
        }
        val lifecycle = owner.lifecycle
        // A destroyed owner gets no observer and the action is dropped, since it would never see
        // another event.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
        // Adding the observer replays the events up to the current state, so an owner that is
        // already there runs the action at once.
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                // Example: with target ON_RESUME and an owner already resumed, the replay delivers
                // ON_CREATE, ON_START and then ON_RESUME, so the action runs inside addObserver
                // itself.
                if (event == target) {
                    // Removing first means a later repeat of the event, such as a second ON_RESUME
                    // after a pause, does not run the action again.
                    lifecycle.removeObserver(this)
                    action.run()
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    // An owner destroyed before the target event drops the observer without
                    // running the action.
                    lifecycle.removeObserver(this)
                }
            }
        })
    }

    // ---- fragment results ----

    /** Sends result to the listener registered for key on the fragment's parent manager. */
    @JvmStatic
    fun sendResult(result: Bundle, fragment: Fragment, key: String) {
        // The FragmentManager keeps the result until a listener for that key is registered and at
        // least started; a second result for the same key before delivery replaces the first.
        fragment.parentFragmentManager.setFragmentResult(key, result)
    }

    /**
     * post, send, setResult and put only forward to sendResult; this post is told apart from
     * post(owner, action) by its parameter types.
     */
    @JvmStatic
    fun post(result: Bundle, fragment: Fragment, key: String) = sendResult(result, fragment, key)

    @JvmStatic
    fun send(result: Bundle, fragment: Fragment, key: String) = sendResult(result, fragment, key)

    @JvmStatic
    fun setResult(result: Bundle, fragment: Fragment, key: String) = sendResult(result, fragment, key)

    @JvmStatic
    fun put(result: Bundle, fragment: Fragment, key: String) = sendResult(result, fragment, key)

    // ---- views ----

    /** Draws the (laid out) view into a new bitmap of its size. */
    @JvmStatic
    fun captureViews(view: View): Bitmap {
        // Width and height are raised to at least 1 because createBitmap rejects a zero size; for
        // example, a view measuring 0 by 200 gives a 1 by 200 bitmap.
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
