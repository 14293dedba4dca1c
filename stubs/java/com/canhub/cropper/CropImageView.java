// Stand-in for CanHub's cropping view (com.canhub.cropper.CropImageView); the served cropper AAR has another build's API than the callers use.
package com.canhub.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Shows an image loaded from a Uri, turns it in quarter turns and crops it to a rectangle given in
 * the pixels of the turned image; loading and cropping run off the main thread and report to the
 * listeners on it.
 */
public class CropImageView extends FrameLayout {
    /** Default quality of a cropped JPEG. */
    public static final int Q = 90;
    private static final int MAX_SIDE = 4096;

    // The option parcel names these by their defaults; the crop names RESIZE_INSIDE.
    public enum CropShape { RECTANGLE }

    public enum CropCornerShape { RECTANGLE }

    /** How the crop screen starts. */
    public enum CropperMode { DEFAULT }

    public enum Guidelines { ON_TOUCH }

    public enum ScaleType { FIT_CENTER }

    public enum RequestSizeOptions { RESIZE_INSIDE }

    /** Told when an image set by {@link #setImageUriAsync} has loaded (error null) or failed. */
    public interface OnSetImageUriCompleteListener {
        void onSetImageUriComplete(CropImageView view, Uri uri, Exception error);
    }

    /** Told when a crop started by {@link #c} has finished. */
    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    /** Outcome of a crop: a = the source image, b = the cropped image file, or error. */
    public static class CropResult {
        public final Uri a;
        public final Uri b;
        public final Exception error;
        public final Rect cropRect;
        public final int rotation;

        public CropResult(Uri a, Uri b, Exception error, Rect cropRect, int rotation) {
            this.a = a;
            this.b = b;
            this.error = error;
            this.cropRect = cropRect;
            this.rotation = rotation;
        }
    }

