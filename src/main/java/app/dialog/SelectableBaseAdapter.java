/*
 * Adapter for list-style views over items, with a selectedPosition of -1 meaning none. getView
 * reuses the holder stored in a recycled view's tag, or else inflates one through
 * BottomMenuItemHolder's inflater. It then binds a MainTabItem: its title, a text color and an
 * icon that depend on whether the row is the selected one. getItem returns null for a position out
 * of range, and item ids are the positions themselves.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.P0_2;

import androidx.viewbinding.ViewBinding;
import runtime.Checks;
import collections.CollectionUtils;
import compat.ColorCompat;
import ai.practice.view.ConstraintImageTextBinding;
import app.home.BottomMenuItemHolder;
import app.home.MainTabItem;
import app.events.AppHost;
import app.common.ViewUtils;
import listener.ItemClickListener;

import com.selnetix.xiaoyu.common.R$color;

import java.util.ArrayList;

/**
 * Only works as the main tab adapter (BottomMenuItemHolder); getView casts this to that type.
 */
public abstract class SelectableBaseAdapter extends BaseAdapter {
    public final ArrayList items = new ArrayList();

    /**
     * Nothing in this class changes it; getView compares each row against it on every bind, so a
     * row shows a new selection only when it is next redrawn.
     */
    public int selectedPosition;

    public SelectableBaseAdapter() {
        selectedPosition = -1;
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        return CollectionUtils.getOrNull(position, items);
    }

    @Override
    public final long getItemId(int position) {
        return (long) position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        Checks.checkParameterNotNull(parent, "parent");
        getItemViewType(position);
        P0_2 viewHolder = null;
        // A recycled view carries its holder in its tag, which is set at the end of this method;
        // anything else in the tag is ignored and a new holder is built.
        Object current = convertView == null ? null : convertView.getTag();
        if (current instanceof P0_2) {
            viewHolder = (P0_2) current;
        }
        // Views are created and bound as for the main tab adapter.
        if (viewHolder == null) {
            BottomMenuItemHolder tabAdapter = (BottomMenuItemHolder) this;
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            Checks.checkValueNotNull(inflater, "from(...)");
            ViewBinding binding = (ViewBinding) tabAdapter.inflater.invoke(inflater, parent, false);
            viewHolder = new BindingViewHolder(binding);
        }
        SelectableBaseAdapter adapter = (BottomMenuItemHolder) this;
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        // An out-of-range position gives null, and the view is returned unbound instead of
        // failing.
        MainTabItem item = (MainTabItem) CollectionUtils.getOrNull(position, adapter.items);
        if (item != null) {
            ConstraintImageTextBinding binding = (ConstraintImageTextBinding) holder.binding;
            binding.primaryText.setText(item.title);
            // The text color and, further down, the icon resource both switch on the same
            // selectedPosition test.
            int colorRes = position == adapter.selectedPosition
                    ? R$color.color_black
                    : R$color.color_939599;
            AppHost host = AppHost.INSTANCE;
            int color = ColorCompat.getColor(AppHost.getContext(), colorRes);
            binding.primaryText.setTextColor(color);
            String iconUrl = item.iconUrl;
            AppCompatImageView icon = binding.icon;
            // A non-empty iconUrl takes precedence; when it is null or empty, the icon falls back
            // to selectIcon for the selected row and normalIcon for the others.
            if (iconUrl != null && iconUrl.length() != 0) {
                Checks.checkValueNotNull(icon, "ivIcon");
                ViewUtils.loadImage(icon, item.iconUrl);
            } else {
                icon.setImageResource(position == adapter.selectedPosition ? item.selectIcon : item.normalIcon);
            }
        }
        View view = viewHolder.itemView;
        Checks.checkValueNotNull(view, "itemView");
        // Storing the holder lets a later call reuse this view without inflating it again.
        view.setTag(viewHolder);
        return view;
    }

    public final void setItemClickListener(ItemClickListener listener) {}
}
