/*
 * Exposes AppHost.instance as the static field a, read once when the object initialises.
 */
package H3

import app.events.AppHost

/** Obfuscated app-host holder of the other app version: a is the app host. */
object d_2 {
    @JvmField
    val a: AppHost = AppHost.instance
}