    private final ImageView imageView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnSetImageUriCompleteListener setImageListener;
    private OnCropImageCompleteListener cropListener;
    private Uri imageUri;
    private Bitmap original;
    private Bitmap shown;
    private int rotatedDegrees;
    private Rect cropRect;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        // Unlike CanHub's view, this stub draws no crop overlay and takes no touch input. The crop
        // rectangle changes only through setCropRect or a quarter turn.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImageCropOptions(CropImageOptions options) {
        // Only the background colour is applied here; the library's setImageCropOptions also
        // applies the shape, guidelines, scale type and the other options.
        setBackgroundColor(options.backgroundColor);
    }

    public void setOnSetImageUriCompleteListener(OnSetImageUriCompleteListener listener) {
        this.setImageListener = listener;
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        this.cropListener = listener;
    }

    /** Bounds of the loaded (unturned) image, or null before one has loaded. */
    public Rect getWholeImageRect() {
        Bitmap bitmap = original;
        // The size is that of the decoded bitmap, which decode may have sampled down. CanHub
        // multiplies the bitmap size by the sample size to report the source image's size.
        return bitmap == null ? null : new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
    }

    public int getRotatedDegrees() {
        return rotatedDegrees;
    }

    /** Sets the crop rectangle, in pixels of the turned image (null: the whole image). */
    public void setCropRect(Rect rect) {
        this.cropRect = rect == null ? null : new Rect(rect);
    }

    /** Loads the image in the background, then shows it and tells the listener. */
    public void setImageUriAsync(Uri uri) {
        Context context = getContext();
        new Thread(() -> {
            Bitmap bitmap = null;
            Exception error = null;
            try {
                bitmap = decode(context, uri);
            } catch (Exception ex) {
                error = ex;
            }
            Bitmap loaded = bitmap;
            Exception failure = error;
            mainHandler.post(() -> onImageLoaded(uri, loaded, failure));
        }, "crop-load").start();
    }

    private void onImageLoaded(Uri uri, Bitmap bitmap, Exception error) {
        if (bitmap != null) {
            imageUri = uri;
            original = bitmap;
            rotatedDegrees = 0;
            cropRect = null;
            showTurned();
        }
        OnSetImageUriCompleteListener listener = setImageListener;
        if (listener != null) {
            listener.onSetImageUriComplete(this, uri, error);
        }
    }

    /** Turns the image by degrees (a multiple of 90; negative is counter-clockwise), crop rectangle included. */
    public void f(int degrees) {
        if (original == null || degrees % 90 != 0) {
            return;
        }
        int turns = ((degrees / 90) % 4 + 4) % 4;
        Rect rect = cropRect;
        int width = shown.getWidth();
        int height = shown.getHeight();
        for (int i = 0; i < turns && rect != null; i++) {
            // clockwise quarter turn of a w x h image: (x, y) -> (h - y, x)
            rect = new Rect(height - rect.bottom, rect.left, height - rect.top, rect.right);
            int w = width;
            width = height;
            height = w;
        }
        cropRect = rect;
        rotatedDegrees = (rotatedDegrees + turns * 90) % 360;
        showTurned();
    }

    /**
     * Crops the turned image to the crop rectangle in the background, writes it (format, quality)
     * to customOutputUri or a file in the cache folder, and tells the crop listener. With
     * RESIZE_INSIDE and a requested size, the result is scaled down to fit inside it.
     */
    public void c(int quality, int reqWidth, int reqHeight, Bitmap.CompressFormat format, Uri customOutputUri,
            RequestSizeOptions sizeOptions) {
        Bitmap source = shown;
        Rect rect = cropRect;
        int rotation = rotatedDegrees;
        Uri sourceUri = imageUri;
        Context context = getContext();
        new Thread(() -> {
            Uri output = null;
            Exception error = null;
            Rect used = null;
            try {
                if (source == null) {
                    throw new IllegalStateException("no image to crop");
                }
                used = clamp(rect, source.getWidth(), source.getHeight());
                Bitmap cropped = Bitmap.createBitmap(source, used.left, used.top, used.width(), used.height());
                cropped = resize(cropped, reqWidth, reqHeight, sizeOptions);
                output = write(context, cropped, format != null ? format : Bitmap.CompressFormat.JPEG, quality, customOutputUri);
            } catch (Exception ex) {
                error = ex;
            }
            CropResult result = new CropResult(sourceUri, output, error, used, rotation);
            mainHandler.post(() -> {
                OnCropImageCompleteListener listener = cropListener;
                if (listener != null) {
                    listener.onCropImageComplete(this, result);
                }
            });
        }, "crop-save").start();
    }

    private void showTurned() {
        Bitmap bitmap = original;
        if (rotatedDegrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotatedDegrees);
            bitmap = Bitmap.createBitmap(original, 0, 0, original.getWidth(), original.getHeight(), matrix, true);
        }
        shown = bitmap;
        imageView.setImageBitmap(bitmap);
    }

    private static Rect clamp(Rect rect, int width, int height) {
        if (rect == null) {
            return new Rect(0, 0, width, height);
        }
        Rect r = new Rect(Math.max(0, rect.left), Math.max(0, rect.top), Math.min(width, rect.right), Math.min(height, rect.bottom));
        if (r.width() <= 0 || r.height() <= 0) {
            return new Rect(0, 0, width, height);
        }
        return r;
    }

    private static Bitmap resize(Bitmap bitmap, int reqWidth, int reqHeight, RequestSizeOptions sizeOptions) {
        if (sizeOptions != RequestSizeOptions.RESIZE_INSIDE || reqWidth <= 0 || reqHeight <= 0) {
            return bitmap;
        }
        float scale = Math.min((float) reqWidth / bitmap.getWidth(), (float) reqHeight / bitmap.getHeight());
        if (scale >= 1f) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }

    private static Uri write(Context context, Bitmap bitmap, Bitmap.CompressFormat format, int quality, Uri target)
            throws IOException {
        Uri uri = target;
        if (uri == null) {
            String ext = format == Bitmap.CompressFormat.PNG ? "png" : format == Bitmap.CompressFormat.JPEG ? "jpg" : "webp";
            uri = Uri.fromFile(new File(context.getCacheDir(), "cropped_" + System.currentTimeMillis() + "." + ext));
        }
        try (OutputStream out = "file".equals(uri.getScheme()) ? new FileOutputStream(uri.getPath())
                : context.getContentResolver().openOutputStream(uri)) {
            if (out == null) {
                throw new FileNotFoundException(String.valueOf(uri));
            }
            bitmap.compress(format, quality, out);
        }
        return uri;
    }

    /** Decodes the image, halving its size until both sides are at most MAX_SIDE. */
    private static Bitmap decode(Context context, Uri uri) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = open(context, uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        int sample = 1;
        while (bounds.outWidth / sample > MAX_SIDE || bounds.outHeight / sample > MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = sample;
        Bitmap bitmap;
        try (InputStream in = open(context, uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, opts);
        }
        if (bitmap == null) {
            throw new IOException("cannot decode image " + uri);
        }
        return bitmap;
    }

    private static InputStream open(Context context, Uri uri) throws IOException {
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new FileNotFoundException(String.valueOf(uri));
        }
        return in;
    }
}
