/*
 * A single callback, g, that is handed a CameraX TransformationInfo (alias l_2).
 */
package z

/** Obfuscated transformation-info listener of the other app version: g(info) receives the new info. */
interface r0_2 {
    fun g(listener: l_2)
}
