/*
 * Builds the dictation picker list from a textbook's content items and lets the user choose each
 * item's writing chart and word list separately. Each content row's select field holds one bit per
 * part. onToggle keeps selectedById in step with those bits and caps the total at six chosen
 * parts. buildRequest reads the bits from the row list, merges the chosen parts into one word list
 * and records fully set items in selectedIds.
 */
package app.practice4;

import app.practice.PracticeType;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import app.common.AppUtils;

import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.data.TextbookContentItem;
import com.selnetix.xiaoyu.data.TextbookItem;

import app.textbook.select.TextbookItemEntry;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/** 听写练习选择器。 */
public final class DictationPracticeSelector extends PracticeSelector {
    public DictationPracticeSelector(PracticeType scene, LifecycleCoroutineScopeImpl scope) {
        super(scene, scope);
    }

    /**
     * ResetSelectionJob is launched before the empty check, so it starts even when null is
     * returned. Items with both parts null or empty get no row. A header row is added whenever the
     * unit name differs from that of the last kept item. Content rows are numbered from 1 across
     * all units.
     */
    @Override
    public final ArrayList<Object> buildList(TextbookItem textbook, HashSet<String> selectedIds) {
        List<TextbookContentItem> items = textbook.getItems();
        BuildersKt.launch(
                this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ResetSelectionJob(this, null));
        if (items == null || items.isEmpty()) {
            return null;
        }
        ArrayList<Object> itemList = new ArrayList<>();
        String lastUnitName = null;
        int openIndex = 1;
        for (TextbookContentItem contentItem : items) {
            if ((contentItem.getWriting_chart() == null || contentItem.getWriting_chart().isEmpty())
                    && (contentItem.getWords() == null || contentItem.getWords().isEmpty())) {
                continue;
            }
            if (!Objects.equals(lastUnitName, contentItem.getUnit_name())) {
                itemList.add(new TextbookItemEntry(1, contentItem));
            }
            lastUnitName = contentItem.getUnit_name();
            TextbookItemEntry contentViewItem = new TextbookItemEntry(11, contentItem);
            contentViewItem.stateHolder.select = 0;
            // 位 4 对应写字表，位 8 对应词语；内容为空的部分直接置位
            if (contentItem.getWriting_chart() == null || contentItem.getWriting_chart().isEmpty()) {
                contentViewItem.stateHolder.select |= 4;
            }
            if (contentItem.getWords() == null || contentItem.getWords().isEmpty()) {
                contentViewItem.stateHolder.select |= 8;
            }
            contentViewItem.stateHolder.number = openIndex;
            contentViewItem.stateHolder.seq = contentItem.getSeq();
            // position is the list index the row lands at, so headers count: a header at 0 is
            // followed by rows at 1 and 2.
            contentViewItem.stateHolder.position = itemList.size();
            // A null id is looked up as the empty string, the same key that buildRequest and
            // onToggle use.
            contentViewItem.stateHolder.lastSelect = selectedIds.contains(
                    contentItem.getUniq_id() != null ? contentItem.getUniq_id() : "");
            itemList.add(contentViewItem);
            openIndex++;
        }
        return itemList;
    }

    /**
     * Walks every row in the given list and casts each one to TextbookItemEntry. A row's writing
     * chart is appended when bit 4 is set, and its words when bit 8 is set. Because empty parts
     * have their bit preset, an item with an empty chart and selected words has both bits set, so
     * its id goes into selectedIds, which is rebuilt from scratch on each call. Returns null with
     * a message when no word was collected.
     */
    @Override
    public final AiPracticeStartReq buildRequest(List<Object> items) {
        ArrayList wordList = new ArrayList();
        this.selectedIds.clear();
        Iterator<Object> it = items.iterator();
        while (it.hasNext()) {
            TextbookItemEntry viewItem = (TextbookItemEntry) it.next();
            if ((viewItem.stateHolder.select & 4) > 0 && viewItem.contentItem.getWriting_chart() != null) {
                wordList.addAll(viewItem.contentItem.getWriting_chart());
            }
            if ((viewItem.stateHolder.select & 8) > 0 && viewItem.contentItem.getWords() != null) {
                wordList.addAll(viewItem.contentItem.getWords());
            }
            if ((viewItem.stateHolder.select & 4) > 0 && (viewItem.stateHolder.select & 8) > 0) {
                String uniqId = viewItem.contentItem.getUniq_id();
                if (uniqId == null) {
                    uniqId = "";
                }
                this.selectedIds.add(uniqId);
            }
        }
        if (wordList.isEmpty()) {
            AppUtils.showMessage("没有选中有效内容");
            return null;
        }
        return new AiPracticeStartReq(
                this.scene.key,
                null,
                null,
                null,
                null,
                null,
                wordList,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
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
                8388542,
                null);
    }

