/*
 * Sends the stored AiPracticeSpeakMetrics through uploadSpeakMetrics on the ApiService that
 * ServiceLocator returns, and passes the raw result back typed as Any?.
 */
package app.practice.upload

import app.home.ApiService
import app.service.ServiceLocator
import com.selnetix.xiaoyu.data.AiPracticeSpeakMetrics

class SpeakMetricsUploader(private val metrics: AiPracticeSpeakMetrics) {
    suspend fun upload(): Any? {
        val api = ServiceLocator.get(ApiService::class.java)
        return api.uploadSpeakMetrics(metrics)
    }
}
