/*
 * Turns a picked gallery Uri into a file that the capture can use. The copy runs on the caller's
 * dispatcher, and only the report switches to the main thread.
 */
package app.practice

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.FileUtils
import kotlin.coroutines.Continuation

/**
 * Copies the picked gallery image into a new temp image file of the capture (in the background),
 * then hands the file, or the failure to create it, to the capture's onCaptured on the main thread.
 */
suspend fun saveUriToFile(capture: CameraCapture, uri: Uri) {
    val file = capture.createImageFile()
    val created = FileUtils.copyUriToFile(capture.appContext, uri, file)
    withContext(Dispatchers.Main) {
        // When copyUriToFile reports false, the file is not handed on and a failure goes in its
        // place. A null onCaptured drops either outcome.
        val outcome: Any? = if (created) file else PendingCapture.failure(Throwable("failed to create temp file"))
        capture.onCaptured?.invoke(r5.h_2(outcome))
    }
}

/** Launchable form of [saveUriToFile], as ResultCallback starts it on a background dispatcher. */
class SaveUriToFileJob(private val capture: CameraCapture, private val uri: Uri, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * Lets the same work be launched directly as a suspend function of a scope.
     */
    override suspend fun invoke(scope: CoroutineScope) = saveUriToFile(capture, uri)
}
