/*
 * Loads a photo file into an ImageView and rotates what is shown, keeping the accumulated turn in
 * a ref that the caller owns. Decoding and bitmap rotation run on the caller's dispatcher; only
 * the drawable read and setImageBitmap switch to the main thread. A successful load resets the ref
 * to null, so turns count again from the newly loaded file.
 */
package com.selnetix.xiaoyu.ocr

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The photo of OcrScanActivity on screen: shown from its file, and turned by quarter turns; the
 * screen's degrees ref holds the turn not yet written to the file (0 to 270, null for none).
 */
object OcrImageHelper {

    /** Shows the photo at [path]; its path, or null when there is no photo there. */
    suspend fun loadImagePair(degreesRef: Ref.ObjectRef<Float?>, path: String, imageView: ImageView): String? {
        val bitmap = BitmapFactory.decodeFile(path) ?: return null
        degreesRef.element = null
        withContext(Dispatchers.Main) { imageView.setImageBitmap(bitmap) }
        return path
    }

    /** Turns the shown photo by [degrees] and adds them to the pending turn. */
    suspend fun executeRotate(degreesRef: Ref.ObjectRef<Float?>, degrees: Int, imageView: ImageView) {
        val bitmap = withContext(Dispatchers.Main) { (imageView.drawable as? BitmapDrawable)?.bitmap } ?: return
        val matrix = Matrix()
        matrix.postRotate(degrees.toFloat())
        val rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        // The sum is normalised into 0 to 359 even for negative turns. From null, -90 gives ((0 -
        // 90) % 360 + 360) % 360 = 270.
        degreesRef.element = (((degreesRef.element ?: 0f) + degrees) % 360f + 360f) % 360f
        withContext(Dispatchers.Main) { imageView.setImageBitmap(rotated) }
    }
}
