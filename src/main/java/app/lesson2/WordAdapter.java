/*
 * Binds the word rows inside a unit card, using rows made by UnitCardBindingInflater. Each row
 * shows its 1-based number, the word and, when present, its interpretation. Rows whose is_hint is
 * TRUE are drawn in the color_939599 color and marked by the right flag.
 */
package app.lesson2;

import ai.practice.view.UnitCardItemBinding;

import app.accompany.ObjectProvider;

import app.dialog.BindingListAdapter;
import app.dialog.BindingViewHolder;

import app.events.AppHost;

import app.practice.DisplayUtils;
import app.practice.PracticeTextSpan;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selnetix.xiaoyu.res.R;
import com.selnetix.xiaoyu.data.AiWordDescInfo;

import app.compat.ContextCompat;

import lazy.Lazy;

import collections.CollectionUtils;

import kotlin.jvm.internal.Intrinsics;

public final class WordAdapter extends BindingListAdapter {
    /**
     * Created lazily and shared by all rows of this adapter; its value is the pixel size used for
     * the interpretation span.
     */
    public final Lazy textSizeSpan;
    /**
     * Outer card holder whose itemView context is used to load the typeface.
     */
    public final UnitCardViewHolder holder;

    public WordAdapter(UnitCardViewHolder holder) {
        super(UnitCardBindingInflater.INSTANCE);
        this.holder = holder;
        textSizeSpan = new Lazy(new ObjectProvider(27));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BindingViewHolder<UnitCardItemBinding> bindingItemViewHolder = (BindingViewHolder<UnitCardItemBinding>) viewHolder;
        Intrinsics.checkNotNullParameter(bindingItemViewHolder, "holder");
        AiWordDescInfo info = (AiWordDescInfo) CollectionUtils.getOrNull(i, items);
        if (info != null) {
            UnitCardItemBinding appItemHomeEnglishUnitCardItemBinding = bindingItemViewHolder.binding;
            // Position 0 shows 1., position 1 shows 2., and so on.
            appItemHomeEnglishUnitCardItemBinding.indexView.setText((i + 1) + ".");
            TextView contentView = appItemHomeEnglishUnitCardItemBinding.contentView;
            contentView.setText(String.valueOf(info.getWord()));
            // Default color for both the number and the word; a null or FALSE is_hint keeps it.
            int textColor = -16777216;
            if (Intrinsics.areEqual(info.is_hint(), Boolean.TRUE)) {
                textColor = ContextCompat.getColor(AppHost.getAppResources(), R.color.color_939599);
            }

            View view = appItemHomeEnglishUnitCardItemBinding.rightFlag;
            Intrinsics.checkNotNullExpressionValue(view, "rightFlag");
            view.setVisibility(Intrinsics.areEqual(info.is_hint(), Boolean.TRUE) ? View.VISIBLE : View.GONE);
            appItemHomeEnglishUnitCardItemBinding.indexView.setTextColor(textColor);
            contentView.setTextColor(textColor);

            Intrinsics.checkNotNullExpressionValue(contentView, "contentView");
            // A null word is shown as "null", as in the first setText.
            String word = String.valueOf(info.getWord());

            String interpretation = info.getInterpretation();
            SpannableString spannableString = new SpannableString(
                    (interpretation == null || interpretation.length() == 0) ? word : word + "  " + interpretation);
            Typeface songTypeface = DisplayUtils.loadSongTypeface(holder.itemView.getContext());
            // Without the typeface the text gets no spans at all, so the interpretation also keeps
            // the view's own text size.
            if (songTypeface != null) {
                // Example: word cat with interpretation small animal gives cat  small animal,
                // where the typeface span covers 0 to 3 and the size span runs from 3 to the end,
                // including the two spaces.
                spannableString.setSpan(new PracticeTextSpan(songTypeface), 0, word.length(), 33);
                if (interpretation != null && interpretation.length() != 0) {
                    spannableString.setSpan(new AbsoluteSizeSpan(
                                    ((Number) textSizeSpan.getValue()).intValue(), false),
                            word.length(),
                            spannableString.length(),
                            33);
                }
            }
            // Replaces the plain word set earlier with the spanned text.
            contentView.setText(spannableString);
        }
    }
}
