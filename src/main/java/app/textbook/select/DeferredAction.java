/*
 * No-argument callback whose kind, fixed at construction, picks which of five actions a() runs on
 * the owner. The owner is cast to the type that kind expects, so a mismatched pair fails with
 * ClassCastException. Kinds 0 and 1 and the default branch perform a side effect and return
 * r5.l_2.a, while kinds 2 and 3 return a newly built value. PracticeSelectFragment uses kind 0 for
 * its back button.
 */
package app.textbook.select;

import app.popup.PermissionDialog;
import app.practice.CameraCapture;
import app.practice.LazyValue;
import update.dialog.UpdateAppDialogFragment;
import com.selnetix.xiaoyu.dictation.SwitchCallback;
import com.selnetix.xiaoyu.utils.AsrInputViewModel;
import com.selnetix.xiaoyu.practice.PracticeSelectViewModel;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class DeferredAction implements B5.a_2
{
    public final int kind;
    public final Object owner;
    
    public DeferredAction(final Object owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }
    
    @Override
    public final Object a() {
        final r5.l_2 instance = r5.l_2.a;
        final int kind = this.kind;
        final Object owner = this.owner;
        switch (kind) {
            case 0: {
                final PracticeSelectFragment practiceSelectFragment = (PracticeSelectFragment)owner;
                final int default_INDEX = PracticeSelectFragment.DEFAULT_INDEX;
                w1.a_2.o(practiceSelectFragment, "this$0");
                ((PracticeSelectViewModel)practiceSelectFragment.viewModelLazy.getValue()).goBack();
                return instance;
            }
            case 1: {
                final BottomSheetDialogFragment sheetFragment = (UpdateAppDialogFragment)owner;
                final int default_INDEX2 = UpdateAppDialogFragment.$stable;
                w1.a_2.o(sheetFragment, "this$0");
                // dismissAllowingStateLoss still works after the fragment's state has been saved,
                // where a plain dismiss would throw.
                sheetFragment.dismissAllowingStateLoss();
                return instance;
            }
            case 2: {
                final AsrInputViewModel asrInputViewModel = (AsrInputViewModel)owner;
                w1.a_2.o(asrInputViewModel, "this$0");
                return new LazyValue(new SwitchCallback(asrInputViewModel, 11));
            }
            case 3: {
                final CameraCapture cameraCapture = (CameraCapture)owner;
                w1.a_2.o(cameraCapture, "this$0");
                return com.bumptech.glide.d_2.q(cameraCapture.appContext);
            }
            // Any kind other than 0 to 3 lands here.
            default: {
                final PermissionDialog permissionDialog = (PermissionDialog)owner;
                final int default_INT = PermissionDialog.DEFAULT_INT;
                w1.a_2.o(permissionDialog, "this$0");
                permissionDialog.dismiss();
                final Runnable onConfirmClicked = permissionDialog.onComplete;
                if (onConfirmClicked != null) {
                    onConfirmClicked.run();
                }
                // Clearing onComplete after running it means a repeated call only dismisses and
                // does not run the callback a second time.
                permissionDialog.onComplete = null;
                return instance;
            }
        }
    }
}
