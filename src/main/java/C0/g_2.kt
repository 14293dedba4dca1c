/*
 * Abstracts input content handed over by a keyboard: its description, content URI, optional link
 * URI, a permission request and the wrapped platform object. The companion's of builds an instance
 * that forwards every call to the given InputContentInfoCompat, so callers depend on g_2 rather
 * than on the AndroidX type.
 */
package C0

import android.content.ClipDescription
import android.net.Uri
import androidx.core.view.inputmethod.InputContentInfoCompat

/**
 * Obfuscated implementation of an input content info (other app version): a the description, e the
 * content URI, h the link URI, f asks for read permission, d the platform object.
 */
interface g_2 {
    fun a(): ClipDescription

    fun e(): Uri

    fun h(): Uri?

    fun f()

    fun d(): Any?

    companion object {
        /** The implementation handing on to AndroidX's InputContentInfoCompat. */
        fun of(info: InputContentInfoCompat): g_2 = object : g_2 {
            override fun a(): ClipDescription = info.description

            override fun e(): Uri = info.contentUri

            override fun h(): Uri? = info.linkUri

            override fun f() = info.requestPermission()

            // Below API 25, InputContentInfoCompat has no framework object to unwrap, so d can
            // return null there.
            override fun d(): Any? = info.unwrap()
        }
    }
}
