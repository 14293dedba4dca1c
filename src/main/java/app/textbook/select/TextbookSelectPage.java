/*
 * Textbook picker with two tabs, one per school system. The books are split into two groups, and
 * each group remembers its saved grid position. updateItems sorts the books into the groups,
 * records the position of the preselected book, fills the tab list and selects the right tab.
 * onItemSelected then shows that tab's books in the grid.
 */
package app.textbook.select;

import com.selnetix.xiaoyu.databinding.AppFragmentTextbookSelectBinding;

import com.selnetix.xiaoyu.data.TextbookItem;

import app.dialog.SelectableListAdapter;
import collections.CollectionUtils;
import support.KotlinSupport;
import utils.FileUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TextbookSelectPage extends PracticeSelectFragment {
    /**
     * Index 0 is the six-three system (grade_type 1) and index 1 is the five-four system; the
     * other two lists use the same indexes.
     */
    public final ArrayList systemNames;
    public final ArrayList itemsByType;
    /**
     * -1 means that group has no preselected book.
     */
    public final ArrayList selectedPositions;

    public TextbookSelectPage() {
        this.systemNames = FileUtils.toArrayList(new String[]{"六三学制", "五四学制"});
        this.itemsByType = FileUtils.toArrayList(new ArrayList[]{new ArrayList(), new ArrayList()});
        this.selectedPositions = FileUtils.toArrayList(new Integer[]{-1, -1});
    }

    @Override
    public final String getTitle() {
        return "选择语文教材";
    }

    @Override
    public final void onItemSelected(int position) {
        // The grid only updates when setSelectedPosition returns true for the new tab.
        if (getItemAdapter().setSelectedPosition(position)) {
            ((AppFragmentTextbookSelectBinding) getBinding()).rvList.scrollToPosition(0);
            SelectableListAdapter grid = getTypeAdapter();
            Integer pos = (Integer) CollectionUtils.getOrNull(position, this.selectedPositions);
            // If no position is stored for this index, the null falls back to -1.
            grid.setSelectedPosition(pos != null ? pos.intValue() : -1);
            getTypeAdapter().setItems((List) CollectionUtils.getOrNull(position, this.itemsByType));
        }
    }

    @Override
    public final void updateItems(String selectedUniqId, List list) {
        TextbookGridAdapter grid = getTypeAdapter();
        grid.showVolumeOnly = false;
        int selectedType = 0;
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                TextbookItem book = (TextbookItem) it.next();
                // Any grade_type other than 1 goes into group 1.
                int type = book.getGrade_type() == 1 ? 0 : 1;
                if (KotlinSupport.areEqual(book.getUniq_id(), selectedUniqId)) {
                    int groupSize = ((ArrayList) this.itemsByType.get(type)).size();
                    // The size is taken before the book is added. For example, with 4 books
                    // already in the group the stored value is 4 + 2 = 6. If the id matches more
                    // than once, the last match wins.
                    this.selectedPositions.set(type, Integer.valueOf(groupSize + (groupSize / 2)));
                    selectedType = type;
                }
                ((ArrayList) this.itemsByType.get(type)).add(book);
            }
        }
        getItemAdapter().setItems(this.systemNames);
        getTypeAdapter().selectedUniqId = selectedUniqId;
        // When no book matches, selectedType stays 0 and the first tab is shown.
        onItemSelected(selectedType);
    }
}
