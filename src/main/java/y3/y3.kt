/*
 * Gives short names to app model types: c_2.a() returns AiPracticeStateHolder.newUuid() as a fresh
 * id, and the aliases name VelroBexStatusEvent, AudioChunk and ActionButton.
 */
package y3

import app.velrobex.model.AiPracticeStateHolder

/** Obfuscated request-id helper of the other app version: a() is a new request id. */
object c_2 {
    @JvmStatic
    fun a(): String = AiPracticeStateHolder.newUuid()
}

/** Obfuscated status event of the other app version (type, id, obj, defaults mask). */
typealias d_2 = app.velrobex.model.VelroBexStatusEvent

/** Obfuscated stream chunk of the other app version: b is the event type, c the text. */
typealias f_2 = app.velrobex.model.AudioChunk

/** Obfuscated practice-menu entry of the other app version: the popup's ActionButton. */
typealias b_2 = app.velrobex.model.ActionButton
