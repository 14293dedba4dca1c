/*
 * Bottom sheet that shows the current account's phone number and wires up the logout and
 * delete-account buttons. onViewCreated fills the phone text from AccountSession.currentAccount
 * and attaches ClickActionHandler action 0 for logout and action 1 for delete. The delete
 * confirmation is built by ClickActionHandler action 2 the first time it is needed, then reused.
 */
package app.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import ai.practice.view.AppDialogFragmentAccountSecurityBinding;

import app.account.ui.AccountSession;
import app.account.ui.AppUserInfo;
import app.common.ViewUtils;
import app.dialog.BaseBottomSheetDialogFragment;

import lazy.Lazy;

import kotlin.jvm.internal.Intrinsics;

public final class AccountSecurityFragment extends BaseBottomSheetDialogFragment {
    public static final int defaultId = 0;
    /**
     * The first getValue runs the handler's default branch, which calls requireContext, so this
     * must not be read before the fragment is attached.
     */
    public final Lazy dialog;

    public AccountSecurityFragment() {
        super(AccountSecurityBindingInflater.INSTANCE);
        this.dialog = new Lazy(new ClickActionHandler(this, 2));
    }

    @Override // app.dialog.BaseBottomSheetDialogFragment
    public final boolean isBottomSheet() {
        return true;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        final AppDialogFragmentAccountSecurityBinding appDialogFragmentAccountSecurityBinding = (AppDialogFragmentAccountSecurityBinding) getBinding();
        TextView textView = appDialogFragmentAccountSecurityBinding.tvPhoneNumber;
        AccountSession accountSession = AccountSession.instance;
        AppUserInfo appUserInfo = AccountSession.currentAccount;
        // With no signed-in account, the phone text is set to null and the field shows empty.
        textView.setText(appUserInfo != null ? appUserInfo.phoneNumber : null);
        AppCompatTextView btnLogout = appDialogFragmentAccountSecurityBinding.btnLogout;
        Intrinsics.checkNotNullExpressionValue(btnLogout, "btnLogout");
        ViewUtils.setClickAction(btnLogout, new ClickActionHandler(this, 0));
        AppCompatTextView btnDeleteAccount = appDialogFragmentAccountSecurityBinding.btnDeleteAccount;
        Intrinsics.checkNotNullExpressionValue(btnDeleteAccount, "btnDeleteAccount");
        ViewUtils.setClickAction(btnDeleteAccount, new ClickActionHandler(this, 1));
    }
}
