/*
 * Lists option strings as single text rows and attaches a debounced click handler to each row that
 * gets a string. onCreateViewHolder ignores the view type and always inflates the same tip layout,
 * whose root must be an AppCompatTextView. onBindViewHolder reads the string at the bound position
 * from the inherited items list.
 */
package app.practice.upload;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import ai.practice.view.TextPairThirdBinding;
import app.account.ui.ItemClickAction;
import app.common.ViewUtils;
import app.dialog.SelectableListAdapter;
import collections.CollectionUtils;

import com.selnetix.xiaoyu.res.R;

public final class PracticeOptionAdapter extends SelectableListAdapter {
  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    OptionHolder optionHolder = (OptionHolder) holder;
    // When no string comes back for this position, the row is left unchanged, with its old text
    // and listener.
    String s = (String) CollectionUtils.getOrNull(position, items);
    if (s != null) {
      TextPairThirdBinding a1 = (TextPairThirdBinding) optionHolder.binding;
      a1.primaryText.setText(s);
      AppCompatTextView b = a1.secondaryText;
      // The handler captures this adapter, the binding, the string and the holder, so a click
      // reports the row's current item; the debounce limits rapid repeated taps.
      ViewUtils.setDebouncedClickListener(b, new ItemClickAction(this, a1, s, optionHolder, 6));
    }
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    View viewInflate =
        LayoutInflater.from(viewGroup.getContext())
            .inflate(R.layout.app_item_practice_option_tip, viewGroup, false);
    if (viewInflate == null) {
      throw new NullPointerException("rootView");
    }
    // The root itself is the text view, so a layout with any other root type fails with a
    // ClassCastException here.
    AppCompatTextView appCompatTextView = (AppCompatTextView) viewInflate;
    // The same text view is passed for both constructor arguments.
    TextPairThirdBinding textPairThirdBinding = new TextPairThirdBinding(appCompatTextView, appCompatTextView);
    return new OptionHolder(textPairThirdBinding);
  }
}
