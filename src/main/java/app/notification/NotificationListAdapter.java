/*
 * Binds paged NotificationListItem rows into rows inflated by NotificationItemInflater. For each
 * row it reads the item at the position. It decides the red dot and arrow visibility, loads the
 * icon at iconSize, sets title and body, and attaches a debounced click action. The red-dot rule
 * compares each item with the activity's lastClickTime, so the dot reflects that field as it
 * stands when a row is bound.
 */
package app.notification;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.P0_2;

import com.selnetix.xiaoyu.data.JumpTarget;
import com.selnetix.xiaoyu.data.NotificationListItem;
import com.selnetix.xiaoyu.dictation.DictationReviseAction;
import com.selnetix.xiaoyu.dictation.ItemDiffCallback;
import com.selnetix.xiaoyu.notification.NotificationActivity;

import app.common.ViewUtils;
import databinding.AppItemNotificationBinding;
import app.dialog.BindingAdapter;
import app.dialog.BindingViewHolder;

public final class NotificationListAdapter extends BindingAdapter {
    public final NotificationActivity activity;
    public final int iconSize;

    public NotificationListAdapter(NotificationActivity notificationActivity, int iconSize, ItemDiffCallback itemDiffCallback) {
        // Rows come from NotificationItemInflater.INSTANCE; the diff callback passed in decides
        // item identity for updates.
        super(NotificationItemInflater.INSTANCE, itemDiffCallback);
        this.activity = notificationActivity;
        this.iconSize = iconSize;
    }

    @Override
    public final void onBindViewHolder(P0_2 viewHolder, int position) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        // A null item leaves the holder's views exactly as they were bound before.
        NotificationListItem item = (NotificationListItem) getItem(position);
        if (item != null) {
            AppItemNotificationBinding binding = (AppItemNotificationBinding) holder.binding;
            // Dot only for unread items created after lastClickTime. Example: unread, created_ts
            // 5000, lastClickTime 4000 shows it. Created_ts 3000, or any read item, hides it.
            boolean showRedDot = !item.getHas_read() ? item.getCreated_ts() > activity.lastClickTime : false;
            JumpTarget jumpTarget = item.getJump_target();
            AppCompatImageView ivArrow = binding.ivArrow;
            // 0 and 8 are View.VISIBLE and View.GONE, so the arrow appears only when the item has
            // a jump target.
            ivArrow.setVisibility(jumpTarget != null ? 0 : 8);
            View viewRedDot = binding.viewRedDot;
            viewRedDot.setVisibility(showRedDot ? 0 : 8);
            AppCompatImageView ivIcon = binding.ivIcon;
            ViewUtils.loadImage(iconSize, 4, ivIcon, item.getImage());
            binding.tvTitle.setText(item.getTitle());
            binding.tvMessage.setText(item.getBody());
            final ConstraintLayout root = binding.root;
            // The click action receives the item, the activity, this adapter, the holder and the
            // jump target, which may be null.
            ViewUtils.setDebouncedClickListener(root, new DictationReviseAction(item, this.activity, this, holder, jumpTarget, 2));
        }
    }

    /** This list with the load-state footer under it (the adapter the notification screen shows). */
    public final androidx.recyclerview.widget.RecyclerView.Adapter<?> create(androidx.paging.LoadStateAdapter<?> footer) {
        return withLoadStateFooter(footer);
    }
}
