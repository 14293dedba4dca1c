/*
 * Binds each row of a BindingListAdapter to a caption text view, showing the row's option string
 * as its text and attaching a click handler to that same view.
 */
package app.fenmenia;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import ai.practice.view.CaptionTextBinding;

import app.common.ViewUtils;

import app.dialog.BindingListAdapter;
import app.dialog.BindingViewHolder;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import s5.o_2;

public final class WordOptionAdapter extends BindingListAdapter {
    public WordOptionAdapter(Function3 bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public void onBindViewHolder(androidx.recyclerview.widget.P0_2 holder, int position) {
        BindingViewHolder holder0 = (BindingViewHolder) holder;
        Intrinsics.checkNotNullParameter(holder0, "holder");
        final CaptionTextBinding bindingPlaceHolder =
                (CaptionTextBinding) holder0.binding;
        // The looked-up item is cast to String, so the adapter's items must hold strings.
        final String option = (String) o_2.k0(
                position, this.items);
        bindingPlaceHolder.textView.setText(option);
        AppCompatTextView appCompatTextView = bindingPlaceHolder.textView;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "getRoot(...)");
        // The handler receives the adapter, the binding, the option, the holder and a final
        // argument 0, so a click can reach both the row's data and its views.
        ViewUtils.setOnClickAction(appCompatTextView, new ItemClickHandler(this, bindingPlaceHolder, option, holder0, 0));
    }
}
