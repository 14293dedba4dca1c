/*
 * Inflates one notification row into an AppItemNotificationBinding. It is exposed as a
 * three-argument function reference (inflater, parent, attach flag), and NotificationListAdapter
 * passes it to BindingAdapter. apply always inflates against the parent without attaching, so the
 * row gets layout params from the parent, then adds the view itself only when asked. It passes
 * five ids to b_2.p in a fixed order (arrow, icon, message, title, red dot) and null-checks each
 * result. The ConstraintLayout root and the five views then form the binding. A null result raises
 * a NullPointerException that names the id's resource.
 */
package app.notification;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.res.R;

import databinding.AppItemNotificationBinding;

public final class NotificationItemInflater extends app.reflect.FunctionReference implements app.callback.TernaryOperation {
    /**
     * Arity 3 matches apply's inflater, parent and attach-flag arguments.
     */
    public static final NotificationItemInflater INSTANCE = new NotificationItemInflater(3, AppItemNotificationBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selnetix/xiaoyu/databinding/AppItemNotificationBinding;", 0);

    public NotificationItemInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object apply(Object obj, Object parentObj, Object attachObj) {
        LayoutInflater inflater = (LayoutInflater) obj;
        ViewGroup parent = (ViewGroup) parentObj;
        // Unboxing requires attachObj to be a non-null Boolean, or a NullPointerException follows.
        boolean attachToParent = ((Boolean) attachObj).booleanValue();
        final View inflate = inflater.inflate(R.layout.app_item_notification, parent, false);
        // With attachToParent true the parent must be non-null; with false a null parent only
        // means no layout params are taken from it.
        if (attachToParent) {
            parent.addView(inflate);
        }
        // id tracks the current lookup, so the exception message names whichever view came back
        // null.
        int id = R.id.iv_arrow;
        final AppCompatImageView appCompatImageView = (AppCompatImageView) b_2.p(id, inflate);
        if (appCompatImageView != null) {
            id = R.id.iv_icon;
            final AppCompatImageView appCompatImageView2 = (AppCompatImageView) b_2.p(id, inflate);
            if (appCompatImageView2 != null) {
                id = R.id.tv_message;
                final AppCompatTextView appCompatTextView = (AppCompatTextView) b_2.p(id, inflate);
                if (appCompatTextView != null) {
                    id = R.id.tv_title;
                    final AppCompatTextView appCompatTextView2 = (AppCompatTextView) b_2.p(id, inflate);
                    if (appCompatTextView2 != null) {
                        id = R.id.view_red_dot;
                        // Only this lookup needs no cast, since the binding stores the red dot as
                        // a plain View.
                        final View viewRedDot = b_2.p(id, inflate);
                        if (viewRedDot != null) {
                            return new AppItemNotificationBinding((ConstraintLayout) inflate, appCompatImageView, appCompatImageView2, appCompatTextView, appCompatTextView2, viewRedDot);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
