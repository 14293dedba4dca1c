/*
 * Builds a system crop Intent for a picked or captured image and tracks where the cropped output
 * goes. The four result launchers are registered at construction, and show() attaches the fragment
 * without a container before opening the Dialog held by tempUriLazy. buildCropIntent may copy the
 * input into the cache and sets outputUri, whose form depends on the Android version.
 * getCroppedFile yields the file from cacheFileLazy only once hasCroppedResult is set and that
 * file holds data.
 */
package app.account.ui;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import factory.ValueFactory;
import utils.FileUtils;

import java.io.File;
import java.util.Objects;

/**
 * 负责图片裁剪的fragment，构建系统裁剪Intent并提供裁剪后的文件
 */
public final class CropImageFragment extends Fragment {

    public static final int STABILITY = 0;

    /** The class-init constant the other version's crop-file supplier reads (0). */
    public static final int PICTURES_DIR = 0;

    /**
     * Its value is read as a Uri whose host decides, on Android 10 and later, whether an input has
     * to be copied first.
     */
    public final r5.i_2 inputUriLazy = new r5.i_2(new CropValueInitializer(this, 0));
    /**
     * Its value is read as a File: its name names the media row on Android 10 and later, and below
     * that its path is the crop output.
     */
    public final r5.i_2 outputFileLazy = new r5.i_2(new ValueFactory(2));
    public final r5.i_2 cacheFileLazy = new r5.i_2(new CropValueInitializer(this, 1));

    /**
     * Registering in the constructor meets the Activity Result API's rule that launchers be
     * registered before the fragment is created.
     */
    public final ActivityResultLauncher pickImageLauncher;
    public final ActivityResultLauncher takePhotoLauncher;
    public final ActivityResultLauncher cropLauncher;
    public final ActivityResultLauncher permissionLauncher;

    /**
     * Must be true for getCroppedFile to return anything.
     */
    public boolean hasCroppedResult;
    /**
     * Its value is used as the Dialog that show() opens.
     */
    public final r5.i_2 tempUriLazy = new r5.i_2(new CropValueInitializer(this, 2));
    /**
     * Set by each buildCropIntent call; on Android 10 and later it is the newly inserted media
     * row, or null when the insert returns none.
     */
    public Uri outputUri;

    public CropImageFragment() {
        pickImageLauncher = registerForActivityResult(new h.g_2(), new CropResultCallback(this, 0));
        takePhotoLauncher = registerForActivityResult(new h.i_2(), new CropResultCallback(this, 1));
        cropLauncher = registerForActivityResult(new h.b_2(1), new CropResultCallback(this, 2));
        permissionLauncher = registerForActivityResult(new h.i_2(), new CropResultCallback(this, 3));
    }

    public final Intent buildCropIntent(Context context, Uri input) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // An input whose host differs from the reference Uri's host is copied to temp.jpg in
            // the cache and replaced by that file's Uri; every such copy overwrites the same file.
            if (!Objects.equals(input.getHost(), ((Uri) inputUriLazy.getValue()).getHost())) {
                File destination = new File(context.getCacheDir(), "temp.jpg");
                FileUtils.copyUriToFile(context, input, destination);
                input = FileUtils.getFileUri(context, destination);
            }
        }
        Intent cropIntent = new Intent("com.android.camera.action.CROP");
        cropIntent.setDataAndType(input, "image/*");
        cropIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        cropIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        cropIntent.putExtra("crop", "true");
        cropIntent.putExtra("scale", true);
        cropIntent.putExtra("scaleUpIfNeeded", true);
        cropIntent.putExtra("aspectX", 1);// 裁剪框比例
        cropIntent.putExtra("aspectY", 1);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver contentResolver = context.getContentResolver();
            // The media store takes no file path (_data) from an app that targets 30 or later, nor a
            // wildcard type: the row is named and typed, and placed under Pictures.
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, ((File) outputFileLazy.getValue()).getName());
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            outputUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        } else {
            outputUri = Uri.fromFile((File) outputFileLazy.getValue());
        }

        cropIntent.putExtra("outputX", 128);
        cropIntent.putExtra("outputY", 128);
        // With return-data false the cropper writes the image to EXTRA_OUTPUT instead of returning
        // a bitmap in the result; the 128 by 128 size matches the 1:1 aspect.
        cropIntent.putExtra("return-data", false);
        cropIntent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());

        // 裁剪后输出图片的保存路径
        cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        // 关闭人脸检测
        cropIntent.putExtra("noFaceDetection", true);
        return cropIntent;
    }

    public final File getCroppedFile() {
        if (hasCroppedResult) {
            // A missing or zero-byte file yields null even after a crop result.
            if (getTempFile().exists() && getTempFile().length() > 0) {
                return getTempFile();
            }
        }
        return null;
    }

    public final File getTempFile() {
        return (File) cacheFileLazy.getValue();
    }

    /**
     * Adds this headless fragment to the manager once (under tag, "AvatarCropFragment" when null)
     * and opens its photo-source menu (taking a photo or picking one).
     */
    public final void show(FragmentManager manager, String tag) {
        // The isAdded check stops a second add of the same instance; commitNow makes the add take
        // effect before the dialog shows, and the state-loss variant avoids an exception after
        // state is saved.
        if (!isAdded()) {
            manager.beginTransaction().add(this, tag != null ? tag : "AvatarCropFragment").commitNowAllowingStateLoss();
        }
        ((Dialog) tempUriLazy.getValue()).show();
    }
}
