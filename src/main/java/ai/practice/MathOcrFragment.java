/*
 * OCR capture screen for math problems, extending OcrCaptureFragment with its own result handling.
 * handleOcrResponse checks the scan and shows the recognized text regions for the user to pick. It
 * stores the scan on the capture view model and, when exactly one region is found, launches
 * OcrRecognizeCoroutine to confirm that region directly. showContentConfirmDialog opens
 * ProblemCheckFragment with the chosen text. For the ai_math_applied_problem4 scene, startOcrScan
 * launches ImageUploadCoroutine with the selected preview item instead of the base scan.
 */
package ai.practice;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import ai.practice.view.PracticeCaptureBinding;

import app.common.AppUtils;
import app.ocr.OcrCaptureFragment;
import app.paging.DialogToast;

import com.selnetix.xiaoyu.common.network.BaseResponse;
import com.selnetix.xiaoyu.dictation.SwitchCallback;
import com.selnetix.xiaoyu.ocr.OcrScanResult;

import java.util.List;

import loading.LoadingDialog;

public final class MathOcrFragment extends OcrCaptureFragment {

    // --- 常量与属性 ---
    public static final int DEFAULT_KEY = 0;

    // --- 生命周期方法 ---
    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        PracticeCaptureBinding binding = (PracticeCaptureBinding) getBinding();
        binding.tvSelectTitle.setText("点击题目进行解答");

        // Taps on recognized regions in the result list are handled by a SwitchCallback built with
        // this fragment.
        SwitchCallback switchCallback1 = new SwitchCallback(this, 21);
        binding.resultList.setItemClickListener(switchCallback1);
    }

    // --- 核心业务逻辑：OCR 识别 ---
    /**
     * 处理 OCR 识别结果
     */
    @Override
    public final void handleOcrResponse(BaseResponse response) {
        OcrScanResult data = (OcrScanResult) response.getData();
        // Missing data shows the response message, or a fixed fallback when that message is null.
        if (data == null) {
            String s = response.getMessage();
            if (s == null) s = "服务异常，请稍后再试";
            AppUtils.showMessage(s);
            return;
        }

        List list = data.textRects;
        // A null or empty region list also stops here, before the binding or the view model is
        // touched.
        if (list == null || list.isEmpty()) {
            AppUtils.showMessage("未能识别到题目内容，请重试");
            return;
        }

        PracticeCaptureBinding binding = (PracticeCaptureBinding) getBinding();

        // 显示提示文字，隐藏底部按钮
        binding.tvSelectTitle.setVisibility(View.VISIBLE);
        binding.btnConfirm.setVisibility(View.GONE);

        // 刷新列表
        binding.resultList.setDataList(list);
        binding.resultList.invalidate();

        // 保存扫描结果到 VM
        getCaptureSourceViewModel().scanResult = data;

        // With a single region there is no choice to make, so the coroutine confirms it at once.
        // With two or more, the list waits for a tap.
        if (list.size() == 1) {
            w1.a_2.K(com.melveren.org.chromium.base.i_2.u(this), null, null,
                    new OcrRecognizeCoroutine(list, this, data, null), 3);
        }
    }

    @Override
    public final void showContentConfirmDialog(String sceneId, String title, String content,
                                               String recordId, String createType) {
        // Empty content shows the error dialog in place of a confirmation.
        if (TextUtils.isEmpty(content)) {
            getErrorDialog().messageView.setText("未能识别到有效内容，请重试");
            getErrorDialog().show();
            return;
        }
        FragmentManager fragmentManager = getParentFragmentManager();
        w1.a_2.n(fragmentManager, "getParentFragmentManager(...)");
        // Title, content, record ID and create type are passed as arguments. The dialog is shown
        // on the parent fragment manager under a fixed tag.
        ProblemCheckFragment dialog = new ProblemCheckFragment();
        Bundle args = new Bundle();
        args.putString("PARAMS_TITLE", title);
        args.putString("PARAMS_MESSAGE", content);
        args.putString("PARAMS_RECORD", recordId);
        args.putString("PARAMS_TYPE", createType);
        dialog.setArguments(args);
        dialog.show(fragmentManager, "MathProblemConfirmDialogFragment");
    }

    @Override
    public final void startOcrScan() {
        // Only the ai_math_applied_problem4 scene takes this path; every other scene uses the base
        // class scan.
        if (w1.a_2.e("ai_math_applied_problem4", getSceneId())) {
            final PracticeCaptureBinding binding = (PracticeCaptureBinding) getBinding();

            binding.resultList.setEnabled(false);
            binding.btnConfirm.setVisibility(View.GONE);

            // A null selection is sent to the upload coroutine as an empty string.
            String selectedItem = (String) getPreviewAdapter().getSelectedItem();
            if (selectedItem == null) {
                selectedItem = "";
            }

            LoadingDialog loadingDialog = DialogToast.showToastFor(this);

            w1.a_2.K(com.melveren.org.chromium.base.i_2.u(this), null, null,
                    new ImageUploadCoroutine(loadingDialog, selectedItem, this, null), 3);
        } else {
            super.startOcrScan();
        }
    }

}
