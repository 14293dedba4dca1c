/*
 * Builds an English word-book picker in which a whole unit is what gets selected: each unit gets a
 * header row followed by one row per word, and choosing a header ticks all of that unit's words.
 * toggleWords is the single path for selection changes. It is called from onToggle, and from
 * buildList to preselect the unit whose id matches pendingUniqId. At most one unit stays in
 * selectedById, and buildRequest turns the chosen header's words into word-and-explanation entries
 * for the practice request.
 */
package app.practice4;

import app.practice.PracticeType;

import app.textbook.select.UnitSelectionItem;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import app.common.AppUtils;

import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.data.AiWordDescInfo;
import com.selnetix.xiaoyu.data.EnglishBookContentItem;
import com.selnetix.xiaoyu.data.EnglishWordInfo;
import com.selnetix.xiaoyu.data.TextbookItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/** 英语本选择器——按单元选择，并同步选中单元内的单词。 */
public final class EnglishBookPracticeSelector extends PracticeSelector {
    /**
     * Unique id of the unit to preselect during buildList. It is compared against each header's
     * content id, so it has to be set before buildList runs.
     */
    public String pendingUniqId;

    public EnglishBookPracticeSelector(PracticeType scene, LifecycleCoroutineScopeImpl scope) {
        super(scene, scope);
    }

    /**
     * Clears selectedById first, so selections from an earlier list do not carry over. A null or
     * empty unit list launches NotifyUnselected and returns null. Units without words are skipped
     * and produce no rows.
     */
    @Override
    public final ArrayList<Object> buildList(TextbookItem textbook, HashSet<String> selectedIds) {
        List<EnglishBookContentItem> units = textbook.getUnits();
        this.selectedById.clear();
        if (units == null || units.isEmpty()) {
            BuildersKt.launch(
                    this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new NotifyUnselected(this, null));
            return null;
        }
        boolean needSelectColor = true;
        ArrayList<Object> itemList = new ArrayList<>();
        UnitSelectionItem lastUnitItem = null;
        int openIndex = 1;
        for (EnglishBookContentItem unitItem : units) {
            if (unitItem.getWords() == null || unitItem.getWords().isEmpty()) {
                continue;
            }
            // The first kept unit gets header type 1, and later units whose name differs from the
            // current header's get type 2. A unit sharing its name with the current header adds
            // its words under that header without a new one.
            if (itemList.isEmpty()) {
                lastUnitItem = new UnitSelectionItem(1, unitItem);
                lastUnitItem.selectionState.position = itemList.size();
                // Header numbers are 0; auto-select passes the header's row position instead.
                lastUnitItem.selectionState.number = 0;
                lastUnitItem.selectionState.lastSelect = selectedIds.contains(
                        unitItem.getUniq_id() != null ? unitItem.getUniq_id() : "");
                itemList.add(lastUnitItem);
            } else if (!Objects.equals(
                    unitItem.getUnit_name(),
                    lastUnitItem != null && lastUnitItem.content != null
                            ? lastUnitItem.content.getUnit_name()
                            : null)) {
                lastUnitItem = new UnitSelectionItem(2, unitItem);
                lastUnitItem.selectionState.position = itemList.size();
                lastUnitItem.selectionState.number = 0;
                lastUnitItem.selectionState.lastSelect = selectedIds.contains(
                        unitItem.getUniq_id() != null ? unitItem.getUniq_id() : "");
                itemList.add(lastUnitItem);
                // Word numbering restarts at 1 under each type-2 header; under the first header it
                // starts from the initial 1.
                openIndex = 1;
            }
            if (unitItem.getWords() != null) {
                // Every word row holds the unit content rather than the word. Each word's select
                // flag is reset to false, so ticks from an earlier build are cleared.
                for (EnglishWordInfo wordItem : unitItem.getWords()) {
                    wordItem.setSelect(false);
                    UnitSelectionItem wordViewItem = new UnitSelectionItem(31, unitItem);
                    wordViewItem.selectionState.number = openIndex;
                    wordViewItem.selectionState.position = itemList.size();
                    itemList.add(wordViewItem);
                    openIndex++;
                }
            }
            // 自动选中 pendingUniqId 对应的单元（只选一次）
            if (!itemList.isEmpty() && needSelectColor && lastUnitItem != null) {
                String pId = this.pendingUniqId;
                UnitSelectionItem uiItem2 = lastUnitItem;
                if (Objects.equals(pId, uiItem2.content.getUniq_id())) {
                    toggleWords(uiItem2, uiItem2.selectionState.position, 64);
                    needSelectColor = false;
                }
            }
        }
        if (needSelectColor) {
            BuildersKt.launch(
                    this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new NotifyUnselectedCopy(this, null));
        }
        return itemList;
    }

