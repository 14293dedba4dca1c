/*
 * Popup window of options on the practice result screen. The constructor inflates its layout,
 * requires five child views, and wraps them with the root in a ComplexFrameBinding exposed as
 * binding. Only after that does it set the content and the popup behaviour. A missing view throws
 * instead, so every constructed popup has a complete binding.
 */
package app.practice.result;

import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

import ai.practice.view.ComplexFrameBinding;

import com.selnetix.xiaoyu.res.R;
import com.selnetix.xiaoyu.practice.BasePracticeResultActivity;

public final class ReportRecordPopupWindow extends PopupWindow {
    public final ComplexFrameBinding binding;

    public ReportRecordPopupWindow(BasePracticeResultActivity owner) {
        super(owner);
        View inflate = LayoutInflater.from(owner).inflate(R.layout.app_popup_report_record, null, false);
        // id tracks each lookup, so the error below names the first missing view; for example, it
        // names btn_report if only that view is absent.
        int id = R.id.btn_delete;
        AppCompatTextView btnDelete = (AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(id, inflate);
        if (btnDelete != null) {
            id = R.id.btnFixedResult;
            AppCompatTextView btnFixedResult = (AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(id, inflate);
            if (btnFixedResult != null) {
                id = R.id.btnFixedResultLine;
                View btnFixedResultLine = com.bytedance.common.wschannel.utils.b_2.p(id, inflate);
                if (btnFixedResultLine != null) {
                    id = R.id.btn_report;
                    AppCompatTextView btnReport = (AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(id, inflate);
                    if (btnReport != null) {
                        id = R.id.btn_restart;
                        AppCompatTextView btnRestart = (AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(id, inflate);
                        if (btnRestart != null) {
                            // The layout root must be a FrameLayout, or this cast throws
                            // ClassCastException.
                            FrameLayout root = (FrameLayout) inflate;
                            this.binding = new ComplexFrameBinding(root, btnDelete, btnFixedResult, btnFixedResultLine, btnReport, btnRestart);
                            setContentView(root);
                            // An empty BitmapDrawable background, together with the focusable and
                            // outside-touchable settings, lets a touch outside the window or the
                            // back key dismiss the popup.
                            setBackgroundDrawable(new BitmapDrawable());
                            setFocusable(true);
                            setOutsideTouchable(true);
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
