package app.camera2;

import B.E_2;
import B.G_2;

import E6.d0_2;

import Z.w_2;

import android.content.Intent;
import android.os.Bundle;
import android.util.Size;

import androidx.activity.result.ActivityResult;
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

import app.callback2.A0_2;

import z.r0_2;
import z.s0_2;
import z.z_2;

/**
 * One class serves several callback interfaces. Only o() branches on kind. Every other method
 * casts owner, arg1 and arg2 to its own fixed types, so the instance must be built with the types
 * that match the callback it is registered for.
 */
public final class MultiCallback implements e0.j_2, r0_2, S0.f_2, u0.e_2, g.a_2 {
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
                GlRenderer glRenderer = (GlRenderer) owner;
                z_2 surfaceBundle = (z_2) arg1;
                Map map = (Map) arg2;
                glRenderer.getClass();
                glRenderer.f(new t.c_2(glRenderer, surfaceBundle, map, future, 4), new s.i_2(3));
                return "Init GlRenderer";
            case 1:
                L.e_2 glSurface = (L.e_2) owner;
                z_2 surfaceBundle2 = (z_2) arg1;
                Map glRendererMap = (Map) arg2;
                glSurface.getClass();
                glSurface.f(new t.c_2(glSurface, surfaceBundle2, glRendererMap, future, 5), new s.i_2(4));
                return "Init GlRenderer";
            // The listener goes into pendingResults before it is registered with cameraSource, so
            // it is already tracked by the time it can be invoked.
            default:
                Z.e_2 pendingCapture = (Z.e_2) owner;
                z.s_2 cameraSource = (z.s_2) arg1;
                List pendingResults = (List) arg2;
                pendingCapture.getClass();
                Z.d_2 captureResultListener = new Z.d_2(future, cameraSource);
                pendingResults.add(captureResultListener);
                ((E_2) cameraSource).o(com.melveren.org.chromium.base.i_2.p(), captureResultListener);
                return "waitForCaptureResult";
        }
    }

    public final void accept(Object obj) {
        A0_2 state = (A0_2) this.owner;
        F_2 pendingCallbacks = (F_2) this.arg1;
        B_2 options = (B_2) this.arg2;
        J_2 payload = (J_2) obj;
        payload.m(state.a, pendingCallbacks, options);
    }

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
        // -1 is Activity.RESULT_OK. Any other result code, such as a cancel, does nothing and
        // leaves the dialog open.
        if (sourceRect.a == -1) {
            Intent intent = sourceRect.b;
            OcrScanResult ocrScanResult = intent == null ? null : (OcrScanResult) intent.getParcelableExtra("PARAMS_DATA");
            List list = ocrScanResult == null ? null : ocrScanResult.results;
            Collection collection = list;
            boolean z = collection == null || collection.isEmpty();
            String showMessage = "没有识别到有效信息";
            AiDictationReviseReq aiDictationReviseReq = null;
            if (z) {
                AppUtils.showMessage(showMessage);
            } else {
                // The set removes duplicate words, so a word listed twice still needs only
                // defaultRound matches.
                HashSet hashSet = new HashSet();
                hashSet.addAll(wrongWords);
                // each wrong word must be recognised this many times
                HashMap hashMap = new HashMap();
                Iterator it = hashSet.iterator();
                while (it.hasNext()) {
                    hashMap.put(((AiWordDescInfo) it.next()).getWord(), host.defaultRound);
                }
                // Each OCR text equal to a tracked word uses up one match, and the word is dropped
                // when it reaches zero. Example: defaultRound 2, words {A, B}, texts A, A, B
                // leaves B at 1, so the attempt is incomplete. Matches beyond the count are
                // ignored. A null text is compared as "".
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    OcrResultTextRect ocrResultTextRect = (OcrResultTextRect) it2.next();
                    String text = ocrResultTextRect.getText();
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
                if (hashMap.size() > 0) {
                    AppUtils.showMessage("订正不完整，请重新拍摄");
                } else {
                    String imageUrl = ocrScanResult.getImageUrl();
                    String secondImageUrl = ocrScanResult.getImageUrl();
                    // The request lists words from the original list, so it keeps their order and
                    // any duplicates.
                    ArrayList arrayList = new ArrayList(s5.j_2.d0(wrongWords));
                    Iterator it3 = wrongWords.iterator();
                    while (it3.hasNext()) {
                        arrayList.add(((AiWordDescInfo) it3.next()).getWord());
                    }
                    aiDictationReviseReq = new AiDictationReviseReq(recordId, imageUrl, secondImageUrl, arrayList, list);
                }
            }
            // The result is delivered and the dialog dismissed only when a request was built. On
            // an empty scan or an incomplete match the dialog stays open for another photo.
            if (aiDictationReviseReq != null) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("PARAMS_DATA", aiDictationReviseReq);
                d0_2.g(bundle, host, "REQ_OCR_REVISE");
                host.dismissAllowingStateLoss();
            }
        }
    }

    public final void g(z.l_2 transformationInfo) {
        Z.i_2 previewController = (Z.i_2) this.owner;
        G_2 handle = (G_2) this.arg1;
        s0_2 request = (s0_2) this.arg2;
        previewController.getClass();
        w1.a_2.r("PreviewView", "Preview transformation info updated. " + transformationInfo);
        boolean isUsingTextureViewImplementation = handle.k().c() == 0;
        PreviewView previewView = previewController.a;
        Z.f_2 previewTransform = previewView.d;
        Size rotationDegrees = request.b;
        previewTransform.getClass();
        w1.a_2.r("PreviewTransform", "Transformation info set: " + transformationInfo + " " + rotationDegrees + " " + isUsingTextureViewImplementation);
        int rotation = transformationInfo.c;
        previewTransform.b = transformationInfo.a;
        previewTransform.c = transformationInfo.b;
        previewTransform.e = rotation;
        previewTransform.a = rotationDegrees;
        previewTransform.f = isUsingTextureViewImplementation;
        previewTransform.g = transformationInfo.d;
        previewTransform.d = transformationInfo.e;
        // With rotation -1 the flag is always set. Otherwise it is set only when the current
        // implementation is a w_2.
        if (rotation != -1) {
            Z.n_2 previewImplementation = previewView.b;
            if (previewImplementation == null || !(previewImplementation instanceof w_2)) {
                previewView.e = false;
            } else {
                previewView.e = true;
            }
        } else {
            previewView.e = true;
        }
        // This runs after every field above is assigned, so it sees the complete new
        // transformation.
        previewView.a();
    }

    public final void a() {
        Z.i_2 previewController = (Z.i_2) this.owner;
        Z.e_2 pendingCapture = (Z.e_2) this.arg1;
        G_2 cameraStateHandle = (G_2) this.arg2;
        AtomicReference pendingCaptureRef = previewController.a.g;
        // clear the active reference only while it still points at this one
        while (true) {
            boolean areEqual = pendingCaptureRef.compareAndSet(pendingCapture, null);
            if (areEqual) {
                pendingCapture.c(Z.m_2.IDLE);
                break;
            } else if (pendingCaptureRef.get() != pendingCapture) {
                break;
            }
        }
        Future<?> removeFromAggregatingCache = pendingCapture.e;
        if (removeFromAggregatingCache != null) {
            // false lets a task that is already running finish instead of interrupting it.
            removeFromAggregatingCache.cancel(false);
            pendingCapture.e = null;
        }
        cameraStateHandle.n().h(pendingCapture);
    }
}
