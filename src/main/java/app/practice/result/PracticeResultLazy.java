/*
 * Two lazy factories for the practice result screen. Index 0 yields the record id from the
 * launching intent. Any other index builds the options popup and wires its four buttons to
 * PracticeResultClickListener. Each listener shares the same popup and activity but has its own
 * action index.
 */
package app.practice.result;

import androidx.appcompat.widget.AppCompatTextView;

import ai.practice.view.ComplexFrameBinding;

import app.common.ViewUtils;
import com.selnetix.xiaoyu.practice.BasePracticeResultActivity;
import kotlin.jvm.functions.Function0;

public final class PracticeResultLazy implements Function0 {

    public final int index;
    public final BasePracticeResultActivity activity;

    public PracticeResultLazy(BasePracticeResultActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                {
                    int companion = BasePracticeResultActivity.COMPANION;
                    String recordId = this.activity.getIntent().getStringExtra("PARAMS_ID");
                    // A missing PARAMS_ID extra becomes an empty string, so callers always get
                    // non-null text. ReportRecordDialogFragment dismisses itself when given an
                    // empty id.
                    return recordId == null ? "" : recordId;
                }
            default:
                {
                    int companion = BasePracticeResultActivity.COMPANION;
                    ReportRecordPopupWindow popup = new ReportRecordPopupWindow(this.activity);
                    ComplexFrameBinding binding = popup.binding;
                    AppCompatTextView btnFixedResult = (AppCompatTextView) binding.btnFixedResult;
                    // Action indexes are 0 revise, 1 restart, 2 report and 3 delete. Index 3 falls
                    // to the default branch of PracticeResultClickListener.
                    ViewUtils.onClick(btnFixedResult, new PracticeResultClickListener(popup, this.activity, 0));
                    AppCompatTextView btnRestart = (AppCompatTextView) binding.btnRestart;
                    ViewUtils.onClick(btnRestart, new PracticeResultClickListener(popup, this.activity, 1));
                    AppCompatTextView btnReport = (AppCompatTextView) binding.btnReport;
                    ViewUtils.onClick(btnReport, new PracticeResultClickListener(popup, this.activity, 2));
                    AppCompatTextView btnDelete = binding.btnDelete;
                    ViewUtils.onClick(btnDelete, new PracticeResultClickListener(popup, this.activity, 3));
                    return popup;
                }
        }
    }
}
