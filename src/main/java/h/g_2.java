/*
 * Picks one image and returns its Uri. createIntent chooses the launching intent by API level, and
 * parseResult reads the picked Uri from the intent that comes back.
 */
package h;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.activity.result.contract.ActivityResultContract;

import launcher.PickImageRequest;

/**
 * Obfuscated name of AndroidX's ActivityResultContracts.PickVisualMedia (not in the activity library
 * this build uses): picks one image, through the system photo picker from API 33, else through the
 * gallery; gives its Uri, or null when nothing was picked.
 */
public final class g_2 extends ActivityResultContract<PickImageRequest, Uri> {

    @Override
    public Intent createIntent(Context context, PickImageRequest input) {
        // ACTION_PICK_IMAGES, the system photo picker, exists from API 33 on. Older devices get a
        // pick intent over external images instead.
        if (Build.VERSION.SDK_INT >= 33) {
            return new Intent(MediaStore.ACTION_PICK_IMAGES).setType("image/*");
        }
        return new Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
    }

    @Override
    public Uri parseResult(int resultCode, Intent intent) {
        // Returns null for a cancelled pick, for any result code other than OK, and when no result
        // intent came back.
        return resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
    }
}
