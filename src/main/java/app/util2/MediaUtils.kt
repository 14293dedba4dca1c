/*
 * Groups unrelated helpers in a companion object: quiet closing, byte copying between streams and
 * data sources, merging camera state callbacks, flash checks, reading color and string attributes
 * from XML resources, parsing a seek table, formatting durations and setting up the speech
 * components once. The companion keeps three flags shared by every caller: two record whether each
 * speech component is ready, and one records whether the call below Q is still worth trying. The
 * abstract instance part declares callbacks for errors, results, progress, buffers, events and
 * start and stop, plus hooks that by default do nothing or return false.
 */
package app.util2

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.ViewGroup
import androidx.camera.camera2.internal.compat.quirk.FlashAvailabilityBufferUnderflowQuirk
import androidx.transition.N_2
import app.callback2.CameraCharacteristicsHolder
import app.callback2.CombinedStateCallback
import app.callback2.ComplexColor
import app.callback2.EmptyStateCallback
import app.camera.QuirkSource
import app.events.AppHost
import app.extractor.ByteReader
import app.listener.CallbackHandle
import app.listener.EventType
import app.crop.util.Logger2
import androidx.media3.datasource.DataSource
import app.practice.PracticeResourceManager as TextbookRepository
import com.bytedance.speech.speechengine.SpeechEngineGenerator
import com.iflytek.cloud.SpeechUtility
import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Serializable
import java.nio.BufferUnderflowException
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.GlobalScope
import org.chromium.a_2
import org.xmlpull.v1.XmlPullParser

abstract class MediaUtils {

