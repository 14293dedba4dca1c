/*
 * Routes the results of the avatar flow's activity launchers through one class; owner, fixed at
 * construction, decides which launcher's result type obj holds. The three source cases each turn a
 * picked or captured image Uri into a crop intent with buildCropIntent and launch it through
 * permissionLauncher, so every image source ends at the crop step. The remaining case takes the
 * crop's result, copies the cropped image into the fragment's temp file, records in
 * hasCroppedResult whether that worked, and posts a REQUEST_CROP_AVATAR fragment result. All cases
 * work on the same CropImageFragment state: inputUriLazy, outputUri, outputFileLazy and
 * hasCroppedResult.
 */
package app.account.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;

import app.common.AppUtils;
import lazy.Lazy;
import utils.FileUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResultCallback;
import app.crop.util.Logger2;
import events.FragmentResultBus;
import streams.CloseUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;

/**
 * Result callback for the avatar launchers; owner selects which launcher's result type obj holds
 * and how it is handled.
 */
public final class CropResultCallback implements ActivityResultCallback {

    /**
     * A value of 0 expects a nullable Uri, 1 a picker ActivityResult and 2 a Boolean camera flag.
     * Any other value treats obj as the crop's ActivityResult, so a wrong pairing fails with
     * ClassCastException.
     */
    public final int owner;

    /**
     * Each case that starts work calls requireContext on this fragment, which throws
     * IllegalStateException if the result arrives while the fragment is detached.
     */
    public final CropImageFragment fragment;

