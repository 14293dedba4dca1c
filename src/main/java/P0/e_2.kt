/*
 * Keeps five raw audio attribute values and turns them into a media3 AudioAttributes when asked.
 */
package P0

import androidx.media3.common.AudioAttributes

/**
 * Obfuscated audio attributes of the other app version (content type, flags, usage, allowed capture
 * policy, spatialization behaviour); a() is the media3 AudioAttributes they stand for.
 */
class e_2(
    @JvmField val contentType: Int,
    @JvmField val flags: Int,
    @JvmField val usage: Int,
    @JvmField val allowedCapturePolicy: Int,
    @JvmField val spatializationBehavior: Int,
) {
    /**
     * A new object is built on every call, and the integers go to the builder unchecked, so they
     * must be the builder's own constant values.
     */
    fun a(): AudioAttributes = AudioAttributes.Builder()
        .setContentType(contentType)
        .setFlags(flags)
        .setUsage(usage)
        .setAllowedCapturePolicy(allowedCapturePolicy)
        .setSpatializationBehavior(spatializationBehavior)
        .build()
}