    companion object {

        /**
         * Set only by a successful PrepareEnvironment result; while false, each initSpeech call
         * tries again.
         */
        private var speechEnvReady = false

        private var speechUtilityReady = false

        /**
         * Starts true and is cleared the first time the call below Q throws NoSuchMethodError;
         * after that, calls below Q do nothing.
         */
        private var fallbackEnabled = true

        /**
         * A null receiver is a no-op. Runtime exceptions from close propagate, while checked ones
         * such as IOException are dropped.
         */
        fun Closeable?.closeQuietly() {
            if (this == null) return
            try {
                close()
            } catch (e: RuntimeException) {
                throw e
            } catch (e: Exception) {
                // Checked close failures are ignored.
            }
        }

        // Widens an int array to a long array; a long array is returned as is, anything else gives null.
        fun Serializable?.toLongArray(): LongArray? {
            return when (this) {
                is IntArray -> LongArray(size) { get(it).toLong() }
                is LongArray -> this
                else -> null
            }
        }

        //Copy a set number of bytes to an OutputStream
        fun DataSource.copyExactly(os: OutputStream, count: Int) {
            // Reads at most DEFAULT_BUFFER_SIZE (8192) bytes per call; a count of 20000 needs at
            // least three reads, of 8192, 8192 and 3616 bytes, each written out at once.
            val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
            var remaining = count
            while (remaining > 0) {
                val toRead = minOf(remaining, buffer.size)
                val read = read(buffer, 0, toRead)
                // A short read is followed by further reads; only reaching the end of input
                // before every byte arrives is an error.
                if (read < 0) throw IOException("Failed to copy the given amount of bytes from the inputstream to the output stream.")
                remaining -= read
                os.write(buffer, 0, read)
            }
        }

        //Copy an InputStream to an OutputStream
        fun InputStream.copyStream(os: OutputStream) {
            // Copies until read returns -1; the output stream is neither flushed nor closed here,
            // so the caller owns both streams.
            val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
            while (true) {
                val read = read(buffer)
                if (read == -1) break
                os.write(buffer, 0, read)
            }
        }

        /**
         * Every branch returns a non-null callback unless the single entry is itself null.
         */
        fun ArrayList<CameraDevice.StateCallback?>.createStateCallback(): CameraDevice.StateCallback? {
            // If there are no camera state callbacks return a no-op implementation to avoid null
            // checks.
            if (isEmpty()) {
                return EmptyStateCallback()
            }

            // A single callback is returned as is.
            if (size == 1) {
                return get(0)
            }

            // Return a combined implementation if there is more than one camera state callback.
            return CombinedStateCallback(this)
        }

        fun TypedArray.inflateComplexColor(
            parser: XmlPullParser,
            theme: Resources.Theme?,
            attrName: String,
            attrIndex: Int,
        ): ComplexColor {
            // Only attributes in the android namespace count; when the attribute is absent, or the
            // resource cannot be inflated, the result is the fallback ComplexColor of 0.
            if (hasAttribute(parser, attrName)) {
                val value = TypedValue()
                getValue(attrIndex, value)

                // Type codes 28 through 31 form the color-int range of TypedValue; such values
                // carry the color directly in data, so no resource lookup is needed.
                val isColorInt = value.type >= TYPE_FIRST_COLOR_INT &&
                        value.type <= TYPE_LAST_COLOR_INT

                if (isColorInt) {
                    return ComplexColor(value.data, null, null)
                }

                val resources = getResources()
                val resourceId = getResourceId(attrIndex, 0)
                // Any exception during inflation is logged and turned into null, so a broken color
                // resource falls through to the default instead of failing the caller.
                val complex = try {
                    ComplexColor.inflate(resources, resourceId, theme)
                } catch (e: Exception) {
                    Log.e(LOG_TAG, "Failed to inflate ComplexColor.", e)
                    null
                }

                if (complex != null) {
                    return complex
                }
            }

            return ComplexColor(0, null, null)
        }

        fun TypedArray.getOptionalString(
            parser: XmlResourceParser,
            attrName: String,
            attrIndex: Int,
        ): String? {
            // Returns null when the XML lacks the attribute even if a style could supply it,
            // because presence is checked on the parser, not on the TypedArray.
            return if (hasAttribute(parser, attrName)) {
                getString(attrIndex)
            } else {
                null
            }
        }

        fun Resources.obtainAttributes(
            theme: Resources.Theme?,
            set: AttributeSet,
            attrs: IntArray,
        ): TypedArray {
            // Without a theme, attributes are resolved from the set alone; with one, the theme can
            // fill them, with no default style attribute or resource.
            return if (theme == null) {
                obtainAttributes(set, attrs)
            } else {
                theme.obtainStyledAttributes(set, attrs, 0, 0)
            }
        }

        fun hasAttribute(
            parser: XmlPullParser,
            attrName: String,
        ): Boolean {
            // Presence, not content, is tested: an attribute with an empty value still counts.
            return parser.getAttributeValue(
                "http://schemas.android.com/apk/res/android",
                attrName
            ) != null
        }

        private const val TYPE_FIRST_COLOR_INT = 28
        private const val TYPE_LAST_COLOR_INT = 31
        private const val LOG_TAG = "ComplexColorCompat"

        // Reads entries of sample number and offset; a sample number of -1 ends the table early.
        fun readSeekTable(reader: ByteReader): a_2 {
            // One leading byte is skipped before the size; seekEnd marks where the table ends so
            // the reader can be left there however many entries were read.
            reader.skip(1)
            val metadataSize = reader.readInt()
            if (metadataSize < 0) throw IOException("Invalid seek table size: $metadataSize")
            val seekEnd = reader.position.toLong() + metadataSize

            val entrySize = 18 // (long + long + short)
            // Each entry is 18 bytes, so a size of 40 gives two entries, and the 4 extra bytes are
            // passed over by the final skip.
            val entryCount = metadataSize / entrySize

            val times = ArrayList<Long>()
            val offsets = ArrayList<Long>()
            for (i in 0 until entryCount) {
                val time = reader.readLong()
                // On -1 the entry's offset and trailing two bytes are not read; the skip after the
                // loop covers them along with any later entries.
                if (time == -1L) {
                    break
                }
                times.add(time)
                offsets.add(reader.readLong())
                reader.skip(2)
            }

            // Leaves the reader exactly at seekEnd; the two arrays always have equal length, one
            // pair per entry read.
            reader.skip((seekEnd - reader.position).toInt())
            return a_2(
                27,
                LongArray(times.size) { times[it] },
                LongArray(offsets.size) { offsets[it] }
            )
        }

        fun Long.formatDuration(): String {
            // The receiver is in microseconds and is cut to whole milliseconds before being split;
            // 3,723,004,000 gives 3,723,004 ms and "01:02:03.004". Hours are not capped at 24.
            val t = TimeUnit.MICROSECONDS.toMillis(this)
            val hours = TimeUnit.MILLISECONDS.toHours(t)
            val min = TimeUnit.MILLISECONDS.toMinutes(t - TimeUnit.HOURS.toMillis(hours))
            val sec = TimeUnit.MILLISECONDS.toSeconds(t - TimeUnit.HOURS.toMillis(hours) - TimeUnit.MINUTES.toMillis(min))
            val milli = t - TimeUnit.HOURS.toMillis(hours) - TimeUnit.MINUTES.toMillis(min) - TimeUnit.SECONDS.toMillis(sec)
            return String.format(Locale.US, "%02d:%02d:%02d.%03d", hours, min, sec, milli)
        }

        fun ViewGroup.setTransitionGroupCompat(isTransitionGroup: Boolean) {
            // From Q the call is made directly; below it the same call is tried only while
            // fallbackEnabled holds, so a missing method costs one caught error and is skipped
            // afterwards.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                N_2.b(this, isTransitionGroup)
            } else if (fallbackEnabled) {
                try {
                    N_2.b(this, isTransitionGroup)
                } catch (e: NoSuchMethodError) {
                    fallbackEnabled = false
                }
            }
        }

