/*
 * Handles the result of an activity started from MultiSelectDictActivity. When it returns
 * RESULT_OK, the practice request stored under "PARAMS_DATA" in the returned Intent goes to the
 * activity's startPractice; if no request came back, the activity closes. The action field chooses
 * a switch branch, but both branches run the same steps, so the outcome is the same for any action
 * value.
 */
package app.capture;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.selnetix.xiaoyu.capture.MultiSelectDictActivity;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityResultHandler implements ActivityResultCallback {
    /**
     * Fixed when the handler is built: 0 takes the first case and any other value takes the
     * default case.
     */
    public final int action;
    public final MultiSelectDictActivity activity;

    public ActivityResultHandler(MultiSelectDictActivity multiSelectDictActivity, int i) {
        this.action = i;
        this.activity = multiSelectDictActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        int i = action;
        MultiSelectDictActivity multiSelectDictActivity = activity;

        AiPracticeStartReq intent;
        switch (i) {
            case 0:
                int i2 = MultiSelectDictActivity.DEFAULT_KEY;
                Intrinsics.checkNotNullParameter(multiSelectDictActivity, "this$0");
                Intrinsics.checkNotNullParameter(result, "it");
                // -1 is Activity.RESULT_OK. Any other code, such as a cancel, is ignored and
                // leaves the activity open.
                if (result.getResultCode() == -1) {
                    Intent intent2 = result.getData();
                    // A null data Intent and a missing extra both give null here, and both lead to
                    // finish below.
                    intent = intent2 == null ? null : (AiPracticeStartReq) intent2.getParcelableExtra("PARAMS_DATA");
                    if (intent == null) {
                        multiSelectDictActivity.finish();
                    } else {
                        multiSelectDictActivity.startPractice(intent);
                    }
                }
                break;
            default:
                int i3 = MultiSelectDictActivity.DEFAULT_KEY;
                Intrinsics.checkNotNullParameter(multiSelectDictActivity, "this$0");
                Intrinsics.checkNotNullParameter(result, "it");
                if (result.getResultCode() == -1) {
                    Intent intent3 = result.getData();
                    intent = intent3 == null ? null : (AiPracticeStartReq) intent3.getParcelableExtra("PARAMS_DATA");
                    if (intent == null) {
                        multiSelectDictActivity.finish();
                    } else {
                        multiSelectDictActivity.startPractice(intent);
                    }
                }
                break;
        }
    }
}
