/*
 * Builds the notification screen's ActivityNotificationBinding from a LayoutInflater. invoke
 * inflates R.layout.app_activity_notification with no parent. It then passes each of three ids to
 * b_2.p in a fixed order (image view, list, text view) and null-checks each result. The root, cast
 * to FrameLayout, and the three views go into the binding. INSTANCE is a one-argument function
 * reference, so it can be handed over wherever a Function1 from inflater to binding is expected.
 * If any result is null, a NullPointerException is thrown that names that id's resource.
 */
package app.notification;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.res.R;

import bindings.ActivityNotificationBinding;

public final class NotificationBindingInflater extends app.reflect.FunctionReference implements kotlin.jvm.functions.Function1 {
    /**
     * Arity 1 matches invoke's single LayoutInflater argument; the owner, name and signature
     * strings are only passed up to FunctionReference.
     */
    public static final NotificationBindingInflater INSTANCE = new NotificationBindingInflater(1, ActivityNotificationBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/AppActivityNotificationBinding;", 0);

    public NotificationBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater inflater = (LayoutInflater) obj;
        // No parent and no attaching, so the inflated root belongs only to the returned binding
        // and must be a FrameLayout for the cast at the end.
        final View inflate = inflater.inflate(R.layout.app_activity_notification, null, false);
        // id is reassigned before each lookup, so on failure it still holds the id that came back
        // null; if rv_list is null, the exception names R.id.rv_list.
        int id = R.id.iv_empty_hint;
        final AppCompatImageView appCompatImageView = (AppCompatImageView) b_2.p(id, inflate);
        if (appCompatImageView != null) {
            id = R.id.rv_list;
            final RecyclerView recyclerView = (RecyclerView) b_2.p(id, inflate);
            if (recyclerView != null) {
                id = R.id.tv_empty_hint;
                final AppCompatTextView appCompatTextView = (AppCompatTextView) b_2.p(id, inflate);
                if (appCompatTextView != null) {
                    return new ActivityNotificationBinding((FrameLayout) inflate, appCompatImageView, recyclerView, appCompatTextView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
