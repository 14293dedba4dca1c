/*
 * Suspending block collected from PracticeSelectViewModel.selectedTextbook in
 * PracticeSelectFragment. For each non-null textbook it calls the fragment's updateItems with the
 * textbook's uniq id and the view model's bookList; a null emission does nothing. d creates a
 * fresh copy per value and runs it at once.
 */
package app.textbook.select;

import com.selnetix.xiaoyu.data.TextbookItem;
import com.selnetix.xiaoyu.practice.PracticeSelectViewModel;

import java.util.List;

public final class TitleUpdateContinuation extends w5.h_2 implements B5.p_2
{
    public Object item;
    public final PracticeSelectFragment fragment;
    
    public TitleUpdateContinuation(final PracticeSelectFragment fragment, final u5.f_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }
    
    @Override
    public final u5.f_2 create(final Object item, final u5.f_2 continuation) {
        final TitleUpdateContinuation titleUpdateContinuation = new TitleUpdateContinuation(this.fragment, continuation);
        titleUpdateContinuation.item = item;
        return titleUpdateContinuation;
    }
    
    @Override
    public final Object d(final Object o, final Object o2) {
        final TitleUpdateContinuation titleUpdateContinuation = (TitleUpdateContinuation)this.create((TextbookItem)o, (u5.f_2)o2);
        final r5.l_2 instance = r5.l_2.a;
        titleUpdateContinuation.invokeSuspend(instance);
        return instance;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        r1.j_2.F(o);
        final TextbookItem textbookItem = (TextbookItem)this.item;
        if (textbookItem != null) {
            final PracticeSelectFragment fragment = this.fragment;
            // bookList is read only when a textbook is emitted, so a change to it without a new
            // selection does not reach updateItems.
            final List bookList = ((PracticeSelectViewModel)fragment.viewModelLazy.getValue()).bookList;
            fragment.updateItems(textbookItem.getUniq_id(), bookList);
        }
        return r5.l_2.a;
    }
}
