/*
 * Runs the image acquisition step chosen by owner for a CropImageFragment. Mode 0 launches
 * cropLauncher with the fragment's lazily held input Uri. Any other mode opens an image chooser:
 * the photo picker when it can be used, otherwise an ACTION_PICK intent over external images.
 */
package app.account.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import kotlin.jvm.internal.Intrinsics;
import launcher.PickImageRequest;
import picker.PickImageType;

public final class PickImageRunnable implements Runnable {

    public final int owner;

    public final CropImageFragment fragment;

    public PickImageRunnable(CropImageFragment cropImageFragment, int i) {
        this.owner = i;
        this.fragment = cropImageFragment;
    }

    @Override
    public final void run() {
        CropImageFragment cropImageFragment = this.fragment;
        int i = this.owner;
        Uri uri;
        switch (i) {
            case 0:
                // inputUriLazy must yield a non-null Uri; a null value throws before cropLauncher
                // is launched.
                Intrinsics.checkNotNullParameter(cropImageFragment, "this$0");
                Object value = cropImageFragment.inputUriLazy.getValue();
                Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                uri = (Uri)value;
                cropImageFragment.cropLauncher.launch(uri);
                break;
            default:
                Intrinsics.checkNotNullParameter(cropImageFragment, "this$0");
                // On API 29 and lower, this whole check is skipped and the ACTION_PICK fallback
                // runs.
                if (Build.VERSION.SDK_INT > 29) {
                    Context context = cropImageFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    // Photo picker is used when available; 1114112 is MATCH_DEFAULT_ONLY | MATCH_SYSTEM_ONLY.
                    if (Build.VERSION.SDK_INT >= 33 || (Build.VERSION.SDK_INT >= 30 && android.os.ext.SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2) || context.getPackageManager().resolveActivity(new Intent("androidx.activity.result.contract.action.PICK_IMAGES"), 1114112) != null || context.getPackageManager().resolveActivity(new Intent("com.google.android.gms.provider.action.PICK_IMAGES"), 1114112) != null) {
                        PickImageType pickImageType = PickImageType.DEFAULT;
                        PickImageRequest pickImageRequest = new PickImageRequest();
                        pickImageRequest.mediaType = pickImageType;
                        // break leaves the switch, so the fallback intent below is not also
                        // launched.
                        cropImageFragment.pickImageLauncher.launch(pickImageRequest);
                        break;
                    }
                }
                // This is reached on API 29 or lower, or when no photo picker is found. For
                // example, API 31 with extension version 1 and neither PICK_IMAGES action
                // resolvable ends here.
                Intent intent2 = new Intent("android.intent.action.PICK");
                intent2.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                cropImageFragment.takePhotoLauncher.launch(intent2);
                break;
        }
    }
}
