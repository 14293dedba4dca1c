/*
 * Abstract screen for picking a textbook and then an entry from it, built on
 * AppFragmentTextbookSelectBinding. onViewCreated wires two lists. rvList is a two-column grid fed
 * by getTypeAdapter, and its clicks change the selected textbook in the shared
 * PracticeSelectViewModel. rvTypes is fed by getItemAdapter, and its clicks go to onItemSelected.
 * Each selected textbook the view model emits is passed, with the view model's bookList, to
 * updateItems, which subclasses implement. onStop saves the selection when a click has set the
 * view model's loading flag.
 */
package app.textbook.select;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import app.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnetix.xiaoyu.databinding.AppFragmentTextbookSelectBinding;

import app.account.ui.ActivityCreationExtrasProvider;
import app.common.AppUtils2;
import app.common.ViewUtils;
import app.dialog.BaseBindingFragment;
import events.FragmentResultBus;
import app.home2.ServiceFactory;
import app.task.FragmentViewModelProvider;
import com.selnetix.xiaoyu.data.TextbookItem;
import com.selnetix.xiaoyu.practice.PracticeSelectViewModel;
import com.selnetix.xiaoyu.textbook.BookInfoSelectViewModel;

import java.util.List;

public abstract class PracticeSelectFragment extends BaseBindingFragment
{
    public static final int DEFAULT_INDEX;
    /**
     * Read through getValue by TextbookClickListener, TitleUpdateContinuation and onStop.
     */
    public final ViewModelLazy viewModelLazy;
    public final r5.i_2 itemAdapterLazy;
    public final r5.i_2 typeAdapterLazy;
    
    static {
        DEFAULT_INDEX = 0;
    }
    
    public PracticeSelectFragment() {
        super(FragmentBindingInflater.INSTANCE);
        this.viewModelLazy = new ViewModelLazy(C5.p_2.a(PracticeSelectViewModel.class), new FragmentViewModelProvider(this, 15), new FragmentViewModelProvider(this, 16), new ActivityCreationExtrasProvider(this, 21));
        this.itemAdapterLazy = new r5.i_2(new ServiceFactory(9));
        this.typeAdapterLazy = new r5.i_2(new ServiceFactory(10));
    }
    
    /**
     * Despite the getter names, this adapter backs rvList and the grid span lookup, while
     * getItemAdapter backs rvTypes.
     */
    public final TextbookGridAdapter getTypeAdapter() {
        return (TextbookGridAdapter)this.typeAdapterLazy.getValue();
    }
    
    public final TextbookTypeAdapter getItemAdapter() {
        return (TextbookTypeAdapter)this.itemAdapterLazy.getValue();
    }
    
    @Override
    public final void onStop() {
        super.onStop();
        final BookInfoSelectViewModel practiceSelectViewModel = (PracticeSelectViewModel)this.viewModelLazy.getValue();
        // loading is set by a textbook click in TextbookClickListener. Clearing it first means the
        // preference is written once per such click, not on every stop.
        if (practiceSelectViewModel.loading) {
            practiceSelectViewModel.loading = false;
            final String textbookKey = practiceSelectViewModel.textbookKey;
            final TextbookItem textbookItem = (TextbookItem)practiceSelectViewModel.selectedTextbook.getValue();
            // With no selected textbook, the key is stored with a null id.
            AppUtils2.putPref(textbookItem != null ? textbookItem.getUniq_id() : null, textbookKey);
        }
    }
    
    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        w1.a_2.o(view, "view");
        super.onViewCreated(view, bundle);
        this.requireContext();
        // Two spans: SpanSizeProvider gives each cell one or both columns based on its view type.
        final GridLayoutManager manager = new GridLayoutManager(this.requireContext(), 2);
        manager.setSpanSizeLookup(new SpanSizeProvider(this));
        this.getItemAdapter().setItemClickListener(new TextbookClickListener(this, 0));
        final AppFragmentTextbookSelectBinding textbookSelectBinding = (AppFragmentTextbookSelectBinding)this.getBinding();
        textbookSelectBinding.rvList.setLayoutManager(manager);
        final RecyclerView rvList = textbookSelectBinding.rvList;
        rvList.setItemAnimator(null);
        rvList.setAdapter(this.getTypeAdapter());
        textbookSelectBinding.rvTypes.setAdapter(this.getItemAdapter());
        final String title = this.getTitle();
        textbookSelectBinding.tvTitle.setText(title);
        this.getTypeAdapter().setItemClickListener(new TextbookClickListener(this, 1));
        final AppFragmentTextbookSelectBinding textbookSelectBinding2 = (AppFragmentTextbookSelectBinding)this.getBinding();
        final AppCompatTextView btnBack = textbookSelectBinding2.btnBack;
        w1.a_2.n(btnBack, "btnBack");
        ViewUtils.setOnClick(btnBack, new DeferredAction(this, 0));
        final View btnConfirm = textbookSelectBinding2.btnConfirm;
        w1.a_2.n(btnConfirm, "btnConfirm");
        // 8 is View.GONE, whereas TextbookSelectFragment sets its confirm button to VISIBLE.
        btnConfirm.setVisibility(8);
        final BookInfoSelectViewModel viewModel = (PracticeSelectViewModel)this.viewModelLazy.getValue();
        final TitleUpdateContinuation continuation = new TitleUpdateContinuation(this, null);
        FragmentResultBus.collectLatest(this, viewModel.selectedTextbook, continuation);
    }
    
    /**
     * Called with the selected textbook's uniq id and the view model's bookList each time a
     * non-null textbook is emitted.
     */
    public abstract void updateItems(final String p0, final List p1);
    
    public abstract String getTitle();
    
    /**
     * Receives the adapter position of an item clicked in rvTypes.
     */
    public abstract void onItemSelected(final int p0);
}