        fun CameraCharacteristicsHolder.hasFlashUnit(): Boolean {
            // Three outcomes end in false: the lookup throws BufferUnderflowException, the key is
            // absent, or it reports false; only an explicit true gives true.
            var available: Boolean? = null
            try {
                available = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE)
            } catch (e: BufferUnderflowException) {
                // The quirk only picks the log level, debug for devices known to throw and error
                // otherwise; the result is false either way.
                val quirk = QuirkSource.find(FlashAvailabilityBufferUnderflowQuirk::class.java)
                if (quirk != null) {
                    logDebug(
                        "FlashAvailability",
                        String.format(
                            "Device is known to throw an exception while checking flash "
                                    + "availability. Flash is not available. [Manufacturer: %s, Model: "
                                    + "%s, API Level: %d].",
                            Build.MANUFACTURER, Build.MODEL, Build.VERSION.SDK_INT
                        )
                    )
                } else {
                    logError(
                        "FlashAvailability",
                        String.format(
                            "Exception thrown while checking for flash availability on device "
                                    + "not known to throw exceptions during this check. Please file an "
                                    + "issue at https://issuetracker.google.com/issues/new?"
                                    + "component=618491&template=1257717 with this error message "
                                    + "[Manufacturer: %s, Model: %s, API Level: %d].\nFlash is not "
                                    + "available.",
                            Build.MANUFACTURER, Build.MODEL, Build.VERSION.SDK_INT
                        ), e
                    )
                }
                // Handle availability as if false was returned.
                available = false
            }

            // After the catch sets false this warning cannot fire, so it covers only a missing
            // key.
            if (available == null) {
                logWarning(
                    "FlashAvailability",
                    "Characteristics did not contain key FLASH_INFO_AVAILABLE. Flash is not"
                            + " available."
                )
            }

            return available ?: false
        }

        @JvmStatic
        fun initSpeech(context: Context) {
            // Both setup calls receive the application object, whatever context the caller passed.
            val app = context.applicationContext as Application

            if (!speechEnvReady) {
                speechEnvReady = SpeechEngineGenerator.PrepareEnvironment(app, app)
            }
            // A thrown exception or a null utility leaves the flag false, so a later call retries;
            // the app id comes from the host config, with a placeholder when it is missing.
            if (!speechUtilityReady) {
                val speechUtility = try {
                    val appId = AppHost.instance.getConfig("evaluator_app_id")
                    SpeechUtility.createUtility(app, "appid=${appId ?: "YOUR_APP_ID"}")
                } catch (e: Exception) {
                    Logger2.i("SpeechUtility init error==>${e.message}")
                    null
                }
                speechUtilityReady = speechUtility != null
            }

            // Runs on every call, even when both speech components were already ready.
            TextbookRepository.requestRefresh(GlobalScope)
        }

    }

    open fun onMessage(message: String) {}

    /**
     * Sink and source handles differ only in the integer passed with this object, 1 here and 0 in
     * createSource.
     */
    open fun createSink(): CallbackHandle {
        return CallbackHandle(this, 1)
    }

    /**
     * Returns false unless a subclass overrides it.
     */
    open fun isEnabled(): Boolean {
        return false
    }

    open fun createSource(): CallbackHandle {
        return CallbackHandle(this, 0)
    }

    open fun release() {}

    abstract fun onError(
        code: Int,
        message: String,
    )

    abstract fun onResult(
        code: Int,
        result: String,
        extra: String,
    )

    abstract fun onProgress(
        name: String,
        current: Long,
        total: Long,
        finished: Boolean,
    )

    abstract fun writeBuffer(
        buffer: ByteBuffer,
        offset: Int,
    )

    abstract fun onEvent(
        event: EventType,
        data: Any?,
    )

    abstract fun onStart()

    abstract fun onStop()
}
