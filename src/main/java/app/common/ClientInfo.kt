/*
 * Gives Java and Kotlin callers a static id() that returns a fresh id from
 * AiPracticeStateHolder.newUuid on each call.
 */
package app.common

import app.velrobex.model.AiPracticeStateHolder

/** Client-side ids: id() is a new record id for a request the app starts (a random UUID). */
object ClientInfo {
    @JvmStatic
    fun id(): String = AiPracticeStateHolder.newUuid()
}
