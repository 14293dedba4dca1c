/*
 * Runnable whose kind selects which casts and calls run. Kinds 2 and 10 first call into owner and
 * then call b(null) on value. Kind 9 passes value to owner's f, and every other kind calls b on
 * value with owner's field b. The casts happen inside run, so a wrong owner or value fails when
 * the task executes, not when it is created.
 */
package androidx.activity

/**
 * Runnable of the other app version whose kind picks the work: 2 applies a camera's pending session
 * configuration and completes the step's future, 9 removes a capture-result listener from its
 * camera control, 10 runs a focus control's AE pre-capture trigger and completes the future, 28
 * completes a fetch future with the fetcher's value.
 */
class p_2(private val kind: Int, private val owner: Any, private val value: Any?) : Runnable {
    override fun run() {
        when (kind) {
            2 -> {
                (owner as s.n_2).c()
                (value as e0.i_2).b(null)
            }

            9 -> (owner as app.callback2.CaptureControl).f(value as app.callback2.X_2)

            10 -> {
                (owner as app.callback2.G0_2).c.run()
                (value as e0.i_2).b(null)
            }

            else -> (value as e0.i_2).b((owner as org.chromium.a_2).b)
        }
    }
}
