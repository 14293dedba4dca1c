/*
 * Provides four actions for an EnglishHistoryFragment, chosen by the type fixed at construction.
 * Type 0 closes the host activity, and type 1 returns the selected words as an AiPracticeStartReq
 * and closes. Types 2 and 3 read the title and scene strings from the fragment arguments. The
 * fragment uses 0 and 1 as click handlers, and it uses 2 and 3 to build its pageTitle and scene
 * fields.
 */
package com.selnetix.xiaoyu.dictation;

import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;

import com.selnetix.xiaoyu.data.AiPracticeStartReq;

import java.util.ArrayList;

public final class DictationFragmentAction implements B5.a_2 {

    public final int type;

    public final EnglishHistoryFragment fragment;

    public DictationFragmentAction(EnglishHistoryFragment englishHistoryFragment, int type) {
        this.type = type;
        this.fragment = englishHistoryFragment;
    }

    @Override
    public final Object a() {
        r5.l_2 unit = r5.l_2.a;
        int defaultCode = EnglishHistoryFragment.defaultCode;
        EnglishHistoryFragment englishHistoryFragment = this.fragment;
        int type = this.type;
        // This is the result for types 2 and 3 when the fragment has no arguments at all.
        String str = "";
        switch (type) {
            case 0:
                w1.a_2.o(englishHistoryFragment, "this$0");
                Activity activity = englishHistoryFragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                return unit;
            case 1:
                w1.a_2.o(englishHistoryFragment, "this$0");
                ArrayList arrayList = englishHistoryFragment.selectedWords;
                // Confirming with an empty selection does nothing, so the activity stays open and
                // no result is set.
                if (arrayList.size() == 0) {
                    return unit;
                }
                Intent intent = new Intent();
                // Only the scene value, the selected word list and the "TYPE_DISABLE_EDIT" string
                // are filled in among the request fields, and the others are null.
                intent.putExtra("PARAMS_DATA", new AiPracticeStartReq((String) englishHistoryFragment.scene.getValue(), null, null, null, null, null, null, null, null, null, null, arrayList, null, null, null, null, null, null, null, null, null, null, null, "TYPE_DISABLE_EDIT", 8386558, null));
                Activity activity2 = englishHistoryFragment.getActivity();
                if (activity2 != null) {
                    // -1 is Activity.RESULT_OK. The result is set before finish() so that the
                    // caller receives the intent.
                    activity2.setResult(-1, intent);
                }
                Activity activity3 = englishHistoryFragment.getActivity();
                if (activity3 != null) {
                    activity3.finish();
                }
                return unit;
            case 2:
                w1.a_2.o(englishHistoryFragment, "this$0");
                BaseBundle arguments = englishHistoryFragment.getArguments();
                // If arguments exist but lack the key, "" is returned. With no arguments, str
                // keeps its "" default, so null is never returned.
                if (arguments != null && (str = arguments.getString("PARAMS_STRING")) == null) {
                    return "";
                }
                return str;
            default:
                w1.a_2.o(englishHistoryFragment, "this$0");
                BaseBundle arguments2 = englishHistoryFragment.getArguments();
                if (arguments2 != null && (str = arguments2.getString("PARAMS_SCENE")) == null) {
                    return "";
                }
                return str;
        }
    }
}
