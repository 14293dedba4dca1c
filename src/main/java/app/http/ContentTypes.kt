package app.http

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull

/** Content types for uploads, parsed by OkHttp. */
object ContentTypes {

    /** The media type for [type] (e.g. "image/jpeg"); null when it does not parse. */
    @JvmStatic
    fun parse(type: String): MediaType? = type.toMediaTypeOrNull()
}
