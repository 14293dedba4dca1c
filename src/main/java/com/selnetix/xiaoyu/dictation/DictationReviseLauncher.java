/*
 * Shows the dictation revise dialog for a record, packing the scene id, record id and word lists
 * into its arguments under "PARAMS_DATA".
 */
package com.selnetix.xiaoyu.dictation;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

public abstract class DictationReviseLauncher {

    public static void show(FragmentManager fragmentManager, String sceneId, String recordId, ArrayList wrongWords, ArrayList correctWords) {
        w1.a_2.o(sceneId, "sceneId");
        w1.a_2.o(recordId, "recordId");
        w1.a_2.o(wrongWords, "wrongWords");
        w1.a_2.o(correctWords, "correctWords");
        // Nothing is shown when there are no wrong words or when the scene or record id is empty.
        if (wrongWords.isEmpty() || sceneId.length() == 0 || recordId.length() == 0) {
            return;
        }
        DictationReviseDialogFragment dialog = new DictationReviseDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("PARAMS_DATA", new DictationReviseDialogFragment.ReqParams(sceneId, recordId, wrongWords, correctWords));
        dialog.setArguments(bundle);
        // Shown under a fixed tag, so the manager can look it up by that name.
        dialog.show(fragmentManager, "DictationReviseDialogFragment");
    }
}
