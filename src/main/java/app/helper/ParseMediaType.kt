package app.helper

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull

/** The media type named by [contentType] (e.g. "application/zip"), or null if it is not one. */
fun parseMediaType(contentType: String?): MediaType? = contentType?.toMediaTypeOrNull()
