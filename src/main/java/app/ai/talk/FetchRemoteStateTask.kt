/*
 * Asks the ApiService from ServiceLocator to reset the chat context and returns its result.
 */
package app.ai.talk

import app.home.ApiService
import app.service.ServiceLocator

internal suspend fun FetchRemoteStateTask(): Any? = ServiceLocator[ApiService::class.java].resetChatContext()
