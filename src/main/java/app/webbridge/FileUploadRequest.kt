/*
 * A suspend function object that runs one upload each time it is invoked; the CoroutineScope
 * argument is not used.
 */
package app.webbridge

import app.practice.LogUploader
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Sends the kept log files of [sink] (its folder) to the server, zipped, through [LogUploader].
 */
class FileUploadRequest(private val sink: RemoteLogSink) : suspend (CoroutineScope) -> Unit {

    /** The form LogDispatcher launches (the continuation argument is unused). */
    constructor(sink: RemoteLogSink, completion: Continuation<*>?) : this(sink)

    override suspend fun invoke(scope: CoroutineScope) {
        // Passes an empty set and null as the other two arguments of uploadLogs.
        LogUploader.uploadLogs(sink.dir, emptySet(), null)
    }
}
