package app.network

import java.io.File
import okhttp3.MediaType

/** PUTs an image file to its signed upload url (app.net.uploadFile); success when stored. */
suspend fun uploadImage(file: File, url: String, mediaType: MediaType?): Result<Unit> =
    app.net.uploadFile(file, url, mediaType)
