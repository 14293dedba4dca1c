/*
 * Runs as a loop that rebuilds a clock string from startTime on every pass and emits it on
 * statusText. It reuses the view model's single transcriptBuilder and ends the countdown by
 * switching to state 10002.
 */
package app.accompany

import com.selnetix.xiaoyu.accompany.AiHomeworkAccompanyViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

// Emits the elapsed time about once per second until the timer stops or the time limit is reached.
suspend fun countdownTick(viewModel: AiHomeworkAccompanyViewModel) {
    // Checked once per pass, so clearing timerActive stops the loop within one tick.
    while (viewModel.timerActive) {
        val time = System.currentTimeMillis()
        val duration = (time - viewModel.startTime) / 1000
        // duration is in seconds and timeoutMillis is in milliseconds, so the limit is tested on
        // duration * 1000; with a timeoutMillis of 600000, the loop stops when duration reaches
        // 600.
        if (duration < -viewModel.timeoutMillis || duration * 1000 >= viewModel.timeoutMillis) {
            viewModel.changeState(10002)
            break
        }
        // Splits the seconds into hours, minutes and seconds; for example, 3725 gives 1, 2 and 5,
        // which becomes "1:02:05".
        val duration2 = duration / 3600
        val duration3 = (duration - 3600 * duration2) / 60
        val second = duration - 3600 * duration2 - 60 * duration3
        viewModel.transcriptBuilder.also {
            it.clear()
            if (duration2 > 0) {
                it.append(duration2)
                it.append(":")
            }
            // Minutes get a leading zero only after an hour part, so 125 s becomes "2:05", not
            // "02:05".
            if (duration3 < 10 && it.isNotEmpty()) {
                it.append("0")
            }
            it.append(duration3)
            it.append(":")
            if (second < 10 && it.isNotEmpty()) {
                it.append("0")
            }
            it.append(second)
        }
        viewModel.statusText.emit(viewModel.transcriptBuilder.toString())
        // Subtracts the time this pass took, counted as at least 10 ms, so ticks stay near one
        // second apart; 3 ms of work still gives a 990 ms wait.
        delay(1000L - System.currentTimeMillis().minus(time).coerceAtLeast(10))
    }
}

/** Launchable form of [countdownTick], as AiHomeworkAccompanyPracticeManage starts it when the camera opens. */
class CountdownTickContinuation(private val viewModel: AiHomeworkAccompanyViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = countdownTick(viewModel)
}