    /**
     * Only header rows of type 1 or 2 with bit 64 set contribute, and words that are null or empty
     * are dropped. The request's unit name and id come from the last selected header seen once the
     * list is non-empty, which under single selection is the one chosen unit. Returns null with a
     * message when no word was collected.
     */
    @Override
    public final AiPracticeStartReq buildRequest(List<Object> items) {
        boolean selected = false;
        ArrayList wordInfos = new ArrayList();
        EnglishBookContentItem unitData = null;
        for (Object element : items) {
            UnitSelectionItem item = (UnitSelectionItem) element;
            if ((item.viewType == 1 || item.viewType == 2) && (item.selectionState.select & 64) > 0) {
                EnglishBookContentItem content = item.content;
                if (content.getWords() != null) {
                    for (EnglishWordInfo wordItem : content.getWords()) {
                        String word = wordItem.getWord();
                        if (word != null && word.length() > 0) {
                            wordInfos.add(new AiWordDescInfo(word, wordItem.getExplanation(), null));
                        }
                    }
                }
                if (!wordInfos.isEmpty()) {
                    selected = true;
                    unitData = content;
                }
            }
        }
        if (selected && unitData != null) {
            return new AiPracticeStartReq(
                    this.scene.key,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    unitData.getUnit_name(),
                    wordInfos,
                    null,
                    unitData.getUniq_id(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    "TYPE_DISABLE_EDIT",
                    8377342,
                    null);
        }
        AppUtils.showMessage("没有选中有效内容");
        return null;
    }

    @Override
    public final void onToggle(int position, int type, Object data) {
        toggleWords((UnitSelectionItem) data, position, type);
    }

    /**
     * Ignores any type other than 64 and any unit with no words. Selecting sets select to exactly
     * 64 and ticks every word; deselecting sets 0 and unticks them. changedPositions starts with
     * the header position, then one position per word computed as header position plus word index
     * plus 1. For a header at 5 with three words it begins 5, 6, 7, 8, which relies on the word
     * rows sitting directly under the header.
     */
    public final void toggleWords(UnitSelectionItem item, int currentPosition, int type) {
        // 只处理单元整体选中（64）
        if (item.content.getWords() == null || item.content.getWords().isEmpty() || type != 64) {
            return;
        }
        String uniqId = item.content.getUniq_id() != null ? item.content.getUniq_id() : "";
        boolean willSelect = (item.selectionState.select & 64) == 0;
        int selectedCount = 0;
        ArrayList changedPositions = new ArrayList();
        if (willSelect) {
            item.selectionState.select = 64;
            selectedCount = item.content.getWords() != null ? item.content.getWords().size() : 0;
        } else {
            item.selectionState.select = 0;
        }
        changedPositions.add(Integer.valueOf(currentPosition));
        if (item.content.getWords() != null) {
            int i = 0;
            for (EnglishWordInfo wordItem : item.content.getWords()) {
                int index = i;
                i++;
                // index goes negative only after the counter overflows int, in which case
                // throwIndexOverflow throws.
                if (index >= 0) {
                    wordItem.setSelect(willSelect);
                    changedPositions.add(Integer.valueOf(currentPosition + index + 1));
                } else {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
            }
        }
        // Every other stored unit is cleared, with its header and word positions added, which
        // keeps the selection to a single unit.
        for (Map.Entry<String, Object> entry : this.selectedById.entrySet()) {
            if (!Objects.equals(entry.getKey(), uniqId)) {
                UnitSelectionItem oldItem = (UnitSelectionItem) entry.getValue();
                int oldIndex = oldItem.selectionState.position;
                changedPositions.add(Integer.valueOf(oldIndex));
                oldItem.selectionState.select = 0;
                if (oldItem.content.getWords() != null) {
                    int i = 0;
                    for (EnglishWordInfo wordItem : oldItem.content.getWords()) {
                        int index = i;
                        i++;
                        if (index >= 0) {
                            wordItem.setSelect(false);
                            changedPositions.add(Integer.valueOf(oldIndex + index + 1));
                        } else {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                    }
                }
            }
        }
        String statusText = "未选择";
        boolean selectFlag = false;
        if (selectedCount > 0) {
            statusText = "确定";
            selectFlag = true;
        }
        // The map is rebuilt to hold only this unit when it ended selected; deselecting leaves the
        // map empty.
        this.selectedById.clear();
        if (item.selectionState.select == 64) {
            this.selectedById.put(uniqId, item);
        }
        BuildersKt.launch(
                this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new EmitListSelection(this, statusText, selectFlag, changedPositions, null));
    }
}
