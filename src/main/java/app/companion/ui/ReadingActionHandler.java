/*
 * Bundles several click actions for list and dialog screens into one ValueSupplier. The
 * constructor stores an owner, a holder, an item, a position and a kind code. get() casts those
 * references to the types that kind expects, runs the matching action and returns
 * UnitResult.INSTANCE in every branch. Kinds 0, 2 and 3 forward a tap to an adapter's click
 * listener, kind 1 finishes deleting a reading-history book after confirmation, and the default
 * branch toggles one option in a report-record dialog. If kind does not match the objects passed
 * in, the casts in get() throw ClassCastException.
 */
package app.companion.ui;

import android.widget.TextView;

import app.callback.ValueSupplier;
import app.dialog.BindingListAdapter;
import app.dialog.BindingViewHolder;
import app.dialog.SelectableListAdapter;
import dialog.ConfirmDialog;
import app.lesson.ChineseUnitCard;
import app.lesson.chinese.ChineseUnitAdapter;
import listener.ItemClickListener;
import app.practice.result.ReportRecordDialogFragment;
import app.result.UnitResult;
import app.support.RuntimeUtils;

import com.selnetix.xiaoyu.common.R$drawable;
import com.selnetix.xiaoyu.companion.ReadingHistoryBookActivity;
import ai.practice.view.AppItemEnglishDictationTypeBinding;
import com.selnetix.xiaoyu.databinding.ChineseUnitBinding;
import com.selnetix.xiaoyu.databinding.ItemReadingHistoryBookCardBinding;
import ai.practice.view.ReportRecordBinding;
import com.selnetix.xiaoyu.dictation.DictationItemAdapter;
import com.selnetix.xiaoyu.dictation.DictationTypeInfo;
import com.melveren.org.chromium.base.AndroidUtils;

import java.util.ArrayList;

public final class ReadingActionHandler implements ValueSupplier {

    /**
     * Selects the branch in get(): 0 book-card option, 1 delete confirmation, 2 dictation type, 3
     * Chinese unit, and any other value the report-record option toggle.
     */
    public final int kind;

    public final Object owner;

    /**
     * Second context object, whose type depends on kind: a view holder, a binding, a ConfirmDialog
     * or an ArrayList of TextView options.
     */
    public final Object holder;

    public final Object item;

    /**
     * For kinds 0, 2 and 3 this is the adapter position of the tapped item, and for kind 1 the row
     * removed from the header adapter. In the report branch it is the index of the tapped option
     * within the option list.
     */
    public final int position;

