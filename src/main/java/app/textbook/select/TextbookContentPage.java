/*
 * Chinese-textbook content screen that lazily creates its practice selector and list adapter
 * through BookInfoFactory, with the adapter wired to that same selector. The header shows the book
 * version together with its school-system label, and the selector also acts as this screen's
 * select view model. reload first saves the selector's selected ids, then either launches a
 * textbook update coroutine for the first selected unit or builds a practice request from the
 * selector's items and starts it. Which branch runs depends on the boolean held in lazyView.
 */
package app.textbook.select;

import androidx.appcompat.widget.AppCompatTextView;

import com.selnetix.xiaoyu.databinding.TextbookRepository;

import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.data.TextbookItem;

import app.dialog.ItemClickAdapter;
import app.dialog.TypedItem;
import collections.CollectionUtils;
import lazy.Lazy;
import app.practice4.PracticeSelector;
import support.KotlinSupport;

import java.util.Collection;
import java.util.List;

public final class TextbookContentPage extends TextbookSelectFragment<TextbookItemEntry> {
    public static final int DEFAULT_MODE = 0;
    public final Lazy selectorLazy;
    public final Lazy adapterLazy;

    /**
     * Kind 0 builds the selector and kind 1 builds the adapter.
     */
    public TextbookContentPage() {
        BookInfoFactory selectorFactory = new BookInfoFactory(this, 0);
        this.selectorLazy = new Lazy(selectorFactory);
        BookInfoFactory adapterFactory = new BookInfoFactory(this, 1);
        this.adapterLazy = new Lazy(adapterFactory);
    }

    @Override
    public final void bindItemHeader(TextbookItem item) {
        super.bindItemHeader(item);
        // A grade_type of 1 gets the six-three system suffix; any other value, including
        // unexpected ones, gets the five-four suffix.
        String versionLabel = item.getGrade_type() == 1 ? item.getVersion() + "(六三学制)" : item.getVersion() + "(五四学制)";
        ((AppCompatTextView) ((TextbookRepository) getBinding()).layoutBookInfo.footerView).setText(versionLabel);
    }

    @Override
    public final int getBackgroundColor() {
        // As an Android ARGB colour int, -1 is 0xFFFFFFFF, which is opaque white.
        return -1;
    }

    @Override
    public final ItemClickAdapter getAdapter() {
        return (TextbookContentAdapter) this.adapterLazy.getValue();
    }

    @Override
    public final PracticeSelector getSelectViewModel() {
        return getContentPresenter();
    }

    @Override
    public final String getItemText(TypedItem item) {
        return ((TextbookItemEntry) item).contentItem.getUnit_name();
    }

    @Override
    public final String getSourceName() {
        // Returns the name of the selection page class, not this class.
        return TextbookSelectPage.class.getName();
    }

    @Override
    public final String getTitle() {
        return "语文";
    }

    @Override
    public final String getConfirmText() {
        return "检索课本内容";
    }

    @Override
    public final void reload() {
        // The selection is saved before either branch runs, so it is stored even when an early
        // return follows.
        getPracticeViewModel().saveSelection(getContentPresenter().selectedIds);
        if (((Boolean) this.lazyView.getValue()).booleanValue()) {
            TextbookItem book = getContentPresenter().textbook;
            if (book == null) return;
            Collection values = getContentPresenter().selectedById.values();
            KotlinSupport.checkNotNullExpressionValue(values, "<get-values>(...)");
            // Only the first selected entry is used, in the map's iteration order. When nothing is
            // selected, nothing is launched.
            TextbookItemEntry contentItem = (TextbookItemEntry) CollectionUtils.firstOrNull((Iterable) values);
            if (contentItem == null) return;
            KotlinSupport.launch(com.melveren.org.chromium.base.i_2.u(this), null, null,
                    new UpdateChineseTextbookCoroutine(book, contentItem, this, null), 3);
        } else {
            // A null item list or a null request ends the call without starting a practice.
            AiPracticeStartReq aiPracticeStartReq = null;
            PracticeSelector selector = getContentPresenter();
            List items = selector.items;
            if (items != null) {
                aiPracticeStartReq = selector.buildRequest(items);
            }
            if (aiPracticeStartReq == null) return;
            getPracticeViewModel().startPractice(aiPracticeStartReq);
        }
    }

    /**
     * The first call builds the selector through BookInfoFactory kind 0; later calls return the
     * same instance.
     */
    public final PracticeSelector getContentPresenter() {
        return (PracticeSelector) this.selectorLazy.getValue();
    }
}
