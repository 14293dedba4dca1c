/*
 * Lists condition items as rows inflated by ModelConditionInflater, each with a dot, a text, a
 * viewDash view and a voice input button. When unlocked, rows are interactive. The row at
 * selectedPosition gets a bordered background, and taps on the text or voice button go through
 * ItemClickRunnable to itemClickListener or voiceInputListener. When locked, or when an item is
 * missing, rows become plain text with no dot, dash or button. locked and selectedPosition are
 * read only during binding, so rows must be rebound for a change to show.
 */
package app.composition;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import ai.practice.view.ModelConditionBinding;

import app.common.ViewUtils;
import app.dialog.BindingListAdapter;
import app.dialog.BindingViewHolder;
import app.events.AppHost;
import listener.ItemClickListener;

import com.selnetix.xiaoyu.res.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ModelConditionAdapter extends BindingListAdapter {
    /**
     * Read both while binding and inside ItemClickRunnable when a tap happens. While true, taps do
     * nothing, even on rows bound while unlocked.
     */
    public boolean locked;
    /**
     * Resolved once from the application resources with a null theme. It is used only for the
     * placeholder text of an empty custom item.
     */
    public final int placeholderColor;
    public ItemClickListener voiceInputListener;

    /**
     * Safe to set after rows are bound, because ItemClickRunnable reads this field when tapped.
     * null turns voice taps into no-ops.
     */
    public final void setClickVoiceInput(ItemClickListener listener) {
        voiceInputListener = listener;
    }

    public ModelConditionAdapter(ArrayList<ModelConditionItem> list) {
        super(ModelConditionInflater.INSTANCE, list);
        Intrinsics.checkNotNullParameter(list, "list");
        AppHost appHost = AppHost.INSTANCE;
        placeholderColor = ResourcesCompat.getColor(AppHost.getAppResources(), R.color.color_939599, null);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        // item can be null here, and the check below sends that case to the hidden-controls
        // branch.
        ModelConditionItem item = (ModelConditionItem) s5.o_2.k0(position, this.items);
        ModelConditionBinding binding = (ModelConditionBinding) bindingViewHolder.binding;
        if (item != null && !this.locked) {
            View viewDot = binding.viewDot;
            Intrinsics.checkNotNullExpressionValue(viewDot, "viewDot");
            viewDot.setVisibility(0);
            // A custom item counts as filled only when content is non-null and non-empty. A filled
            // custom item looks exactly like a fixed item: black dot and text, no voice button or
            // dash, and the bordered background only when position equals selectedPosition.
            if (item.isCustom && !(item.content == null || item.content.length() == 0)) {
                viewDot.setBackgroundResource(R.drawable.oval_000000);
                TextView tvContent = binding.tvContent;
                // -16777216 is the ARGB int for opaque black.
                tvContent.setTextColor(-16777216);
                tvContent.setText(item.content);
                View btnVoiceInput = binding.btnVoiceInput;
                Intrinsics.checkNotNullExpressionValue(btnVoiceInput, "btnVoiceInput");
                btnVoiceInput.setVisibility(8);
                View viewDash = binding.viewDash;
                Intrinsics.checkNotNullExpressionValue(viewDash, "viewDash");
                viewDash.setVisibility(8);
                View root = binding.root;
                if (this.selectedPosition != position) {
                    root.setBackgroundResource(R.drawable.rect_f4f5f7_r12);
                } else {
                    binding.root.setBackgroundResource(R.drawable.rect_f4f5f7_border_04abf1_r12);
                }
            } else if (item.isCustom) {
                viewDot.setBackgroundResource(R.drawable.oval_939599);
                TextView tvContent = binding.tvContent;
                tvContent.setTextColor(this.placeholderColor);
                tvContent.setText("你的想法...");
                View btnVoiceInput = binding.btnVoiceInput;
                Intrinsics.checkNotNullExpressionValue(btnVoiceInput, "btnVoiceInput");
                btnVoiceInput.setVisibility(0);
                View viewDash = binding.viewDash;
                Intrinsics.checkNotNullExpressionValue(viewDash, "viewDash");
                viewDash.setVisibility(0);
                binding.root.setBackground(null);
            } else {
                viewDot.setBackgroundResource(R.drawable.oval_000000);
                TextView tvContent = binding.tvContent;
                tvContent.setTextColor(-16777216);
                tvContent.setText(item.content);
                View btnVoiceInput = binding.btnVoiceInput;
                Intrinsics.checkNotNullExpressionValue(btnVoiceInput, "btnVoiceInput");
                btnVoiceInput.setVisibility(8);
                View viewDash = binding.viewDash;
                Intrinsics.checkNotNullExpressionValue(viewDash, "viewDash");
                viewDash.setVisibility(8);
                View root = binding.root;
                if (this.selectedPosition != position) {
                    root.setBackgroundResource(R.drawable.rect_f4f5f7_r12);
                } else {
                    binding.root.setBackgroundResource(R.drawable.rect_f4f5f7_border_04abf1_r12);
                }
            }

            // Fresh ItemClickRunnable objects replace the handlers on every unlocked bind. A
            // recycled view therefore always reports the item and holder of its latest bind.
            TextView tvContent = binding.tvContent;
            Intrinsics.checkNotNullExpressionValue(tvContent, "tvContent");
            ViewUtils.setOnClick(tvContent, new ItemClickRunnable(this, binding, item, bindingViewHolder, 0));
            View btnVoiceInput = binding.btnVoiceInput;
            Intrinsics.checkNotNullExpressionValue(btnVoiceInput, "btnVoiceInput");
            ViewUtils.setOnClick(btnVoiceInput, new ItemClickRunnable(this, binding, item, bindingViewHolder, 1));
        } else {
            // On locked rows, handlers set by an earlier unlocked bind stay on the views but do
            // nothing, because ItemClickRunnable checks locked again on each tap.
            View viewDash = binding.viewDash;
            Intrinsics.checkNotNullExpressionValue(viewDash, "viewDash");
            viewDash.setVisibility(8);
            View viewDot = binding.viewDot;
            Intrinsics.checkNotNullExpressionValue(viewDot, "viewDot");
            viewDot.setVisibility(8);
            View btnVoiceInput = binding.btnVoiceInput;
            Intrinsics.checkNotNullExpressionValue(btnVoiceInput, "btnVoiceInput");
            btnVoiceInput.setVisibility(8);
            TextView tvContent = binding.tvContent;
            View root = binding.root;
            // A fixed item still shows its content on the plain rect_f4f5f7_r12 background, with
            // no selection border. A custom or missing item shows no text and no background.
            if (item != null && !item.isCustom) {
                tvContent.setText(item.content);
                root.setBackgroundResource(R.drawable.rect_f4f5f7_r12);
            } else {
                tvContent.setText((CharSequence) null);
                root.setBackground(null);
            }
        }

    }
}
