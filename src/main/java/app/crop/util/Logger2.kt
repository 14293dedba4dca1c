/*
 * Collects unrelated static helpers in the companion of an abstract curve type: logging that
 * forwards to a LogHandler service, bit-field readers, okio Sink and Source wrappers,
 * system-property parsing, text and number formatting, sRGB colour blending, a
 * permission-rationale dialog, and clipboard, URI and coroutine-error helpers. The abstract
 * members evaluate a fitted curve, and getCurveFit chooses one of three interpolator subclasses by
 * type and point count. Every logging helper ends in log(priority, tag, message), which drops the
 * call when the tag or message is null or no handler is registered. The only mutable shared state
 * is dialogRef, which requestPermissions reads, clears and sets on each call.
 */
package app.crop.util

import androidx.fragment.app.Fragment
import androidx.savedstate.ViewTreeSavedStateRegistryOwner
import androidx.savedstate.SavedStateRegistryOwner

import com.google.common.math.IntMath
import com.selnetix.xiaoyu.res.R as AppR

import kotlin.Any
import kotlin.Any as PermissionRequester

import okio.Sink
import h6.SinkWrapper
import h6.SocketTimeout
import okio.Source
import h6.SourceWrapper
import h6.StreamSink
import h6.StreamSource
import okio.Timeout

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.PrintWriter
import java.io.StringWriter
import java.lang.ref.WeakReference
import java.net.Socket
import java.nio.file.Files
import java.nio.file.Paths
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.StringTokenizer

import k5.LayoutRefSpan
import k5.TextViewRefSpan

import r1.CoroutineExceptions

import media.BitReader

import app.context.AppContextHolder

import app.services.LogPrinter as LogHandler

import permission.PermissionUtils

import permission.PermissionCallback

import app.popup.PermissionDialog
import app.popup.PermissionInfo2
import app.popup.PermissionListAdapter

import app.account.ui.ActionRunnable

import app.util.ListStringUtils

import g0.ConstantInterpolator
import g0.LinearInterpolator
import g0.SplineInterpolator

import kotlin.jvm.internal.ClassBasedDeclarationContainer as ClassProvider

import kotlin.reflect.KClass as TypedReference

import collections.CollectionUtils

import support.KotlinHelpers

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.text.Layout
import android.text.Spanned
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.activity.ComponentActivity
import androidx.core.content.FileProvider

import kotlin.coroutines.CoroutineContext

/**
 * Abstract curve evaluated at a parameter t; getCurveFit returns LinearInterpolator,
 * ConstantInterpolator or SplineInterpolator typed as this class, so each of them implements these
 * members.
 */
abstract class Logger2 {

    abstract fun onStatus(status: Int)

    abstract fun position(t: Double): Double

    /**
     * The array variants write results into the caller-supplied out array instead of returning a
     * new one.
     */
    abstract fun positions(t: Double, out: DoubleArray)

    abstract fun positionsFloat(t: Double, out: FloatArray)

    abstract fun slope(t: Double): Double

    abstract fun slopes(t: Double, out: DoubleArray)

    abstract fun timePoints(): DoubleArray

