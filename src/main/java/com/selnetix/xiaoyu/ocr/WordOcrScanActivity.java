/*
 * Sets up a photo preview screen with rotate and select controls for one image. It reads an
 * OcrScanRequest from the "PARAMS_DATA" extra, uses only the first entry of its fileList, and
 * finishes with a message when the request or path is missing or empty. The file is decoded on the
 * background dispatcher into bitmapRef, which the rotate and rotate-confirm handlers share. The
 * select-confirm handler and the result continuation share selectBitmapRef, and the view model's
 * resultFlow and busyState are observed last.
 */
package com.selnetix.xiaoyu.ocr;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import ai.practice.view.AppActivityOcrScanBinding;

import collections.CollectionUtils;

import com.selnetix.xiaoyu.common.ui.base.BaseBindingActivity;
import com.selnetix.xiaoyu.dictation.SwitchCallback;
import com.melveren.org.chromium.base.LifecycleScopes;

import app.common.AppUtils;
import app.common.DispatchLambda;
import app.common.ViewUtils;

import dispatch.AppDispatchers;

import events.FragmentResultBus;

import app.home2.ServiceFactory;

import app.debug.DialogClickHandler;

import java.util.ArrayList;

import lazy.LazyValue;

import app.ocr.ActivityOcrScanInflater;
import app.ocr.BitmapRefreshTask;
import app.ocr.OcrConfirmTask;
import app.ocr.OcrFileDecode;
import app.ocr.OcrScanResultContinuation;
import app.ocr.OcrSelectModeContinuation;

import refs.ValueRef;

import support.CoroutineSupport;

public final class WordOcrScanActivity extends BaseBindingActivity<AppActivityOcrScanBinding> {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Created by ServiceFactory(6) on the first getViewModel call; onViewReady reads it only after
     * all click handlers are wired.
     */
    public final LazyValue viewModelLazy = new LazyValue(new ServiceFactory(6));

    public final OcrScanViewModel getViewModel() {
        return (OcrScanViewModel) this.viewModelLazy.getValue();
    }

    public WordOcrScanActivity() {
        super(ActivityOcrScanInflater.INSTANCE);
    }

    @Override
    public final boolean useLightStatusBar() {
        return true;
    }

    @Override
    public final boolean hasTopBar() {
        return false;
    }

    @Override
    public final void onViewReady(View view2, Bundle savedInstanceState) {
        super.onViewReady(view2, savedInstanceState);

        Intent intent = getIntent();
        OcrScanRequest scanRequest = (OcrScanRequest) intent.getParcelableExtra("PARAMS_DATA");
        String filePath = null;
        if (scanRequest != null) {
            ArrayList<String> fileList = scanRequest.fileList;
            if (fileList != null) {
                filePath = (String) CollectionUtils.getOrNull(0, fileList);
            }
        }
        // A missing request, a null list or an empty path all show the message and finish before
        // any handler is wired, so no handler ever receives a null request or path.
        if (scanRequest == null || filePath == null || filePath.length() == 0) {
            AppUtils.showMessage("参数异常");
            finish();
            return;
        }
        // Empty holders that the decode task and the click handlers read and write.
        ValueRef bitmapRef = new ValueRef();
        ValueRef selectBitmapRef = new ValueRef();
        // The decode runs in the activity's lifecycle scope on the background dispatcher and fills
        // bitmapRef when it completes.
        CoroutineSupport.launch(LifecycleScopes.lifecycleScope(this), AppDispatchers.background, null,
                new OcrFileDecode(bitmapRef, this, filePath, scanRequest, null), 2);

        AppActivityOcrScanBinding binding = (AppActivityOcrScanBinding) getBinding();
        AppCompatTextView root = binding.tvRotateTip;
        // The tip and the rotate-90 button use the same task type with modes 0 and 1 over the same
        // bitmapRef.
        ViewUtils.setOnClick(root, new BitmapRefreshTask(bitmapRef, this, binding, 0));

        AppCompatTextView root3 = binding.btnRotate90;
        ViewUtils.setOnClick(root3, new BitmapRefreshTask(bitmapRef, this, binding, 1));

        AppCompatTextView root5 = binding.btnRotateCancel;
        ViewUtils.setOnClick(root5, new DispatchLambda(this, 20));

        AppCompatTextView root8 = binding.btnRotateConfirm;
        // This confirm task takes bitmapRef, while the select-confirm task below takes
        // selectBitmapRef; the two constructors differ in argument order.
        ViewUtils.setOnClick(root8, new OcrConfirmTask(binding, this, bitmapRef, scanRequest));

        OcrSelectImageView selectImage = binding.ivPreview;
        // The preview starts disabled, and its selection changes go to SwitchCallback mode 6 with
        // the binding.
        selectImage.setEnabled(false);
        selectImage.setOnSelectListener(new SwitchCallback(binding, 6));

        AppCompatTextView root2 = binding.btnSelectCancel;
        ViewUtils.setOnClick(root2, new DialogClickHandler(13, binding, this));

        AppCompatTextView root4 = binding.btnSelectConfirm;
        ViewUtils.setOnClick(root4, new OcrConfirmTask(binding, selectBitmapRef, scanRequest, this));

        AppCompatTextView root7 = binding.btnSelectAll;
        ViewUtils.setOnClick(root7, new DispatchLambda(binding, 21));

        // selectBitmapRef and scanRequest are shared with the result continuation, which is why
        // the same holder is passed to the select-confirm task.
        FragmentResultBus.observe(this, getViewModel().resultFlow, new OcrScanResultContinuation(this, selectBitmapRef, scanRequest, null));
        FragmentResultBus.observe(this, getViewModel().busyState, new OcrSelectModeContinuation(this, null));
    }
}
