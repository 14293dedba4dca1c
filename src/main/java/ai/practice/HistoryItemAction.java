/*
 * Click action for one row of the math practice history list, holding the activity, the record
 * item and a kind that picks the behavior when a() runs. Kind 0 shows a loading dialog and
 * launches ResultNavigationCoroutine for the record. Kind 1 starts AutoConfirmPracticeActivity
 * with a new applied-problem start request built from the record. Any other kind shows a record
 * dialog for the row. Every branch returns the same unit value, and MathHistoryAdapter creates one
 * instance per button with kinds 0, 1 and 2.
 */
package ai.practice;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import app.common.AppUtils;
import media.MediaHelper;
import app.paging.DialogToast;
import app.practice.MathAppliedProblemPracticeType;

import com.selnetix.xiaoyu.ai.provider.VelroBexContainerActivity;
import com.selnetix.xiaoyu.data.AiPracticeMathRecordItem;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.maths.MathPracticeHistoryActivity;
import com.selnetix.xiaoyu.practice.AutoConfirmPracticeActivity;

import loading.LoadingDialog;

import record.RecordDialogHelper;

import app.velrobex.model.AiPracticeStateHolder;

public final class HistoryItemAction implements B5.a_2 {

    /**
     * Selects the branch in a(): 0 and 1 have their own cases, and every other value falls to the
     * default case.
     */
    public final int kind;
    public final MathPracticeHistoryActivity activity;
    public final AiPracticeMathRecordItem itemData;

    public HistoryItemAction(MathPracticeHistoryActivity activity, AiPracticeMathRecordItem itemData, int i) {
        this.kind = i;
        this.activity = activity;
        this.itemData = itemData;
    }

    @Override
    public final Object a() {

        r5.l_2 unit = r5.l_2.a;
        int i = this.kind;
        AiPracticeMathRecordItem item = this.itemData;
        MathPracticeHistoryActivity activity = this.activity;
        switch (i) {
            case 0: {
                w1.a_2.o(activity, "this$0");
                w1.a_2.o(item, "$itemData");
                int defaultTab = MathPracticeHistoryActivity.DEFAULT_TAB;
                // A record whose report is flagged deleted only gets a message, and nothing is
                // loaded.
                if (w1.a_2.e(item.is_report_deleted(), Boolean.TRUE)) {
                    AppUtils.showMessage("报告已删除");
                } else {
                    String recordId = item.getRecord_id();
                    // Without a record ID there is nothing to look up, so the click has no effect.
                    if (recordId != null) {
                        // The loading dialog is shown before the coroutine is launched and is
                        // passed into it along with the record ID and the activity.
                        LoadingDialog loadingDialog = DialogToast.showToast(activity);

                        w1.a_2.K(com.melveren.org.chromium.base.i_2.u(activity),
                                null, null, new ResultNavigationCoroutine(loadingDialog, recordId, activity, null), 3);
                    }
                }
                return unit;
            }
            case 1: {
                w1.a_2.o(activity, "this$0");
                w1.a_2.o(item, "$itemData");
                int defaultTab = MathPracticeHistoryActivity.DEFAULT_TAB;
                String recordId = item.getRecord_id();
                if (recordId != null) {
                    // Only the applied-problem practice type key, a fresh UUID, the value 1 and
                    // the source record ID are filled in; the other slots are left null, and the
                    // trailing numbers are passed as they stand.
                    AiPracticeStartReq req = new AiPracticeStartReq(MathAppliedProblemPracticeType.INSTANCE.key, AiPracticeStateHolder.newUuid(), null, null, null, null, null, null, null, null, null, null, 1, null, null, null, recordId, null, null, null, null, null, null, null, 16707580, null);
                    Intent intent = new Intent(activity, AutoConfirmPracticeActivity.class);
                    intent.putExtra("PARAMS_DATA", req);
                    activity.startActivity(intent);

                    // Since activity is a MathPracticeHistoryActivity, this branch runs only when
                    // that type is also an VelroBexContainerActivity.
                    if ((Object) activity instanceof VelroBexContainerActivity) {
                        MediaHelper.openPage(activity, 3);
                    }
                }
                return unit;
            }
            default: {
                w1.a_2.o(activity, "this$0");
                w1.a_2.o(item, "$itemData");
                int requestCode = MathChatFragment.RESULT_CODE;
                FragmentManager supportFragmentManager = activity.u.a();
                w1.a_2.n(supportFragmentManager, "getSupportFragmentManager(...)");
                String recordId2 = item.getRecord_id();
                // A null record ID or title is replaced by an empty string, so the dialog helper
                // never receives null text.
                String str = recordId2 == null ? "" : recordId2;
                String title = item.getTitle();
                RecordDialogHelper.showRecordDialog(supportFragmentManager, str, title == null ? "" : title);
                return unit;
            }
        }
    }
}
