/*
 * List adapter for word header rows that each show one string. Holders come from the superclass
 * inflater and get the Song font once, at creation. Binding then only sets the text from items.
 */
package app.fenmenia;

import app.practice.DisplayUtils;

import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.P0_2;

import ai.practice.view.ContentTextBinding;

import app.callback.TernaryOperation;
import collections.CollectionUtils;
import app.dialog.BindingListAdapter;
import app.dialog.BindingViewHolder;
import lazy.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class WordHeaderAdapter extends BindingListAdapter {

    @Override
    public final BindingViewHolder onCreateViewHolder(ViewGroup parent, int v) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        BindingViewHolder holder = super.onCreateViewHolder(parent, v);
        Lazy serviceLazy = DisplayUtils.serviceLazy;


        ContentTextBinding binding =(ContentTextBinding) holder.binding;
        AppCompatTextView root = binding.textView;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");

        // The font is applied here rather than in bind, so each view gets it once and not again on
        // every rebind.
        DisplayUtils.applySongFont(root);
        return holder;

    }

    @Override
    public final void onBindViewHolder(P0_2 holder, int position) {

        BindingViewHolder holderBindingTextView = (BindingViewHolder) holder;
        Intrinsics.checkNotNullParameter(holderBindingTextView, "holder");


        // A position outside items yields null instead of throwing.
        String str = (String) CollectionUtils.getOrNull(position, items);

        ContentTextBinding binding = (ContentTextBinding) holderBindingTextView.binding;
        binding.textView.setText(str);

    }

    /**
     * t is the three-argument inflater that the superclass uses to build each binding.
     */
    public WordHeaderAdapter(TernaryOperation t) {
        super(t);
    }
}
