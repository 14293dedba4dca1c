/*
 * Listens to the crop view. Once an image URI has loaded, it asks CropperActivity to centre a crop
 * rectangle. When cropping finishes, it turns the result URI into a local file path and returns it
 * as "PARAMS_PATH" with RESULT_OK, then closes the activity. URIs that don't already hold a file
 * path are first copied into a file in the app cache directory. A failed copy ends the activity
 * with RESULT_CANCELED instead, and an IOException raised while closing the streams is rethrown
 * unchecked.
 */
package app.capture;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.canhub.cropper.CropImageView;
import com.selnetix.xiaoyu.capture.CropperActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.navigation.NavigationHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CropCallbacks implements CropImageView.OnSetImageUriCompleteListener,
        CropImageView.OnCropImageCompleteListener {
    public final CropperActivity activity;

    public CropCallbacks(CropperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSetImageUriComplete(final CropImageView cropImageView, Uri uri, Exception exc) {
        NavigationHelper navigationHelper = CropperActivity.DEFAULT_MARGIN;
        CropperActivity cropperActivity = activity;
        Intrinsics.checkNotNullParameter(cropperActivity, "this$0");
        Intrinsics.checkNotNullParameter(uri, "<unused var>");

        // 3 is passed unchanged to setCenteredCropRect. The loaded URI and any load exception are
        // not used.
        cropperActivity.setCenteredCropRect(cropImageView, 3);
    }

    @Override
    public void onCropImageComplete(CropImageView cropImageView, final CropImageView.CropResult cropResult) {
        try {
            NavigationHelper navigationHelper = CropperActivity.DEFAULT_MARGIN;
            CropperActivity cropperActivity = activity;
            Intrinsics.checkNotNullParameter(cropperActivity, "this$0");
            Context context = cropperActivity.getBaseContext();
            Intrinsics.checkNotNullExpressionValue(context, "getBaseContext(...)");

            final String uriFilePath;
            // A null result URI skips the copy and sends an empty path.
            Uri uri = cropResult.b;
            if (uri != null) {
                if (uri.getPath() != null && StringsKt.startsWith(uri.getPath(), "file://", false)) {
                    uriFilePath = uri.getPath();
                } else {
                    String fileExt;
                    if (Intrinsics.areEqual(uri.getScheme(), "content")) {
                        // For content URIs the extension comes from the resolver's MIME type, so
                        // image/jpeg gives "jpg". Other URIs take it from the file path, so
                        // /x/a.png gives "png".
                        fileExt = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.getContentResolver().getType(uri));
                    } else {
                        String path = uri.getPath();
                        fileExt = path != null ? MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(path)).toString()) : null;
                    }

                    if (fileExt == null) {
                        // An unknown type leaves the extension empty, and the file is then named
                        // "temp_file_.".
                        fileExt = "";
                    }

                    new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                    // The name is fixed, so each crop with the same extension writes over the
                    // previous cache file; FileOutputStream truncates the file before writing.
                    String tempFileName = "temp_file_." + fileExt;
                    File tempFilePath = new File(context.getCacheDir(), tempFileName);
                    tempFilePath.createNewFile();

                    // copy the cropped content into the temporary cache file
                    InputStream inputStream = null;
                    FileOutputStream outStream = null;
                    try {
                        outStream = new FileOutputStream(tempFilePath);
                        inputStream = context.getContentResolver().openInputStream(uri);
                        // A null stream from the resolver leaves the file empty, but its path is
                        // still returned.
                        if (inputStream != null) {
                            byte[] buffer = new byte[8192];
                            while (true) {
                                int bytesRead = inputStream.read(buffer);
                                // read returns -1 at the end of the stream; a return of 0 also
                                // stops the loop.
                                if (bytesRead <= 0) {
                                    break;
                                }
                                outStream.write(buffer, 0, bytesRead);
                            }
                        }
                        outStream.flush();
                    } catch (Exception e) {
                        e.printStackTrace();
                        // The partial file is removed and the activity closes as cancelled, with
                        // no path.
                        tempFilePath.delete();
                        cropperActivity.setResult(Activity.RESULT_CANCELED);
                        cropperActivity.finish();
                        return;
                    } finally {
                        // The streams are closed even after a failure. An IOException thrown here
                        // reaches the outer catch.
                        if (inputStream != null) {
                            inputStream.close();
                        }
                        if (outStream != null) {
                            outStream.close();
                        }
                    }
                    uriFilePath = tempFilePath.getPath();
                }
                Intrinsics.checkNotNull(uriFilePath);
            } else {
                uriFilePath = null;
            }

            // Null becomes an empty string, so the "PARAMS_PATH" extra is always present.
            String path = uriFilePath != null ? uriFilePath : "";
            Intent intent = new Intent();
            intent.putExtra("PARAMS_PATH", path);
            // -1 is RESULT_OK.
            cropperActivity.setResult(-1, intent);
            cropperActivity.finish();
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    // Passes a checked exception on unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the checked IOException passes
        // through without a throws clause on the listener method.
        throw (T) thrown;
    }
}
