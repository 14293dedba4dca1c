package app.common

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.os.Build
import android.os.Looper
import android.os.Vibrator
import android.os.VibratorManager
import app.accompany.ObjectProvider
import app.event.EventBridge
import app.json.JsonConverter
import app.account.ui.AccountSession
import app.util2.MediaUtils
import com.selnetix.xiaoyu.data.AccountUserInfo
import app.context.AppContextHolder
import app.webbridge.BridgeProvider
import handler.MainHandler
import java.io.File
import java.io.FileInputStream
import java.math.BigInteger
import java.security.MessageDigest
import org.json.JSONObject
import platform.PlatformHelper
import util.StreamUtils

/**
 * Uses the system display density, so a 16dp value on a 2.75 density screen gives 44px regardless
 * of any per-context configuration override.
 */
fun dpToPxFloat(dp: Float): Float {
    return dp * Resources.getSystem().displayMetrics.density
}

/**
 * Truncates toward zero: 10dp at density 1.5 is 15px, but 0.5dp at density 1.5 gives 0.75 and
 * becomes 0.
 */
fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

fun findActivity(context: Context?): Activity? {
    var ctx = context
    while (ctx != null) {
        if (ctx is Activity) return ctx
        // Unwraps wrapper contexts one layer at a time; a non-wrapper, non-Activity context ends
        // the walk with null.
        ctx = if (ctx is ContextWrapper) ctx.baseContext else null
    }
    return null
}

val cache: JsonConverter by lazy { ObjectProvider(12).get() as JsonConverter }

fun sendEvent(context: Context?, name: String, data: JSONObject?): Boolean {
    // Returns false when no EventBridge is registered, so callers cannot tell "unhandled" from "no
    // bridge".
    val bridge = AppContextHolder.resolve(EventBridge::class.java) as EventBridge?
    return bridge?.handleEvent(context, name, data) ?: false
}

fun File.fileMd5(): String? {
    var result: String? = null
    if (exists() && isFile) {
        var stream: FileInputStream? = null
        val bytes = try {
            stream = FileInputStream(this)
            // Reads the whole file into memory before hashing; very large files cost their full
            // size in heap.
            StreamUtils.readBytes(stream, -1)
        } catch (e: Exception) {
            e.printStackTrace()
            // The stream is closed here only on failure; a successful read leaves closing to
            // whatever readBytes does.
            StreamUtils.closeQuietly(stream)
            null
        }
        if (bytes != null) {
            var builder: StringBuilder? = null
            try {
                val md = MessageDigest.getInstance("MD5").apply { update(bytes) }.digest()
                // BigInteger drops leading zero digits, so the padding below restores them until
                // the hex string has two characters per digest byte.
                builder = StringBuilder(BigInteger(1, md).toString(16))
                while (builder.length < md.size * 2) builder.insert(0, "0")
                result = builder.toString()
            } catch (e: Exception) {
                e.printStackTrace()
                if (builder != null) result = builder.toString()
            }
        }
    }
    return result
}

fun openInWebView(context: Context, url: String): Boolean =
    sendEvent(context, "webview", JSONObject().apply {
        putOpt("url", url)
        putOpt("title", null)
    })

fun dispatchHandlers(data: JSONObject?): Boolean {
    var handled = false
    val args = arrayOf<Any?>(data)
    // Any non-null result from a provider counts as handled, even when others return null.
    AppContextHolder.bridge?.shareContent(*args)?.let { handled = true }
    val map = AppContextHolder.bridges
    // The size is checked again inside the lock because the map may change between the unlocked
    // check and acquiring it.
    if (map.size > 0) synchronized(map) {
        if (map.size > 0) map.values.forEach { any ->
            (any as BridgeProvider).shareContent(*args)?.let { handled = true }
        }
    }
    return handled
}

fun showMessage(message: String?) {
    if (!message.isNullOrEmpty()) {
        val task = ToastTask(message, 1)
        val context = AppContextHolder.context
        // Runs the toast inline on the main thread, otherwise posts it there, since toasts need
        // the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run()
        } else {
            MainHandler.get().post(task)
        }
    }
}

/** Loads the image at url (a web address or file path) into this view. */
fun android.widget.ImageView.loadImage(url: String?) = ViewUtils.loadImage(this, url)

/** Extension form: "text".showMessage(). */
@JvmName("showMessageOf")
fun String?.showMessage() = showMessage(this)

fun vibrate(context: Context) {
    val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        val vibratorManager =
            context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
        vibratorManager.defaultVibrator
    } else {
        @Suppress("DEPRECATION") context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val effect = PlatformHelper.createOneShotVibration()
        vibrator.vibrate(effect)
    } else {
        @Suppress("DEPRECATION") vibrator.vibrate(100)
    }
}

