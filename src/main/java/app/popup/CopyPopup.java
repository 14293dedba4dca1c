/*
 * Builds a small popup, fixed at 250 by 45 dp, whose single FrameLayout content handles taps
 * through a DialogClickHandler. The window is focusable, and a touch outside it dismisses it.
 * copyMessage holds a fixed string set at construction. text stays null until something outside
 * this class assigns it.
 */
package app.popup;

import app.common.AppUtils;
import app.common.ViewUtils;
import app.debug.DialogClickHandler;
import runtime.Checks;

import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;

import com.selnetix.xiaoyu.R$layout;

public final class CopyPopup extends PopupWindow {
    public static final int DEFAULT_INT = 0;
    public final String copyMessage;
    public String text;

    public CopyPopup(AppCompatActivity appCompatActivity) {
        super(appCompatActivity);
        Checks.checkNotNullParameter(appCompatActivity, "context");
        // Inflated without a parent; the root must be a FrameLayout or the cast below fails.
        View inflate = LayoutInflater.from(appCompatActivity).inflate(R$layout.app_popup_copy, null, false);
        if (inflate != null) {
            FrameLayout frameLayout = (FrameLayout) inflate;
            this.copyMessage = "\u6d88\u606f\u5185\u5bb9\u5df2\u590d\u5236";
            // The click handler receives both the activity and this popup.
            ViewUtils.setClickListener(frameLayout, new DialogClickHandler(25, appCompatActivity, this));
            setContentView(frameLayout);
            // A background drawable is set together with outside-touchable so that touches outside
            // the window dismiss it.
            setBackgroundDrawable(new BitmapDrawable());
            setWidth(AppUtils.dpToPx(250.0f));
            setHeight(AppUtils.dpToPx(45.0f));
            setFocusable(true);
            setOutsideTouchable(true);
            return;
        }
        throw new NullPointerException("rootView");
    }
}
