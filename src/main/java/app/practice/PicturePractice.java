/*
 * Declares the picture recognition practice type, which answers to both its key and one alias. A
 * request with a non-empty input_oss skips the capture confirm screen and goes straight to
 * AutoConfirmPracticeActivity. Other requests use the base routing.
 */
package app.practice;

import android.content.Context;
import android.content.Intent;

import com.selnetix.xiaoyu.ai.AiPictureTalkPracticeManager;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.practice.AutoConfirmPracticeActivity;
import com.selnetix.xiaoyu.practice.CaptureSourcePracticeConfirmActivity;
import com.selnetix.xiaoyu.recognize.PictureRecognitionResultActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PicturePractice extends PracticeType {
    public static final String ALIAS_KEY = "ai_image_recognition2";
    public static final PicturePractice PICTURE_RECOGNITION = new PicturePractice("ai_image_recognition", "识图", CaptureSourcePracticeConfirmActivity.class, AiPictureTalkPracticeManager.class, PictureRecognitionResultActivity.class);

    static {
        // This runs after PICTURE_RECOGNITION is built, because static code runs in source order,
        // so findByKey also resolves ALIAS_KEY to this instance.
        PICTURE_RECOGNITION.aliases.add(ALIAS_KEY);
    }

    public PicturePractice(String key, String title, Class confirmActivity, Class managerClass, Class resultActivity) {
        super(key, title, confirmActivity, managerClass, resultActivity);
    }

    @Override
    public final Intent createIntent(Context context, AiPracticeStartReq aiPracticeStartReq) {
        Intrinsics.checkNotNullParameter(context, "context");
        String input_oss = aiPracticeStartReq.getInput_oss();
        // Both null and "" fall through to super.createIntent, which opens
        // CaptureSourcePracticeConfirmActivity. The request travels under the same PARAMS_DATA
        // extra on both paths.
        if (input_oss != null && input_oss.length() != 0) {
            Intent intent = new Intent(context, AutoConfirmPracticeActivity.class);
            intent.putExtra("PARAMS_DATA", aiPracticeStartReq);
            return intent;
        }
        return super.createIntent(context, aiPracticeStartReq);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof PicturePractice) && true;
    }

    @Override
    public final int hashCode() {
        return 367785206;
    }

    @Override
    public final String toString() {
        return "PictureRecognitionPractice";
    }
}
