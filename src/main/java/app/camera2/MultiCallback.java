/*
 * Bundles several unrelated callbacks into one class: the constructor stores an owner, two
 * arguments and a kind, and each interface method casts those stored references to the types it
 * needs, so an instance only works for the callback it was built for. Only o reads kind, choosing
 * between two GL renderer setups and a capture-result wait. The other methods forward to J_2.m,
 * handle an OCR scan result for dictation correction, copy preview transformation info into
 * PreviewView, and detach a stream-state observer. Private members of CameraX classes are reached
 * by name through the PrivateMembers reflection helpers.
 */
package app.camera2;

import E6.d0_2;

import android.content.Intent;
import android.os.Bundle;
import android.util.Size;

import androidx.activity.result.ActivityResult;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.Observable;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.view.PreviewView;

import com.selnetix.xiaoyu.data.AiDictationReviseReq;
import com.selnetix.xiaoyu.data.AiWordDescInfo;
import com.selnetix.xiaoyu.data.OcrResultTextRect;
import com.selnetix.xiaoyu.dictation.DictationReviseDialogFragment;
import com.selnetix.xiaoyu.ocr.OcrScanResult;

import j1.B_2;
import j1.F_2;
import j1.J_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

import app.common.AppUtils;
import app.motion.PrivateMembers;

import app.callback2.A0_2;

import z.r0_2;

public final class MultiCallback implements e0.j_2, r0_2, S0.f_2, u0.e_2, g.a_2 {
    /**
     * Read only by o: 0 and 1 pick the two GL renderer branches, and any other value picks the
     * capture-result branch.
     */
    public final int kind;
    public final Object owner;
    public final Object arg1;
    public final Object arg2;

    public MultiCallback(Object owner, int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = owner;
        this.arg1 = obj;
        this.arg2 = obj2;
    }

    // kind selects which deferred task gets attached to the completer
    public final String o(e0.i_2 future) {
        int i = this.kind;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        Object owner = this.owner;
        switch (i) {
            case 0:
                DefaultSurfaceProcessor glRenderer = (DefaultSurfaceProcessor) owner;
                DynamicRange surfaceBundle = (DynamicRange) arg1;
                Map map = (Map) arg2;
                glRenderer.getClass();
                // executeSafely is private, so it is looked up by name with its two Runnable
                // parameter types; the t.c_2 task receives the completer so the future can be
                // finished from that task, and s.i_2 is passed as the second Runnable.
                PrivateMembers.call(glRenderer, "executeSafely", new Class[]{Runnable.class, Runnable.class}, new t.c_2(glRenderer, surfaceBundle, map, future, 4), new s.i_2(3));
                return "Init GlRenderer";
            case 1:
                DualSurfaceProcessor glSurface = (DualSurfaceProcessor) owner;
                DynamicRange surfaceBundle2 = (DynamicRange) arg1;
                Map glRendererMap = (Map) arg2;
                glSurface.getClass();
                // Same as case 0 but for DualSurfaceProcessor, with its own t.c_2 and s.i_2
                // arguments.
                PrivateMembers.call(glSurface, "executeSafely", new Class[]{Runnable.class, Runnable.class}, new t.c_2(glSurface, surfaceBundle2, glRendererMap, future, 5), new s.i_2(4));
                return "Init GlRenderer";
            default:
                // Every kind other than 0 or 1 lands here.
                Object pendingCapture = owner;
                CameraInfo cameraSource = (CameraInfo) arg1;
                List pendingResults = (List) arg2;
                pendingCapture.getClass();
                Z.d_2 captureResultListener = new Z.d_2(future, cameraSource);
                // The listener is recorded in the shared list before it is registered, so the list
                // holds every listener added this way.
                pendingResults.add(captureResultListener);
                ((CameraInfoInternal) cameraSource).addSessionCaptureCallback(CameraXExecutors.directExecutor(), captureResultListener);
                return "waitForCaptureResult";
        }
    }

    /**
     * kind is not read here; the argument, cast to J_2, receives state's a field and the two
     * stored arguments.
     */
    public final void accept(Object obj) {
        A0_2 state = (A0_2) this.owner;
        F_2 pendingCallbacks = (F_2) this.arg1;
        B_2 options = (B_2) this.arg2;
        J_2 payload = (J_2) obj;
        payload.m(state.a, pendingCallbacks, options);
    }

