/*
 * RecyclerView adapter that shows the first element of each attention pair, underlined over its
 * full length, in the row's text view; the detail in the second element is not displayed here.
 */
package app.composition;

import android.text.SpannableString;
import android.text.style.UnderlineSpan;

import ai.practice.view.CompositionAttentionBinding;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.BindingRecyclerAdapter;
import app.dialog.BindingViewHolder;
import android.util.Pair;

public final class UnderlinedTextAdapter extends BindingRecyclerAdapter {
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Pair pair = (Pair) getItem(position);
        SpannableString spannableString = new SpannableString(pair != null ? (String) pair.first : null);
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the underline does not grow over text
        // inserted at either edge.
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 33);
        ((CompositionAttentionBinding) ((BindingViewHolder) holder).binding).text.setText(spannableString);
    }

    public UnderlinedTextAdapter(B5.q_2 ternaryOperation, androidx.recyclerview.widget.y_2 diffCallback) {
        super(ternaryOperation, diffCallback);
    }
}
