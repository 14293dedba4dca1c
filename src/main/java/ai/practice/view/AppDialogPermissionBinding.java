/*
 * Holds the views of the permission dialog: a RecyclerView listing permissions and a complete
 * button. Unlike most bindings here, the constructor takes btnComplete before root. b() returns
 * the LinearLayoutCompat root.
 */
package ai.practice.view;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of app_dialog_permission: its root and the child views its screen uses.
 */
public final class AppDialogPermissionBinding implements c2.a_2 {

    public final AppCompatTextView btnComplete;

    public final LinearLayoutCompat root;

    /**
     * Nothing here sets an adapter on this list; the caller supplies the one that fills it.
     */
    public final RecyclerView rvPermissions;

    public AppDialogPermissionBinding(AppCompatTextView btnComplete, LinearLayoutCompat root, RecyclerView rvPermissions) {
        this.btnComplete = btnComplete;
        this.root = root;
        this.rvPermissions = rvPermissions;
    }

    @Override
    public View b() {
        return root;
    }
}
