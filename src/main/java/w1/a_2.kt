/*
 * Groups thin static forwarders, each marked JvmStatic so Java can call them without going through
 * the object instance. None of them keeps state of its own.
 */
package w1

import android.graphics.Bitmap
import android.util.Log
import remote.ApiResponse
import com.selnetix.xiaoyu.common.network.safeApiCall
import coroutines.StandaloneJob
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import runtime.Intrinsics

/**
 * Obfuscated helper of the other app version: Kotlin null checks (o, n, l), equality (e), launch (K) and lazy (L)
 * hand on to runtime.Intrinsics; h = safeApiCall; r, y, z log; W writes a bitmap to a file.
 */
object a_2 {
    /** checkNotNullParameter. */
    @JvmStatic
    fun o(value: Any?, paramName: String) = Intrinsics.checkNotNullParameter(value, paramName)

    /** checkNotNullExpressionValue. */
    @JvmStatic
    fun n(value: Any?, expression: String) = Intrinsics.checkNotNullExpressionValue(value, expression)

    /** checkNotNull. */
    @JvmStatic
    fun l(value: Any?) = Intrinsics.checkNotNull(value)

    /** areEqual. */
    @JvmStatic
    fun e(first: Any?, second: Any?): Boolean = Intrinsics.areEqual(first, second)

    /** launch (null context / start, or flag bits 1 / 2, mean the defaults). */
    @JvmStatic
    fun K(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: Function2<CoroutineScope, Continuation<Unit>, Any?>,
        flags: Int,
    ): StandaloneJob = Intrinsics.launch(scope, context, start, block, flags)

    /** lazy: the initializer runs once, on first use. */
    @JvmStatic
    fun L(initializer: Function0<*>): r5.d_2 = r5.i_2(initializer)

    /** Runs the request; its data, or null (with a message when showToast) on failure: safeApiCall. */
    @JvmStatic
    suspend fun <T> h(showToast: Boolean, block: suspend () -> ApiResponse<out T>?): T? = safeApiCall(showToast, block)

    /** Debug log. */
    @JvmStatic
    fun r(tag: String, message: String) {
        Log.d(tag, message)
    }

    /** Warning log. */
    @JvmStatic
    fun y(tag: String, message: String) {
        Log.w(tag, message)
    }

    /** Error log with its cause. */
    @JvmStatic
    fun z(tag: String, message: String, cause: Throwable?) {
        Log.e(tag, message, cause)
    }

    /** Compresses the bitmap at full quality into the file; true when it was written. */
    @JvmStatic
    fun W(bitmap: Bitmap, format: Bitmap.CompressFormat, file: File): Boolean =
        try {
            // use closes the stream whether compress returns or throws. FileOutputStream truncates
            // an existing file first. Quality 100 is the maximum, and PNG ignores it because that
            // format is lossless.
            FileOutputStream(file).use { out ->
                val written = bitmap.compress(format, 100, out)
                out.flush()
                // Returns compress's own result, which is false when the bitmap could not be
                // encoded even though nothing was thrown.
                written
            }
        } catch (e: IOException) {
            // Only IOException is caught, including FileNotFoundException when the file cannot be
            // opened. Other exceptions, such as the one compress throws for a recycled bitmap,
            // pass on to the caller.
            Log.e("BitmapFile", "Failed to write $file", e)
            false
        }
}
