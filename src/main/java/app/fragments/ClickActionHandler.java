/*
 * One handler class serves three actions of AccountSecurityFragment, chosen by actionId: log out,
 * show the delete confirmation, and build that confirmation. get returns Unit for the first two
 * and the new ConfirmDialog for the third, which is why the third serves as the Lazy initializer
 * for the fragment's dialog field. Actions that call requireContext throw if the fragment is not
 * attached.
 */
package app.fragments;

import android.content.Context;
import android.widget.TextView;

import app.account.ui.AccountSession;
import app.accompany.DismissDialogAction;
import app.callback.ValueSupplier;
import app.common.ViewUtils;
import app.debug.DialogClickHandler;

import dialog.ConfirmDialog;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class ClickActionHandler implements ValueSupplier {
    public final int actionId;
    public final AccountSecurityFragment owner;

    public ClickActionHandler(AccountSecurityFragment accountSecurityFragment, int i) {
        this.actionId = i;
        this.owner = accountSecurityFragment;
    }

    @Override // app.callback.ValueSupplier
    public final Object get() {
        Unit unit = Unit.INSTANCE;
        AccountSecurityFragment accountSecurityFragment = this.owner;
        // 0: log out, 1: show the delete confirmation, else: build that confirmation dialog
        switch (this.actionId) {
            case 0:
                int i = AccountSecurityFragment.defaultId;
                Intrinsics.checkNotNullParameter(accountSecurityFragment, "this$0");
                AccountSession accountSession = AccountSession.instance;
                Context requireContext = accountSecurityFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // false is passed through unchanged to AccountSession.logout, and its meaning lies
                // in that method.
                AccountSession.logout(requireContext, false);
                return unit;
            case 1:
                int i2 = AccountSecurityFragment.defaultId;
                Intrinsics.checkNotNullParameter(accountSecurityFragment, "this$0");
                ((ConfirmDialog) accountSecurityFragment.dialog.getValue()).show();
                return unit;
            default:
                int i3 = AccountSecurityFragment.defaultId;
                Intrinsics.checkNotNullParameter(accountSecurityFragment, "this$0");
                Context requireContext2 = accountSecurityFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                final ConfirmDialog confirmDialog = new ConfirmDialog(requireContext2);
                confirmDialog.title.setText("删除账号");
                confirmDialog.message.setText("即将清除所有账号数据且不可恢复，是否确认删除？");
                // The cancel button carries the delete label and a DialogClickHandler holding the
                // dialog and fragment. The confirm button below carries the back label and only
                // dismisses. So what each slot does is set by these handlers, not by the slot
                // names.
                confirmDialog.cancelButton.setText("删除");
                TextView textView2 = confirmDialog.cancelButton;
                Intrinsics.checkNotNullExpressionValue(textView2, "getCancel(...)");
                ViewUtils.setClickAction(textView2, new DialogClickHandler(8, confirmDialog, accountSecurityFragment));
                confirmDialog.confirmButton.setText("返回");
                TextView textView3 = confirmDialog.confirmButton;
                Intrinsics.checkNotNullExpressionValue(textView3, "getConfirm(...)");
                ViewUtils.setClickAction(textView3, new DismissDialogAction(confirmDialog, 5));
                // Returned without being shown. The Lazy keeps it, and case 1 is what shows it.
                return confirmDialog;
        }
    }
}
