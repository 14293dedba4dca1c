/*
 * Posts the problem text with the current session id to the abstractMathProblem endpoint and
 * returns its reply.
 */
package ai.practice

import app.home.ApiService
import app.service.ServiceLocator
import app.velrobex.model.AiPracticeStateHolder
import com.selnetix.xiaoyu.data.CheckMathProblemReq

internal suspend fun checkMathProblemCoroutine(problemText: String) =
    ServiceLocator.create(ApiService::class.java).abstractMathProblem(CheckMathProblemReq(AiPracticeStateHolder.sessionId(), problemText))
