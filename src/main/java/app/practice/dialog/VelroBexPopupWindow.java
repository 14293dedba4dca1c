/*
 * Builds a list popup from an inflated layout whose RecyclerView is driven by a nested adapter.
 * Callers fill the adapter's items, set its item click listener, and show the window using the
 * size fields. The adapter holds the window so that a row click can dismiss it. adapter and
 * menuView are the same object under two names.
 */
package app.practice.dialog;

import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.P0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.selnetix.xiaoyu.R$id;
import com.selnetix.xiaoyu.R$layout;

import ai.practice.view.AppItemPopupTextIconBinding;
import app.common.AppUtils;
import app.dialog.BindingListAdapter;
import app.dialog.BindingViewHolder;
import app.popup.PopupTextIconItemInflater;
import app.velrobex.model.ActionButton;
import coroutines.DeferredJob;
import listener.ItemClickListener;

/**
 * The practice screen's button menu: a popup list of {@link ActionButton} rows (icon and label)
 * shown beside a control button; a click reports the row to the menu's item click listener and
 * closes the popup. The manager closes it after a while through {@link #job}.
 */
public final class VelroBexPopupWindow extends android.widget.PopupWindow {
    /** The activity the popup belongs to; its lifecycle scope runs the auto-dismiss job. */
    public final AppCompatActivity scope;
    public final MenuAdapter adapter;
    /** The menu rows; its item click listener receives (row view, ActionButton, position). */
    public final MenuAdapter menuView;
    /**
     * 48 dp converted to pixels once, at construction.
     */
    public final int itemHeight = AppUtils.dpToPx(48.0F);
    public final int offsetX = 0;
    /**
     * Pixel offsets fixed at construction: 0 horizontally and 44 dp vertically.
     */
    public final int offsetY = AppUtils.dpToPx(44.0F);
    /**
     * Null until a caller assigns it; this class never reads or cancels it.
     */
    public DeferredJob job;

    public VelroBexPopupWindow(AppCompatActivity activity) {
        super(activity);
        this.scope = activity;
        this.adapter = new MenuAdapter(this);
        this.menuView = adapter;
        // Inflated with a null parent, so the layout root's own size parameters are not applied.
        View content = LayoutInflater.from(activity).inflate(R$layout.app_popup_practice_buttons, null, false);
        RecyclerView list = content.findViewById(R$id.rv_list);
        // With no item animator, changes to the rows are redrawn at once without animation.
        list.setItemAnimator(null);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background lets outside touches dismiss the popup.
        setBackgroundDrawable(new BitmapDrawable());
        // A focusable popup takes key events, so the back key closes it, and outside-touchable
        // lets an outside tap close it too.
        setFocusable(true);
        setOutsideTouchable(true);
    }

    /** Rows of the menu: one icon-and-label row per ActionButton. */
    public static final class MenuAdapter extends BindingListAdapter {
        private final VelroBexPopupWindow window;

        MenuAdapter(VelroBexPopupWindow window) {
            super(PopupTextIconItemInflater.INSTANCE);
            this.window = window;
        }

        @Override
        public void onBindViewHolder(P0_2 holder, int position) {
            BindingViewHolder bindingHolder = (BindingViewHolder) holder;
            AppItemPopupTextIconBinding binding = (AppItemPopupTextIconBinding) bindingHolder.binding;
            ActionButton item = (ActionButton) items.get(position);
            // The divider is hidden on the first row only, so dividers appear only between rows.
            binding.lineView.setVisibility(position != 0 ? View.VISIBLE : View.GONE);
            binding.iconView.setImageResource(item.icon);
            binding.titleView.setText(item.text);
            binding.rootView.setOnClickListener(v -> {
                // Read at click time, so the reported item matches the row's current place.
                // NO_POSITION means the row is leaving the list.
                int at = bindingHolder.getBindingAdapterPosition();
                ItemClickListener listener = itemClickListener;
                if (listener != null && at != RecyclerView.NO_POSITION) {
                    listener.onItemClick(v, items.get(at), at);
                }
                // The popup closes on every click, even with no listener or a lost position.
                window.dismiss();
            });
        }
    }
}
