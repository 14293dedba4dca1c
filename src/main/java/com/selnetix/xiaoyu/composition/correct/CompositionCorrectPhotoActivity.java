/*
 * Paper-check screen that shows the captured composition pages and the OCR results. It runs in one
 * of two modes, chosen by whether ocrResultHolder yields a CompositionOcrScanRsp. With a response,
 * pages and result texts are built from it and no requests are made. Without one, pages come from
 * the "PARAMS_LIST" paths: an OcrScanRequest and a StreamChatReq are built, and the scan is
 * submitted through OcrScanViewModel. A ViewPager2 shows a ConcatAdapter, and each page change
 * goes through updatePageIndicator, which moves the photo view model's pageState. Several
 * coroutines and a LoadingStateJob observe that state.
 */
package com.selnetix.xiaoyu.composition.correct;

import app.practice.CompositionCorrectPractice;

import reflect.Reflection;

import events.FragmentResultBus;

import flow.FlowCollector;

import coroutines.ViewModelScopeKt;

import app.common.AppUtils;
import app.common.DispatchLambda;
import app.common.ViewUtils;

import app.composition.CorrectPhotoItem;

import app.composition.correct.CorrectPhotoAdapter;
import app.composition.correct.CorrectPhotoBindingInflater;
import app.composition.correct.LoadingStateJob;
import correction.PhotoObserverCoroutine;
import correction.PhotoPageCoroutine;
import correction.PhotoPopulateCoroutine;
import correction.PhotoUploadCoroutine;
import app.composition.correct.ResultAdapter;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;

import androidx.activity.o_2;
import androidx.appcompat.widget.AppCompatTextView;
import app.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import ai.practice.view.CorrectPhotoBinding;

import com.selnetix.xiaoyu.common.ui.base.BaseBindingActivity;
import com.selnetix.xiaoyu.data.CompositionOcrScanRsp;
import com.selnetix.xiaoyu.data.StreamChatReq;
import com.selnetix.xiaoyu.ocr.OcrScanRequest;
import com.selnetix.xiaoyu.ocr.OcrScanViewModel;
import com.drametro.views.TopBar;

import java.util.ArrayList;

import lazy.Lazy;

import app.accompany.ActionDispatcher;
import app.accompany.ObjectProvider;

import app.account.ui.ActivityExtrasSupplier;
import app.account.ui.GradeInfo;

import app.velrobex.model.AiPracticeStateHolder;

import activitystack.ActivityStack;

import runtime.Intrinsics;

/**
 * 卷面检查页：展示拍摄的作文页面与 OCR 识别结果。
 */
public final class CompositionCorrectPhotoActivity extends BaseBindingActivity<CorrectPhotoBinding> {
    public static final int DEFAULT_INDEX = 0;
    /** DEFAULT_INDEX under the name the other version's jobs read. */
    public static final int REQUEST_CODE_NONE = DEFAULT_INDEX;
    /**
     * Both view models are resolved lazily, on the first getValue, not in the constructor.
     */
    public final ViewModelLazy photoViewModel;
    public final ViewModelLazy ocrViewModel;
    public final Lazy pageAdapterHolder;
    public final Lazy thumbnailAdapterHolder;
    /**
     * Read in initView and in finish; a null value means the screen is in path mode and has no
     * earlier scan response.
     */
    public final Lazy ocrResultHolder;