    public CropResultCallback(CropImageFragment cropImageFragment, int i) {
        this.owner = i;
        this.fragment = cropImageFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        CropImageFragment cropImageFragment = this.fragment;
        switch (this.owner) {
            case 0: {
                // Case 0 gets a nullable Uri; null means nothing was picked and nothing is
                // launched.
                Uri uri3 = (Uri)obj;
                // Only the captured fragment is null-checked here; obj is left unchecked because a
                // null Uri is the normal result when nothing is picked.
                Intrinsics.checkNotNullParameter(cropImageFragment, "this$0");
                if (uri3 != null) {
                    Context contextRequireContext2 = cropImageFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(contextRequireContext2, "requireContext(...)");
                    Intent intentLauncher = cropImageFragment.buildCropIntent(
                        contextRequireContext2, uri3);
                    try {
                        // Every successful source goes through this launcher with a crop intent;
                        // an exception from it is shown as a message instead of being thrown.
                        cropImageFragment.permissionLauncher.launch(intentLauncher);
                    } catch (Exception e3) {
                        // Only the message is shown and nothing retries the launch, so the pick
                        // has to be made again.
                        AppUtils.showMessage(e3.getMessage());
                    }
                }
                break;
            }
            case 1: {
                ActivityResult pickResult = (ActivityResult)obj;
                Intrinsics.checkNotNullParameter(cropImageFragment, "this$0");
                // Unlike case 0, a null result object fails this check at once instead of being
                // treated as a cancel.
                Intrinsics.checkNotNullParameter(pickResult, "it");
                // -1 is Activity.RESULT_OK; cancelled or failed picks are ignored.
                if (pickResult.getResultCode() == -1) {
                    // The Intent and its Uri can both be missing even on RESULT_OK; either gap
                    // ends the case without launching a crop.
                    Intent data = pickResult.getData();
                    Uri pickedUri = data != null ? data.getData() : null;
                    if (pickedUri != null) {
                        Context context = cropImageFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                        Intent cropIntent = cropImageFragment.buildCropIntent(context, pickedUri);
                        try {
                            cropImageFragment.permissionLauncher.launch(cropIntent);
                        } catch (Exception e) {
                            AppUtils.showMessage(e.getMessage());
                        }
                    }
                }
                break;
            }
            case 2: {
                Boolean taken = (Boolean)obj;
                Intrinsics.checkNotNullParameter(cropImageFragment, "this$0");
                // This is the boxed Boolean from the camera launcher, unboxed by the if below once
                // this null check passes.
                Intrinsics.checkNotNullParameter(taken, "it");
                if (taken) {
                    Context context = cropImageFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    // A true result means the camera wrote to inputUriLazy's Uri, so that Uri is
                    // the crop input.
                    Object value = cropImageFragment.inputUriLazy.getValue();
                    // A null value from inputUriLazy throws here, so a crop is never launched
                    // without an input Uri.
                    Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                    Intent cropIntent = cropImageFragment.buildCropIntent(context, (Uri)value);
                    try {
                        cropImageFragment.permissionLauncher.launch(cropIntent);
                    } catch (Exception e) {
                        AppUtils.showMessage(e.getMessage());
                    }
                }
                break;
            }
            default: {
                // This is the result of the crop launch; its result code and optional data Uri
                // decide where the cropped image is read from.
                ActivityResult activityResult = (ActivityResult)obj;
                Intrinsics.checkNotNullParameter(cropImageFragment, "this$0");
                Intrinsics.checkNotNullParameter(activityResult, "result");
                // Any other result code skips both the copy and the fragment result, and only
                // clears outputUri below.
                if (activityResult.getResultCode() == -1) {
                    Context context = cropImageFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    Intent data = activityResult.getData();
                    Uri uri = data != null ? data.getData() : null;
                    // Falls back to outputUri when the crop activity returns no data Uri.
                    Uri uri2 = uri == null ? cropImageFragment.outputUri : uri;
                    // Logging both values shows when the fallback was used: uri is null while
                    // realUri is not.
                    Logger2.log("crop result uri=" + uri + ";realUri=" + uri2);
                    // From API 29 the result is read through the content resolver and the source
                    // row deleted afterwards; a delete failure is only printed.
                    if (Build.VERSION.SDK_INT >= 29 && uri2 != null) {
                        // The copy's return value becomes hasCroppedResult directly, so a failed
                        // copy leaves it false.
                        cropImageFragment.hasCroppedResult =
                            FileUtils.copyUriToFile(
                                context, uri2, cropImageFragment.getTempFile());
                        try {
                            context.getContentResolver().delete(uri2, null, null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // This branch runs below API 29, and also on API 29 and later when both
                        // the data Uri and outputUri are null; it reads the image from the file in
                        // outputFileLazy instead.
                        r5.i_2 lazy = cropImageFragment.outputFileLazy;
                        File file = (File)lazy.getValue();
                        File tempFile = cropImageFragment.getTempFile();
                        // Stays false when outputFileLazy yields no file, so that case ends with
                        // hasCroppedResult false and the temp file untouched.
                        boolean copyFile = false;
                        if (file != null) {
                            // The temp file's directory is created first because FileOutputStream
                            // does not create missing parent directories.
                            File parentFile = tempFile.getParentFile();
                            if (parentFile != null && !parentFile.exists()) {
                                parentFile.mkdirs();
                            }
                            FileChannel fileChannel = null;
                            FileChannel channelOutput = null;
                            try {
                                // The whole source is copied in one call, starting at offset 0 and
                                // covering its full size. For a 40,000-byte crop this is
                                // transferTo(0, 40000, out), and any positive return sets
                                // copyFile.
                                fileChannel = new FileInputStream(file).getChannel();
                                channelOutput = new FileOutputStream(tempFile)
                                                    .getChannel();
                                // A zero-byte transfer counts as no result, just like an
                                // exception, leaving hasCroppedResult false.
                                if (fileChannel.transferTo(
                                        0L, fileChannel.size(), channelOutput)
                                    > 0L) {
                                    copyFile = true;
                                }
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            } finally {
                                // Both channels are closed whether or not the copy succeeded; the
                                // streams they came from are not closed separately here.
                                CloseUtils.closeQuietly(fileChannel);
                                CloseUtils.closeQuietly(channelOutput);
                            }
                        }
                        // Assigned after the copy attempt, so the missing-file, failed and
                        // successful paths all record their outcome the same way.
                        cropImageFragment.hasCroppedResult = copyFile;
                        ((File)lazy.getValue()).delete();
                    }
                    Bundle bundle = new Bundle();
                    // PARAMS_BOOLEAN is true on every RESULT_OK, whatever the copy did; only
                    // hasCroppedResult tells whether the temp file was filled.
                    bundle.putBoolean("PARAMS_BOOLEAN", true);
                    // The posted Uri is a file Uri built from getCroppedFile, not the content Uri
                    // the crop returned.
                    File croppedFile = cropImageFragment.getCroppedFile();
                    if (croppedFile != null) {
                        bundle.putParcelable("RESULT_AVATAR_URI", Uri.fromFile(croppedFile));
                    }
                    // Sent after any RESULT_OK; the Uri key is absent when getCroppedFile returns
                    // null.
                    FragmentResultBus.sendResult(bundle, cropImageFragment, "REQUEST_CROP_AVATAR");
                }
                // Cleared for every result, including cancellation, so a later crop never falls
                // back to a stale Uri.
                cropImageFragment.outputUri = null;
                break;
            }
        }
    }
}