    companion object {

        /**
         * Holds the last permission dialog weakly, so the next requestPermissions call can dismiss
         * it without keeping a dismissed dialog reachable from this static field.
         */
        @JvmField
        var dialogRef: WeakReference<PermissionDialog>? = null

        /**
         * True only when the error has a cause and its message contains "getsockname failed",
         * matched case-sensitively; an error with a null cause returns false whatever its message.
         */
        @JvmStatic
        fun isAndroidGetsocknameError(error: AssertionError): Boolean {
            val cause = error.cause
            var result = false
            if (cause != null) {
                val message = error.message
                if (message != null && message.contains("getsockname failed", false)) {
                    result = true
                }
            }
            return result
        }

        /**
         * Central sink for every logging helper below; nothing is logged when tag or message is
         * null, so passing a null Throwable to the stack-trace helpers logs nothing.
         */
        @JvmStatic
        fun log(priority: Int, tag: String?, message: String?) {
            if (tag != null && message != null) {
                // The handler is looked up on every call, and a missing registration silently
                // drops the message.
                val handler = AppContextHolder.getService(LogHandler::class.java) as LogHandler?
                if (handler != null) {
                    handler.log(priority, tag, message)
                }
            }
        }

        /**
         * Capacity for a hash map that should hold expectedSize entries without resizing at load
         * factor 0.75: 0 gives 1, 2 gives 3, 3 gives (3 / 0.75 + 1) = 5, 12 gives 17. At 2^30 and
         * above the result is Int.MAX_VALUE, and negative input is returned unchanged.
         */
        @JvmStatic
        fun mapCapacity(expectedSize: Int): Int {
            var size = expectedSize
            if (size >= 0) {
                if (size < 3) {
                    size++
                } else if (size < 1073741824) {
                    size = (size / 0.75f + 1.0f).toInt()
                } else {
                    size = Int.MAX_VALUE
                }
            }
            return size
        }

        /**
         * Returns true once startActivity accepts the VIEW intent and false on any exception, such
         * as ActivityNotFoundException when nothing handles the URI.
         */
        @JvmStatic
        fun openUri(context: Context, url: String?): Boolean {
            return try {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(url)
                // NEW_TASK lets a non-Activity context, such as the application context, start the
                // activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
                true
            } catch (e: Exception) {
                false
            }
        }

        /**
         * Parses "a=1, b ,c=" into {a=1, b=null, c=null}. Tokens are split on commas only, with
         * empty tokens skipped, and a key seen twice keeps its last value.
         */
        @JvmStatic
        fun parseParams(text: String?): HashMap<String, String?> {
            val map = HashMap<String, String?>()
            if (text != null && text.length != 0) {
                val tokenizer = StringTokenizer(text, ",")
                while (tokenizer.hasMoreTokens()) {
                    // Java split semantics: trailing empty parts are dropped
                    val parts = tokenizer.nextToken().trim { it <= ' ' }.split("=").dropLastWhile { it.isEmpty() }
                    // Two parts give a key and value; one part ("b", or "c=" after the trailing
                    // empty is dropped) gives a null value; "x=y=z" has three parts and is
                    // ignored, while "=v" stores the empty key.
                    if (parts.size == 2) {
                        map[parts[0].trim { it <= ' ' }] = parts[1].trim { it <= ' ' }
                        continue
                    }
                    if (parts.size == 1) {
                        map[parts[0].trim { it <= ' ' }] = null
                    }
                }
            }
            return map
        }

        // Reads a value that escapes into longer fields when a field is all ones; -1 if bits run out.
        @JvmStatic
        fun readVariableBits(reader: BitReader, bits1: Int, bits2: Int, bits3: Int): Int {
            // The condition holds only when every width is at most 31, so each 1 shl width below
            // stays a positive Int.
            com.bumptech.glide.c_2.m(Math.max(Math.max(bits1, bits2), bits3) <= 31)
            val max1 = (1 shl bits1) - 1
            val max2 = (1 shl bits2) - 1
            // Guava's checkedAdd throws ArithmeticException if the largest total the three fields
            // can reach, max1 + max2 + 2^bits3, overflows an Int; the sum itself is not kept.
            IntMath.checkedAdd(IntMath.checkedAdd(max1, max2), 1 shl bits3)
            if (reader.bitsLeft() < bits1) {
                return -1
            }
            // With widths 5, 8, 16: a 5-bit 12 returns 12; a 5-bit 31 followed by an 8-bit 10
            // returns 41; 31 then 255 then a 16-bit 7 returns 293. Too few bits left for any field
            // stops the read at that point and returns -1.
            var value = reader.readBits(bits1)
            if (value == max1) {
                if (reader.bitsLeft() < bits2) {
                    return -1
                }
                val value2 = reader.readBits(bits2)
                value += value2
                if (value2 == max2) {
                    if (reader.bitsLeft() < bits3) {
                        return -1
                    }
                    value += reader.readBits(bits3)
                }
            }
            return value
        }

        @JvmStatic
        fun setViewTreeSavedStateRegistryOwner(view: View, owner: SavedStateRegistryOwner?) {
            ViewTreeSavedStateRegistryOwner.set(view, owner)
        }

        /**
         * Wraps the stream in a fresh Timeout, which imposes no deadline on writes.
         */
        @JvmStatic
        fun sinkOf(stream: OutputStream): StreamSink {
            return StreamSink(stream, Timeout())
        }

        @JvmStatic
        @Throws(IOException::class)
        fun socketSink(socket: Socket): StreamSink {
            // One SocketTimeout instance is shared by the inner sink and the outer wrapper.
            // getOutputStream throws IOException when the socket is closed or not connected.
            val timeout = SocketTimeout(socket)
            val outputStream = socket.getOutputStream()
            val sink = StreamSink(outputStream, timeout)
            return StreamSink(timeout, sink)
        }

        /**
         * Skips fixed 3-bit and 8-bit fields, then reads both presence flags before either
         * optional field, so a 5-bit field follows only if the first flag was set and a 6-bit
         * field only if the second was.
         */
        @JvmStatic
        fun skipOptionalFields(reader: BitReader) {
            reader.skipBits(3)
            reader.skipBits(8)
            val first = reader.readBit()
            val second = reader.readBit()
            if (first) {
                reader.skipBits(5)
            }
            if (second) {
                reader.skipBits(6)
            }
        }

        /**
         * Advances the reader past a block whose 2-bit mode picks the layout: mode 0 is 6 bits,
         * mode 1 is count entries of 7 bits, mode 2 is count variable-size entries, and mode 3
         * reads nothing after the count.
         */
        @JvmStatic
        fun skipConfigEntries(reader: BitReader) {
            val mode = reader.readBits(2)
            var angleBits = 6
            if (mode == 0) {
                reader.skipBits(6)
                return
            }
            var valueBits = 5
            // The count comes from readVariableBits plus one, so when bits run out (-1) the count
            // is 0 and no entries are skipped.
            val count = readVariableBits(reader, 5, 8, 16) + 1
            if (mode == 1) {
                reader.skipBits(count * 7)
            } else if (mode == 2) {
                val flag = reader.readBit()
                val scale: Int
                if (flag) {
                    scale = 1
                } else {
                    scale = 5
                }
                if (flag) {
                    valueBits = 7
                }
                if (flag) {
                    angleBits = 8
                }
                var index = 0
                while (index < count) {
                    val angle: Int
                    if (reader.readBit()) {
                        reader.skipBits(7)
                        angle = 0
                    } else {
                        // The value field is read only when the 2-bit code is 3, because && stops
                        // evaluation early, and one more bit is skipped only when the scaled value
                        // is nonzero.
                        if (reader.readBits(2) == 3 && reader.readBits(valueBits) * scale != 0) {
                            reader.skipBit()
                        }
                        angle = reader.readBits(angleBits) * scale
                        if (angle != 0 && angle != 180) {
                            reader.skipBit()
                        }
                        reader.skipBit()
                    }
                    // An angle other than 0 or 180 followed by a set bit counts as two entries, so
                    // index can move past count and end the loop early.
                    if (angle != 0 && angle != 180 && reader.readBit()) {
                        index++
                    }
                    index++
                }
            }
        }

        @JvmStatic
        fun sourceOf(stream: InputStream): StreamSource {
            return StreamSource(stream, Timeout())
        }

        /**
         * Builds the same layered read side as socketSink, with one SocketTimeout shared by both
         * levels.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun socketSource(socket: Socket): StreamSource {
            val timeout = SocketTimeout(socket)
            val inputStream = socket.getInputStream()
            val source = StreamSource(inputStream, timeout)
            return StreamSource(timeout, source)
        }

        /**
         * Returns defaultValue when the property is unset or a SecurityException blocks reading
         * it; the default itself is not range-checked. A value that does not parse as a Long, or
         * parses outside minValue..maxValue inclusive, throws IllegalStateException.
         */
        @JvmStatic
        fun systemPropLong(propertyName: String, defaultValue: Long, minValue: Long, maxValue: Long): Long {
            var value: String? = null
            try {
                value = System.getProperty(propertyName)
            } catch (e: SecurityException) {
                // unreadable property falls back to the default
            }
            var result = defaultValue
            if (value != null) {
                val parsed = value.toLongOrNull()
                    ?: throw IllegalStateException("System property '$propertyName' has unrecognized value '$value'")
                result = parsed
                if (minValue > result || result > maxValue) {
                    throw IllegalStateException(
                        "System property '$propertyName' should be in range $minValue..$maxValue, but is '$result'"
                    )
                }
            }
            return result
        }

        /**
         * Delegates to systemPropLong with widened bounds; with the default range
         * 1..Int.MAX_VALUE, "0" throws and "42" returns 42, and any in-range result fits back into
         * an Int.
         */
        @JvmStatic
        fun systemPropInt(
            propertyName: String,
            defaultValue: Int,
            minValue: Int = 1,
            maxValue: Int = Int.MAX_VALUE
        ): Int {
            return systemPropLong(propertyName, defaultValue.toLong(), minValue.toLong(), maxValue.toLong()).toInt()
        }

        /**
         * Keeps only the first entry in insertion order; an empty map makes next() throw
         * NoSuchElementException.
         */
        @JvmStatic
        fun toSingletonMap(map: LinkedHashMap<*, *>): Map<*, *> {
            val entry = map.entries.iterator().next()
            return Collections.singletonMap(entry.key, entry.value)
        }

        /**
         * The first and last lines are dropped when blank. In every other line, text up to and
         * including a '|' that is the first non-whitespace character is removed, and lines without
         * that margin are kept unchanged. For example "\n  |a\n  |b\n" keeps "a" and "b".
         */
        @JvmStatic
        fun trimMargin(text: String): String {
            if ("|".isBlank()) {
                throw IllegalArgumentException("marginPrefix must be non-blank string.")
            }
            val lines = text.lines()
            val length = text.length
            val lastIndex = lines.lastIndex
            val result = ArrayList<String>()
            lines.forEachIndexed { index, line ->
                var trimmed: String? = null
                if (index != 0 && index != lastIndex || !line.isBlank()) {
                    val firstNonWhitespace = line.indexOfFirst { !it.isWhitespace() }
                    // indexOfFirst returns -1 for an empty or all-whitespace middle line, which
                    // then falls through and is kept as is.
                    if (firstNonWhitespace != -1 && line.startsWith("|", firstNonWhitespace)) {
                        trimmed = line.substring(firstNonWhitespace + 1)
                    }
                    if (trimmed == null) {
                        trimmed = line
                    }
                }
                if (trimmed != null) {
                    result.add(trimmed)
                }
            }
            val builder = StringBuilder(length)
            // How the kept lines are separated is decided by CollectionUtils.joinTo; the builder
            // is presized to the input length.
            CollectionUtils.joinTo(result, builder)
            return builder.toString()
        }

        /**
         * Spells a number with the ten digit strings and thirteen place-unit strings below. Zero
         * or negative input yields digits[0], since the loop never runs.
         */
        @JvmStatic
        fun toChineseNumber(number: Int): String {
            val digits = arrayOf(
                "\u96f6", "\u4e00", "\u4e8c", "\u4e09", "\u56db", "\u4e94", "\u516d", "\u4e03", "\u516b", "\u4e5d"
            )
            val units = arrayOf(
                "", "\u5341", "\u767e", "\u5343", "\u4e07", "\u5341\u4e07", "\u767e\u4e07", "\u5343\u4e07",
                "\u4ebf", "\u5341\u4ebf", "\u767e\u4ebf", "\u5343\u4ebf", "\u4e07\u4ebf"
            )
            var value = number
            val radix = digits.size
            val result: String
            if (radix == 0) {
                result = value.toString()
            } else {
                // built back to front, reversed at the end
                val builder = StringBuilder()
                var position = 0
                val zero = digits[0]
                var lastDigit: String? = zero
                // Decimal digits are taken from least significant up. A nonzero digit at position
                // p appends units[p] reversed and then its digit string, so the final reverse puts
                // the unit after the digit.
                while (value > 0) {
                    val digit = value % radix
                    value /= radix
                    var unit: String? = null
                    // A zero digit appends digits[0] only when output already exists and the
                    // previous appended piece was not a zero. 105 therefore gives digits[1]
                    // units[2] digits[0] digits[5], 1005 collapses its two zeros into one, and 20
                    // gives digits[2] units[1] with no trailing zero.
                    if (digit == 0) {
                        if (builder.length > 0 && lastDigit != null && lastDigit != zero) {
                            lastDigit = zero
                        } else {
                            lastDigit = null
                        }
                    } else {
                        // From position 13 on, no unit is appended and only the digit string is
                        // written.
                        if (position < units.size) {
                            unit = units[position]
                        }
                        if (unit != null) {
                            for (i in unit.length - 1 downTo 0) {
                                builder.append(unit[i])
                            }
                        }
                        lastDigit = digits[digit]
                    }
                    if (lastDigit != null) {
                        builder.append(lastDigit)
                    }
                    position++
                }
                result = if (builder.length > 0) builder.reverse().toString() else zero
            }
            return result
        }

        /**
         * Priority values 2 to 6 used in this class match android.util.Log's VERBOSE, DEBUG, INFO,
         * WARN and ERROR constants; 5 is WARN.
         */
        @JvmStatic
        fun logWarn(message: String?) {
            log(5, "AppLogTag", message)
        }

        /**
         * Width priority: the first LayoutRefSpan's Layout width, then the first TextViewRefSpan's
         * TextView width minus left and right padding, then the canvas width. A span whose
         * reference yields null falls through to the next source, and non-Spanned text always uses
         * the canvas.
         */
        @JvmStatic
        fun availableWidth(canvas: Canvas, text: CharSequence?): Int {
            if (text is Spanned) {
                val spans = text.getSpans(0, text.length, LayoutRefSpan::class.java)
                var view: View? = null
                val layout: Layout?
                if (spans != null && spans.size > 0) {
                    layout = spans[0].reference.get() as Layout?
                } else {
                    layout = null
                }
                if (layout != null) {
                    return layout.width
                }
                val viewSpans = text.getSpans(0, text.length, TextViewRefSpan::class.java)
                if (viewSpans != null && viewSpans.size > 0) {
                    view = viewSpans[0].reference.get() as TextView?
                }
                if (view != null) {
                    return view.width - view.paddingLeft - view.paddingRight
                }
            }
            return canvas.width
        }

        /**
         * sRGB decoding curve: a linear segment at or below 0.04045, otherwise ((c + 0.055) /
         * 1.055)^2.4; for example 0.5 gives about 0.214.
         */
        @JvmStatic
        fun srgbToLinear(component: Float): Float {
            return if (component <= 0.04045f) component / 12.92f
            else Math.pow(((component + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()
        }

        /**
         * Inverse of srgbToLinear: 12.92 * c at or below 0.0031308, otherwise 1.055 * c^(1/2.4) -
         * 0.055, so 0.214 returns to about 0.5.
         */
        @JvmStatic
        fun linearToSrgb(component: Float): Float {
            return if (component <= 0.0031308f) component * 12.92f
            else (Math.pow(component.toDouble(), 0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776).toFloat()
        }

        /**
         * A transform, when given, decides the text for every element, including null. Without
         * one, a Char is appended as a single character, other non-CharSequence values through
         * toString, and a CharSequence directly.
         */
        @JvmStatic
        fun appendElement(builder: StringBuilder, element: Any?, transform: ((Any?) -> CharSequence)?) {
            val sequence: CharSequence?
            if (transform != null) {
                sequence = transform(element)
            } else if (element != null && element !is CharSequence) {
                if (element is Char) {
                    builder.append(element)
                    return
                }
                sequence = element.toString()
            } else {
                // A null element reaches StringBuilder.append(CharSequence) and is written as the
                // text "null".
                sequence = element as CharSequence?
            }
            builder.append(sequence)
        }

        @JvmStatic
        fun bufferSink(sink: Sink): SinkWrapper {
            return SinkWrapper(sink)
        }

        @JvmStatic
        fun bufferSource(source: Source): SourceWrapper {
            return SourceWrapper(source)
        }

        /**
         * When the list is empty or countGranted reports every permission granted, the callback
         * gets onResult(false, 0, permissions, null) right away and no dialog is shown. Otherwise
         * any earlier dialog is dismissed and a new one lists the recognised permissions, with
         * ActionRunnable set to run on completion.
         */
        @JvmStatic
        fun requestPermissions(
            requester: PermissionRequester,
            permissions: Array<String>,
            callback: PermissionCallback
        ) {
            if (permissions.size == 0) {
                callback.onResult(false, 0, permissions, null)
                return
            }
            if (PermissionUtils.instance.countGranted(requester, permissions) == permissions.size) {
                callback.onResult(false, 0, permissions, null)
                return
            }
            val items = ArrayList<PermissionInfo2>()
            for (permission in permissions) {
                // Only five permission names get a row, and both storage permissions map to the
                // same icon and texts, so asking for both shows two identical rows. Unrecognised
                // names get no row but still reach ActionRunnable.
                val info = when (permission) {
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE" -> PermissionInfo2(
                        AppR.drawable.app_ic_permission_storage, "\u5b58\u50a8\u6743\u9650",
                        "\u7528\u4e8e\u4e0a\u4f20\u5934\u50cf\u548c\u9898\u76ee\uff0c\u4fdd\u5b58\u6279\u6539\u7ed3\u679c\u3001\u6253\u5361\u56fe\u5230\u76f8\u518c"
                    )
                    "android.permission.READ_MEDIA_IMAGES" -> PermissionInfo2(
                        AppR.drawable.app_ic_permission_photo, "\u76f8\u518c",
                        "\u7528\u4e8e\u4e0a\u4f20\u7528\u6237\u5934\u50cf\u6216\u9898\u76ee\u7167\u7247"
                    )
                    "android.permission.CAMERA" -> PermissionInfo2(
                        AppR.drawable.app_ic_permission_camera, "\u6444\u50cf\u5934",
                        "\u7528\u4e8e\u62cd\u6444\u9898\u76ee\u3001\u667a\u80fd\u68c0\u67e5\u548c\u6a21\u62dfAI\u89c6\u9891\u901a\u8bdd"
                    )
                    "android.permission.RECORD_AUDIO" -> PermissionInfo2(
                        AppR.drawable.app_ic_permission_voice, "\u9ea6\u514b\u98ce",
                        "\u7528\u4e8e\u548cAI\u8fdb\u884c\u8bed\u97f3\u5bf9\u8bdd"
                    )
                    else -> null
                }
                if (info != null) {
                    items.add(info)
                }
            }
            // The previous dialog is dismissed and the reference cleared before any checks, so a
            // call that ends up showing nothing still closes the old dialog.
            val previous = dialogRef
            if (previous != null) {
                val dialog = previous.get()
                if (dialog != null) {
                    dialog.dismiss()
                }
            }
            dialogRef = null
            var host: Any? = null
            // A Fragment contributes its activity, which may be null; any other requester type
            // leaves host null. With no host, or a finishing or destroyed activity, nothing is
            // shown and this method never calls the callback.
            if (requester is Fragment) {
                host = requester.activity
            } else if (requester is ComponentActivity || requester is Activity) {
                host = requester
            }
            if (host != null) {
                val activity = host as Activity
                if (!activity.isFinishing && !activity.isDestroyed) {
                    val dialog = PermissionDialog(host as Context)
                    val action = ActionRunnable(requester, 6, permissions, callback)
                    (dialog.`adapter$delegate`.value as PermissionListAdapter).setItems(items)
                    dialog.onComplete = action
                    dialog.show()
                    // Only a dialog that was actually shown is stored for the next call to
                    // dismiss.
                    dialogRef = WeakReference(dialog)
                }
            }
        }

        /**
         * "clipboard" is the Context.CLIPBOARD_SERVICE name. The clip has a null label, and false
         * is returned only when the service lookup gives null.
         */
        @JvmStatic
        fun copyText(context: Context, text: String?): Boolean {
            val clipboard = context.getSystemService("clipboard") as ClipboardManager?
            if (clipboard != null) {
                clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
                return true
            }
            return false
        }

        @JvmStatic
        fun logDebug(message: String?) {
            log(3, "AppLogTag", message)
        }

        @JvmStatic
        fun logError(message: String?) {
            log(6, "AppLogTag", message)
        }

        @JvmStatic
        fun logErrorTag(tag: String?, message: String?) {
            log(6, tag, message)
        }

        @JvmStatic
        fun logThrowableTag(tag: String?, error: Throwable?) {
            // The whole stack trace, including causes, becomes the message body; a null error
            // produces no log entry.
            log(6, tag, stackTraceString(error))
        }

        @JvmStatic
        fun logThrowable(error: Throwable?) {
            log(6, "AppLogTag", stackTraceString(error))
        }

        /**
         * Emits each channel element in order until the channel is closed. With consume set, the
         * channel is cancelled when collection ends, normally or by an exception; without it the
         * channel stays open for other receivers.
         */
        @JvmStatic
        suspend fun <T> emitAll(collector: FlowCollector<T>, channel: ReceiveChannel<T>, consume: Boolean) {
            var cause: Throwable? = null
            try {
                for (element in channel) {
                    collector.emit(element)
                }
            } catch (e: Throwable) {
                // The failure is recorded before rethrowing so that cancelConsumed receives it; on
                // normal completion the cause stays null.
                cause = e
                throw e
            } finally {
                if (consume) {
                    KotlinHelpers.cancelConsumed(channel, cause)
                }
            }
        }

        /**
         * Blends two ARGB colours by fraction, mixing RGB in linear light and alpha directly.
         * Equal colours, fraction <= 0 and fraction >= 1 return an input unchanged, without any
         * rounding.
         */
        @JvmStatic
        fun blendColors(fromColor: Int, fraction: Float, toColor: Int): Int {
            if (fromColor == toColor) return fromColor
            if (fraction <= 0f) return fromColor
            if (fraction >= 1f) return toColor

            // Channels are unpacked as alpha bits 24-31, red 16-23, green 8-15 and blue 0-7, then
            // scaled to 0..1 before red, green and blue are linearised.
            val alpha1 = (fromColor shr 24 and 0xFF) / 255f
            val lr1 = srgbToLinear((fromColor shr 16 and 0xFF) / 255f)
            val lg1 = srgbToLinear((fromColor shr 8 and 0xFF) / 255f)
            val lb1 = srgbToLinear((fromColor and 0xFF) / 255f)

            val lr2 = srgbToLinear((toColor shr 16 and 0xFF) / 255f)
            val lg2 = srgbToLinear((toColor shr 8 and 0xFF) / 255f)
            val lb2 = srgbToLinear((toColor and 0xFF) / 255f)

            // ListStringUtils.lerp combines each channel from the target value, the start value
            // and fraction, with alpha taken from the raw 0..1 values.
            val mixA = ListStringUtils.lerp((toColor shr 24 and 0xFF) / 255f, alpha1, fraction, alpha1)
            val mixR = ListStringUtils.lerp(lr2, lr1, fraction, lr1)
            val mixG = ListStringUtils.lerp(lg2, lg1, fraction, lg1)
            val mixB = ListStringUtils.lerp(lb2, lb1, fraction, lb1)

            val outR = linearToSrgb(mixR) * 255f
            val outG = linearToSrgb(mixG) * 255f
            val outB = linearToSrgb(mixB) * 255f

            // Each channel is scaled back to 0..255, rounded and repacked in the same bit
            // positions it was read from.
            val alphaBits = Math.round(mixA * 255f) shl 24
            val rgBits = (Math.round(outR) shl 16) or alphaBits or (Math.round(outG) shl 8)
            return Math.round(outB) or rgBits
        }

        /**
         * type 0 builds a SplineInterpolator, type 2 a ConstantInterpolator, and any other type a
         * LinearInterpolator. A single time point forces type 2 whatever type was requested.
         */
        @JvmStatic
        fun getCurveFit(type: Int, time: DoubleArray, values: Array<DoubleArray>): Logger2 {
            var curveType = type
            if (time.size == 1) {
                curveType = 2
            }
            if (curveType != 0) {
                if (curveType != 2) {
                    val interpolator = LinearInterpolator()
                    // The linear branch needs at least one row in values, and its slope buffer is
                    // sized to the width of the first row.
                    val length = values[0].size
                    interpolator.slopeBuffer = DoubleArray(length)
                    interpolator.times = time
                    interpolator.values = values
                    if (length > 2) {
                        var previousX = 0.0
                        var previousY = 0.0
                        var i = 0
                        while (i < time.size) {
                            val x = values[i][0]
                            if (i > 0) {
                                // the result is discarded
                                Math.hypot(x - previousX, x - previousY)
                            }
                            i++
                            previousX = x
                            previousY = previousX
                        }
                    }
                    return interpolator
                }
                // Only the first time and the first value row are kept, so an empty time array
                // throws here.
                val firstTime = time[0]
                val firstValues = values[0]
                val constant = ConstantInterpolator()
                constant.time = firstTime
                constant.values = firstValues
                return constant
            }
            return SplineInterpolator(time, values)
        }

        /**
         * Returns null for a null error, otherwise the full printStackTrace output, including
         * causes and suppressed exceptions, as a string.
         */
        @JvmStatic
        fun stackTraceString(error: Throwable?): String? {
            if (error == null) {
                return null
            }
            val writer = StringWriter()
            error.printStackTrace(PrintWriter(writer, true))
            return writer.buffer.toString()
        }

        /**
         * Maps a primitive class to its wrapper, for example int to java.lang.Integer and void to
         * java.lang.Void; non-primitive classes are returned unchanged.
         */
        @JvmStatic
        fun javaObjectType(type: TypedReference<*>): Class<*> {
            // The cast requires a KClass implementation that exposes jClass; any other
            // implementation throws ClassCastException.
            var javaClass: Class<*> = (type as ClassProvider).jClass
            if (!javaClass.isPrimitive) {
                return javaClass
            }
            when (javaClass.name) {
                "double" -> javaClass = java.lang.Double::class.java
                "int" -> javaClass = java.lang.Integer::class.java
                "byte" -> javaClass = java.lang.Byte::class.java
                "char" -> javaClass = java.lang.Character::class.java
                "long" -> javaClass = java.lang.Long::class.java
                "void" -> javaClass = java.lang.Void::class.java
                "boolean" -> javaClass = java.lang.Boolean::class.java
                "float" -> javaClass = java.lang.Float::class.java
                "short" -> javaClass = java.lang.Short::class.java
                else -> {}
            }
            return javaClass
        }

        @JvmStatic
        fun getFileUri(context: Context, file: File): Uri {
            val authority = context.packageName + ".cropper.fileprovider"
            try {
                Log.i("AIC", "Try get URI for scope storage - content://")
                return FileProvider.getUriForFile(context, authority, file)
            } catch (e: Exception) {
                try {
                    Log.e("AIC", e.message.toString())
                    Log.w(
                        "AIC", "ANR Risk -- Copying the file the location cache to avoid 'external-files-path' bug for N+ devices"
                    )
                    // The copy keeps the source's file name under cacheDir/CROP_LIB_CACHE, so an
                    // earlier copy with the same name is overwritten.
                    val privateDir = File(context.cacheDir, "CROP_LIB_CACHE")
                    val cacheFile = File(privateDir, file.name)
                    var inputStream: InputStream? = null
                    var outputStream: OutputStream? = null
                    try {
                        return try {
                            inputStream = FileInputStream(file)
                            outputStream = FileOutputStream(cacheFile)
                            inputStream.copyTo(outputStream)
                            Log.i("AIC", "Completed Android N+ file copy. Attempting to return the cached file")
                            FileProvider.getUriForFile(context, "$authority", cacheFile)
                        } catch (e: Exception) {
                            Log.e("AIC", e.message.toString())
                            Log.i("AIC", "Trying to provide URI manually")
                            // Returns Uri.parse of the authority-based path plus the file name; an
                            // exception from creating the directories moves on to the outer catch.
                            val pathName = "content://$authority/files/my_images/"
                            if (Build.VERSION.SDK_INT >= 26) {
                                Files.createDirectories(Paths.get(pathName))
                            } else {
                                val directory = File(pathName)
                                if (!directory.exists()) {
                                    directory.mkdirs()
                                }
                            }
                            Uri.parse(pathName + file.name)
                        }
                    } finally {
                        // Streams are closed in the finally block, and an exception thrown by
                        // close also reaches the outer catch.
                        inputStream?.close()
                        outputStream?.close()
                    }
                } catch (e: Exception) {
                    Log.e("AIC", e.message.toString())
                    if (Build.VERSION.SDK_INT < 29) {
                        val cacheDir = context.externalCacheDir
                        if (cacheDir != null) {
                            try {
                                Log.i("AIC", "Use External storage, do not work for OS 29 and above")
                                val uri = Uri.fromFile(File(cacheDir.path, file.absolutePath))
                                return uri
                            } catch (e1: Exception) {
                                Log.e("AIC", e1.message.toString())
                            }
                        }
                    }
                    Log.i("AIC", "Try get URI using file://")
                    return Uri.fromFile(file)
                }
            }
        }

        /**
         * Passes the exception to the context's CoroutineExceptionHandler when one is present;
         * otherwise, or when that handler throws, the exception goes to
         * CoroutineExceptions.handleUncaught.
         */
        @JvmStatic
        fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
            var error = exception
            try {
                val handler = context[CoroutineExceptionHandler]
                if (handler != null) {
                    handler.handleException(context, error)
                    return
                }
            } catch (t: Throwable) {
                // When the handler throws something other than the original exception, both are
                // kept: the new failure becomes the cause of a RuntimeException and the original
                // is added as suppressed. When it rethrows the original, the original is passed on
                // unchanged.
                if (error !== t) {
                    val wrapped = RuntimeException("Exception while trying to handle coroutine exception", t)
                    wrapped.addSuppressed(error)
                    error = wrapped
                }
                CoroutineExceptions.handleUncaught(context, error)
                return
            }
            CoroutineExceptions.handleUncaught(context, error)
        }

        @JvmStatic
        fun logInfo(message: String?) {
            log(4, "AppLogTag", message)
        }
            // The short forms below are the names other callers log by; each goes through log().

        /** Debug message under the app tag. */
        @JvmStatic
        fun log(message: String?) {
            log(3, "AppLogTag", message)
        }

        /**
         * Same as logThrowable(error): ERROR priority under "AppLogTag", and nothing is logged for
         * null.
         */
        @JvmStatic
        fun log(error: Throwable?) {
            log(6, "AppLogTag", stackTraceString(error))
        }

        @JvmStatic
        fun logError(error: Throwable?) {
            logThrowable(error)
        }

        @JvmStatic
        fun logError(tag: String?, message: String?) {
            log(6, tag, message)
        }

        @JvmStatic
        fun logThrowable(tag: String?, error: Throwable?) {
            logThrowableTag(tag, error)
        }

        @JvmStatic
        fun logErrorWithTag(tag: String?, error: Throwable?) {
            logThrowableTag(tag, error)
        }

        /**
         * Priority 2 is the lowest used here; whether it is printed depends on the registered
         * LogHandler.
         */
        @JvmStatic
        fun verbose(message: String?) {
            log(2, "AppLogTag", message)
        }

        @JvmStatic
        fun debug(message: String?) {
            log(3, "AppLogTag", message)
        }

        @JvmStatic
        fun d(message: String?) {
            log(3, "AppLogTag", message)
        }

        @JvmStatic
        fun info(message: String?) {
            log(4, "AppLogTag", message)
        }

        @JvmStatic
        fun i(message: String?) {
            log(4, "AppLogTag", message)
        }

        /**
         * Despite its name, print goes to the log handler at INFO priority, not to standard
         * output.
         */
        @JvmStatic
        fun print(message: String?) {
            log(4, "AppLogTag", message)
        }

        @JvmStatic
        fun warn(message: String?) {
            log(5, "AppLogTag", message)
        }

        @JvmStatic
        fun w(message: String?) {
            log(5, "AppLogTag", message)
        }

        @JvmStatic
        fun warn(tag: String?, message: String?) {
            log(5, tag, message)
        }

        @JvmStatic
        fun error(message: String?) {
            log(6, "AppLogTag", message)
        }

        @JvmStatic
        fun e(message: String?) {
            log(6, "AppLogTag", message)
        }

        @JvmStatic
        fun error(error: Throwable?) {
            logThrowable(error)
        }

        @JvmStatic
        fun e(error: Throwable?) {
            logThrowable(error)
        }

        @JvmStatic
        fun error(tag: String?, error: Throwable?) {
            logThrowableTag(tag, error)
        }

        /**
         * Alias of stackTraceString; it returns null for a null error.
         */
        @JvmStatic
        fun stackTraceOf(error: Throwable?): String? = stackTraceString(error)

        /** Index as Chinese numerals, e.g. 1 gives "一" (for "问题一"). */
        @JvmStatic
        fun formatIndex(index: Int): String = toChineseNumber(index)

        /**
         * Same result as copyText: false only when no clipboard service is available.
         */
        @JvmStatic
        fun copyToClipboard(context: Context, text: String?): Boolean = copyText(context, text)

        /**
         * Same result as openUri: false when starting the VIEW activity throws.
         */
        @JvmStatic
        fun openUrl(context: Context, url: String?): Boolean = openUri(context, url)

        /**
         * Delegates unchanged, including the immediate callback when there are no permissions or
         * all are already granted.
         */
        @JvmStatic
        fun requestPermissionsWithDialog(
            requester: PermissionRequester,
            permissions: Array<String>,
            callback: PermissionCallback
        ) {
            requestPermissions(requester, permissions, callback)
        }
    }
}
