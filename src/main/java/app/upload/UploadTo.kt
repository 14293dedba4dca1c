package app.upload

import java.io.File
import okhttp3.MediaType

/** PUTs this file to its signed upload url (app.net.uploadFile); success when stored. */
suspend fun File.uploadTo(url: String, mediaType: MediaType?): Result<Unit> = app.net.uploadFile(this, url, mediaType)
