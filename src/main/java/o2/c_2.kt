/*
 * Converts the given InputContentInfoCompat once, at construction, through C0.g_2.of and keeps the
 * result in b.
 */
package o2

import androidx.core.view.inputmethod.InputContentInfoCompat

/** Obfuscated InputContentInfoCompat of the other app version: b is its implementation. */
class c_2(info: InputContentInfoCompat) {
    @JvmField
    val b: C0.g_2 = C0.g_2.of(info)
}
