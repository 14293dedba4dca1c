/*
 * Sizes grid cells from the type adapter's view types. The span is the view type plus one, so in
 * the two-span grid of PracticeSelectFragment a type 0 cell fills one column and a type 1 cell
 * fills the whole row.
 */
package app.textbook.select;

import androidx.recyclerview.widget.GridLayoutManager;

public final class SpanSizeProvider extends GridLayoutManager.SpanSizeLookup
{
    public final PracticeSelectFragment fragment;
    
    public SpanSizeProvider(final PracticeSelectFragment fragment) {
        super();
        this.fragment = fragment;
    }
    
    @Override
    public final int getSpanSize(final int n) {
        return this.fragment.getTypeAdapter().getItemViewType(n) + 1;
    }
}
