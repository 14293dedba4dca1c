/*
 * Runs SpeakMetricsUploader inside ApiCalls.call with the argument false and discards whatever it
 * returns.
 */
package app.practice.upload

import com.selnetix.xiaoyu.data.AiPracticeSpeakMetrics
import net.ApiCalls

class SpeakMetricsRunner(private val metrics: AiPracticeSpeakMetrics) {
    suspend fun run() {
        ApiCalls.call(false) { SpeakMetricsUploader(metrics).upload() }
    }
}
