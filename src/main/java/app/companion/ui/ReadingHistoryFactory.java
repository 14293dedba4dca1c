/*
 * Builds one of two UI pieces for the reading-history activity, chosen by kind. Kind 0 creates the
 * card option popup and wires its two buttons to ReadingCardActionHandler kinds 0 and 1. Any other
 * kind creates the ReadingBookAdapter for history cards and gives it a card-option listener. Each
 * get() call builds a new object, so a caller that needs one shared popup or adapter must keep the
 * result.
 */
package app.companion.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.callback.ValueSupplier;
import app.common.ViewUtils;
import app.support.RuntimeUtils;

import com.selnetix.xiaoyu.companion.ReadingHistoryBookActivity;
import ai.practice.view.FrameTextPairBinding2;
import com.selnetix.xiaoyu.dictation.ItemClickAction;

public final class ReadingHistoryFactory implements ValueSupplier {

    public final int kind;

    public final ReadingHistoryBookActivity activity;

    public ReadingHistoryFactory(ReadingHistoryBookActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        ReadingHistoryBookActivity activity = this.activity;
        switch (kind) {
            case 0:
                int requestCode = ReadingHistoryBookActivity.requestCode;
                RuntimeUtils.checkNotNullParameter(activity, "this$0");
                // The popup's primary text acts as the delete button and leads to the confirmation
                // dialog. The secondary text is made visible and deletes without confirmation,
                // through DeleteBookTask.
                CompanionOptionPopup popup = new CompanionOptionPopup(activity);
                FrameTextPairBinding2 binding = popup.binding;

                AppCompatTextView deleteButton = binding.primaryText;
                RuntimeUtils.checkNotNullExpressionValue(deleteButton, "btnDelete");
                ViewUtils.setClickListener(deleteButton, new ReadingCardActionHandler(popup, activity, 0));
                View restartButton = binding.secondaryText;
                RuntimeUtils.checkNotNullExpressionValue(restartButton, "btnRestart");
                restartButton.setVisibility(View.VISIBLE);
                ViewUtils.setClickListener(restartButton, new ReadingCardActionHandler(popup, activity, 1));
                return popup;
        default:
                int requestCode2 = ReadingHistoryBookActivity.requestCode;
                RuntimeUtils.checkNotNullParameter(activity, "this$0");
                // Rows are inflated with ReadingHistoryCardBinder, and ItemClickAction with code 3
                // is registered through setCardOptionClick as the card-option listener.
                ReadingBookAdapter adapter = new ReadingBookAdapter(ReadingHistoryCardBinder.INSTANCE);
                adapter.setCardOptionClick(new ItemClickAction(activity, 3));
                return adapter;
            }
        }
}