    /**
     * Flips the given type bits on the toggled row, then recomputes the totals over every other
     * entry in selectedById plus the toggled row with its new bits. Example of the flip: select 4
     * with type 8 becomes 12. Select 12 with type 8 becomes 4, since all of type's bits were
     * already set.
     */
    @Override
    public final void onToggle(int position, int type, Object data) {
        int newSelect = ((TextbookItemEntry) data).stateHolder.select > 0
            && (((TextbookItemEntry) data).stateHolder.select & type) == type
                ? (~type) & ((TextbookItemEntry) data).stateHolder.select
                : ((TextbookItemEntry) data).stateHolder.select | type;
        int wordCount = 0;
        int charCount = 0;
        int itemCount = 0;
        // Entries are matched by id, so the toggled row is skipped here and counted below with its
        // new bits, not its stored ones.
        Iterator<Object> it = this.selectedById.values().iterator();
        while (it.hasNext()) {
            TextbookItemEntry viewItem = (TextbookItemEntry) it.next();
            if (!Objects.equals(viewItem.contentItem.getUniq_id(), ((TextbookItemEntry) data).contentItem.getUniq_id())) {
                // A stored entry adds one part per set bit whose list is non-empty; the emptiness
                // check skips the preset bits of empty parts. Strings longer than one character
                // count as words and the rest as characters: a chart holding two one-character
                // entries and one two-character entry adds 2 characters and 1 word.
                if ((viewItem.stateHolder.select & 4) > 0
                        && viewItem.contentItem.getWriting_chart() != null
                        && !viewItem.contentItem.getWriting_chart().isEmpty()) {
                    itemCount++;
                    for (String text : viewItem.contentItem.getWriting_chart()) {
                        if (text.length() > 1) {
                            wordCount++;
                        } else {
                            charCount++;
                        }
                    }
                }
                if ((viewItem.stateHolder.select & 8) > 0
                        && viewItem.contentItem.getWords() != null
                        && !viewItem.contentItem.getWords().isEmpty()) {
                    itemCount++;
                    for (String text : viewItem.contentItem.getWords()) {
                        if (text.length() > 1) {
                            wordCount++;
                        } else {
                            charCount++;
                        }
                    }
                }
            }
        }
        // An empty part on the toggled row gets its bit forced back on, so clearing it has no
        // effect, and it never counts toward the totals.
        if (((TextbookItemEntry) data).contentItem.getWriting_chart() == null
                || ((TextbookItemEntry) data).contentItem.getWriting_chart().isEmpty()) {
            newSelect |= 4;
        } else if ((newSelect & 4) > 0) {
            itemCount++;
            for (String text : ((TextbookItemEntry) data).contentItem.getWriting_chart()) {
                if (text.length() > 1) {
                    wordCount++;
                } else {
                    charCount++;
                }
            }
        }
        if (((TextbookItemEntry) data).contentItem.getWords() == null
                || ((TextbookItemEntry) data).contentItem.getWords().isEmpty()) {
            newSelect |= 8;
        } else if ((newSelect & 8) > 0) {
            itemCount++;
            for (String text : ((TextbookItemEntry) data).contentItem.getWords()) {
                if (text.length() > 1) {
                    wordCount++;
                } else {
                    charCount++;
                }
            }
        }
        // More than six parts rejects the toggle before anything is written, leaving the row's
        // bits and selectedById unchanged.
        if (itemCount > 6) {
            AppUtils.showMessage("选择内容过多");
            return;
        }
        String statusText = "未选择";
        boolean selectFlag = false;
        if (itemCount > 0) {
            selectFlag = true;
            // With 2 characters and 1 word the text reads '听写 2 个字，1 个词语'. When only one count is
            // above zero, the other half is dropped.
            statusText = charCount > 0 && wordCount > 0
                    ? "听写 " + charCount + " 个字，" + wordCount + " 个词语"
                    : charCount > 0
                    ? "听写 " + charCount + " 个字"
                    : "听写 " + wordCount + " 个词语";
        }
        ((TextbookItemEntry) data).stateHolder.select = newSelect;
        // The row leaves selectedById only when its bits reach 0, which cannot happen once an
        // empty part has its bit forced on. Otherwise the row is stored or replaced under its id,
        // with null mapped to the empty string.
        if (newSelect == 0) {
            this.selectedById.remove(((TextbookItemEntry) data).contentItem.getUniq_id() != null
                    ? ((TextbookItemEntry) data).contentItem.getUniq_id() : "");
        } else {
            this.selectedById.put(((TextbookItemEntry) data).contentItem.getUniq_id() != null
                    ? ((TextbookItemEntry) data).contentItem.getUniq_id() : "", (TextbookItemEntry) data);
        }
        BuildersKt.launch(
                this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new EmitSingleSelection(this, position, statusText, selectFlag, null));
    }
}
