/*
 * Suspending block run for each textbook emitted by the practice view model's selectedTextbook in
 * TextbookSelectFragment. For a non-null textbook it rebuilds the entry list through
 * PracticeSelector.buildList, using the ids already held in the practice view model. It then
 * stores that list in the selector, in the shared listHolder and in the adapter, and refreshes the
 * book header. A null emission changes nothing.
 */
package app.textbook.select;

import app.dialog.ItemClickAdapter;
import app.practice4.PracticeSelector;
import com.selnetix.xiaoyu.data.TextbookItem;

import java.util.ArrayList;
import java.util.HashSet;

public final class TextbookItemHandler extends w5.h_2 implements B5.p_2
{
    public Object item;
    public final PracticeSelector viewModel;
    public final TextbookSelectFragment fragment;
    /**
     * The same holder object is also passed to ScrollSyncListener and LoadBookCoroutine in
     * onViewCreated.
     */
    public final C5.o_2 listHolder;
    public final ItemClickAdapter adapter;
    
    public TextbookItemHandler(final ItemClickAdapter adapter, final TextbookSelectFragment fragment, final PracticeSelector viewModel, final u5.f_2 continuation, final C5.o_2 listHolder) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.fragment = fragment;
        this.listHolder = listHolder;
        this.adapter = adapter;
    }
    
    @Override
    public final u5.f_2 create(final Object item, final u5.f_2 continuation) {
        final C5.o_2 listHolder = this.listHolder;
        final TextbookItemHandler handler = new TextbookItemHandler(this.adapter, this.fragment, this.viewModel, continuation, listHolder);
        handler.item = item;
        return handler;
    }
    
    @Override
    public final Object d(final Object o, final Object o2) {
        // Unlike the sibling setters, d returns whatever invokeSuspend returns.
        return ((TextbookItemHandler)this.create((TextbookItem)o, (u5.f_2)o2)).invokeSuspend(r5.l_2.a);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        r1.j_2.F(o);
        final TextbookItem item = (TextbookItem)this.item;
        final r5.l_2 instance = r5.l_2.a;
        if (item == null) {
            return instance;
        }
        final TextbookSelectFragment fragment = this.fragment;
        final HashSet historyMap = fragment.getPracticeViewModel().selectedItemIds;
        final PracticeSelector viewModel = this.viewModel;
        viewModel.getClass();
        w1.a_2.o(historyMap, "historyMap");
        viewModel.textbook = item;
        final ArrayList items = viewModel.buildList(item, historyMap);
        viewModel.items = items;
        this.listHolder.a = items;
        this.adapter.setItems(items);
        // bindItemHeader reads the textbook's getters directly, so it is reached only after the
        // null check above.
        fragment.bindItemHeader(item);
        return instance;
    }
}
