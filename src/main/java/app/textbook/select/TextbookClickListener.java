/*
 * Click handler for the two lists of PracticeSelectFragment, with kind choosing the behaviour.
 * Kind 0 forwards the clicked position to onItemSelected. Every other kind treats the clicked
 * object as a TextbookItem and makes it the current selection. Each branch casts the clicked
 * object, so the listener must be paired with the adapter whose items match its kind.
 */
package app.textbook.select;

import android.view.View;
import listener.ItemClickListener;
import app.practice.result.PracticeSelectItemSaver;
import com.selnetix.xiaoyu.data.TextbookItem;
import com.selnetix.xiaoyu.practice.PracticeSelectViewModel;

public final class TextbookClickListener implements ItemClickListener
{
    public final int kind;
    public final PracticeSelectFragment owner;
    
    public TextbookClickListener(final PracticeSelectFragment owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }
    
    @Override
    public final void onItemClick(final View view, final Object o, final int n) {
        final int kind = this.kind;
        final PracticeSelectFragment owner = this.owner;
        switch (kind) {
            case 0: {
                final String s = (String)o;
                final int default_INDEX2 = PracticeSelectFragment.DEFAULT_INDEX;
                w1.a_2.o(owner, "this$0");
                owner.onItemSelected(n);
                return;
            }
            default: {
                final TextbookItem textbookItem = (TextbookItem)o;
                final int default_INDEX = PracticeSelectFragment.DEFAULT_INDEX;
                w1.a_2.o(owner, "this$0");
                // The highlight moves even when the same textbook is clicked again or the item is
                // null.
                owner.getTypeAdapter().setSelectedPosition(n);
                final PracticeSelectViewModel practiceSelectViewModel = (PracticeSelectViewModel)owner.viewModelLazy.getValue();
                if (textbookItem != null) {
                    final String uniq_id = textbookItem.getUniq_id();
                    final N5.D_2 selectedTextbook = practiceSelectViewModel.selectedTextbook;
                    final TextbookItem textbookItem2 = (TextbookItem)selectedTextbook.getValue();
                    // The current selection's id is null when nothing is selected. Unless w1.a_2.e
                    // accepts the two ids, the new item is stored, loading is set for onStop to
                    // persist, and a PracticeSelectItemSaver job is launched.
                    if (!w1.a_2.e(uniq_id, textbookItem2 != null ? textbookItem2.getUniq_id() : null)) {
                        selectedTextbook.i(textbookItem);
                        practiceSelectViewModel.loading = true;
                        w1.a_2.K(K5.D_2.n(practiceSelectViewModel), null, null, new PracticeSelectItemSaver(practiceSelectViewModel, textbookItem, null), 3);
                    }
                }
                return;
            }
        }
    }
}
