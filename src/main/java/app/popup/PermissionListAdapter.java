/*
 * Binds PermissionInfo2 items to permission rows, filling in the icon, name and description. The
 * divider is shown only when the list has more than one item. Row views come from the
 * TernaryOperation passed to the constructor.
 */
package app.popup;

import app.callback.TernaryOperation;
import collections.CollectionUtils;
import ai.practice.view.AppDialogPermissionItemBinding;
import app.dialog.BindingListAdapter;
import app.dialog.BindingViewHolder;
import runtime.Checks;

import android.view.View;

import androidx.recyclerview.widget.P0_2;

public final class PermissionListAdapter extends BindingListAdapter {
    @Override
    public final void onBindViewHolder(P0_2 viewHolder, int position) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        Checks.checkNotNullParameter(holder, "holder");
        // When getOrNull gives null for this position, the row is left unbound.
        PermissionInfo2 permissionInfo2 = (PermissionInfo2) CollectionUtils.getOrNull(position, this.items);
        if (permissionInfo2 != null) {
            AppDialogPermissionItemBinding binding = (AppDialogPermissionItemBinding) holder.binding;
            binding.ivIcon.setImageResource(permissionInfo2.iconResId);
            binding.tvName.setText(permissionInfo2.name);
            binding.tvMessage.setText(permissionInfo2.description);
            View viewLine = binding.viewLine;
            Checks.checkNotNullExpressionValue(viewLine, "viewLine");
            // The divider depends on the list size, not the position. With two items both rows
            // show it, the last included; with one item it is gone.
            viewLine.setVisibility(this.items.size() > 1 ? View.VISIBLE : View.GONE);
        }
    }

    public PermissionListAdapter(TernaryOperation ternaryOperation) {
        super(ternaryOperation);
    }
}
