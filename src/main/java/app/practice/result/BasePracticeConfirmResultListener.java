/*
 * Handles fragment results for the practice confirm activity, with index choosing the reaction.
 * With index 0 the activity simply finishes. Any other index reads a flag and a start response
 * from the result bundle and passes both to handleStartResult.
 */
package app.practice.result;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.selnetix.xiaoyu.data.AiPracticeStartRsp;
import com.selnetix.xiaoyu.practice.BasePracticeConfirmActivity;
import kotlin.jvm.internal.Intrinsics;

public final class BasePracticeConfirmResultListener implements FragmentResultListener {
    public final int index;
    public final BasePracticeConfirmActivity activity;

    public BasePracticeConfirmResultListener(BasePracticeConfirmActivity basePracticeConfirmActivity, int i) {
        this.index = i;
        this.activity = basePracticeConfirmActivity;
    }

    public final void onFragmentResult(String str, Bundle bundle) {
        switch (this.index) {
            case 0:
                BasePracticeConfirmActivity basePracticeConfirmActivity = this.activity;
                int i = BasePracticeConfirmActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(basePracticeConfirmActivity, "this$0");
                // The request key is only null-checked; neither branch uses its value.
                Intrinsics.checkNotNullParameter(str, "<unused var>");
                basePracticeConfirmActivity.finish();
                return;
            default:
                BasePracticeConfirmActivity basePracticeConfirmActivity2 = this.activity;
                int i2 = BasePracticeConfirmActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(basePracticeConfirmActivity2, "this$0");
                Intrinsics.checkNotNullParameter(str, "<unused var>");
                // A missing PARAMS_BOOLEAN reads as false and a missing PARAMS_DATA as null, and
                // both are passed on as they are. The bundle itself must be non-null.
                basePracticeConfirmActivity2.handleStartResult(bundle.getBoolean("PARAMS_BOOLEAN"), (AiPracticeStartRsp) bundle.getParcelable("PARAMS_DATA"));
                return;
        }
    }
}
