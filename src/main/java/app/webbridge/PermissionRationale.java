/*
 * Shows a confirmation dialog in the foreground Activity after a permission request that left
 * permissions denied. It does nothing when the denied list is null or empty, or when no live
 * Activity is tracked. The confirm button is wired through ActionDispatcher with the Activity and
 * the dialog. The same INSTANCE is returned by BridgeProvider.resolveHandler for
 * PermissionCallback lookups.
 */
package app.webbridge;

import account.AccountManager;
import app.accompany.ActionDispatcher;
import app.common.ViewUtils;
import dialog.ConfirmDialog;
import app.permission.PermissionHook;
import support.KotlinSupport;
import app.services.PermissionCallback;

import android.app.Activity;
import android.view.Window;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * 权限需求实现：当所需权限被拒绝时弹窗
 */
public final class PermissionRationale implements PermissionCallback, PermissionHook {
    public static final PermissionRationale INSTANCE = new PermissionRationale();


    @Override
    public void onPermissionsDenied(boolean granted, int requestCode, String[] permissions, ArrayList deniedList) {
        KotlinSupport.checkNotNullParameter(permissions, "requestPermissions");
        if (deniedList == null || deniedList.isEmpty()) {
            return;
        }

        Activity currentActivity = AccountManager.getCurrentActivity();
        if (currentActivity == null) {
            return;
        }
        // Showing a dialog on a destroyed or finishing Activity would fail, so those cases are
        // skipped.
        if (currentActivity.isDestroyed() || currentActivity.isFinishing()) {
            return;
        }

        // 使用 ConfirmDialog 封装
        ConfirmDialog confirmDialog = new ConfirmDialog(currentActivity);
        Window window = confirmDialog.getWindow();
        if (window != null) {
            // Lightens the background dim to 0.2 when the dialog has a window.
            window.setDimAmount(0.2F);
        }
        confirmDialog.titleText.setText("授权访问");
        confirmDialog.messageText.setText("需要授予必须的权限，是否去授权？");
        confirmDialog.cancelButton.setText("取消");
        confirmDialog.confirmButton.setText("去授权");

        TextView confirm = confirmDialog.confirmButton;
        KotlinSupport.checkNotNullExpressionValue(confirm, "getConfirm(...)");
        ViewUtils.setOnClick(confirm, new ActionDispatcher(28, currentActivity, confirmDialog));
        // 显示对话框
        confirmDialog.show();
    }
}
