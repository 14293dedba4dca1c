/*
 * Abstract screen that shows one textbook's entries in rvList, with a book header, a title row and
 * a confirm button; data, texts and colours come from subclasses. onViewCreated wires the buttons
 * and the list, then subscribes three collectors. Each selected textbook rebuilds the list through
 * TextbookItemHandler, statusText sets the confirm text through TitleSetter, and hasSelection
 * toggles the button through ConfirmEnabledSetter. A LoadBookCoroutine is also launched. One
 * holder created in onViewCreated is shared by the handler, the scroll listener and that
 * coroutine.
 */
package app.textbook.select;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import app.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ai.practice.view.ComplexFrameBinding;
import com.selnetix.xiaoyu.databinding.TextbookRepository;
import ai.practice.view.TitleLinearBinding;

import app.account.ui.ActivityCreationExtrasProvider;
import app.common.AppUtils;
import app.common.ViewUtils;
import app.dialog.BaseBindingFragment;
import app.dialog.ItemClickAdapter;
import app.dialog.TypedItem;
import events.FragmentResultBus;
import app.home2.ScrollSyncListener;
import app.practice4.PracticeSelector;
import app.task.FragmentViewModelProvider;
import com.selnetix.xiaoyu.data.TextbookItem;
import com.selnetix.xiaoyu.practice.PracticeSelectViewModel;
import com.selnetix.xiaoyu.textbook.BookInfoSelectViewModel;

import java.util.Collection;
import java.util.List;

public abstract class TextbookSelectFragment<T extends TypedItem> extends BaseBindingFragment
{
    public static final int DEFAULT_INDEX;
    public final ViewModelLazy viewModelLazy;
    public final r5.i_2 lazyView;
    /**
     * Set by ChangeCollector when it launches a ResetStateCoroutine; while it is non-null, no
     * further launch happens.
     */
    public K5.d0_2 loadJob;
    /**
     * Index of the first visible row last handled by updateLayoutTitle. Starting at -1 makes the
     * first call that sees a real position bind the title row.
     */
    public int lastVisiblePosition;
    
    static {
        DEFAULT_INDEX = 0;
    }
    
    public TextbookSelectFragment() {
        super(ContentSelectInflater.INSTANCE);
        this.lastVisiblePosition = -1;
        this.viewModelLazy = new ViewModelLazy(C5.p_2.a(PracticeSelectViewModel.class), new FragmentViewModelProvider(this, 13), new FragmentViewModelProvider(this, 14), new ActivityCreationExtrasProvider(this, 20));
        this.lazyView = new r5.i_2(new FragmentActionSupplier(this, 3));
    }
    
    /**
     * Keeps the title row in step with scrolling. When the first visible row of a non-empty list
     * under a LinearLayoutManager differs from lastVisiblePosition, the item at that index, if
     * s5.o_2.k0 yields one, is bound into layoutTitle. For example, with lastVisiblePosition 3 and
     * row 5 now first, item 5 is bound and 5 is stored; a later call still at 5 binds nothing.
     */
    public static final void updateLayoutTitle(final TextbookSelectFragment textbookSelectFragment, final List list) {
        textbookSelectFragment.getClass();
        final Collection collection = (Collection)list;
        // A null or empty list leaves both the title row and lastVisiblePosition unchanged.
        if (collection != null && !collection.isEmpty()) {
            final RecyclerView.LayoutManager layoutManager = ((TextbookRepository)textbookSelectFragment.getBinding()).rvList.getLayoutManager();
            LinearLayoutManager manager;
            if (layoutManager instanceof LinearLayoutManager) {
                manager = (LinearLayoutManager)layoutManager;
            }
            else {
                manager = null;
            }
            if (manager != null) {
                final int firstVisiblePosition = manager.findFirstVisibleItemPosition();
                if (textbookSelectFragment.lastVisiblePosition != firstVisiblePosition) {
                    final TypedItem typedItem = (TypedItem)s5.o_2.k0(firstVisiblePosition, list);
                    if (typedItem != null) {
                        final TitleLinearBinding viewHolder = ((TextbookRepository)textbookSelectFragment.getBinding()).layoutTitle;
                        w1.a_2.n(viewHolder, "layoutTitle");
                        textbookSelectFragment.bindTitleRow(viewHolder, typedItem);
                    }
                }
                // Stored even when no item was bound, so the same position is not tried again.
                textbookSelectFragment.lastVisiblePosition = firstVisiblePosition;
            }
        }
    }
    
