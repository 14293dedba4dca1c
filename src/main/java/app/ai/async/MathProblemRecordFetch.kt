/*
 * Requests the math answer for the record id in the view model's start response.
 */
package app.ai.async

import app.home.ApiService
import app.service.ServiceLocator
import com.selnetix.xiaoyu.ai.AiMathAppliedProblemViewModel

suspend fun fetchMathProblemRecord(model: AiMathAppliedProblemViewModel) =
    ServiceLocator.get<ApiService>().getMathAnswer(model.startRsp.record_id)
