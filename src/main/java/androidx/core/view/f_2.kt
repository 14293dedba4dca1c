/*
 * Interface for building a ContentInfoCompat in steps: c sets an optional link URI, b sets the
 * extras, then a() builds. e_2 and g_2 both wrap a ContentInfoCompat.Builder made from the same
 * clip and source, so the two behave the same.
 */
package androidx.core.view

import android.content.ClipData
import android.net.Uri
import android.os.Bundle

/** Obfuscated ContentInfoCompat builder of the other app version: c sets the link, b the extras, a builds. */
interface f_2 {
    fun c(linkUri: Uri?)

    fun b(extras: Bundle?)

    fun a(): ContentInfoCompat
}

/** The builder on Android S and above (clip, source). */
class e_2(clip: ClipData, source: Int) : f_2 {
    /**
     * Created once for each instance, so setter calls add up on this builder until a() builds.
     */
    private val builder = ContentInfoCompat.Builder(clip, source)

    override fun c(linkUri: Uri?) {
        builder.setLinkUri(linkUri)
    }

    override fun b(extras: Bundle?) {
        builder.setExtras(extras)
    }

    override fun a(): ContentInfoCompat = builder.build()
}

/** The builder below Android S (clip, source). */
class g_2(clip: ClipData, source: Int) : f_2 {
    private val builder = ContentInfoCompat.Builder(clip, source)

    override fun c(linkUri: Uri?) {
        builder.setLinkUri(linkUri)
    }

    override fun b(extras: Bundle?) {
        builder.setExtras(extras)
    }

    override fun a(): ContentInfoCompat = builder.build()
}
