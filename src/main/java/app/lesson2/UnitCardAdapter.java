/*
 * Binds each EnglishUnitEntry to a unit card, filling the title, the learned ratio, the word list
 * inside the card and the start button. Holders come from onCreateViewHolder, and the unit's word
 * cards are handed to each holder's own WordAdapter.
 */
package app.lesson2;

import ai.practice.view.UnitCardBinding;

import app.account.ui.ItemClickAction;
import app.common.ViewUtils;
import app.dialog.SelectableListAdapter;

import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lesson.EnglishUnitEntry;

import com.selnetix.xiaoyu.data.AiWordDescInfo;

import collections.CollectionUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class UnitCardAdapter extends SelectableListAdapter {

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        UnitCardViewHolder holder2 = (UnitCardViewHolder) holder;
        Intrinsics.checkNotNullParameter(holder2, "holder");
        // A position with no entry leaves the holder showing whatever it was last bound to.
        EnglishUnitEntry entry = (EnglishUnitEntry) CollectionUtils.getOrNull(i, items);
        if (entry != null) {
            UnitCardBinding appItemHomeEnglishUnitCardBinding = holder2.binding;
            // Example: unitName Unit 1 gives 带你背 Unit 1 单词, and a null name is concatenated as
            // null.
            appItemHomeEnglishUnitCardBinding.cardTitle.setText("带你背 " + entry.unitName + " 单词");
            // Shown as learnCount/allCount, for example 5/20.
            appItemHomeEnglishUnitCardBinding.ratio.setText(entry.learnCount + "/" + entry.allCount);

            List<AiWordDescInfo> list = entry.cardList;
            holder2.wordAdapter.setItems(list);
            RecyclerView.LayoutManager layoutManager = appItemHomeEnglishUnitCardBinding.rv.getLayoutManager();
            // Scrolling happens only with a LinearLayoutManager; any other manager leaves the list
            // where it was.
            LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
            if (linearLayoutManager != null) {
                // Puts the first unlearned word at the start edge of the list.
                linearLayoutManager.scrollToPositionWithOffset(entry.firstUnLearnedIndex, 0);
            }

            LinearLayoutCompat linearLayoutCompat = appItemHomeEnglishUnitCardBinding.btnStart;
            Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "btnStart");
            // The click action is built from this adapter, binding, entry and holder as they stand
            // at bind time.
            ViewUtils.setItemClick(
                    linearLayoutCompat,
                    new ItemClickAction(
                            this,
                            appItemHomeEnglishUnitCardBinding,
                            entry,
                            holder2,
                            13)
            );
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The view type is not read, so every position gets the same holder type.
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new UnitCardViewHolder(viewGroup);
    }

}
