/*
 * Drives the cropper and the capture screen in Robolectric, using a solid-red JPEG written to the
 * cache directory. One test rotates and confirms a crop, then checks the size of the returned
 * image. The other picks the photo through a faked ACTION_PICK result and compares its bytes with
 * the source. Both read the returned path from the PARAMS_PATH extra after the activity finishes
 * with RESULT_OK.
 */
package com.selnetix.xiaoyu.capture;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;

import com.selnetix.xiaoyu.AppTestSupport;
import com.selnetix.xiaoyu.res.R;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Photo capture: a picture picked on the capture screen is handed back, a photo is cropped to a square. */
public class PhotoCaptureTest extends AppTestSupport {

    /**
     * Always writes to the same cache file name, so a later call overwrites the earlier photo. The
     * JPEG is lossy at quality 90, so the album test compares against this file rather than
     * against the bitmap.
     */
    private static File photo(int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    @Test
    public void photoCropped_returnsItsFile() throws Exception {
        File photo = photo(300, 400);
        Intent crop = CropperActivity.DEFAULT_MARGIN.createActivityIntent(RuntimeEnvironment.getApplication(), photo.getPath());
        CropperActivity cropper = open(CropperActivity.class, crop);
        // Gives the cropper time to load the image before its buttons are pressed.
        run(1000);
        cropper.findViewById(R.id.btnRotate).performClick();
        cropper.findViewById(R.id.btnConfirm).performClick();

        ShadowActivity screen = shadowOf(cropper);
        assertTrue(runUntil(cropper::isFinishing, 5000));
        assertEquals(Activity.RESULT_OK, screen.getResultCode());
        File cropped = new File(screen.getResultIntent().getStringExtra("PARAMS_PATH"));
        Bitmap image = BitmapFactory.decodeFile(cropped.getPath());
        // a square in the middle of the turned photo
        assertEquals(image.getWidth(), image.getHeight());
        // After the turn, the 300x400 photo is 400 wide and 300 high, so a square can be at most
        // 300 on a side. The bounds show a real crop: neither the whole image nor a sliver.
        assertTrue(image.getWidth() > 100 && image.getWidth() < 300);
    }

    @Test
    public void albumPicture_isHandedBack() throws Exception {
        File photo = photo(60, 80);
        // an AI practice asks for a photo this way (OpenCaptureCropperTask)
        Intent capture = new Intent(RuntimeEnvironment.getApplication(), CaptureCropperActivity.class)
                .putExtra("PARAMS_MESSAGE", "拍下你的作业").putExtra("PARAMS_TITLE", "拍作业").putExtra("PARAMS_SWITCH", true);
        CaptureCropperActivity screen = open(CaptureCropperActivity.class, capture);
        // Granted after the screen opens but before run(600), so the permission is in place when
        // the album button is pressed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        run(600);
        screen.findViewById(R.id.btn_bottom_left).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The fake album answers with a file URI of the test photo.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        assertTrue(runUntil(screen::isFinishing, 5000));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        File picture = new File(shadowOf(screen).getResultIntent().getStringExtra("PARAMS_PATH"));
        // Equal bytes mean the picked file is handed back as it was, neither re-encoded nor
        // cropped.
        assertArrayEquals(Files.readAllBytes(photo.toPath()), Files.readAllBytes(picture.toPath()));
    }
}
