/*
 * Supplies one of two deferred actions for the revise dialog fragment, chosen by kind. Kind 0
 * creates a CameraCapture bound to the fragment. Any other kind asks the fragment's
 * cameraCaptureLazy for its CameraCapture and requests a photo.
 */
package com.selnetix.xiaoyu.dictation;

import app.practice.CameraCapture;

public final class ReviseDialogSupplier implements B5.a_2 {
    public final int kind;
    public final DictationReviseDialogFragment fragment;

    public ReviseDialogSupplier(DictationReviseDialogFragment dictationReviseDialogFragment, int kind) {
        this.kind = kind;
        this.fragment = dictationReviseDialogFragment;
    }

    @Override
    public final Object a() {
        int kind = this.kind;
        DictationReviseDialogFragment dictationReviseDialogFragment = this.fragment;
        switch (kind) {
            case 0:
                w1.a_2.o(dictationReviseDialogFragment, "this$0");
                return new CameraCapture(dictationReviseDialogFragment);
            default:
                w1.a_2.o(dictationReviseDialogFragment, "this$0");
                ((CameraCapture) dictationReviseDialogFragment.cameraCaptureLazy.getValue()).requestPhotoCapture();
                return r5.l_2.a;
        }
    }
}
