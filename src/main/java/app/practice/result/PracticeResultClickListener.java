/*
 * Click actions for the four entries of the practice result popup, chosen by index. Every branch
 * first dismisses the popup. Then 0 opens the revise screen, 1 retries the practice, 2 opens the
 * report dialog fragment for the current record, and any other index shows a delete-confirmation
 * dialog. Each call returns Unit.
 */
package app.practice.result;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.accompany.DismissDialogAction;
import app.common.ViewUtils;
import app.debug.DialogClickHandler;
import dialog.ConfirmDialog;
import com.selnetix.xiaoyu.practice.BasePracticeResultActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PracticeResultClickListener implements Function0 {

    /**
     * Any value other than 0, 1 and 2 reaches the delete branch; PracticeResultLazy wires the
     * delete button with 3.
     */
    public final int index;
    public final ReportRecordPopupWindow popup;
    public final BasePracticeResultActivity activity;

    public PracticeResultClickListener(ReportRecordPopupWindow popup, BasePracticeResultActivity activity, int index) {
        this.index = index;
        this.popup = popup;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                {
                    int companion = BasePracticeResultActivity.COMPANION;
                    popup.dismiss();
                    activity.openReviseActivity();
                    return unit;
                }
            case 1:
                {
                    int companion = BasePracticeResultActivity.COMPANION;
                    popup.dismiss();
                    activity.retryPractice();
                    return unit;
                }
            case 2:
                {
                    int companion = BasePracticeResultActivity.COMPANION;
                    popup.dismiss();
                    int i = ReportRecordDialogFragment.INITIAL_INDEX;
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    String recordId = activity.getRecordId();
                    ReportRecordDialogFragment fragment = new ReportRecordDialogFragment();
                    // The record id is passed under PARAMS_ID, the key ReportRecordDialogFragment
                    // reads. If the id is null or empty there, that fragment dismisses itself.
                    Bundle bundle = new Bundle();
                    bundle.putString("PARAMS_ID", recordId);
                    fragment.setArguments(bundle);
                    fragment.show(supportFragmentManager, "ReportRecordDialogFragment");
                    return unit;
                }
            default:
                {
                    int companion = BasePracticeResultActivity.COMPANION;
                    popup.dismiss();
                    ConfirmDialog dialog = new ConfirmDialog(activity);
                    dialog.title.setText("\u4f60\u786e\u5b9a\u8981\u5220\u9664\u672c\u6b21\u5b66\u4e60\u62a5\u544a\u5417\uff1f");
                    View message = dialog.message;
                    // View.GONE (8) hides the message line.
                    message.setVisibility(8);
                    // As in PracticeConfirmLazy's dialog, the view named cancel gets the delete
                    // label and the DialogClickHandler action, and confirm only dismisses.
                    dialog.cancel.setText("删除");
                    TextView cancel = dialog.cancel;
                    ViewUtils.onClick(cancel, new DialogClickHandler(16, activity, dialog));
                    dialog.confirm.setText("取消");
                    TextView confirm = dialog.confirm;
                    ViewUtils.onClick(confirm, new DismissDialogAction(dialog, 7));
                    // Unlike the dialog built by PracticeConfirmLazy, this one is shown here
                    // rather than returned.
                    dialog.show();
                    return unit;
                }
        }
    }
}
