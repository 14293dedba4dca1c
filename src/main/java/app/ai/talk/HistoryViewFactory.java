/*
 * Supplies the history list's parts from the history manager on each get(). Code 0 gives a
 * vertical LinearLayoutManager on the provider's activity. Code 1 gives a PracticeHistoryAdapter
 * built from the manager's pageSize, with long presses routed to a SwitchCallback with code 1. Any
 * other code gives a ConcatAdapter that places a footer row after the manager's history adapter.
 */
package app.ai.talk;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.practice.upload.PracticeHistoryAdapter;
import app.callback.ValueSupplier;
import com.selnetix.xiaoyu.ai.manager.VelroBexHistoryManager;
import com.selnetix.xiaoyu.dictation.SwitchCallback;
import app.adapter.FooterAdapter;

public final class HistoryViewFactory implements ValueSupplier {
    public final int action;
    public final VelroBexHistoryManager manager;

    public HistoryViewFactory(VelroBexHistoryManager velroBexHistoryManager, int i) {
        this.action = i;
        this.manager = velroBexHistoryManager;
    }

    @Override
    public final Object get() {
        VelroBexHistoryManager manager = this.manager;
        switch (this.action) {
            case 0:
                return new LinearLayoutManager(manager.getProvider().activity);
            case 1: {
                int historyType = manager.pageSize;
                PracticeHistoryAdapter adapter = new PracticeHistoryAdapter(historyType);
                adapter.setItemLongClickListener(new SwitchCallback(manager, 1));
                return adapter;
            }
            default: {
                // History list followed by a "no more" footer
                RecyclerView.Adapter[] adapters = {manager.getHistoryAdapter(),
                        new FooterAdapter("- \u6ca1\u6709\u66f4\u591a\u4e86 -", 0, 14)};
                // ConcatAdapter shows its adapters in array order, so the footer stays after the
                // last history item as the list grows.
                return new ConcatAdapter(adapters);
            }
        }
    }
}