private val currentVersionName: String
    get() {
        var versionName = "1.0.0"
        AppContextHolder.getAppContext().apply {
            try {
                val info = packageManager.getPackageInfo(packageName, 0)
                // A null versionName falls back to a different default than the one used when the
                // lookup throws.
                versionName = info.versionName ?: "0.0.1"
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return versionName
    }

/**
 * Compares the given version with the installed one. A positive result means the given version
 * is newer, a negative one that it is older; -1 is also returned when it is null or empty.
 *
 * @param destVersionName The new version number (e.g. 1.0.0)
 */
fun compareVersion(destVersionName: String?): Int {
    if (destVersionName.isNullOrEmpty()) return -1
    val srcVersionName = currentVersionName
    val srcArray = srcVersionName.split(".")
    val destArray = destVersionName.split(".")
    // Missing trailing parts count as 0, so "1.2" equals "1.2.0"; non-numeric parts also count as
    // 0.
    val max = srcArray.size.coerceAtLeast(destArray.size)
    for (i in 0 until max) {
        val n1 = if (i < srcArray.size) {
            try {
                srcArray[i].toInt()
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }
        } else 0
        val n2 = if (i < destArray.size) {
            try {
                destArray[i].toInt()
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }
        } else 0
        // Returns the difference of the first unequal part: installed 1.2.3 against 1.5.0 gives 3.
        if (n1 != n2) return n2 - n1
    }
    return 0
}


/** Extension form: 16f.dpToPx. */
val Float.dpToPx: Int
    @JvmName("floatDpToPx") get() = dpToPx(this)

@JvmName("floatDpToPxFloat")
fun Float.dpToPxFloat(): Float = dpToPxFloat(this)

/**
 * The helpers of this file as static members, for callers that write AppUtils.name(...), with the
 * other names some of them use and the lazies whose reads load the class.
 */
object AppUtils {

    private val converterSource: () -> Any? = { app.common.cache }
    private val handlerSource: () -> Any? = { MainHandler.get() }

    /** The JSON converter lazy (the same converter as cache). */
    @JvmField
    val cacheLazy = lazy.LazyValue<Any?>(converterSource)

    @JvmField
    val instanceLazy = lazy.Lazy<Any?>(converterSource)

    /** The same lazy as instanceLazy, under the name SchemeActivity reads before a service lookup. */
    @JvmField
    val serviceLazy = instanceLazy

    /** The main-thread handler that toasts are posted to. */
    @JvmField
    val toastHolder = r5.i_2(handlerSource)

    @JvmStatic
    val cache: JsonConverter
        get() = app.common.cache

    /** The logged-in user's profile, or null when nobody is logged in. */
    @JvmStatic
    val account: AccountUserInfo?
        get() = AccountSession.currentAccount?.let {
            AccountUserInfo(
                it.userNo, it.nickname, it.namePinyin, it.avatar, it.chineseBookId, it.englishBookId,
                it.gender, it.gradeType, it.gradeNo
            )
        }

    @JvmStatic
    fun dpToPx(dp: Float): Int = app.common.dpToPx(dp)

    @JvmStatic
    fun dp2px(dp: Float): Int = app.common.dpToPx(dp)

    @JvmStatic
    fun dpToPxFloat(dp: Float): Float = app.common.dpToPxFloat(dp)

    @JvmStatic
    fun findActivity(context: Context?): Activity? = app.common.findActivity(context)

    @JvmStatic
    fun sendEvent(context: Context?, name: String, data: JSONObject?): Boolean =
        app.common.sendEvent(context, name, data)

    @JvmStatic
    fun openInWebView(context: Context, url: String): Boolean = app.common.openInWebView(context, url)

    /** Opens an html-host page (a path like "apps/xiaoyu-stu/#/home") in the app's web screen. */
    @JvmStatic
    fun openWebPage(context: Context, url: String): Boolean = app.common.openInWebView(context, url)

    @JvmStatic
    fun dispatchHandlers(data: JSONObject?): Boolean = app.common.dispatchHandlers(data)

    @JvmStatic
    fun showMessage(message: String?) = app.common.showMessage(message)

    @JvmStatic
    fun showToast(message: String?) = app.common.showMessage(message)

    @JvmStatic
    fun vibrate(context: Context) = app.common.vibrate(context)

    @JvmStatic
    fun compareVersion(destVersionName: String?): Int = app.common.compareVersion(destVersionName)

    @JvmStatic
    fun fileMd5(file: File): String? = file.fileMd5()

    /** Sets up the speech engines (once they succeed) for the screen's context. */
    @JvmStatic
    fun initSpeech(context: Context) = MediaUtils.initSpeech(context)
}
