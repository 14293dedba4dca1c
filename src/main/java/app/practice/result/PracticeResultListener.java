/*
 * Serves the confirm activity as both a fragment-result listener and an activity-result callback.
 * A fragment result that carries a start request under PARAMS_DATA launches StartPracticeCoroutine
 * through Intrinsics.launch with i_2.u of the activity. An activity result with the OK code closes
 * the activity.
 */
package app.practice.result;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.FragmentResultListener;

import androidx.activity.result.ActivityResultCallback;

import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.practice.CaptureSourcePracticeConfirmActivity;
import com.melveren.org.chromium.base.i_2;

import runtime.Intrinsics;

public final class PracticeResultListener implements FragmentResultListener, ActivityResultCallback {
    public final CaptureSourcePracticeConfirmActivity activity;

    public PracticeResultListener(CaptureSourcePracticeConfirmActivity captureSourcePracticeConfirmActivity) {
        this.activity = captureSourcePracticeConfirmActivity;
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        int i = CaptureSourcePracticeConfirmActivity.INITIAL_STATE;
        CaptureSourcePracticeConfirmActivity captureSourcePracticeConfirmActivity = this.activity;
        Intrinsics.checkNotNullParameter(captureSourcePracticeConfirmActivity, "this$0");
        // The request key is not read, so every fragment result delivered here is treated the same
        // way.
        Intrinsics.checkNotNullParameter(str, "<unused var>");
        AiPracticeStartReq aiPracticeStartReq = (AiPracticeStartReq) bundle.getParcelable("PARAMS_DATA");
        // Without a parcelable request in the bundle, nothing happens.
        if (aiPracticeStartReq != null) {
            Intrinsics.launch(i_2.u(captureSourcePracticeConfirmActivity), null, null, new StartPracticeCoroutine(captureSourcePracticeConfirmActivity, aiPracticeStartReq, null), 3);
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The cast expects the launcher this callback is registered with to deliver ActivityResult
        // objects.
        ActivityResult activityResult = (ActivityResult) obj;
        int i = CaptureSourcePracticeConfirmActivity.INITIAL_STATE;
        CaptureSourcePracticeConfirmActivity captureSourcePracticeConfirmActivity = this.activity;
        Intrinsics.checkNotNullParameter(captureSourcePracticeConfirmActivity, "this$0");
        Intrinsics.checkNotNullParameter(activityResult, "it");
        // -1 is Activity.RESULT_OK; cancelled or other codes leave the activity open.
        if (activityResult.getResultCode() == -1) {
            captureSourcePracticeConfirmActivity.finish();
        }
    }
}
