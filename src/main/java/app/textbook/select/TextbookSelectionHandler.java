/*
 * Handles a textbook-list Result for BookInfoSelectViewModel. It stores the returned volumes as
 * bookList, indexes them by unique id and records a volume that matches the wanted grade in a
 * shared reference. It then picks the selected textbook in priority order: selectedUniqId, then
 * fallbackUniqId, then defaultUniqId, then the grade match. Empty or null ids are skipped, and the
 * result, which may be null, is handed to selectedTextbook.
 */
package app.textbook.select;

import com.selnetix.xiaoyu.data.TextbookItem;
import com.selnetix.xiaoyu.data.TextbookRsp;
import com.selnetix.xiaoyu.textbook.BookInfoSelectViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.Result.Failure;
import core.Result;
import kotlin.Unit;
import app.util3.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;

import java.util.HashMap;
import java.util.List;

public final class TextbookSelectionHandler implements Function1 {
    public final BookInfoSelectViewModel viewModel;
    public final String selectedUniqId;
    public final String fallbackUniqId;
    public final String defaultUniqId;
    /**
     * Shared with the caller, so the grade match written here can also be seen outside this
     * handler.
     */
    public final ObjectRef selectedItemRef;
    public final IntRef gradeNoRef;
    public final boolean ignoreGradeType;
    public final int gradeType;

    public TextbookSelectionHandler(BookInfoSelectViewModel viewModel, String selectedUniqId, String fallbackUniqId,
            String defaultUniqId, ObjectRef selectedItemRef, IntRef gradeNoRef, boolean ignoreGradeType, int gradeType) {
        this.viewModel = viewModel;
        this.selectedUniqId = selectedUniqId;
        this.fallbackUniqId = fallbackUniqId;
        this.defaultUniqId = defaultUniqId;
        this.selectedItemRef = selectedItemRef;
        this.gradeNoRef = gradeNoRef;
        this.ignoreGradeType = ignoreGradeType;
        this.gradeType = gradeType;
    }

    @Override
    public final Object invoke(Object data) {
        Object rawResult = ((Result) data).value;
        // A Failure result is treated as no response, so bookList becomes null and no volumes are
        // indexed.
        Object responseObj = rawResult instanceof Failure ? null : rawResult;
        List<TextbookItem> volumes = responseObj instanceof TextbookRsp ? ((TextbookRsp) responseObj).getVolumes() : null;
        BookInfoSelectViewModel vm = this.viewModel;
        vm.bookList = volumes;
        Object rawResult2 = ((Result) data).value;
        Object responseObj2 = rawResult2 instanceof Failure ? null : rawResult2;
        HashMap<String, TextbookItem> itemMap = new HashMap<>();
        ObjectRef selectedRef = this.selectedItemRef;
        if (responseObj2 instanceof TextbookRsp) {
            List<TextbookItem> items = ((TextbookRsp) responseObj2).getVolumes();
            if (items != null) {
                for (TextbookItem item : items) {
                    String uniqId = item.getUniq_id();
                    // Volumes without an id are indexed under "", and a later volume with the same
                    // key replaces an earlier one.
                    if (uniqId == null) uniqId = "";
                    itemMap.put(uniqId, item);
                    // Every matching volume overwrites the reference, so the last match in the
                    // list wins. If nothing matches, the reference keeps whatever it already held.
                    if (item.getGrade_no() == this.gradeNoRef.element
                            && (this.ignoreGradeType || item.getGrade_type() == this.gradeType)) {
                        selectedRef.element = item;
                    }
                }
            }
        }
        TextbookItem selected = null;
        String selUniq = this.selectedUniqId;
        // For example, if selectedUniqId is missing from the map and fallbackUniqId is empty, the
        // next step is skipped and defaultUniqId is tried.
        if (selUniq != null && selUniq.length() > 0) {
            selected = itemMap.get(selUniq);
        }
        if (selected == null) {
            String fbUniq = this.fallbackUniqId;
            if (fbUniq != null && fbUniq.length() > 0) {
                selected = itemMap.get(fbUniq);
            }
        }
        if (selected == null) {
            String defUniq = this.defaultUniqId;
            if (defUniq != null && defUniq.length() > 0) {
                selected = itemMap.get(defUniq);
            }
        }
        if (selected == null) {
            selected = (TextbookItem) selectedRef.element;
        }
        // Called even when the result is null, so a failed or empty response clears the selection.
        vm.selectedTextbook.i(selected);
        return Unit.INSTANCE;
    }
}
