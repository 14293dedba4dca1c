/*
 * Popup window offering delete and restart buttons, built from a layout inflated in the
 * constructor. The constructor checks that both buttons exist, wraps them with the root in
 * FrameTextPairBinding2, and makes the window focusable and dismissable by outside touches.
 * Callers then attach click handling through binding.
 */
package app.companion.ui;

import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import ai.practice.view.FrameTextPairBinding2;

import com.bytedance.common.wschannel.utils.ViewBindingUtils;

import com.selnetix.xiaoyu.res.R;
import com.selnetix.xiaoyu.common.ui.base.BaseBindingActivity;

import java.util.ArrayList;

public final class CompanionOptionPopup extends PopupWindow {
    public Object extra;
    public ArrayList items;
    public RecyclerView.Adapter adapter;
    /**
     * Starts at -1, a value no list position can equal.
     */
    public int selectedPosition = -1;

    public final FrameTextPairBinding2 binding;

    public CompanionOptionPopup(BaseBindingActivity activity) {
        super(activity);

        int i;
        View inflate =
                LayoutInflater.from(activity).inflate(R.layout.app_popup_companion_option, null,
                        false);
        // i follows the id being looked up, so the exception at the end names whichever button the
        // layout lacks.
        i = R.id.btn_delete;
        AppCompatTextView btnDelete = (AppCompatTextView) ViewBindingUtils.findChildViewById(i, inflate);
        if (btnDelete != null) {
            i = R.id.btn_restart;
            AppCompatTextView btnRestart = (AppCompatTextView) ViewBindingUtils.findChildViewById(i, inflate);
            if (btnRestart != null) {
                binding = new FrameTextPairBinding2((FrameLayout) inflate, btnDelete,
                        btnRestart);
                setContentView(inflate);
                // A background drawable, even an empty one, is set together with
                // setOutsideTouchable so that touches outside the popup dismiss it.
                setBackgroundDrawable(new BitmapDrawable());
                setFocusable(true);
                setOutsideTouchable(true);
                return;
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources()
                .getResourceName(i)));
    }
}
