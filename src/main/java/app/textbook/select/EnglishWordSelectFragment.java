/*
 * Lets the user pick English units for a word practice and starts it while capping the total word
 * count. A lazy holder filled by SelectStateFactory supplies one EnglishBookPracticeSelector, and
 * a second builds a SelectItemAdapter bound to that selector, so list clicks and reload share the
 * same selection. reload builds a request from the selector's items and checks it against a word
 * list stored under key_select_dict_list in AppHost.providers. Only within the limit does it save
 * the selected ids and start practice.
 */
package app.textbook.select;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.selnetix.xiaoyu.databinding.TextbookRepository;

import app.events.AppHost;
import app.common.AppUtils;
import app.common.LazyHolder;
import app.common.ResUtils;
import app.dialog.TypedItem;
import app.dialog.ItemClickAdapter;
import app.practice4.PracticeSelector;
import app.practice4.EnglishBookPracticeSelector;

import com.selnetix.xiaoyu.common.R$color;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.data.AiWordDescInfo;

import java.util.ArrayList;
import java.util.List;

public final class EnglishWordSelectFragment extends TextbookSelectFragment<UnitSelectionItem> {
    public static final int DEFAULT_INDEX2;
    /**
     * Filled by case 0 of SelectStateFactory; the adapter built by case 1 reads this holder, so
     * both see one selector.
     */
    public final LazyHolder practiceStateLazy;
    public final LazyHolder adapterLazy;

    static {
        DEFAULT_INDEX2 = 0;
    }

    public EnglishWordSelectFragment() {
        SelectStateFactory stateFactory = new SelectStateFactory(this, 0);
        practiceStateLazy = new LazyHolder(stateFactory);
        SelectStateFactory adapterFactory = new SelectStateFactory(this, 1);
        adapterLazy = new LazyHolder(adapterFactory);
    }

    @Override
    public final int getBackgroundColor() {
        return Color.parseColor("#FEFCEB");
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
        return (EnglishBookPracticeSelector) practiceStateLazy.getValue();
    }

    @Override
    public final String getItemText(TypedItem item) {
        return ((UnitSelectionItem) item).content.getUnit_name();
    }

    @Override
    public final void reload() {
        EnglishBookPracticeSelector selector = (EnglishBookPracticeSelector) practiceStateLazy.getValue();
        List contents = selector.items;
        ArrayList list = null;
        AiPracticeStartReq req;
        // No loaded items, or a null request from buildRequest, means there is nothing to start.
        if (contents != null) {
            req = selector.buildRequest(contents);
        } else {
            req = null;
        }
        if (req == null) {
            return;
        }
        // Words already in the stored list count against the limit; a missing value, or one that
        // is not an ArrayList, counts as 0.
        Object selected = AppHost.providers.get("key_select_dict_list");
        if (selected instanceof ArrayList) {
            list = (ArrayList) selected;
        }
        int none = 0;
        int size;
        if (list != null) {
            size = list.size();
        } else {
            size = 0;
        }
        List<AiWordDescInfo> words = req.getWords();
        // The request's words plus the stored list may total at most 50, and null words count as
        // 0. Example: 45 stored and 6 requested gives 51 > 50, so the message offers 50 - 45 = 5
        // more and practice does not start.
        if ((words != null ? words.size() : none) + size > 50) {
            AppUtils.showMessage("可添加" + (50 - size)
                    + "个单词,当前单词太多了!");
            return;
        }
        // The selected ids are saved only once the limit check has passed, and before practice
        // starts.
        getPracticeViewModel().saveSelection(selector.selectedIds);
        getPracticeViewModel().startPractice(req);
    }
}
