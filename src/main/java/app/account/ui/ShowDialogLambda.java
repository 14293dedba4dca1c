/*
 * Supplies the two tap actions of the profile editing dialog. owner picks between showing the
 * grade options popup and showing the avatar source menu; both return Unit.INSTANCE.
 */
package app.account.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.PopupWindow;

import app.callback.ValueSupplier;
import core.Unit;
import ai.practice.view.PinyinBinding;
import jvm.Intrinsics;
import app.popup.OptionsPopup;

public final class ShowDialogLambda implements ValueSupplier {

    public final int owner;

    public final PinyinBinding binding;

    public final EditProfileDialog dialog;

    /**
     * The binding and the dialog are shared by both actions; only i decides which one runs.
     */
    public ShowDialogLambda(PinyinBinding pinyinBinding, EditProfileDialog editProfileDialog, int i) {
        this.owner = i;
        this.binding = pinyinBinding;
        this.dialog = editProfileDialog;
    }

    // 0 shows the grade popup below the grade field, otherwise the avatar menu dialog is shown.
    @Override
    public final Object get() {
        Unit unit = Unit.INSTANCE;
        int i = this.owner;
        EditProfileDialog editProfileDialog = this.dialog;
        PinyinBinding pinyinBinding = this.binding;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(pinyinBinding, "$this_run");
                Intrinsics.checkNotNullParameter(editProfileDialog, "this$0");
                // Both branches pass the name field to i_2.D before showing anything.
                com.melveren.org.chromium.base.i_2.D(pinyinBinding.tvNameValue);
                PopupWindow popupWindow = (OptionsPopup) editProfileDialog.gradePopup.getValue();
                View anchor = pinyinBinding.tvGradeValue;
                // The vertical offset pulls the popup up over the anchor by a quarter of its
                // height. For example, a measured height of 120 px gives an offset of -30 px. If
                // the anchor has not been measured yet, the height is 0 and there is no offset.
                popupWindow.showAsDropDown(anchor, 0, -anchor.getMeasuredHeight() / 4);
                return unit;
            default:
                Intrinsics.checkNotNullParameter(pinyinBinding, "$this_run");
                Intrinsics.checkNotNullParameter(editProfileDialog, "this$0");
                com.melveren.org.chromium.base.i_2.D(pinyinBinding.tvNameValue);
                ((Dialog) ((CropImageFragment) editProfileDialog.cropFragment.getValue()).menuDialog.getValue()).show();
                return unit;
        }
    }
}
