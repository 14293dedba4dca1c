/*
 * Static helpers that Java can call through @JvmStatic, in four groups that share no state. List
 * builders copy arrays into new lists. Flow helpers run a suspend body for each emitted value.
 * File and media-store helpers log failures through Logger2 and return false or null where their
 * types allow it. mergeViews turns views into bitmap snapshots stacked in one laid-out vertical
 * layout.
 */
package utils

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.LinearLayout
import app.crop.util.Logger2
import app.events.AppHost
import kotlinx.coroutines.flow.Flow
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.Continuation

/**
 * File, media-store and small collection helpers, plus suspending flow collection for the
 * decompiled collector bodies.
 */
object FileUtils {

    // ---- collections ----

    @JvmStatic
    fun <T> toArrayList(items: Array<out T>): ArrayList<T> = ArrayList(items.asList())

    /**
     * Same as toArrayList: the items are copied into a new ArrayList, so a write to the array or
     * to the list does not affect the other.
     */
    @JvmStatic
    fun <T> arrayListOf(items: Array<out T>): ArrayList<T> = ArrayList(items.asList())

    /** A new (mutable) list of the items; some callers keep it as an ArrayList. */
    @JvmStatic
    fun <T> listOf(vararg items: T): ArrayList<T> = ArrayList(items.asList())

    /**
     * The result is typed List. For zero or one item the standard library's toList returns an
     * immutable list, so Java callers must not cast it to ArrayList or add to it.
     */
    @JvmStatic
    fun <T> asList(vararg items: T): List<T> = items.toList()

    /**
     * Returns a new ArrayList, so add and remove work for any item count, none included.
     */
    @JvmStatic
    fun <T> mutableListOf(vararg items: T): MutableList<T> = ArrayList(items.asList())

    /** A new (mutable) list of the array's items; some callers keep it as an ArrayList. */
    @JvmStatic
    fun <T> toList(items: Array<out T>): ArrayList<T> = ArrayList(items.asList())

    /**
     * Same as asList. An empty or one-item array gives an immutable list.
     */
    @JvmStatic
    fun <T> arrayToList(items: Array<out T>): List<T> = items.toList()

    /**
     * Collections.singletonList is fixed at one element. Calling add or remove on it throws
     * UnsupportedOperationException.
     */
    @JvmStatic
    fun <T> singletonList(item: T): List<T> = java.util.Collections.singletonList(item)

    /** The one-item list of a word's character grid (CompositionAdapter mode 2 draws a cell per character). */
    @JvmStatic
    fun splitToChars(item: app.practice.ChineseWordItem): List<app.practice.ChineseWordItem> = listOf(item)

    /** A one-element list of text (callers pass "" for a missing text), as Kotlin's listOf(text). */
    @JvmStatic
    fun nonNullString(text: String): List<String> = java.util.Collections.singletonList(text)

    /** A summary's content as the one-message list of a result row. */
    @JvmStatic
    fun parseContent(content: String): List<String> = java.util.Collections.singletonList(content)

    /** Returns value, or throws NullPointerException with message when it is null. */
    @JvmStatic
    fun <T> checkNotNull(value: T?, message: String): T {
        // A null fails at once with the caller's message, not later at its first use.
        if (value == null) throw NullPointerException(message)
        return value
    }

    /**
     * Always throws. The Nothing return type lets Kotlin callers use it where a value is expected.
     */
    @JvmStatic
    fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")

    // ---- flows ----

    /** Collects the flow, running the collector body (a suspend (T) -> Unit) for each value. */
    @JvmStatic
    suspend fun <T> collect(flow: Flow<T>, body: Function2<T, Continuation<Unit>, Any?>) {
        // At runtime only the function arity is checked, not the parameter types. A body that
        // expects another type fails inside the collection when a value arrives, not here.
        @Suppress("UNCHECKED_CAST")
        val block = body as suspend (T) -> Unit
        // Suspends until the flow completes. If the body throws or the caller is cancelled,
        // collection ends and the exception reaches the caller.
        flow.collect { block(it) }
    }

    @JvmStatic
    @JvmName("collectBlock")
    suspend fun <T> collect(flow: Flow<T>, block: suspend (T) -> Unit) {
        flow.collect { block(it) }
    }

