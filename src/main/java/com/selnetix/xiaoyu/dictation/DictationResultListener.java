/*
 * Handles two results that come back to a practice result screen and turns each into a server
 * submission launched in that screen's lifecycle scope. A fragment result carrying a dictation
 * revise request starts SubmitDictationRevise. An activity result from an OCR scan becomes a full
 * practice result request, reusing the timing and counter statistics of the result the screen
 * already shows, and starts SubmitPracticeResult. Both paths read only the one screen held in the
 * activity field.
 */
package com.selnetix.xiaoyu.dictation;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.FragmentResultListener;

import checks.RuntimeChecks;
import collections.CollectionUtils;
import app.common.AppUtils;
import app.practice.result.SubmitDictationRevise;
import app.practice.result.SubmitPracticeResult;
import results.ResultCallback;

import com.selnetix.xiaoyu.data.AiDictationReviseReq;
import com.selnetix.xiaoyu.data.AiPracticeResultReq;
import com.selnetix.xiaoyu.data.AiPracticeResultRsp;
import com.selnetix.xiaoyu.data.OcrResultTextRect;
import com.selnetix.xiaoyu.ocr.OcrScanResult;
import com.selnetix.xiaoyu.practice.BasePracticeResultActivity;
import com.melveren.org.chromium.base.AndroidUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DictationResultListener implements FragmentResultListener, ResultCallback {
    /**
     * Source of the scene ID, the currently shown result and the lifecycle scope, and also the
     * screen handed to both submission tasks.
     */
    public final BasePracticeResultActivity<?> activity;

    /** Any result screen: it reads only the screen's scene, shown result and lifecycle. */
    public DictationResultListener(BasePracticeResultActivity<?> baseDictationResultActivity) {
        this.activity = baseDictationResultActivity;
    }

    @Override
    public final void onFragmentResult(String key, Bundle bundle) {
        int count = BaseDictationResultActivity.defaultCount;
        BasePracticeResultActivity<?> activity = this.activity;
        RuntimeChecks.checkNotNullParameter(activity, "this$0");
        RuntimeChecks.checkNotNullParameter(key, "<unused var>");
        // A bundle without a revise request under PARAMS_DATA submits nothing and shows no
        // message.
        AiDictationReviseReq aiDictationReviseReqParams = (AiDictationReviseReq) bundle.getParcelable("PARAMS_DATA");
        if (aiDictationReviseReqParams != null) {
            RuntimeChecks.launch(AndroidUtils.getLifecycleScope(activity), null, null, new SubmitDictationRevise(aiDictationReviseReqParams, activity, null), 3);
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        int count = BaseDictationResultActivity.defaultCount;
        BasePracticeResultActivity<?> activity = this.activity;
        RuntimeChecks.checkNotNullParameter(activity, "this$0");
        RuntimeChecks.checkNotNullParameter(activityResult, "it");
        // -1 is Activity.RESULT_OK, so a cancelled or failed scan is ignored without any message.
        if (activityResult.getResultCode() == -1) {
            Intent data = activityResult.getData();
            OcrScanResult scanResult = data != null ? (OcrScanResult) data.getParcelableExtra("PARAMS_DATA") : null;
            // Covers both a missing result intent and an intent without a scan result under
            // PARAMS_DATA; the user sees a message and nothing is sent.
            if (scanResult == null) {
                AppUtils.showMessage("没有识别到有效信息");
                return;
            }
            List textRects = scanResult.textRects;
            // Stays null when the scan carries no rectangles, and that null is passed into the
            // request.
            ArrayList texts = null;
            if (textRects != null) {
                List list = textRects;
                ArrayList mappedTexts = new ArrayList(CollectionUtils.sizeOf(list));
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    String text = ((OcrResultTextRect) it.next()).getText();
                    // Null texts become empty strings so the text list keeps one entry per
                    // rectangle in the same order; rectangles reading "cat" and null give ["cat",
                    // ""].
                    if (text == null) {
                        text = "";
                    }
                    mappedTexts.add(text);
                }
                texts = mappedTexts;
            }
            String sceneId = activity.getSceneId();
            AiPracticeResultRsp aiPracticeResultRsp = activity.result;
            Long takeTime;
            // Take time comes from the shown result, falling back to 0 when there is no result or
            // it has no take time.
            long takeTimeValue = (aiPracticeResultRsp == null || (takeTime = aiPracticeResultRsp.getTake_time()) == null) ? 0L : takeTime.longValue();
            // The image URL fills two request fields; without a shown result the counters and
            // durations default to 0, while the camera-close flag stays null.
            AiPracticeResultReq aiPracticeResultReq = new AiPracticeResultReq(sceneId, takeTimeValue, true, scanResult.getImageUrl(), scanResult.getImageUrl(), texts, scanResult.textRects, null,
                    aiPracticeResultRsp != null ? aiPracticeResultRsp.is_camera_close() : null,
                    aiPracticeResultRsp != null ? aiPracticeResultRsp.getInterrupt_count() : Integer.valueOf(0),
                    aiPracticeResultRsp != null ? aiPracticeResultRsp.getFast_count() : Integer.valueOf(0),
                    aiPracticeResultRsp != null ? aiPracticeResultRsp.getPause_count() : Integer.valueOf(0),
                    aiPracticeResultRsp != null ? aiPracticeResultRsp.getQuestion_count() : Integer.valueOf(0),
                    aiPracticeResultRsp != null ? aiPracticeResultRsp.getBackground_time() : Long.valueOf(0L),
                    aiPracticeResultRsp != null ? aiPracticeResultRsp.getFocus_time() : Long.valueOf(0L),
                    aiPracticeResultRsp != null ? aiPracticeResultRsp.getQuestion_time() : Long.valueOf(0L));
            RuntimeChecks.launch(AndroidUtils.getLifecycleScope(activity), null, null, new SubmitPracticeResult(aiPracticeResultReq, activity, null), 3);
        }
    }
}
