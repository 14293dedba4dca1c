/*
 * Shows the English textbook units in a list and turns the chosen units into a practice start. Two
 * lazy holders are each filled by UnitSelectStateFactory with a different case index. One supplies
 * an EnglishBookPracticeSelector and the other a SelectItemAdapter that points back at that same
 * selector, so the list, the row highlighting and reload all read one shared selection state.
 * Depending on the lazyView flag, reload either hands the textbook and first selected unit to a
 * launched UnitConfirmJob, or builds a request from the selector's items and starts practice.
 */
package app.textbook.select;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.selnetix.xiaoyu.databinding.TextbookRepository;
import ai.practice.view.TitleLinearBinding;

import collections.CollectionUtils;
import support.KotlinSupport;
import app.common.LazyHolder;
import app.common.ResUtils;
import app.dialog.TypedItem;
import app.dialog.ItemClickAdapter;
import app.practice4.EnglishBookPracticeSelector;
import app.practice4.PracticeSelector;

import com.selnetix.xiaoyu.common.R$color;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.data.TextbookItem;

import java.util.Collection;
import java.util.List;

public final class EnglishUnitSelectFragment extends TextbookSelectFragment<UnitSelectionItem> {
    public static final int DEFAULT_INDEX3;
    /**
     * Filled by case 0 of UnitSelectStateFactory on the first getValue and read through
     * getSelector.
     */
    public final LazyHolder stateLazy;
    /**
     * Filled by case 1 of UnitSelectStateFactory; building the adapter calls getSelector, so it
     * creates the selector first if that does not exist yet.
     */
    public final LazyHolder adapterLazy;

    static {
        DEFAULT_INDEX3 = 0;
    }

    public EnglishUnitSelectFragment() {
        UnitSelectStateFactory stateFactory = new UnitSelectStateFactory(this, 0);
        stateLazy = new LazyHolder(stateFactory);
        UnitSelectStateFactory adapterFactory = new UnitSelectStateFactory(this, 1);
        adapterLazy = new LazyHolder(adapterFactory);
    }

    @Override
    public final int getBackgroundColor() {
        return Color.parseColor("#F4F5F7");
    }

    @Override
    public final String getSourceName() {
        return TextbookSelectionPresenter.class.getName();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View splitLine = ((TextbookRepository) getBinding()).viewSplitLine;
        splitLine.setVisibility(View.VISIBLE);
        ((TextbookRepository) getBinding()).layoutTitle.titleView.getPaint().setFakeBoldText(true);
        int color = ResUtils.getColor(getResources(), R$color.color_4386a8);
        ((TextbookRepository) getBinding()).layoutTitle.titleView.setTextColor(color);
    }

    @Override
    public final String getTitle() {
        return "英语";
    }

    @Override
    public final String getConfirmText() {
        return "单元选择";
    }

    @Override
    public final ItemClickAdapter getAdapter() {
        return (SelectItemAdapter) adapterLazy.getValue();
    }

    @Override
    public final PracticeSelector getSelectViewModel() {
        return getSelector();
    }

    @Override
    public final String getItemText(TypedItem item) {
        return ((UnitSelectionItem) item).content.getUnit_name();
    }

    @Override
    public final void reload() {
        // The lazyView flag picks the way of starting: confirming a single unit through a launched
        // job, or building one request from every loaded item.
        boolean booleanValue = (Boolean) lazyView.getValue();
        AiPracticeStartReq req = null;
        if (booleanValue) {
            TextbookItem textbook = getSelector().textbook;
            if (textbook == null) {
                return;
            }
            // Only the first value the map yields is used; with no textbook or an empty selection,
            // reload returns and nothing starts.
            Collection collection = getSelector().selectedById.values();
            UnitSelectionItem first = (UnitSelectionItem) CollectionUtils.firstOrNull((Iterable) collection);
            if (first == null) {
                return;
            }
            KotlinSupport.launch(com.melveren.org.chromium.base.i_2.u(this), null, null,
                    new UnitConfirmJob(textbook, first, this, null), 3);
        } else {
            EnglishBookPracticeSelector selector = getSelector();
            List contents = selector.items;
            // A null item list or a null request ends reload without starting practice.
            if (contents != null) {
                req = selector.buildRequest(contents);
            }
            if (req == null) {
                return;
            }
            getPracticeViewModel().startPractice(req);
        }
    }

    @Override
    public final void bindTitleRow(TitleLinearBinding contentView, TypedItem typedItem) {
        UnitSelectionItem item = (UnitSelectionItem) typedItem;
        super.bindTitleRow(contentView, item);
        // Rows whose uniq_id is a key of selectedById get the adapter's selected color; the rest
        // use the same #F4F5F7 as the page background, so unselected rows blend into it.
        boolean containsKey = getSelector().selectedById.containsKey(item.content.getUniq_id());
        contentView.rootLayout.setBackgroundColor(containsKey
                ? ((SelectItemAdapter) adapterLazy.getValue()).selectedBackgroundColor
                : Color.parseColor("#F4F5F7"));
    }

    /**
     * The same object that getSelectViewModel returns and that the adapter holds as its selector.
     */
    public final EnglishBookPracticeSelector getSelector() {
        return (EnglishBookPracticeSelector) stateLazy.getValue();
    }
}
