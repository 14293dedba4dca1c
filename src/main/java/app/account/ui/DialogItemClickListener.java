/*
 * Routes item taps from three different bottom menus through one listener class. owner picks the
 * handler, and each handler casts source and menuOwner to the types that handler expects. Case 0
 * handles the avatar source menu of CropImageFragment, case 1 the practice list of
 * DevToolsFragment, and any other value the retry menu of BaseDictationResultActivity.
 */
package app.account.ui;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import collections.CollectionUtils;
import com.selnetix.xiaoyu.data.AiPracticeResultRsp;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.dictation.BaseDictationResultActivity;
import app.debug.DevToolsFragment;
import app.debug.PracticeItemInfo;
import base.BaseBottomSheetDialog;
import kotlin.jvm.internal.Intrinsics;
import app.crop.util.Logger2;
import menu.BottomMenuDialog;
import permission.PermissionCallback;
import app.practice.PracticeType;
import app.practice.PracticeTypes;

import java.util.ArrayList;

public final class DialogItemClickListener implements AdapterView.OnItemClickListener {

    public final int owner;

    public final Object source;

    public final View.OnCreateContextMenuListener menuOwner;

    /**
     * The three arguments must match the case chosen by i. For example, owner 0 needs a
     * CropImageFragment and a BottomMenuDialog; other types fail with a cast exception when an
     * item is tapped.
     */
    public DialogItemClickListener(Object obj, View.OnCreateContextMenuListener listener, int i) {
        this.owner = i;
        this.source = obj;
        this.menuOwner = listener;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        int i2 = this.owner;
        View.OnCreateContextMenuListener obj = this.menuOwner;
        Object obj2 = this.source;
        switch (i2) {
            case 0: {
                CropImageFragment cropImageFragment = (CropImageFragment)obj2;
                BottomMenuDialog dialog = (BottomMenuDialog)obj;
                Intrinsics.checkNotNullParameter(cropImageFragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                String readStorage = "android.permission.READ_EXTERNAL_STORAGE";
                // Item 0 takes a photo, item 1 picks from the gallery.
                if (i != 0) {
                    if (i == 1) {
                        // From API 33 the gallery asks for READ_MEDIA_IMAGES, and below that for
                        // READ_EXTERNAL_STORAGE. The runnable gets mode 1, so PickImageRunnable
                        // takes its picker branch.
                        Logger2.requestPermissions(cropImageFragment,
                            new String[]{Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES" : readStorage},
                            new PermissionCallback(new PickImageRunnable(cropImageFragment, 1)));
                    }
                } else {
                    // Above API 29 only CAMERA is requested; on API 29 and lower, storage read
                    // access is requested along with it. Mode 0 makes PickImageRunnable launch
                    // cropLauncher.
                    Logger2.requestPermissions(cropImageFragment,
                        Build.VERSION.SDK_INT > 29
                            ? new String[]{"android.permission.CAMERA"}
                            : new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"},
                        new PermissionCallback(new PickImageRunnable(cropImageFragment, 0)));
                }
                // The menu is dismissed for every position, including positions other than 0 and
                // 1, which request nothing.
                dialog.dismiss();
                break;
            }
            case 1: {
                ArrayList practiceList = (ArrayList)obj2;
                DevToolsFragment devToolsFragment = (DevToolsFragment)obj;
                Intrinsics.checkNotNullParameter(practiceList, "$practiceList");
                Intrinsics.checkNotNullParameter(devToolsFragment, "this$0");
                // A null item skips the launch, but the bottom menu below is still dismissed when
                // it exists.
                PracticeItemInfo practiceItem = (PracticeItemInfo)CollectionUtils.getOrNull(i, practiceList);
                if (practiceItem != null) {
                    devToolsFragment.launchScene(practiceItem.value);
                }
                BaseBottomSheetDialog practiceDialog = devToolsFragment.bottomMenu;
                if (practiceDialog != null) {
                    practiceDialog.dismiss();
                }
                break;
            }
            default: {
                BaseDictationResultActivity baseDictationResultActivity = (BaseDictationResultActivity)obj2;
                BottomMenuDialog dialog2 = (BottomMenuDialog)obj;
                Intrinsics.checkNotNullParameter(baseDictationResultActivity, "this$0");
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                AiPracticeResultRsp aiPracticeResultRsp = baseDictationResultActivity.result;
                // With no result loaded, no request is built, and only the dismiss below runs.
                if (aiPracticeResultRsp != null) {
                    AiPracticeStartReq aiPracticeStartReqBuildStartRequest = null;
                    if (i != 0) {
                        if (i == 1) {
                            // Positions 0 and 1 differ only in the flag passed to
                            // buildStartRequest, false and true. Any other position leaves the
                            // request null.
                            aiPracticeStartReqBuildStartRequest = baseDictationResultActivity.buildStartRequest(aiPracticeResultRsp, true);
                        }
                    } else {
                        aiPracticeStartReqBuildStartRequest = baseDictationResultActivity.buildStartRequest(aiPracticeResultRsp, false);
                    }
                    if (aiPracticeStartReqBuildStartRequest != null) {
                        // If the scene id maps to no practice type, or the type builds no intent,
                        // nothing is launched.
                        PracticeType practiceType = PracticeTypes.findByKey(aiPracticeStartReqBuildStartRequest.getScene_id());
                        Intent practiceIntent = practiceType != null ? practiceType.createIntent(baseDictationResultActivity, aiPracticeStartReqBuildStartRequest) : null;
                        if (practiceIntent != null) {
                            baseDictationResultActivity.resultLauncher.launch(practiceIntent);
                        }
                    }
                }
                dialog2.dismiss();
                break;
            }
        }
    }
}
