/*
 * Drives a job through its states in one loop. Each pass checks the running flag and the failure
 * count, then waits out any pending finish time for the current state and applies a timeout that
 * depends on the kind of state. It may then reconnect after network failures, or else run the
 * stage action for that kind of state. Every exit sets running to false. Too many network failures
 * end in state 10001, and an exception other than cancellation ends in 10003.
 */
package velrobex

import com.selnetix.xiaoyu.ai.viewmodel.VelroBexJobViewModel
import com.selnetix.xiaoyu.ai.viewmodel.VelroBexStateViewModel
import com.melveren.org.chromium.base.o
import app.crop.util.Logger2
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Main job-processing state loop. */
suspend fun VelroBexJobViewModel.processJobLoop() {
    while (true) {
        if (!running.get()) {
            Logger2.i("====== ProcessJob Finish ======")
            running.set(false)
            return
        }

        if (networkFailures.get() > maxNetworkFailures) {
            changeState(10001)
            Logger2.i("====== ProcessJob Finish ======")
            running.set(false)
            return
        }

        val curState = state.get()
        // A state with no entry gives 0, so remaining is negative and there is no wait.
        val finishTime = pendingResults[curState] ?: 0L
        val remaining = finishTime - System.currentTimeMillis()

        if (remaining > 10) {
            // Moving stateChangeTime forward keeps the waiting time from counting toward the
            // state's timeout.
            stateChangeTime.set(System.currentTimeMillis())
            o(minOf(pollIntervalMs, remaining))
            continue
        }

        val elapsed = System.currentTimeMillis() - stateChangeTime.get()
        // States above 9990 always take the timeout path
        val shouldTimeout = curState > 9990 || when {
            // With timeoutUnitMs at 1000, await states time out after 10 s and speaking states
            // after 20 s. States below 2 that are not in these kinds never time out.
            VelroBexStateViewModel.isAwaitState(curState) -> elapsed > timeoutUnitMs * 10
            VelroBexStateViewModel.isSpeakingState(curState) -> elapsed > timeoutUnitMs * 20
            VelroBexStateViewModel.isListeningState(curState) -> elapsed > userTimeoutMs
            curState < 2 -> false
            else -> elapsed > jobTimeoutMs * 10
        }

        if (shouldTimeout) {
            Logger2.w("onStateTimeout==>$curState")
            when {
                // This uses >= 9990 while the check above uses > 9990. So 9990 reaches onFinish
                // only when its kind's timeout fires.
                curState >= 9990 -> onFinish()
                VelroBexStateViewModel.isAwaitState(curState) ||
                    VelroBexStateViewModel.isSpeakingState(curState) -> {
                    onAiSpeakDone(curState)
                }

                VelroBexStateViewModel.isListeningState(curState) -> onIdleCheck()
                curState == 29 -> pause(false)
                else -> changeState(10002)
            }
            continue
        }

        if (elapsed > timeoutUnitMs * 3) {
            var didReconnect = false
            if (networkFailures.get() > 0) {
                if (isNetworkConnected() &&
                    attemptCount.incrementAndGet() % 30 == 1
                ) {
                    Logger2.d("start reconnect==>status=${state.get()};")
                    reconnect()
                    didReconnect = true
                }
            } else {
                attemptCount.set(0)
            }

            if (didReconnect) {
                o(pollIntervalMs)
                continue
            }
        }

        try {
            when {
                VelroBexStateViewModel.isAwaitState(curState) -> sendStageRequest(curState)
                VelroBexStateViewModel.isSpeakingState(curState) -> awaitStageResult(curState)
                VelroBexStateViewModel.isListeningState(curState) -> handleStageFailure(curState)
                else -> o(pollIntervalMs)
            }
        } catch (error: Exception) {
            // Cancellation stops the loop without setting the 10003 error state.
            if (error is CancellationException) {
                Logger2.i("====== ProcessJob Finish ======")
                running.set(false)
                return
            }

            Logger2.e(error)
            changeState(10003)
            Logger2.i("====== ProcessJob Finish ======")
            running.set(false)
            return
        }
    }
}

/** Launchable form of [processJobLoop], as the Java callers construct it. */
class ProcessJobLoop(private val vm: VelroBexJobViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { vm.processJobLoop() }
}
