/*
 * Runs one of the two buttons of the reading-history option popup. Kind 0 closes the popup and, if
 * the popup carries a card, opens a confirmation dialog whose delete button is wired to
 * ReadingActionHandler kind 1. Any other kind launches DeleteBookTask for the popup's card in the
 * activity's lifecycle scope and then closes the popup. Both paths read the card from the popup's
 * extra field and skip the delete step when it is null.
 */
package app.companion.ui;

import android.view.View;
import android.widget.TextView;

import app.accompany.DismissDialogAction;
import app.callback.ValueSupplier;
import app.common.ViewUtils;
import dialog.ConfirmDialog;
import app.result.UnitResult;
import app.support.RuntimeUtils;

import com.selnetix.xiaoyu.companion.ReadingHistoryBookActivity;
import com.melveren.org.chromium.base.AndroidUtils;

public final class ReadingCardActionHandler implements ValueSupplier {

    /**
     * 0 for the confirm-then-delete path; any other value for the immediate task path.
     */
    public final int kind;

    public final CompanionOptionPopup holder;

    public final ReadingHistoryBookActivity activity;

    public ReadingCardActionHandler(CompanionOptionPopup holder, ReadingHistoryBookActivity activity, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public final Object get() {
        UnitResult unit = UnitResult.INSTANCE;
        int kind = this.kind;
        ReadingHistoryBookActivity activity = this.activity;
        CompanionOptionPopup holder = this.holder;
        switch (kind) {
            case 0:
                int requestCode = com.selnetix.xiaoyu.companion.ReadingHistoryBookActivity.requestCode;
                RuntimeUtils.checkNotNullParameter(holder, "$option");
                RuntimeUtils.checkNotNullParameter(activity, "this$0");
                holder.dismiss();
                // The popup's extra holds the card the option menu belongs to. selectedPosition is
                // passed on so that row can be removed after the user confirms.
                Object object = holder.extra;
                if (object != null) {
                    ReadingBookCard readingBookCard = (ReadingBookCard) object;
                    final int selectedPosition = holder.selectedPosition;

                    ConfirmDialog deleteCardDialog = new ConfirmDialog(activity);
                    deleteCardDialog.messageText.setText("是否将这本书从我的书目删除");

                    View messageView = deleteCardDialog.message;
                    RuntimeUtils.checkNotNullExpressionValue(messageView, "getMessage(...)");
                    // 8 is View.GONE, so the dialog shows only its messageText line.
                    messageView.setVisibility(8);

                    deleteCardDialog.cancel.setText("删除");
                    TextView deleteButton = deleteCardDialog.cancel;
                    RuntimeUtils.checkNotNullExpressionValue(deleteButton, "getCancel(...)");
                    // The dialog's cancel view gets the delete label and the delete action, while
                    // its confirm view, set up below, gets the cancel label and only closes the
                    // dialog.
                    ViewUtils.setClickListener(deleteButton, new ReadingActionHandler(activity, readingBookCard, selectedPosition, deleteCardDialog));

                    deleteCardDialog.confirm.setText("取消");
                    TextView deleteButton2 = deleteCardDialog.confirm;
                    RuntimeUtils.checkNotNullExpressionValue(deleteButton2, "getConfirm(...)");
                    ViewUtils.setClickListener(deleteButton2, new DismissDialogAction(deleteCardDialog, 2));

                    deleteCardDialog.show();
                }
                break;
        default:
                int requestCode2 = com.selnetix.xiaoyu.companion.ReadingHistoryBookActivity.requestCode;
                RuntimeUtils.checkNotNullParameter(holder, "$option");
                RuntimeUtils.checkNotNullParameter(activity, "this$0");
                Object object2 = holder.extra;
                if (object2 != null) {
                    ReadingBookCard readingBookCard2 = (ReadingBookCard) object2;
                    // Unlike kind 0 there is no confirmation step, and the task receives the
                    // activity as well as the book id.
                    RuntimeUtils.launch(AndroidUtils.getLifecycleScope(activity), null, null, new DeleteBookTask(readingBookCard2.bookId, activity, null), 3);
                }
                // The popup is closed whether or not a card was attached.
                holder.dismiss();
                break;
        }
        return unit;
    }
}
