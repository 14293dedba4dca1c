/*
 * Bottom-sheet dialog for reporting a practice record, given the record id under PARAMS_ID. Once
 * the view exists, it closes itself if the id is null or empty. Otherwise it wires six message
 * views, the close button and the confirm button to handlers. The message handlers and the confirm
 * handler share one list of those six views and the binding.
 */
package app.practice.result;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import ai.practice.view.ReportRecordBinding;

import app.account.ui.ItemClickAction;
import app.common.DispatchLambda;
import app.common.ViewUtils;
import app.companion.ui.ReadingActionHandler;
import app.dialog.BaseBottomSheetDialogFragment;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;

public final class ReportRecordDialogFragment extends BaseBottomSheetDialogFragment<ReportRecordBinding> {
    /**
     * Always 0; PracticeResultClickListener reads it before opening this fragment.
     */
    public static final int INITIAL_INDEX;

    static {
        INITIAL_INDEX = 0;
    }

    public ReportRecordDialogFragment() {
        // The shared inflater builds the binding, so a missing layout view fails with its resource
        // name when the binding is created.
        super(ReportRecordBindingInflater.INFLATER);
    }

    @Override
    public final boolean isBottomSheet() {
        return true;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ArrayList inputViews = new ArrayList<>();
        Bundle arguments = this.getArguments();
        String recordId;
        if (arguments != null) {
            recordId = arguments.getString("PARAMS_ID");
        } else {
            recordId = null;
        }
        if (recordId != null && recordId.length() != 0) {
            ReportRecordBinding binding = (ReportRecordBinding) this.getBinding();
            inputViews.add(binding.tvMsg1View);
            inputViews.add(binding.tvMsg2View);
            inputViews.add(binding.tvMsg3View);
            inputViews.add(binding.tvMsg4View);
            inputViews.add(binding.tvMsg5View);
            inputViews.add(binding.tvMsg6View);
            Iterator iterator = inputViews.iterator();
            // Each message handler receives its position, 0 to 5 in the order the views were
            // added, together with the shared list and the binding.
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // index goes negative only after wrapping past Integer.MAX_VALUE, which six items
                // never reach.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                ViewUtils.onClick((TextView) item, new ReadingActionHandler(this, inputViews, index, binding));
                index = nextIndex;
            }
            AppCompatImageView btnClose = binding.ivCloseView;
            ViewUtils.onClick(btnClose, new DispatchLambda(this, 24));
            AppCompatTextView btnConfirm = binding.tvConfirmView;
            ViewUtils.onClick(btnConfirm, new ItemClickAction(inputViews, binding, this, recordId, 23));
            return;
        }
        // dismissAllowingStateLoss also works after the fragment state has been saved, where a
        // plain dismiss would throw.
        this.dismissAllowingStateLoss();
    }
}