    /**
     * Same as collect with a Function2 body, under a second name.
     */
    @JvmStatic
    suspend fun <T> collectIn(flow: Flow<T>, body: Function2<T, Continuation<Unit>, Any?>) = collect(flow, body)

    // ---- files ----

    /** Packs the existing files (by name, flat) into a zip at path and returns it. */
    @JvmStatic
    fun zipFiles(files: Array<File>, path: String): File {
        // The path is used as given. An existing file there is truncated when FileOutputStream
        // opens it.
        val zip = File(path)
        // Creates missing parent directories. If that fails, the error shows up as
        // FileNotFoundException when the stream opens.
        zip.parentFile?.mkdirs()
        // use closes the zip stream, which writes the zip's central directory, even when a copy
        // throws. The exception still reaches the caller, and the zip on disk can be partial.
        java.util.zip.ZipOutputStream(FileOutputStream(zip)).use { out ->
            for (file in files) {
                // Directories and missing paths are skipped, so they do not fail the zip.
                if (!file.isFile) continue
                // Entries are named by file name only. Two files with the same name in different
                // folders make putNextEntry throw ZipException for a duplicate entry.
                out.putNextEntry(java.util.zip.ZipEntry(file.name))
                file.inputStream().use { it.copyTo(out) }
                out.closeEntry()
            }
        }
        return zip
    }

    @JvmStatic
    fun cacheDir(): String = AppHost.instance.cacheDir()

    /**
     * getFile, getChildFile and resolveFile all join dir and name with File(dir, name). None of
     * them touches the disk.
     */
    @JvmStatic
    fun getFile(dir: File, name: String): File = File(dir, name)

    @JvmStatic
    fun getChildFile(dir: File, name: String): File = File(dir, name)

    /** The file name in dir, created (with the directory) when missing; kept as is when it exists. */
    @JvmStatic
    fun createFile(dir: File, name: String): File {
        val file = File(dir, name)
        try {
            // mkdirs and createNewFile return false, not throw, when the directory or file already
            // exists. That is what leaves an existing file untouched.
            dir.mkdirs()
            file.createNewFile()
        } catch (e: java.io.IOException) {
            // An I/O failure is only logged and the File is still returned, so callers must check
            // exists before using it.
            Logger2.logError(e)
        }
        return file
    }

    @JvmStatic
    fun resolveFile(dir: File, name: String): File = File(dir, name)

    /** Creates the directory (and parents) when missing. */
    @JvmStatic
    fun prepareDir(dir: File): Boolean = dir.isDirectory || dir.mkdirs()

    /** Deletes the file or the directory with everything in it. */
    @JvmStatic
    fun delete(file: File?): Boolean = file != null && file.deleteRecursively()

    /**
     * Removes recursively and also accepts a plain file. Returns false for null, or when any part
     * could not be removed; the parts already deleted stay deleted.
     */
    @JvmStatic
    fun deleteDir(dir: File?): Boolean = delete(dir)

    /**
     * Unlike delete, a non-empty directory is not removed, because File.delete returns false for
     * it. A missing file or null also gives false.
     */
    @JvmStatic
    fun deleteFile(file: File?): Boolean = file != null && file.exists() && file.delete()

    /** Content URI for the file through the app's file provider. */
    @JvmStatic
    fun getFileUri(context: Context, file: File): Uri = Logger2.getFileUri(context, file)

    /**
     * Same as getFileUri.
     */
    @JvmStatic
    fun getUriForFile(context: Context, file: File): Uri = Logger2.getFileUri(context, file)

    /** Copies the content at uri into destination; false when it cannot be read or written. */
    @JvmStatic
    fun copyUriToFile(context: Context, uri: Uri, destination: File): Boolean {
        return try {
            // openInputStream can return null, which counts as a failure. A missing or unreadable
            // uri throws instead and is caught below.
            val input = context.contentResolver.openInputStream(uri) ?: return false
            destination.parentFile?.mkdirs()
            // use closes both streams even when the copy fails. An existing destination is
            // overwritten, and a failed copy can leave a partial file behind.
            input.use { source -> FileOutputStream(destination).use { source.copyTo(it) } }
            true
        } catch (e: Exception) {
            // Every exception is logged and turned into false, including a SecurityException from
            // a provider that denies access.
            Logger2.logThrowable(e)
            false
        }
    }

