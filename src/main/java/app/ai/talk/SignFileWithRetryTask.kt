/*
 * Wraps RequestFileSignTask in retry, passing false as the first argument.
 */
package app.ai.talk

internal suspend fun SignFileWithRetryTask(): Any? = retry(false) { RequestFileSignTask() }
