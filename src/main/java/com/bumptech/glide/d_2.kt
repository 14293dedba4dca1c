/*
 * Holds process-wide build details as plain mutable statics, and offers precondition checks, the
 * main-thread executor, and two suspend steps that pass straight to the app's request and upload
 * helpers. The build fields stay null, or 0 for b_4, until start-up code assigns them.
 */
package com.bumptech.glide

import android.content.Context
import androidx.core.content.ContextCompat
import app.network.safeRequest
import app.upload.uploadTo
import java.io.File
import java.util.concurrent.Executor
import okhttp3.MediaType
import remote.ApiResponse

/**
 * Obfuscated bucket of the other app version: the app's build info set at start-up (a channel, b_4 version
 * code, c version name, d device model, e OS version), precondition checks (k = checkState with a message,
 * e = checkArgument), q = ContextCompat.getMainExecutor, and the server steps of its OCR screen
 * (g = app.network.safeRequest, F = the upload of a file to its signed url, app.upload.uploadTo).
 */
object d_2 {
    /**
     * Nothing here sets these fields, so readers see null or 0 until they are assigned elsewhere.
     */
    @JvmField
    var a: String? = null
    @JvmField
    var b_4: Int = 0
    @JvmField
    var c: String? = null
    @JvmField
    var d: String? = null
    @JvmField
    var e: String? = null

    /**
     * The message comes first and the condition second, the reverse of the usual checkState order.
     * A false expression throws IllegalStateException carrying the message.
     */
    @JvmStatic
    fun k(message: String, expression: Boolean) {
        if (!expression) {
            throw IllegalStateException(message)
        }
    }

    @JvmStatic
    fun e(expression: Boolean) {
        if (!expression) {
            throw IllegalArgumentException()
        }
    }

    /**
     * Runnables posted to this executor run on the main thread of the context's app.
     */
    @JvmStatic
    fun q(context: Context): Executor = ContextCompat.getMainExecutor(context)

    /**
     * Returns whatever safeRequest yields for the block: a T, or null.
     */
    suspend fun <T> g(block: suspend () -> ApiResponse<out T>?): T? = safeRequest(block = block)

    /**
     * Success or failure is carried in the Result that uploadTo returns. The mediaType may be
     * null.
     */
    suspend fun F(file: File, url: String, mediaType: MediaType?): Result<Unit> = file.uploadTo(url, mediaType)
}
