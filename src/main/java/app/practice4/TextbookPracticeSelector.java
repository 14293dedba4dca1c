/*
 * Builds a single-choice picker of textbook lessons and turns the chosen lesson into a practice
 * request carrying its title, text, unit name, and its writing chart and words combined. buildList
 * lays out header and lesson rows. onToggle keeps at most one lesson in selectedById and clears
 * the select state of any other. buildRequest reads the lesson from that map, not from the row
 * list, and in recite scenes only lessons with recite paragraphs are offered.
 */
package app.practice4;

import app.practice.PracticeType;
import app.practice.ReciteTextPractice;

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

/** 课文练习选择器（单选）；背诵场景只列出含背诵段落的课文。 */
public final class TextbookPracticeSelector extends PracticeSelector {
    /**
     * Positions of the rows changed by the last toggle: the toggled row first, then any row it
     * deselected. The list is cleared at the start of each onToggle, so it describes only the
     * latest change.
     */
    public final ArrayList<Integer> changedPositions = new ArrayList<>();

    public TextbookPracticeSelector(PracticeType scene, LifecycleCoroutineScopeImpl scope) {
        super(scene, scope);
    }

    /**
     * ClearSelectionJob is launched before the empty check, so it starts even when null is
     * returned for a textbook without items. Lessons with null or empty content are skipped. So
     * are lessons without recite paragraphs when the scene is a ReciteTextPractice.
     */
    @Override
    public final ArrayList<Object> buildList(TextbookItem textbook, HashSet<String> selectedIds) {
        BuildersKt.launch(
                this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ClearSelectionJob(this, null));
        if (textbook.getItems() == null || textbook.getItems().isEmpty()) {
            return null;
        }
        ArrayList<Object> itemList = new ArrayList<>();
        String lastUnitName = null;
        int openIndex = 1;
        for (TextbookContentItem contentItem : textbook.getItems()) {
            if (contentItem.getContent() == null || contentItem.getContent().length() == 0) {
                continue;
            } else if ((this.scene instanceof ReciteTextPractice)
                    && (contentItem.getRecite_paragraphs() == null
                    || contentItem.getRecite_paragraphs().isEmpty())) {
                continue;
            }
            // A header is added whenever the unit name changes from the last kept lesson's: type 1
            // for the first row of the list and type 2 after that. Lesson numbers keep counting
            // across units.
            if (!Objects.equals(lastUnitName, contentItem.getUnit_name())) {
                int viewType = itemList.isEmpty() ? 1 : 2;
                itemList.add(new TextbookItemEntry(viewType, contentItem));
            }
            lastUnitName = contentItem.getUnit_name();
            TextbookItemEntry contentViewItem = new TextbookItemEntry(21, contentItem);
            contentViewItem.stateHolder.select = 0;
            contentViewItem.stateHolder.number = openIndex;
            contentViewItem.stateHolder.seq = contentItem.getSeq();
            contentViewItem.stateHolder.position = itemList.size();
            contentViewItem.stateHolder.lastSelect = selectedIds.contains(
                    contentItem.getUniq_id() != null ? contentItem.getUniq_id() : "");
            itemList.add(contentViewItem);
            openIndex++;
        }
        return itemList;
    }

    /**
     * Takes the first value of selectedById, which onToggle keeps to at most one entry.
     * selectedIds is emptied first and receives the lesson id, with null stored as the empty
     * string, only when a request is built. With nothing selected it stays empty, and null is
     * returned with a message.
     */
    @Override
    public final AiPracticeStartReq buildRequest(List<Object> items) {
        this.selectedIds.clear();
        Iterator<Object> it = this.selectedById.values().iterator();
        if (it.hasNext()) {
            TextbookItemEntry viewItem = (TextbookItemEntry) it.next();
            ArrayList wordList = new ArrayList();
            TextbookContentItem textbookItem = viewItem.contentItem;
            if (textbookItem.getWriting_chart() != null) {
                wordList.addAll(textbookItem.getWriting_chart());
            }
            if (textbookItem.getWords() != null) {
                wordList.addAll(textbookItem.getWords());
            }
            AiPracticeStartReq request = new AiPracticeStartReq(
                    this.scene.key,
                    null,
                    null,
                    null,
                    textbookItem.getUnit_name(),
                    null,
                    wordList,
                    textbookItem.getTitle(),
                    textbookItem.getContent(),
                    null,
                    textbookItem.getTitle(),
                    null,
                    null,
                    textbookItem.getUniq_id(),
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
                    16767534,
                    null);
            ArrayList<String> selectId = this.selectedIds;
            String uniqId = textbookItem.getUniq_id();
            selectId.add(uniqId != null ? uniqId : "");
            return request;
        }
        AppUtils.showMessage("没有选中有效内容");
        return null;
    }

    /**
     * Flips the type bits: select 0 with type t gives t, and select t with type t gives 0. A row
     * reaching 0 is dropped from selectedById. A row left with any bit set replaces the whole map,
     * after every other stored row with a nonzero select is reset to 0 and its position recorded.
     */
    @Override
    public final void onToggle(int position, int type, Object data) {
        int newSelect = ((TextbookItemEntry) data).stateHolder.select > 0
            && (((TextbookItemEntry) data).stateHolder.select & type) == type
                ? (~type) & ((TextbookItemEntry) data).stateHolder.select
                : ((TextbookItemEntry) data).stateHolder.select | type;
        this.changedPositions.clear();
        this.changedPositions.add(Integer.valueOf(position));
        ((TextbookItemEntry) data).stateHolder.select = newSelect;
        if (newSelect == 0) {
            this.selectedById.remove(((TextbookItemEntry) data).contentItem.getUniq_id() != null
                    ? ((TextbookItemEntry) data).contentItem.getUniq_id() : "");
        } else {
            for (Object value : this.selectedById.values()) {
                TextbookItemEntry viewItem = (TextbookItemEntry) value;
                if (!Objects.equals(viewItem.contentItem.getUniq_id(), ((TextbookItemEntry) data).contentItem.getUniq_id())
                        && viewItem.stateHolder.select > 0) {
                    viewItem.stateHolder.select = 0;
                    this.changedPositions.add(Integer.valueOf(viewItem.stateHolder.position));
                }
            }
            this.selectedById.clear();
            this.selectedById.put(((TextbookItemEntry) data).contentItem.getUniq_id() != null
                    ? ((TextbookItemEntry) data).contentItem.getUniq_id() : "", (TextbookItemEntry) data);
        }
        // The status reads '确定' whenever a lesson remains selected, whichever way the toggle went.
        String statusText = "未选择";
        boolean selectFlag = false;
        if (this.selectedById.size() > 0) {
            statusText = "确定";
            selectFlag = true;
        }
        BuildersKt.launch(
                this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new EmitSelectedIds(this, statusText, selectFlag, null));
    }
}