    /**
     * General constructor; the caller chooses kind, and only branches 0, 2 and 3 cast owner to an
     * adapter type.
     */
    public ReadingActionHandler(BindingListAdapter owner, Object holder, Object item, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public final Object get() {
        UnitResult unit = UnitResult.INSTANCE;
        int kind = this.kind;
        int position = this.position;
        Object item = this.item;
        Object holder = this.holder;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                ReadingBookAdapter adapter = (ReadingBookAdapter) owner;
                BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
                ReadingBookCard bookCard = (ReadingBookCard) item;

                RuntimeUtils.checkNotNullParameter(adapter, "this$0");
                RuntimeUtils.checkNotNullParameter(bindingViewHolder, "$holder");
                // The listener is optional, so with none set the tap is ignored; otherwise it
                // receives the card's option button view together with the card and its position.
                ItemClickListener itemClickListener = adapter.cardOptionClick;
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(((ItemReadingHistoryBookCardBinding) bindingViewHolder.binding).optionButton, bookCard, position);
                }
                break;
        case 1:
                ReadingHistoryBookActivity activity = (ReadingHistoryBookActivity) owner;
                ReadingBookCard read = (ReadingBookCard) item;
                ConfirmDialog dialog = (ConfirmDialog) holder;

                int requestCode = com.selnetix.xiaoyu.companion.ReadingHistoryBookActivity.requestCode;
                RuntimeUtils.checkNotNullParameter(activity, "this$0");
                RuntimeUtils.checkNotNullParameter(read, "$cardData");
                RuntimeUtils.checkNotNullParameter(dialog, "$dialog");
                // Deletion starts as a coroutine in the activity's lifecycle scope, and the row is
                // removed from the list right away without waiting for that task to finish.
                RuntimeUtils.launch(AndroidUtils.getLifecycleScope(activity), null, null, new DeleteBookRequestTask(read.bookId, null), 3);
                ((CompanionOptionPopup) activity.detailLoader$delegate.getValue()).dismiss();
                // Uses the position captured when the handler was built, so that position must
                // still index the same card when delete is tapped.
                activity.getHeaderAdapter().removeItem(position, false);
                dialog.dismiss();
                break;
        case 2:
                SelectableListAdapter adapter2 = (DictationItemAdapter) owner;
                AppItemEnglishDictationTypeBinding typeBinding = (AppItemEnglishDictationTypeBinding) holder;
                DictationTypeInfo typeInfo = (DictationTypeInfo) item;

                RuntimeUtils.checkNotNullParameter(adapter2, "this$0");
                RuntimeUtils.checkNotNullParameter(typeBinding, "$this_run");
                RuntimeUtils.checkNotNullParameter(typeInfo, "$itemData");
                ItemClickListener itemClickListener2 = adapter2.itemClickListener;
                if (itemClickListener2 != null) {
                    itemClickListener2.onItemClick(typeBinding.rootView, typeInfo, position);
                }
                break;
        case 3:
                SelectableListAdapter adapter3 = (ChineseUnitAdapter) owner;
                BindingViewHolder viewHolder3 = (BindingViewHolder) holder;
                ChineseUnitCard unitCard = (ChineseUnitCard) item;

                RuntimeUtils.checkNotNullParameter(adapter3, "this$0");
                RuntimeUtils.checkNotNullParameter(viewHolder3, "$this_run");
                RuntimeUtils.checkNotNullParameter(unitCard, "$card");
                ItemClickListener itemClickListener4 = adapter3.itemClickListener;
                if (itemClickListener4 != null) {
                    itemClickListener4.onItemClick(((ChineseUnitBinding) viewHolder3.binding).rootView, unitCard, position);
                }
                break;
        default:
                ReportRecordDialogFragment fragment = (ReportRecordDialogFragment) owner;
                Iterable itemList = (ArrayList) holder;
                ReportRecordBinding recordBinding = (ReportRecordBinding) item;

                int defaultPosition = ReportRecordDialogFragment.INITIAL_INDEX;
                RuntimeUtils.checkNotNullParameter(fragment, "this$0");
                RuntimeUtils.checkNotNullParameter(itemList, "$itemList");
                RuntimeUtils.checkNotNullParameter(recordBinding, "$this_run");

                // Toggle the tapped option, clear the others and count the selected ones
                int selectedCount = 0;
                int index = 0;
                // Each entry of holder is cast to TextView, and position is matched against a
                // running index, so it must follow the list's iteration order.
                for (Object object : itemList) {
                    TextView view2 = (TextView) object;
                    // Example with three options, none selected, and position 1: option 1 flips to
                    // selected and options 0 and 2 are forced off, so selectedCount ends at 1 and
                    // submit is enabled. Tapping option 1 again flips it off, the count is 0 and
                    // submit is disabled, so at most one option is selected at a time.
                    if (index == position) {
                        view2.setSelected(!view2.isSelected());
                    }
                    else {
                        view2.setSelected(false);
                    }
                    if (view2.isSelected()) {
                        // Selected style: text color -1, which is 0xFFFFFFFF as an ARGB int, over
                        // the filled rounded background; the else branch uses 0xFF000000 and the
                        // bordered background.
                        view2.setTextColor(-1);
                        view2.setBackgroundResource(R$drawable.rect_2d2f33_r12);
                        selectedCount++;
                    }
                    else {
                        view2.setTextColor(-16777216);
                        view2.setBackgroundResource(R$drawable.rect_null_border_dcdde0_r12);
                    }
                    ++index;
                }
                // Submit is enabled only while some option is selected.
                recordBinding.submitButton.setEnabled(selectedCount > 0);
                break;
        }
        return unit;
    }

    /**
     * Builds the delete-confirmation action (kind 1). The owner is the history activity, item is
     * the card to delete, and holder is the dialog to close afterwards.
     */
    public ReadingActionHandler(ReadingHistoryBookActivity owner, ReadingBookCard item, int position, ConfirmDialog holder) {
        this.kind = 1;
        this.owner = owner;
        this.item = item;
        this.position = position;
        this.holder = holder;
    }

    /**
     * Builds the report-option toggle, which the default branch handles. The parameter order
     * differs from the fields: holder is the option list and item is the dialog binding.
     */
    public ReadingActionHandler(ReportRecordDialogFragment owner, ArrayList holder, int position, ReportRecordBinding item) {
        this.kind = 4;
        this.owner = owner;
        this.holder = holder;
        this.position = position;
        this.item = item;
    }
}