    /**
     * Fills the book header. The cover URL goes to ViewUtils.loadRoundedImage with 2 dp in pixels,
     * actionView gets the subclass title, footerView a grade and volume label, and badgeView the
     * version. Callers must pass a non-null textbook.
     */
    public void bindItemHeader(final TextbookItem textbookItem) {
        final int dpToPx = AppUtils.dpToPx(2.0f);
        final ComplexFrameBinding viewHolder = ((TextbookRepository)this.getBinding()).layoutBookInfo;
        final AppCompatImageView ivCover = (AppCompatImageView)viewHolder.contentView;
        w1.a_2.n(ivCover, "ivCover");
        ViewUtils.loadRoundedImage(dpToPx, 4, ivCover, textbookItem.getCover_url());
        final String title = this.getTitle();
        ((AppCompatTextView)viewHolder.actionView).setText(title);
        final String volume = textbookItem.getVolume();
        final String empty = "";
        String s;
        // A volume that already ends with the suffix character is appended to the grade unchanged;
        // otherwise the grade, the volume and that character are passed to B.c_2.B. A null grade
        // or volume counts as empty, so a null volume always takes the second branch.
        if (volume != null && volume.endsWith("\u518c")) {
            final String grade = textbookItem.getGrade();
            final String gradeText = grade == null ? "" : grade;
            final String volume1 = textbookItem.getVolume();
            s = gradeText.concat(volume1 != null ? volume1 : empty);
        }
        else {
            final StringBuilder sb = new StringBuilder();
            final String grade2 = textbookItem.getGrade();
            final StringBuilder sb2 = sb.append(grade2 == null ? "" : grade2);
            final String volume2 = textbookItem.getVolume();
            s = B.c_2.B(sb2, volume2 != null ? volume2 : empty, '\u518c');
        }
        ((AppCompatTextView)viewHolder.footerView).setText(s);
        ((AppCompatTextView)viewHolder.badgeView).setText(textbookItem.getVersion());
    }
    
    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        w1.a_2.o(view, "view");
        super.onViewCreated(view, bundle);
        final C5.o_2 objectRef = new C5.o_2();
        final PracticeSelector selectViewModel = this.getSelectViewModel();
        final ItemClickAdapter adapter = this.getAdapter();
        final TextbookRepository textbookRepository = (TextbookRepository)this.getBinding();
        // The title view shows getConfirmText, while the confirm button's own text comes from
        // statusText through TitleSetter.
        textbookRepository.tvTitle.setText(this.getConfirmText());
        final View btnConfirm = textbookRepository.btnConfirm;
        w1.a_2.n(btnConfirm, "btnConfirm");
        // 0 is View.VISIBLE, whereas PracticeSelectFragment sets its confirm button to GONE.
        btnConfirm.setVisibility(0);
        // FragmentActionSupplier kinds 0, 1 and 2 are attached to the confirm button, the back
        // button and the book header's title view; kind 3 backs lazyView.
        ViewUtils.setOnClick(btnConfirm, new FragmentActionSupplier(this, 0));
        final AppCompatTextView btnBack = textbookRepository.btnBack;
        w1.a_2.n(btnBack, "btnBack");
        ViewUtils.setOnClick(btnBack, new FragmentActionSupplier(this, 1));
        final RecyclerView rvList = textbookRepository.rvList;
        rvList.setItemAnimator(null);
        rvList.setAdapter(adapter);
        rvList.addOnScrollListener(new ScrollSyncListener(1, objectRef, this));
        rvList.setBackgroundColor(this.getBackgroundColor());
        textbookRepository.layoutTitle.rootLayout.setBackgroundColor(this.getBackgroundColor());
        final AppCompatTextView btnSwitchSource = ((TextbookRepository)this.getBinding()).layoutBookInfo.titleView;
        w1.a_2.n(btnSwitchSource, "btnSwitchSource");
        ViewUtils.setOnClick(btnSwitchSource, new FragmentActionSupplier(this, 2));
        final BookInfoSelectViewModel practiceViewModel = this.getPracticeViewModel();
        final TextbookItemHandler handler = new TextbookItemHandler(adapter, this, selectViewModel, null, objectRef);
        FragmentResultBus.collect(this, practiceViewModel.selectedTextbook, handler);
        FragmentResultBus.collect(this, selectViewModel.statusText, new TitleSetter(this, null));
        final ConfirmEnabledSetter c = new ConfirmEnabledSetter(this, null);
        FragmentResultBus.collect(this, selectViewModel.hasSelection, c);
        w1.a_2.K(com.melveren.org.chromium.base.i_2.u(this), null, null, new LoadBookCoroutine(adapter, this, selectViewModel, null, objectRef), 3);
    }
    
    public final PracticeSelectViewModel getPracticeViewModel() {
        return (PracticeSelectViewModel)this.viewModelLazy.getValue();
    }
    
    /**
     * View types 1 and 2 make the title row INVISIBLE (4), which hides it but keeps its space. Any
     * other type shows the row with getItemText.
     */
    public void bindTitleRow(final TitleLinearBinding titleLinearBinding, final TypedItem typedItem) {
        final View rootLayout = titleLinearBinding.rootLayout;
        final int viewType = typedItem.viewType;
        if (viewType != 1 && viewType != 2) {
            rootLayout.setVisibility(0);
            titleLinearBinding.titleView.setText(this.getItemText(typedItem));
        }
        else {
            rootLayout.setVisibility(4);
        }
    }
    
    public abstract int getBackgroundColor();
    
    public abstract String getSourceName();
    
    public abstract String getTitle();
    
    public abstract String getConfirmText();
    
    public abstract ItemClickAdapter getAdapter();
    
    public abstract PracticeSelector getSelectViewModel();
    
    public abstract String getItemText(final TypedItem p0);
    
    public abstract void reload();
}
