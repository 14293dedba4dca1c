/*
 * Supplies the lazily built values of DictationReviseActivity, one per kind. Kind 0 gives the
 * scene string, 1 whether the record id is a unit practice, and 2 the request parameters. Kinds 3
 * and 4 give the revise and correct count LiveData, 5 gives the revise list adapter, and any other
 * kind submits the revise result. Each value is read from the activity only when a() runs, so
 * intent extras and isReviseMode must already be set by the first access.
 */
package com.selnetix.xiaoyu.dictation;

import java.util.ArrayList;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.dialog.BindingListAdapter;
import app.callback2.DispatchCallback;
import app.practice.PracticeTypes;

public final class ReviseLazyProvider implements B5.a_2 {
    public final int kind;
    public final DictationReviseActivity activity;

    public ReviseLazyProvider(DictationReviseActivity dictationReviseActivity, int kind) {
        this.kind = kind;
        this.activity = dictationReviseActivity;
    }

    @Override
    public final Object a() {
        int kind = this.kind;
        DictationReviseActivity dictationReviseActivity = this.activity;
        switch (kind) {
            case 0:
                int index0 = DictationReviseActivity.DEFAULT_INDEX;
                w1.a_2.o(dictationReviseActivity, "this$0");
                String stringExtra = dictationReviseActivity.getIntent().getStringExtra("PARAMS_SCENE");
                // A missing PARAMS_SCENE extra yields an empty string, never null.
                return stringExtra == null ? "" : stringExtra;
            case 1:
                int index1 = DictationReviseActivity.DEFAULT_INDEX;
                w1.a_2.o(dictationReviseActivity, "this$0");
                // Reads recordIdLazy, which builds it first if needed; its value must be a String
                // or the cast throws.
                return PracticeTypes.isUnitPractice((String) dictationReviseActivity.recordIdLazy.getValue());
            case 2:
                int index2 = DictationReviseActivity.DEFAULT_INDEX;
                w1.a_2.o(dictationReviseActivity, "this$0");
                DictationReviseActivity.ReqParams reqParams = (DictationReviseActivity.ReqParams) dictationReviseActivity.getIntent().getParcelableExtra("PARAMS_DATA");
                // Without PARAMS_DATA, a fallback ReqParams built from an empty string and two
                // nulls is returned instead of null.
                return reqParams == null ? new DictationReviseActivity.ReqParams("", null, null) : reqParams;
            case 3:
                int index3 = DictationReviseActivity.DEFAULT_INDEX;
                w1.a_2.o(dictationReviseActivity, "this$0");
                LiveData mutableLiveData = new MutableLiveData();
                // The activity is the lifecycle owner, so values are delivered only while it is at
                // least started, and the observer is removed on destroy. observe must run on the
                // main thread. A new MutableLiveData has no value, so tvReviseCount changes only
                // after the first set or post.
                mutableLiveData.observe(dictationReviseActivity, new LambdaObserver(new CountTextUpdater(dictationReviseActivity, 1)));
                return mutableLiveData;
            case 4:
                int index4 = DictationReviseActivity.DEFAULT_INDEX;
                w1.a_2.o(dictationReviseActivity, "this$0");
                LiveData mutableLiveData2 = new MutableLiveData();
                // Same wiring, but kind 0 makes the updater write tvCorrectCount.
                mutableLiveData2.observe(dictationReviseActivity, new LambdaObserver(new CountTextUpdater(dictationReviseActivity, 0)));
                return mutableLiveData2;
            case 5:
                int index5 = DictationReviseActivity.DEFAULT_INDEX;
                w1.a_2.o(dictationReviseActivity, "this$0");
                boolean isReviseMode = dictationReviseActivity.isReviseMode();
                ArrayList arrayList = dictationReviseActivity.reviseWords;
                // Revise mode picks EnglishWordAdapter and otherwise DictationReviseAdapter. Both
                // are built with false and the activity's reviseWords list.
                BindingListAdapter dictationReviseAdapter = isReviseMode ? new EnglishWordAdapter(false, arrayList) : new DictationReviseAdapter(false, arrayList);
                // The removal callback's first argument is 9 for the English adapter and 10 for
                // the dictation adapter. Both also receive the adapter and the activity.
                if (isReviseMode) {
                    ((EnglishWordAdapter) dictationReviseAdapter).setItemRemoveListener(new DispatchCallback(9, (EnglishWordAdapter) dictationReviseAdapter, dictationReviseActivity));
                } else {
                    ((DictationReviseAdapter) dictationReviseAdapter).setItemRemoveListener(new DispatchCallback(10, (DictationReviseAdapter) dictationReviseAdapter, dictationReviseActivity));
                }
                return dictationReviseAdapter;
            default:
                int index6 = DictationReviseActivity.DEFAULT_INDEX;
                w1.a_2.o(dictationReviseActivity, "this$0");
                // Any kind outside 0 to 5 ends here. A new SubmitReviseResult for the activity is
                // passed to w1.a_2.K, and unit is returned as the lazy value.
                w1.a_2.K(com.melveren.org.chromium.base.i_2.u(dictationReviseActivity), null, null, new SubmitReviseResult(dictationReviseActivity, null), 3);
                return r5.l_2.a;
        }
    }
}
