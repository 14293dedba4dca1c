/*
 * Wraps a DictationResultListener built for the given result activity and passes every fragment
 * result to it unchanged, with the same request key and bundle.
 */
package listeners;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.selnetix.xiaoyu.dictation.DictationResultListener;
import com.selnetix.xiaoyu.practice.BasePracticeResultActivity;

/** Kind 14: a correction the revise sheet sends back (REQ_OCR_REVISE) is submitted for the result screen (DictationResultListener). */
public final class ReviseResultListener implements FragmentResultListener {
    public final int kind;
    private final DictationResultListener listener;

    public ReviseResultListener(BasePracticeResultActivity<?> activity, int kind) {
        this.kind = kind;
        // Built once per instance, so every result handled here goes through the same delegate
        // bound to this activity.
        this.listener = new DictationResultListener(activity);
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        listener.onFragmentResult(requestKey, result);
    }
}
