/*
 * Receives a loaded Bitmap and places it in the dictation result binding's photo view. It returns
 * Unit, as a Kotlin one-argument function must.
 */
package callback;

import android.graphics.Bitmap;

import ai.practice.view.DictationResultBinding;

import com.selnetix.xiaoyu.data.AiPracticeResultRsp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 1: the dictation result's photo, once loaded, is shown under its marks (as ResultImageLoadedCallback does). */
public final class RevisePhotoCallback implements Function1<Bitmap, Unit> {
    public final int kind;
    public final DictationResultBinding binding;
    public final AiPracticeResultRsp rsp;

    public RevisePhotoCallback(int kind, DictationResultBinding binding, AiPracticeResultRsp rsp) {
        this.kind = kind;
        this.binding = binding;
        this.rsp = rsp;
    }

    @Override
    public Unit invoke(Bitmap bitmap) {
        // This touches a view, so invoke has to run on the main thread.
        binding.ivResultPhoto.setImageBitmap(bitmap);
        return Unit.INSTANCE;
    }
}
