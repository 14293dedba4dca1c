/*
 * Acts as a suspending per-value callback that passes each value unchanged to
 * TeacherHeaderController.bind, so values that are not text blank the greeting.
 */
package app.home2

import app.header.TeacherHeaderController
import kotlin.coroutines.Continuation

/**
 * Shows each greeting text the home tab's view model publishes in the teacher header.
 */
class HomeTabCollector(private val headerController: TeacherHeaderController) : suspend (Any?) -> Unit {

    /** The form HomeFragment builds (the continuation argument is unused). */
    constructor(headerController: TeacherHeaderController, completion: Continuation<*>?) : this(headerController)

    override suspend fun invoke(value: Any?) {
        headerController.bind(value)
    }
}
