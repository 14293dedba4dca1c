/*
 * Click listener for UserInfoEditFragment. For index 0, and for any other index, it passes the
 * etInput of the fragment's current binding to com.melveren.org.chromium.base.i_2.R, so the index
 * never changes what a click does.
 */
package app.account.ui;

import android.view.View;

import ai.practice.view.FragmentUserInfoEditBinding;

public final class FragmentClickListener implements android.view.View.OnClickListener {

    public final int index;
    public final UserInfoEditFragment fragment;

    public FragmentClickListener(UserInfoEditFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                UserInfoEditFragment userInfoEditFragment = this.fragment;
                int id = UserInfoEditFragment.DEFAULT_ID;
                w1.a_2.o(userInfoEditFragment, "this$0");
                // The binding is fetched when the click happens, so the listener uses the etInput
                // of whatever binding the fragment holds at that moment.
                com.melveren.org.chromium.base.i_2.R(((FragmentUserInfoEditBinding) userInfoEditFragment.getBinding()).etInput);
                return;
            default:
                UserInfoEditFragment userInfoEditFragment2 = this.fragment;
                int id2 = UserInfoEditFragment.DEFAULT_ID;
                w1.a_2.o(userInfoEditFragment2, "this$0");
                com.melveren.org.chromium.base.i_2.R(((FragmentUserInfoEditBinding) userInfoEditFragment2.getBinding()).etInput);
                return;
        }
    }
}