    /**
     * Handles the result of the OCR scan: a revise request is sent back to the fragment only if
     * every wrong word was recognised often enough.
     */
    public final void b(Object obj) {
        DictationReviseDialogFragment host = (DictationReviseDialogFragment) this.owner;
        List wrongWords = (List) this.arg1;
        String recordId = (String) this.arg2;
        ActivityResult sourceRect = (ActivityResult) obj;
        int i = DictationReviseDialogFragment.DEFAULT_FLAG;
        w1.a_2.o(host, "this$0");
        w1.a_2.o(wrongWords, "$wrongWords");
        w1.a_2.o(recordId, "$recordId");
        w1.a_2.o(sourceRect, "it");
        // -1 is Activity.RESULT_OK; any other result code, such as a cancel, does nothing.
        if (sourceRect.getResultCode() == -1) {
            Intent intent = sourceRect.getData();
            OcrScanResult ocrScanResult = intent == null ? null : (OcrScanResult) intent.getParcelableExtra("PARAMS_DATA");
            List list = ocrScanResult == null ? null : ocrScanResult.textRects;
            Collection collection = list;
            // A null intent, a missing PARAMS_DATA extra, or a null or empty text list all lead to
            // the first message and no request.
            boolean z = collection == null || collection.isEmpty();
            String showMessage = "没有识别到有效信息";
            AiDictationReviseReq aiDictationReviseReq = null;
            if (z) {
                AppUtils.showMessage(showMessage);
            } else {
                HashSet hashSet = new HashSet();
                hashSet.addAll(wrongWords);
                // each wrong word must be recognised this many times
                HashMap hashMap = new HashMap();
                Iterator it = hashSet.iterator();
                while (it.hasNext()) {
                    // Keys are the word strings, so words sharing the same text end up as one
                    // entry, each starting at host.defaultRound.
                    hashMap.put(((AiWordDescInfo) it.next()).getWord(), host.defaultRound);
                }
                // Each recognised text equal to a pending word counts once against it. Example
                // with defaultRound 2, words A and B, and texts A, B, A, C: A goes 2, 1, 0 and is
                // removed, B goes 2 to 1, C matches nothing, so B=1 remains.
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    OcrResultTextRect ocrResultTextRect = (OcrResultTextRect) it2.next();
                    String text = ocrResultTextRect.getText();
                    // A null text is looked up as the empty string, so it only counts against a
                    // word whose text is also empty.
                    if (text == null) {
                        text = "";
                    }
                    Integer valueOf = (Integer) hashMap.get(text);
                    if (valueOf != null && (valueOf = Integer.valueOf(valueOf.intValue() - 1)) != null) {
                        int intValue = valueOf.intValue();
                        if (intValue == 0) {
                            hashMap.remove(text);
                        } else {
                            hashMap.put(text, Integer.valueOf(intValue));
                        }
                    }
                }
                // Any word left with a positive count means the correction is incomplete; the
                // retake message is shown and no request is built.
                if (hashMap.size() > 0) {
                    AppUtils.showMessage("订正不完整，请重新拍摄");
                } else {
                    String imageUrl = ocrScanResult.getImageUrl();
                    // Both image URL arguments receive the same getImageUrl value.
                    String secondImageUrl = ocrScanResult.getImageUrl();
                    // The word list comes from the original wrongWords, so it keeps their order
                    // and duplicates, unlike the set used for counting; its capacity comes from
                    // s5.j_2.d0.
                    ArrayList arrayList = new ArrayList(s5.j_2.d0(wrongWords));
                    Iterator it3 = wrongWords.iterator();
                    while (it3.hasNext()) {
                        arrayList.add(((AiWordDescInfo) it3.next()).getWord());
                    }
                    aiDictationReviseReq = new AiDictationReviseReq(recordId, imageUrl, secondImageUrl, arrayList, list);
                }
            }
            // The request is non-null only on a full match; it is passed under PARAMS_DATA with
            // the key REQ_OCR_REVISE, then the dialog is dismissed even if its state was already
            // saved.
            if (aiDictationReviseReq != null) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("PARAMS_DATA", aiDictationReviseReq);
                d0_2.g(bundle, host, "REQ_OCR_REVISE");
                host.dismissAllowingStateLoss();
            }
        }
    }

    /**
     * Copies the new transformation info and the surface resolution into PreviewView's private
     * PreviewTransform, picks the display-rotation mode, then redraws.
     */
    public final void g(SurfaceRequest.TransformationInfo transformationInfo) {
        Object previewController = this.owner;
        CameraInternal handle = (CameraInternal) this.arg1;
        SurfaceRequest request = (SurfaceRequest) this.arg2;
        previewController.getClass();
        w1.a_2.r("PreviewView", "Preview transformation info updated. " + transformationInfo);
        // Lens facing 0 is CameraX's front-facing value; the flag is stored as mIsFrontCamera
        // below.
        boolean isUsingTextureViewImplementation = handle.getCameraInfoInternal().getLensFacing() == 0;
        // this$0 is the enclosing PreviewView instance of the controller.
        PreviewView previewView = (PreviewView) PrivateMembers.get(previewController, "this$0");
        Object previewTransform = PrivateMembers.get(previewView, "mPreviewTransform");
        Size rotationDegrees = request.getResolution();
        previewTransform.getClass();
        w1.a_2.r("PreviewTransform", "Transformation info set: " + transformationInfo + " " + rotationDegrees + " " + isUsingTextureViewImplementation);
        int rotation = transformationInfo.getTargetRotation();
        // All transform fields are written before redrawPreview at the end, so the redraw sees one
        // consistent set of values.
        PrivateMembers.set(previewTransform, "mSurfaceCropRect", transformationInfo.getCropRect());
        PrivateMembers.set(previewTransform, "mPreviewRotationDegrees", transformationInfo.getRotationDegrees());
        PrivateMembers.set(previewTransform, "mTargetRotation", rotation);
        PrivateMembers.set(previewTransform, "mResolution", rotationDegrees);
        PrivateMembers.set(previewTransform, "mIsFrontCamera", isUsingTextureViewImplementation);
        PrivateMembers.set(previewTransform, "mHasCameraTransform", transformationInfo.hasCameraTransform());
        PrivateMembers.set(previewTransform, "mSensorToBufferTransform", transformationInfo.getSensorToBufferTransform());
        // With a target rotation of -1, display rotation is always used; otherwise it is used only
        // when the current implementation's class name is SurfaceViewImplementation, and a null
        // implementation counts as not matching.
        if (rotation != -1) {
            Object previewImplementation = PrivateMembers.get(previewView, "mImplementation");
            if (previewImplementation == null || !previewImplementation.getClass().getName().equals("androidx.camera.view.SurfaceViewImplementation")) {
                PrivateMembers.set(previewView, "mUseDisplayRotation", false);
            } else {
                PrivateMembers.set(previewView, "mUseDisplayRotation", true);
            }
        } else {
            PrivateMembers.set(previewView, "mUseDisplayRotation", true);
        }
        PrivateMembers.call(previewView, "redrawPreview", new Class[0]);
    }

    /**
     * Detaches the stream-state observer: it is cleared from the active slot if still current, its
     * flow future is cancelled, and it is removed from the camera state.
     */
    public final void a() {
        Object previewController = this.owner;
        Observable.Observer pendingCapture = (Observable.Observer) this.arg1;
        CameraInternal cameraStateHandle = (CameraInternal) this.arg2;
        AtomicReference pendingCaptureRef = (AtomicReference) PrivateMembers.get(PrivateMembers.get(previewController, "this$0"), "mActiveStreamStateObserver");
        // clear the active reference only while it still points at this one
        while (true) {
            // On success the observer was the active one and is reported IDLE; on failure the loop
            // stops if another observer now holds the slot and otherwise retries.
            boolean areEqual = pendingCaptureRef.compareAndSet(pendingCapture, null);
            if (areEqual) {
                PrivateMembers.call(pendingCapture, "updatePreviewStreamState", new Class[]{PreviewView.StreamState.class}, PreviewView.StreamState.IDLE);
                break;
            } else if (pendingCaptureRef.get() != pendingCapture) {
                break;
            }
        }
        Future<?> removeFromAggregatingCache = (Future<?>) PrivateMembers.get(pendingCapture, "mFlowFuture");
        if (removeFromAggregatingCache != null) {
            // cancel(false) leaves a running task uninterrupted; the field is then cleared so the
            // future is not cancelled again.
            removeFromAggregatingCache.cancel(false);
            PrivateMembers.set(pendingCapture, "mFlowFuture", null);
        }
        cameraStateHandle.getCameraState().removeObserver(pendingCapture);
    }
}
