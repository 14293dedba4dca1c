/*
 * Defines the recitation-check practice as a shared constant and changes how its start intent is
 * built. When the start request already carries uploaded input, the intent targets
 * AutoConfirmPracticeActivity with the request attached; otherwise PracticeType builds it from the
 * constructor's classes. Equality and hashing depend only on the class.
 */
package app.practice;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.selnetix.xiaoyu.ai.AiPictureTalkPracticeManager;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.practice.AutoConfirmPracticeActivity;
import com.selnetix.xiaoyu.recognize.PictureRecognitionResultActivity;

/**
 * 背诵检查。
 */
public final class ReciteCheckPractice extends PracticeType {
    public static final ReciteCheckPractice RECITE_CHECK = new ReciteCheckPractice(
            "ai_recite_check",
            "背诵检查",
            AutoConfirmPracticeActivity.class,
            AiPictureTalkPracticeManager.class,
            PictureRecognitionResultActivity.class);

    public ReciteCheckPractice(String type, String title,
            Class<?> confirmType, Class<?> managerType, Class<?> resultType) {
        super(type, title, confirmType, managerType, resultType);
    }

    /**
     * TextUtils.isEmpty is true for both null and an empty string, so a request without input_oss
     * takes the superclass path.
     */
    @Override
    public Intent createIntent(Context context, AiPracticeStartReq req) {
        // 已有上传的输入时直接进入自动确认页
        if (!TextUtils.isEmpty(req.getInput_oss())) {
            Intent intent = new Intent(context, AutoConfirmPracticeActivity.class);
            // The whole request travels under the PARAMS_DATA extra key.
            intent.putExtra("PARAMS_DATA", req);
            return intent;
        }
        return super.createIntent(context, req);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof ReciteCheckPractice;
    }

    @Override
    public int hashCode() {
        return 1085970935;
    }

    @Override
    public String toString() {
        return "ReciteCheckPractice";
    }
}
