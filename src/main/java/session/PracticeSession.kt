package session

import app.velrobex.model.AiPracticeStateHolder

/**
 * The practice session a start request opens: current() gives the id a new request carries as
 * its record id (a fresh UUID, as the other start screens give).
 */
object PracticeSession {
    @JvmStatic
    fun current(): String = AiPracticeStateHolder.newUuid()
}
