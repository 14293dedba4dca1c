/*
 * Creates a new share dialog on every call, passes the result through its arguments and shows it
 * under a fixed tag.
 */
package app.share;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import app.practice.result.PracticeResultShareDialogFragment;

import com.selnetix.xiaoyu.data.AiPracticeResultRsp;

/** Opens the share sheet of a practice result. */
public class ResultShareHelper {

    public static void show(FragmentManager fragmentManager, AiPracticeResultRsp result) {
        PracticeResultShareDialogFragment fragment = new PracticeResultShareDialogFragment();
        Bundle arguments = new Bundle();
        // Fragment arguments survive recreation, and the dialog must read this same key.
        arguments.putParcelable("PARAMS_DATA", result);
        fragment.setArguments(arguments);
        fragment.show(fragmentManager, "PracticeResultShareDialogFragment");
    }
}
