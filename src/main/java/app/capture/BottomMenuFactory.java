/*
 * Builds one of three UI objects for the given Context, chosen by the action value: 0 gives a
 * horizontal LinearLayout, 1 gives a horizontal LinearLayoutManager, and any other value inflates
 * the permission dialog layout into an AppDialogPermissionBinding. Each invoke call creates a new
 * object and nothing is cached.
 */
package app.capture;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.popup.BottomOptionDialog;
import app.popup.PermissionDialog;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.res.R;
import com.selnetix.xiaoyu.capture.MultiBottomMenuView;
import ai.practice.view.AppDialogPermissionBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BottomMenuFactory implements Function0 {
    public final int action;
    public final Context context;

    public BottomMenuFactory(Context context, int i) {
        this.action = i;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        int i = action;
        Context itemContext = context;
        switch (i) {
            case 0:
                int index = MultiBottomMenuView.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(itemContext, "$context");
                LinearLayout linearLayout = new LinearLayout(itemContext);
                // -2 is WRAP_CONTENT for the width and -1 is MATCH_PARENT for the height, so the
                // row grows with its children and fills the parent's height.
                linearLayout.setLayoutParams(new ViewGroup.LayoutParams(-2, -1));
                // 0 is LinearLayout.HORIZONTAL, so children sit side by side.
                linearLayout.setOrientation(0);
                return linearLayout;
            case 1:
                int optionIndex = BottomOptionDialog.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(itemContext, "$context");
                // Orientation 0 is horizontal, and false keeps the normal start-to-end item order.
                return new LinearLayoutManager(itemContext, 0, false);
            default:
                int permissionIndex = PermissionDialog.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(itemContext, "$context");
                LayoutInflater layoutInflater = LayoutInflater.from(itemContext);
                // Inflated with no parent and attachToRoot false, so the root comes back detached;
                // it is cast to LinearLayoutCompat when the binding is built.
                View inflate = layoutInflater.inflate(R.layout.app_dialog_permission, null, false);
                int i2 = R.id.btn_complete;
                // i2 always holds the id being checked, btn_complete first and then
                // rv_permissions, so when a lookup returns null the exception below names that id.
                AppCompatTextView appCompatTextView = (AppCompatTextView) b_2.p(i2, inflate);
                if (appCompatTextView == null) {
                } else {
                    i2 = R.id.rv_permissions;
                    RecyclerView recyclerView = (RecyclerView) b_2.p(i2, inflate);
                    if (recyclerView == null) {
                    } else {
                        return new AppDialogPermissionBinding(appCompatTextView, (LinearLayoutCompat) inflate, recyclerView);
                    }
                }
                String resourceName = inflate.getResources().getResourceName(i2);
                // The resource name is appended, giving a message such as "Missing required view
                // with ID: <package>:id/rv_permissions".
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
