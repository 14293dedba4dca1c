/*
 * Holds two independent pieces of session state: a maker of fresh record ids, and the start reply
 * of the running session, which setCurrent stores and running exposes.
 */
package session

import app.velrobex.model.AiPracticeStateHolder

/**
 * The practice session a start request opens: current() gives the id a new request carries as
 * its record id (a fresh UUID, as the other start screens give).
 */
object PracticeSession {
    /**
     * Nothing is cached here: each call asks newUuid again, so a caller that needs the same id
     * twice must keep the first result.
     */
    @JvmStatic
    fun current(): String = AiPracticeStateHolder.newUuid()

    /** The start reply of the session a one-screen-per-scene activity runs. */
    @JvmField
    var running: com.selnetix.xiaoyu.data.AiPracticeStartRsp? = null

    @JvmStatic
    fun setCurrent(rsp: com.selnetix.xiaoyu.data.AiPracticeStartRsp) {
        // running stays null until the first setCurrent, and each later call replaces it whole.
        running = rsp
    }
}