    public CompositionCorrectPhotoActivity() {
        super(CorrectPhotoBindingInflater.INSTANCE);
        o_2 factoryProducer = new o_2(this, 18);
        this.photoViewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(CompositionCorrectPhotoViewModel.class), new o_2(this, 19), factoryProducer, new ActivityExtrasSupplier(this, 7)
        );
        o_2 factoryProducer2 = new o_2(this, 20);
        this.ocrViewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(OcrScanViewModel.class), new o_2(this, 21), factoryProducer2, new ActivityExtrasSupplier(this, 8)
        );
        this.pageAdapterHolder = new Lazy(new ObjectProvider(21));
        this.thumbnailAdapterHolder = new Lazy(new ObjectProvider(22));
        this.ocrResultHolder = new Lazy(new DispatchLambda(this, 7));
    }

    public final CompositionCorrectPhotoViewModel getPhotoViewModel() {
        return (CompositionCorrectPhotoViewModel) this.photoViewModel.getValue();
    }

    // 根据当前页更新页码显示与页面状态
    public static final void updatePageIndicator(CompositionCorrectPhotoActivity activity, int i, int i2) {
        Integer valueOf;
        CorrectPhotoBinding binding = (CorrectPhotoBinding) activity.getBinding();
        if (i < i2) {
            String concat = i + 1 + "/" + i2;
            View tvSize = binding.tvSize;
            // 0 is View.VISIBLE; the else branch uses 8, View.GONE.
            tvSize.setVisibility(0);
            binding.tvSize.setText(concat);
        } else {
            View tvSize = binding.tvSize;
            tvSize.setVisibility(8);
        }
        CompositionCorrectPhotoViewModel photoViewModel2 = activity.getPhotoViewModel();
        FlowCollector pageState = photoViewModel2.pageState;
        if (i < i2) {
            if (!photoViewModel2.hasPages) {
                return;
            } else {
                valueOf = 2;
            }
        } else if (((Number) pageState.getValue()).intValue() != 2) {
            return;
        } else {
            valueOf = photoViewModel2.fromOcrResult ? 4 : 3;
        }
        pageState.setValue(valueOf);
    }

    @Override
    public final void initView(View view, Bundle bundle) {
        Intent intent = getIntent();
        String stringExtra;
        // Every extra falls back to null when the activity has no intent.
        if (intent != null) {
            stringExtra = intent.getStringExtra("PARAMS_TITLE");
        } else {
            stringExtra = null;
        }
        Intent intent2 = getIntent();
        Integer valueOf;
        if (intent2 != null) {
            // A missing number arrives as 0, which the default-grade check below replaces.
            valueOf = Integer.valueOf(intent2.getIntExtra("PARAMS_NUMBER", 0));
        } else {
            valueOf = null;
        }
        Intent intent3 = getIntent();
        ArrayList<String> paths;
        if (intent3 != null) {
            paths = intent3.getStringArrayListExtra("PARAMS_LIST");
        } else {
            paths = null;
        }

        CompositionCorrectPhotoViewModel photoViewModel = getPhotoViewModel();
        CompositionOcrScanRsp scanRsp = (CompositionOcrScanRsp) this.ocrResultHolder.getValue();
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();

        // Result mode: both mode flags are set and no requests are kept, so the scan submission at
        // the end is skipped.
        if (scanRsp != null) {
            photoViewModel.fromOcrResult = true;
            photoViewModel.hasPages = true;
            CompositionCorrectPhotoViewModel.populateFromResult(scanRsp, arrayList, arrayList2);
            photoViewModel.ocrRequest = null;
            photoViewModel.chatRequest = null;
        } else {
            photoViewModel.fromOcrResult = false;
            photoViewModel.hasPages = false;
            if (paths != null) {
                for (String path : paths) {
                    arrayList.add(new CorrectPhotoItem(path, 0, null));
                }
            }

            Integer num = valueOf;
            // Example: 0 or a missing extra falls back to DEFAULT_GRADE's code, while 3 is kept.
            if (valueOf == null || valueOf.intValue() < 1) {
                num = Integer.valueOf(GradeInfo.DEFAULT_GRADE.code);
            }
            String key = CompositionCorrectPractice.COMPOSITION_CORRECT.key;
            // An empty list stands in for missing paths, so the scan request always gets a
            // non-null list.
            if (paths == null) {
                paths = new ArrayList<>();
            }
            photoViewModel.ocrRequest = new OcrScanRequest(key, null, paths, stringExtra, num, 8);

            // Each visit builds a fresh id for the stream chat request.
            String id = AiPracticeStateHolder.newUuid();
            String key2 = CompositionCorrectPractice.COMPOSITION_KEY3;
            photoViewModel.chatRequest = new StreamChatReq(id, key2, null, stringExtra, null, num, null, null, null, null, null, null, 4052, null);
        }

        // The populate coroutine is launched with both lists before the empty check below.
        Intrinsics.launch(ViewModelScopeKt.getViewModelScope(photoViewModel), null, null,
                new PhotoPopulateCoroutine(photoViewModel, arrayList, arrayList2, null), 3);

        // When no page item was built (no pictures in the response, or no paths), the screen
        // closes and shows "参数异常".
        if (!(!arrayList.isEmpty())) {
            finish();
            AppUtils.showMessage("参数异常");
            return;
        }

        CorrectPhotoBinding binding = (CorrectPhotoBinding) getBinding();
        binding.vpPhotos.setEnabled(false);
        // Positions run through the ResultAdapter items first, then the CorrectPhotoAdapter items,
        // so page indexes count across both.
        RecyclerView.Adapter[] adapters = {(ResultAdapter) this.pageAdapterHolder.getValue(), (CorrectPhotoAdapter) this.thumbnailAdapterHolder.getValue()};
        ConcatAdapter concatAdapter = new ConcatAdapter(adapters);
        ViewPager2 viewPager = binding.vpPhotos;
        viewPager.setAdapter(concatAdapter);
        viewPager.registerOnPageChangeCallback(new androidx.viewpager2.adapter.d_2(this, 3));

        binding.viewScan.setCanSelect(false);
        AppCompatTextView btnNext = binding.btnNext;
        ViewUtils.setDebouncedClick(btnNext, new ActionDispatcher(26, this, binding));

        Intrinsics.launch(com.melveren.org.chromium.base.i_2.u(this), null, null, new PhotoPageCoroutine(this, null), 3);

        Intrinsics.launch(com.melveren.org.chromium.base.i_2.u(this), null, null, new PhotoObserverCoroutine(this, null), 3);

        CompositionCorrectPhotoViewModel photoViewModel2 = getPhotoViewModel();
        LoadingStateJob loadingStateJob = new LoadingStateJob(this, null);
        // LoadingStateJob runs for each value of pageState, the same flow that updatePageIndicator
        // writes.
        FragmentResultBus.observe(this, photoViewModel2.pageState, loadingStateJob);

        Intrinsics.launch(com.melveren.org.chromium.base.i_2.u(this), null, null, new PhotoUploadCoroutine(this, null), 3);

        // Only path mode leaves a request here, so an existing scan response is never scanned
        // again.
        OcrScanRequest ocrRequest = getPhotoViewModel().ocrRequest;
        if (ocrRequest != null) {
            OcrScanViewModel.submitScan((OcrScanViewModel) this.ocrViewModel.getValue(), ocrRequest);
        }
    }

    @Override
    public final boolean useLightStatusBar() {
        return true;
    }

    @Override
    public final void finish() {
        // In path mode, closing this screen also finishes any CompositionCorrectResultActivity
        // found on the stack. This applies to every exit, including the early finish in initView.
        if (((CompositionOcrScanRsp) this.ocrResultHolder.getValue()) == null) {
            ActivityStack.finish(ActivityStack.find(CompositionCorrectResultActivity.class));
        }
        super.finish();
    }

    @Override
    public final void setupTopBar(TopBar topBar) {
        topBar.getTitle_2().setText("卷面检查");
        // -1 is the ARGB int 0xFFFFFFFF, white, used for both the title text and the back icon
        // tint.
        topBar.getTitle_2().setTextColor(-1);
        topBar.getLeftImage_2().setImageTintList(ColorStateList.valueOf(-1));
    }
}
