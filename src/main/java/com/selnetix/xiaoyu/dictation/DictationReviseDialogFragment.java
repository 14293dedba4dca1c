/*
 * This bottom sheet is driven by its ReqParams argument. onCreate registers the OCR result
 * launcher and wires the camera's capture handler to it; both hold the request's ids, and the
 * launcher's callback also holds the wrong words. onViewCreated lists the wrong words, binds the
 * photo button and the manual correction row, and starts a coroutine in the view's lifecycle
 * scope. getReqParams is read afresh in each step, so both steps see the same arguments.
 */
package com.selnetix.xiaoyu.dictation;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.camera2.MultiCallback;
import app.common.ViewUtils;
import app.dialog.BaseBottomSheetDialogFragment;
import app.practice.CameraCapture;
import com.selnetix.xiaoyu.databinding.AppDialogFragmentDictationReviseBinding;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import launcher.ResultLauncher;
import lazy.LazyValue;

import java.util.ArrayList;
import java.util.List;

/**
 * Correction sheet of a dictation result: lists the words to correct; the child photographs the
 * corrected words (the photo is read by the word OCR scan and sent back as REQ_OCR_REVISE once
 * every word is recognised) or opens the manual correction screen. A revise success closes it.
 */
public final class DictationReviseDialogFragment extends BaseBottomSheetDialogFragment {
    public static final int DEFAULT_FLAG = 0;

    /** How many times each word to correct must be recognised in the correction photo. */
    public final Integer defaultRound = 1;

    public final LazyValue cameraCaptureLazy = new LazyValue(new ReviseDialogSupplier(this, 0));

    public ResultLauncher ocrLauncher;

    public DictationReviseDialogFragment() {
        super(DictationReviseBindingInflater.INSTANCE);
    }

    @Override
    public boolean isBottomSheet() {
        return true;
    }

    /** The sheet's request (PARAMS_DATA); an empty one when absent. */
    public final ReqParams getReqParams() {
        Bundle arguments = getArguments();
        ReqParams params = arguments != null ? (ReqParams) arguments.getParcelable("PARAMS_DATA") : null;
        // Without arguments, the request has empty scene and record ids, an empty wrong-word list
        // and no correct words.
        return params != null ? params : new ReqParams("", "", new ArrayList(), null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ReqParams params = getReqParams();
        // Both the scan launcher and the camera register for results, which must happen before
        // the sheet starts.
        this.ocrLauncher = new ResultLauncher(registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new MultiCallback(this, 0, params.wrongWords, params.recordId)));
        // The camera is created here, on first access of the lazy value.
        CameraCapture cameraCapture = (CameraCapture) cameraCaptureLazy.getValue();
        cameraCapture.onCaptured = new OcrResultHandler(ocrLauncher, this, params.sceneId, params.recordId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ReqParams params = getReqParams();
        AppDialogFragmentDictationReviseBinding binding = (AppDialogFragmentDictationReviseBinding) getBinding();
        DictationWordAdapter wordAdapter = new DictationWordAdapter(0, false);
        binding.rvWords.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvWords.setAdapter(wordAdapter);
        // A new list is submitted, so the adapter never holds the request's own list.
        wordAdapter.submitList(new ArrayList(params.wrongWords));
        ViewUtils.setOnClick(binding.btnTakePhoto, new ReviseDialogSupplier(this, 1));
        ViewUtils.setOnClick(binding.reviseLy,
                new DictationReviseAction(this, params.recordId, params.sceneId, params.wrongWords, params.correctWords, 0));
        // Runs in the view lifecycle scope, so the coroutine is cancelled when the sheet's view is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new ReviseDialogLaunchCoroutine(this, null));
    }

    /**
     * The sheet's request: the revise screen's (record, the words to correct and the correct words, AiWordDescInfo)
     * with the scene, written as the two ids, the wrong words (size, items), then the correct words behind a
     * presence flag.
     */
    public static final class ReqParams extends DictationReviseActivity.ReqParams {
        public static final Parcelable.Creator CREATOR = new ReqParamsCreator2();

        public final String sceneId;

        public ReqParams(String sceneId, String recordId, List wrongWords, List correctWords) {
            super(recordId, wrongWords, correctWords);
            this.sceneId = sceneId;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // The order differs from the parent's: the scene comes first, and the wrong words have
            // no presence flag. Two wrong words and no correct words write scene, record, 2, word,
            // word, 0, and ReqParamsCreator2 must read them back in that order.
            parcel.writeString(sceneId);
            parcel.writeString(recordId);
            parcel.writeInt(wrongWords.size());
            for (Object word : wrongWords) {
                parcel.writeParcelable((Parcelable) word, flags);
            }
            writeList(parcel, correctWords, flags);
        }
    }
}
