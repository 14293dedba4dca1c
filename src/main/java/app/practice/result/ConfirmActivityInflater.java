/*
 * Inflates the practice-confirm layout and wraps it in a MenuBinding, callable as a one-argument
 * function that takes a LayoutInflater. The bottom menu and the fl_container frame must both be
 * present, though only the menu is kept in the binding.
 */
package app.practice.result;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import ai.practice.view.MenuBinding;

import kotlin.jvm.functions.Function1;
import app.reflect.FunctionReference;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.R$id;
import com.selnetix.xiaoyu.R$layout;
import com.selnetix.xiaoyu.capture.MultiBottomMenuView;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmActivityInflater extends FunctionReference implements Function1 {
    /**
     * Shared instance; its arguments are passed unchanged to the FunctionReference constructor.
     */
    public static final ConfirmActivityInflater inflater = new ConfirmActivityInflater(1, MenuBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/AppActivityCaptureSourcePracticeConfirmBinding;", 0);

    public ConfirmActivityInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        int id;
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        View inflate = layoutInflater.inflate(R$layout.app_activity_capture_source_practice_confirm, null, false);
        // id is updated before each lookup, so if bottom_menu is found but fl_container is not,
        // the exception names fl_container.
        id = R$id.bottom_menu;
        MultiBottomMenuView multiBottomMenuView = (MultiBottomMenuView) b_2.p(id, inflate);
        if (multiBottomMenuView != null) {
            id = R$id.fl_container;
            if (((FrameLayout) b_2.p(id, inflate)) != null) {
                return new MenuBinding((ConstraintLayout) inflate, multiBottomMenuView);
            }
        }
        String resourceName = inflate.getResources().getResourceName(id);
        // A null result from b_2.p for either required view ends here with a NullPointerException
        // naming that view.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
