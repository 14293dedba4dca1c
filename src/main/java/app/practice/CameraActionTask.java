/*
 * Runnable that carries out one of two camera actions for a CameraCapture, chosen by an action
 * code. Code 0 opens the system image picker through the owner's pick launcher. Any other code
 * dismisses the dialog held in Logger2.dialogRef, records a new image file on the owner and starts
 * the take-picture launcher with a file Uri for it. CameraCapture.requestPhotoCapture builds the
 * task with code 1 and hands it to the camera-permission callback.
 */
package app.practice;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import loading.LoadingDialog;
import utils.FileUtils;
import runtime.Intrinsics;
import app.crop.util.Logger2;

import java.io.File;
import java.lang.ref.Reference;

public final class CameraActionTask implements Runnable {
    /**
     * 0 selects picking from the gallery; every other value, such as 1, selects taking a photo.
     */
    public final int action;
    public final CameraCapture owner;

    public CameraActionTask(CameraCapture cameraCapture, int i) {
        this.action = i;
        this.owner = cameraCapture;
    }

    @Override
    public final void run() {
        int i = this.action;
        CameraCapture cameraCapture = this.owner;
        switch (i) {
            case 0: {
                Intrinsics.requireParam(cameraCapture, "this$0");
                Intent intent = new Intent("android.intent.action.PICK");
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                cameraCapture.pickImageLauncher.launch(intent);
                return;
            }
            default: {
                Intrinsics.requireParam(cameraCapture, "this$0");
                // close the dialog still held by the shared reference before taking the photo
                Reference dialogRef = Logger2.dialogRef;
                if (dialogRef != null) {
                    androidx.appcompat.app.S_2 dialog = (androidx.appcompat.app.S_2) dialogRef.get();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
                Logger2.dialogRef = null;
                // The path is stored on the owner before the launch, replacing any earlier one.
                File file = cameraCapture.photoFile = cameraCapture.createImageFile();
                Uri uri = FileUtils.getUriForFile(cameraCapture.appContext, file);
                Intrinsics.requireNotNull(uri);
                cameraCapture.takePictureLauncher.launch(uri);
                return;
            }
        }
    }
}
