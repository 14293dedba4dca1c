/*
 * Serves as the base for camera QR scanning screens, tying the subclass-supplied ZXingView to the
 * activity lifecycle. onStart requests the camera permission with a callback, while onStop and
 * onDestroy call the view's h() method. resumeScanIfReady restarts scanning once when a pending
 * request has been flagged. An image picker result launcher is registered in the constructor.
 */
package com.selnetix.xiaoyu.scan;

import app.common.DispatchLambda;

import androidx.lifecycle.Lifecycle;

import binding.Binding;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.selnetix.xiaoyu.common.ui.base.BaseBindingActivity;
import com.selnetix.xiaoyu.dictation.SwitchCallback;

import qrscan.ScanDelegate;

import launcher.ResultLauncher;

import contract.ResultContract;

import app.crop.util.Logger2;

import permission.PermissionCallback;

import lazy.LazyValue;

import scanning.AbsScanActions;
import scan.ScanBindingInflater;

public abstract class AbsScanActivity<VB extends Binding> extends BaseBindingActivity<VB> implements ScanDelegate {
    public static final int DEFAULT_FLAG = 0;
    public boolean scanPending;
    public boolean scanAllowed;
    public final LazyValue<java.io.File> deferredState = new LazyValue(new DispatchLambda(this, 27));
    public final ResultLauncher imagePickerLauncher;

    public AbsScanActivity() {
        super(ScanBindingInflater.INSTANCE);
        // registerForActivityResult must run before the activity reaches STARTED, which is why the
        // launcher is created in the constructor.
        ResultLauncher launcher = new ResultLauncher(registerForActivityResult(
                new ResultContract(), 
                new SwitchCallback(this, 10)
        ));
        this.imagePickerLauncher = launcher;
    }

    public abstract ZXingView getScanView();

    public final void resumeScanIfReady() {
        // scanPending is cleared even when scanAllowed is false or the activity is below STARTED,
        // so one pending request leads to at most one attempt.
        if (isFinishing() || isDestroyed() || !this.scanPending) return;
        this.scanPending = false;
        if (!this.scanAllowed) return;
        // compareTo on Lifecycle.State accepts both STARTED and RESUMED here.
        boolean isStartedOrMore = getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0;
        if (!isStartedOrMore) return;
        QRCodeView scanView = getScanView();
        scanView.e = true;
        scanView.f();
        if (scanView.e && scanView.b.c()) {
            // A failure at this step is printed and swallowed so the screen stays open.
            try {
                scanView.a.setOneShotPreviewCallback(scanView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final boolean hasTopBar() {
        return false;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        QRCodeView scanView = getScanView();
        scanView.h();
        scanView.d = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Logger2.requestPermissions(this, new String[]{"android.permission.CAMERA"}, new PermissionCallback(new AbsScanActions(this, 0)));
    }

    @Override
    public final void onStop() {
        super.onStop();
        getScanView().h();
    }
}
