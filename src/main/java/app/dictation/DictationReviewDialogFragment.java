/*
 * Bottom-sheet dialog that lets the user pick how many words to review from a wheel. The number of
 * available words arrives in the PARAMS_COUNT argument, which RecordBookActions supplies.
 * onViewCreated fills the wheel with BoldNumberItem entries and wires the start button, while
 * onDialogReady keeps the sheet from being dragged or hidden.
 */
package app.dictation;

import adapter.SimpleListAdapter;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.common.ViewUtils;

import ai.practice.view.WheelBinding;

import app.debug.DialogClickHandler;

import app.dialog.BaseBottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

import picker.PickerItem;

public final class DictationReviewDialogFragment extends BaseBottomSheetDialogFragment
{
    public static final int DEFAULT_INDEX = 0;

    public DictationReviewDialogFragment()
    {
        super(ReviewDialogBindingInflater.INFLATER);
    }

    @Override
    public final boolean isBottomSheet()
    {
        return true;
    }

    @Override
    public final void onDialogReady(Dialog dialog)
    {
        BottomSheetDialog bottomSheetDialog;
        if (dialog instanceof BottomSheetDialog) {
            bottomSheetDialog = (BottomSheetDialog)dialog;
        }
        else {
            bottomSheetDialog = null;
        }
        if (bottomSheetDialog != null)
        {
            // With dragging and hiding off, the sheet can't be swiped away; a dialog that is not a
            // BottomSheetDialog is left unchanged.
            bottomSheetDialog.getBehavior().setDraggable(false);
            bottomSheetDialog.getBehavior().setHideable(false);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle)
    {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        int count = 0;
        int first;
        int reviewCount;
        int max;
        // Absent arguments leave count at 0, which leads to the dismiss below.
        Bundle arguments = getArguments();
        if (arguments != null) {
            count = arguments.getInt("PARAMS_COUNT");
        }
        reviewCount = count;
        // With nothing to review, the dialog closes at once; allowing state loss keeps the dismiss
        // from failing after state has been saved.
        if (reviewCount <= 0) {
            dismissAllowingStateLoss();
            return;
        }
        // Offer review counts from 1 up to the available count, capped at 30.
        max = Math.min(reviewCount, 30);
        List<PickerItem> items = new ArrayList<>();
        first = 1;
        // Adds 1 through max inclusive: for example, PARAMS_COUNT 45 gives max 30 and items 1 to
        // 30, while 7 gives items 1 to 7.
        if (first <= max) {
            int number = first;
            do
            {
                items.add(new BoldNumberItem(number));
                if (number == max)
                {
                    break;
                }
                number++;
            }
            while (true);
        }
        SimpleListAdapter listAdapter = new SimpleListAdapter();
        listAdapter.items = items;
        WheelBinding wheelBinding = (WheelBinding)getBinding();
        wheelBinding.wheelView.setAdapter(listAdapter);
        AppCompatTextView btnStart = wheelBinding.btnStart;
        Intrinsics.checkNotNullExpressionValue(btnStart, "btnStart");
        // The start button's click goes to a DialogClickHandler that is given the wheel binding
        // and this fragment.
        ViewUtils.setOnClick(btnStart, new DialogClickHandler(19, wheelBinding, this));
    }
}
