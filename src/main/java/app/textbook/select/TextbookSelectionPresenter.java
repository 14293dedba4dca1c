/*
 * Sorts English textbooks into three editions and drives an edition list beside a book grid.
 * updateItems fills one book list per edition and, per edition, remembers the grid position of the
 * book matching currentId. onItemSelected then shows the chosen edition's books with that position
 * preselected. The names, book lists and positions are parallel lists indexed 0 to 2.
 */
package app.textbook.select;

import com.selnetix.xiaoyu.databinding.AppFragmentTextbookSelectBinding;

import collections.CollectionUtils;
import collections.ListUtils;
import app.dialog.SelectableListAdapter;

import com.selnetix.xiaoyu.data.TextbookItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class TextbookSelectionPresenter extends PracticeSelectFragment {
    /**
     * Edition shown after updateItems; addItem sets it to the last edition checked that holds the
     * current book, otherwise it stays 0.
     */
    public int selectedIndex;
    public final ArrayList editionNames = ListUtils.newArrayList(new String[]{"人教版新起点", "人教版PEP",
            "牛津上海版"});
    public final ArrayList unitLists = ListUtils.newArrayList(new ArrayList[]{new ArrayList<>(), new ArrayList<>(), new ArrayList<>()});
    /**
     * Per edition, the grid adapter position of the current book, or -1 when that edition does not
     * hold it.
     */
    public final ArrayList selectedPositions;

    public TextbookSelectionPresenter() {
        Integer none = -1;
        selectedPositions = ListUtils.newArrayList(new Integer[]{none, none, none});
    }

    @Override
    public final void updateItems(String currentId, List list) {
        getTypeAdapter().showVolumeOnly = true;
        if (list == null) {
            return;
        }
        // grade_type is a bit set of the editions a book belongs to
        for (TextbookItem item : (List<TextbookItem>) list) {
            // Example: grade_type 5 sets bits 1 and 4, so the book is added to editions 0 and 2.
            if ((item.getGrade_type() & 1) > 0) {
                addItem(0, item, currentId);
            }
            if ((item.getGrade_type() & 2) > 0) {
                addItem(1, item, currentId);
            }
            if ((item.getGrade_type() & 4) > 0) {
                addItem(2, item, currentId);
            }
        }
        getItemAdapter().setItems(editionNames);
        getTypeAdapter().selectedUniqId = currentId;
        onItemSelected(selectedIndex);
    }

    @Override
    public final String getTitle() {
        return "选择英语教材";
    }

    @Override
    public final void onItemSelected(int position) {
        // The rest runs only when the item adapter's setSelectedPosition returns true; the grid
        // scrolls to its top and gets its selection before the edition's books are swapped in.
        if (getItemAdapter().setSelectedPosition(position)) {
            ((AppFragmentTextbookSelectBinding) getBinding()).rvList.scrollToPosition(0);
            SelectableListAdapter typeAdapter = getTypeAdapter();
            Integer selected = (Integer) CollectionUtils.getOrNull(position, selectedPositions);
            typeAdapter.setSelectedPosition(selected != null ? selected.intValue() : -1);
            getTypeAdapter().setItems((List) CollectionUtils.getOrNull(position, unitLists));
        }
    }

    public final void addItem(int index, TextbookItem item, String currentId) {
        boolean current = Objects.equals(item.getUniq_id(), currentId);
        ArrayList lists = this.unitLists;
        if (current) {
            // adapter position of the book, counting the separator rows before it
            int size = ((ArrayList) lists.get(index)).size();
            // Example: with 3 books already in the list, the new book is index 3 and sits at 3 / 2
            // + 3 = 4, which TextbookGridAdapter maps back to index 3.
            Integer position = size / 2 + size;
            selectedPositions.set(index, position);
            this.selectedIndex = index;
        }
        ((ArrayList) lists.get(index)).add(item);
    }
}
