/*
 * Bottom-sheet dialog that shows a math word problem, lets the user edit it and submits it for
 * analysis. onViewCreated closes the sheet at once when there is no problem text. Otherwise it
 * reports the sheet as showing under the PARAMS_CALL_BACK key, fills and locks the input,
 * positions the content, and wires the confirm, cancel and edit buttons to MathEditActionHandler.
 * setEditing switches between read-only and editable modes. submitProblem locks the UI and
 * launches AnalysisDialogCoroutine, and onDismiss reports the sheet as hidden together with the
 * current request.
 */
package ai.practice;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ai.practice.view.MathInputDialogBinding;

import app.common.AppUtils;
import app.common.ViewUtils;
import app.companion.ui.ReadingUiTask;
import app.dialog.BaseBottomSheetDialogFragment;
import app.paging.DialogToast;

import com.selnetix.xiaoyu.data.AiPracticeStartReq;

import handler.MainHandler;

import loading.LoadingDialog;

import events.FragmentResultBus;

public final class MathInputDialogFragment extends BaseBottomSheetDialogFragment {

    // --- 常量 ---
    public static final int INITIAL_FLAG = 0;

    // --- 状态与依赖 ---
    public AiPracticeStartReq request;

    /**
     * Each value is produced by DialogArgumentSupplier with its own index from 0 to 4 and read
     * through getValue. Where they are used, the colors are cast to Number and problemText to
     * String.
     */
    public final r5.i_2 enabledColor = new r5.i_2(new DialogArgumentSupplier(this, 0));
    public final r5.i_2 disabledColor = new r5.i_2(new DialogArgumentSupplier(this, 1));
    public final r5.i_2 titleColor = new r5.i_2(new DialogArgumentSupplier(this, 2));
    public final r5.i_2 hintColor = new r5.i_2(new DialogArgumentSupplier(this, 3));
    public final r5.i_2 problemText = new r5.i_2(new DialogArgumentSupplier(this, 4));

    public MathInputDialogFragment() {
        super(MathInputDialogInflater.INSTANCE);
    }

    @Override
    public boolean isBottomSheet() {
        return true;
    }

    /**
     * Sets the navigation bar to black only when the dialog has a window; a dialog without one is
     * left as it is.
     */
    @Override
    public final void onDialogReady(@NonNull Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setNavigationBarColor(Color.BLACK);
        }
    }

    /**
     * 提交问题
     */
    public final void submitProblem(String content) {
        // Null or empty text only shows a prompt. The sheet stays in its current mode and nothing
        // is sent.
        if (TextUtils.isEmpty(content)) {
            AppUtils.showMessage("请输入应用题题目");
            return;
        }

        LoadingDialog loadingDialog = DialogToast.showToastFor(this);

        // Leaving edit mode first locks the input and makes confirm visible again. The next lines
        // then disable and relabel confirm, so it cannot be tapped again while the analysis runs.
        setEditing(false);

        final MathInputDialogBinding binding = (MathInputDialogBinding) getBinding();
        binding.btnConfirm.setEnabled(false);
        binding.btnConfirm.setText("思考分析中...");

        // The coroutine receives the loading dialog, this fragment and the submitted content.
        w1.a_2.K(com.melveren.org.chromium.base.i_2.u(this), null, null,
                new AnalysisDialogCoroutine(loadingDialog, this, content, null), 3);
    }

    public final void setEditing(boolean editing) {
        final MathInputDialogBinding binding = (MathInputDialogBinding) getBinding();

        if (editing) {
            //1、内容可编辑
            binding.inputView.setEnabled(true);
            //2、按钮变成返回、完成
            binding.btnCancel.setText("返回");
            binding.btnEdit.setText("完成");
            binding.btnEdit.setTextColor(((Number) enabledColor.getValue()).intValue());
            binding.btnConfirm.setVisibility(View.INVISIBLE);
            MainHandler.getInstance().post(new ReadingUiTask(binding, 8));
        } else {
            //1、内容变成不可编辑
            binding.inputView.setEnabled(false);
            //2、按钮变成确认、编辑
            binding.btnConfirm.setVisibility(View.VISIBLE);
            binding.btnCancel.setText("取消");
            binding.btnEdit.setText("编辑");
            binding.btnEdit.setTextColor(((Number) disabledColor.getValue()).intValue());
            com.melveren.org.chromium.base.i_2.D(binding.inputView);
        }
    }

    /**
     * Sends PARAMS_SHOWING false and the request field under PARAMS_CALL_BACK, mirroring the true
     * sent from onViewCreated. The request is null unless something has assigned it.
     */
    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);
        Bundle result = new Bundle();
        result.putBoolean("PARAMS_SHOWING", false);
        result.putParcelable("PARAMS_DATA", request);
        FragmentResultBus.sendResult(result, this, "PARAMS_CALL_BACK");
    }

    /**
     * Called immediately after {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)} has
     * returned, but before any saved state has been restored in to the view.
     * This gives subclasses a chance to initialize themselves once
     * they know their view hierarchy has been completely created.  The fragment's
     * view hierarchy is not however attached to its parent at this point.
     *
     * @param view               The View returned by {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)}.
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     *                           from a previous saved state as given here.
     */
    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final String text = (String) problemText.getValue();
        // Without problem text the sheet closes at once and the showing=true result below is never
        // sent. dismissAllowingStateLoss does not throw if the fragment state has already been
        // saved.
        if (TextUtils.isEmpty(text)) {
            dismissAllowingStateLoss();
            return;
        }

        Bundle result = new Bundle();
        result.putBoolean("PARAMS_SHOWING", true);
        FragmentResultBus.sendResult(result, this, "PARAMS_CALL_BACK");

        // The top margin is half of the screen height minus a context-derived value, less 84 dp.
        // For example, 2400 px minus 400 px leaves 2000 px; if dpToPx(84) gives 252 px, the margin
        // is 1000 - 252 = 748 px.
        int maxHeight = getResources().getDisplayMetrics().heightPixels
                - com.bytedance.common.wschannel.utils.b_2.y(requireContext());
        int minTopMargin = maxHeight / 2 - AppUtils.dpToPx(84.0f);

        MathInputDialogBinding binding = (MathInputDialogBinding) getBinding();

        binding.inputView.setText((String) problemText.getValue());
        binding.inputView.setEnabled(false);
        ViewGroup.LayoutParams layoutParams = binding.contentLayout.getLayoutParams();
        // The margin is applied only when the content layout's params are ConstraintLayout params;
        // any other params are left unchanged.
        if (layoutParams instanceof androidx.constraintlayout.widget.ConstraintLayout.LayoutParams params) {
            params.topMargin = minTopMargin;
        }

        // All three buttons get a MathEditActionHandler that shares the binding and this fragment.
        // Confirm uses the two-argument constructor, while cancel and edit pass indexes 1 and 2.
        ViewUtils.setClickListener(binding.btnConfirm, new MathEditActionHandler(binding, this));
        ViewUtils.setClickListener(binding.btnCancel, new MathEditActionHandler(binding, this, 1));
        ViewUtils.setClickListener(binding.btnEdit, new MathEditActionHandler(binding, this, 2));
    }

}