    /**
     * Inserts a new entry into the media store (Pictures, or Movies for video when isImage is
     * false) and returns its URI to write to. isPending marks it pending on API 29+.
     */
    @JvmStatic
    fun createMediaUri(resolver: ContentResolver, displayName: String, mimeType: String, isImage: Boolean, isPending: Boolean): Uri {
        val values = ContentValues()
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName)
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
        // isImage false always picks the video collection, whatever MIME type is passed.
        val collection = if (isImage) MediaStore.Images.Media.EXTERNAL_CONTENT_URI else MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        // RELATIVE_PATH and IS_PENDING exist only from API 29. On older devices the row gets only
        // a name and a type.
        if (Build.VERSION.SDK_INT >= 29) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH,
                if (isImage) Environment.DIRECTORY_PICTURES else Environment.DIRECTORY_MOVIES)
            // A pending row stays hidden from other apps until IS_PENDING is set back to 0 after
            // writing.
            values.put(MediaStore.MediaColumns.IS_PENDING, if (isPending) 1 else 0)
        }
        // Unlike insertMedia, a failed insert throws IllegalStateException instead of returning
        // null, and exceptions from the resolver are not caught.
        return resolver.insert(collection, values)
            ?: throw IllegalStateException("MediaStore insert failed for $displayName")
    }

    /**
     * Inserts a media-store row for a new file in the public Download folder: useDownloads picks
     * MediaStore.Downloads (API 29+) over the "external" files table, relativeDownload puts it
     * under Download/ (API 29+). Null when the insert fails.
     */
    @JvmStatic
    fun insertMedia(resolver: ContentResolver, displayName: String, mimeType: String, useDownloads: Boolean, relativeDownload: Boolean): Uri? {
        return try {
            val values = ContentValues()
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName)
            values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
            // Before API 29 the relativeDownload flag has no effect and no folder is set.
            if (relativeDownload && Build.VERSION.SDK_INT >= 29) {
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/")
            }
            // The Downloads collection exists only from API 29. Older devices always use the
            // external files table, even when useDownloads is true.
            val collection = if (useDownloads && Build.VERSION.SDK_INT >= 29) MediaStore.Downloads.EXTERNAL_CONTENT_URI
                else MediaStore.Files.getContentUri("external")
            // A null result from insert is passed through. Any exception, for example a
            // SecurityException, is logged below and gives null.
            resolver.insert(collection, values)
        } catch (e: Exception) {
            Logger2.logThrowable(e)
            null
        }
    }

    /**
     * Same as createMediaUri, including the throw on a failed insert.
     */
    @JvmStatic
    fun insertMediaUri(resolver: ContentResolver, displayName: String, mimeType: String, isImage: Boolean, isPending: Boolean): Uri =
        createMediaUri(resolver, displayName, mimeType, isImage, isPending)

    // ---- views ----

    /**
     * Stacks copies of the given views' current drawings in a vertical layout as wide as the
     * widest one, measured and laid out so it can be drawn to a bitmap.
     */
    @JvmStatic
    fun mergeViews(vararg views: View): View {
        // first throws NoSuchElementException when no views are passed.
        val context = views.first().context
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        // The widest width counts zero-sized views, which are skipped below. Example: widths 720,
        // 0 and 1080 give a layout 1080 wide holding two images.
        val width = views.maxOf { it.width }
        for (view in views) {
            // A view that has not been laid out has zero size, and createBitmap rejects zero
            // sizes, so that view is left out.
            if (view.width <= 0 || view.height <= 0) continue
            // Each view gets its own ARGB_8888 bitmap of 4 bytes per pixel, held by its ImageView.
            // A 1080×1920 view takes 8294400 bytes, about 8.3 MB.
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            // draw copies the view's pixels as they are now. Later changes to the view do not show
            // in the copy.
            view.draw(Canvas(bitmap))
            val image = android.widget.ImageView(context)
            image.setImageBitmap(bitmap)
            // Each image keeps its source's exact size, so narrower images sit at the start edge
            // of the wider layout.
            layout.addView(image, LinearLayout.LayoutParams(view.width, view.height))
        }
        // The width is fixed to the widest view. The height is unspecified, so the layout becomes
        // the sum of the image heights.
        layout.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // Laying out at the measured size gives the returned view real bounds, so it can be drawn
        // to a canvas without being attached to a window.
        layout.layout(0, 0, layout.measuredWidth, layout.measuredHeight)
        return layout
    }
}
