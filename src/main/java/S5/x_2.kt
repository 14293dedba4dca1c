/*
 * okhttp listener factory narrowed so that create returns y_2; okhttp asks it once per call for
 * that call's event listener.
 */
package S5

import okhttp3.Call
import okhttp3.EventListener

/** Obfuscated okhttp EventListener.Factory of the other app version: create(call) gives the call's listener. */
interface x_2 : EventListener.Factory {
    override fun create(call: Call): y_2
}
