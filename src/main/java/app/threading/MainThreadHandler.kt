/*
 * Builds Handlers whose messages are marked asynchronous, so sync barriers on the looper do not
 * hold them back. From API 28 it calls Handler.createAsync reflectively. Below that it uses the
 * hidden constructor with its async flag set to true, and falls back to an ordinary Handler when
 * that constructor is missing.
 */
package app.threading

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

abstract class MainThreadHandler {

    companion object {

        @Volatile
        private var choreographer: Choreographer? = null

        init {
            // runCatching keeps any reflection failure from breaking class initialization and
            // leaves the value null.
            val mainDispatcher = runCatching { HandlerScheduler(createHandler(Looper.getMainLooper())) }.getOrNull()
        }

        // Creates a Handler whose messages are posted as asynchronous.
        fun createHandler(looper: Looper): Handler {
            return when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                    Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
                }
                else -> try {
                    (Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        java.lang.Boolean.TYPE,
                    ).newInstance(looper, null, true))
                } catch (e: NoSuchMethodException) {
                    Handler(looper)
                }
            }
        }

    }

}
