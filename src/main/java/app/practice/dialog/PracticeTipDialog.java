/*
 * Shows a non-cancelable bottom-sheet tip for a drawing practice. It has fixed Chinese texts, a
 * bold title taken from PARAMS_TITLE, and three buttons whose taps run TipActionHandler modes 0, 1
 * and 2. Once the views are set, it launches a coroutine that observes drawing states.
 */
package app.practice.dialog;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.u0_2;
import app.lifecycle.ViewModelLazy;

import ai.practice.view.AppDialogFragmentPracticeTipBinding;

import app.account.ui.ActivityCreationExtrasProvider;
import app.common.ViewUtils;
import app.dialog.BaseBottomSheetDialogFragment;
import app.navigation.NavigationHelper;

import com.selnetix.xiaoyu.ai.AiGuessDrawSomethingPracticeViewModel;

import kotlin.reflect.KClass;
import reflect.Reflection;
import runtime.Intrinsics;

public final class PracticeTipDialog extends BaseBottomSheetDialogFragment {

    public static final NavigationHelper companion = new NavigationHelper(18, 0);
    public final ViewModelLazy viewModel;

    public PracticeTipDialog() {
        super(PracticeTipInflater.INSTANCE);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(AiGuessDrawSomethingPracticeViewModel.class);
        u0_2 viewModelProducer = new u0_2(this, 9);
        ActivityCreationExtrasProvider extrasProducer = new ActivityCreationExtrasProvider(this, 4);
        u0_2 storeProducer = new u0_2(this, 10);
        // No view model is created here. ViewModelLazy is handed the
        // AiGuessDrawSomethingPracticeViewModel class and three producers built from this
        // fragment.
        viewModel = new ViewModelLazy(viewModelClass, viewModelProducer, storeProducer, extrasProducer);
    }

    @Override
    public final boolean isBottomSheet() {
        return true;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Back press and outside taps do not close the tip.
        setCancelable(false);
        AppDialogFragmentPracticeTipBinding b = (AppDialogFragmentPracticeTipBinding) getBinding();
        b.tvContent.setText("请发挥创意，用图画形式表达出题目意思");
        BaseBundle bundle = getArguments();
        String title;
        if (bundle != null) {
            title = bundle.getString("PARAMS_TITLE");
        } else {
            title = null;
        }
        AppCompatTextView formatUtil = b.tvBoldTip;
        // With no arguments or no PARAMS_TITLE the title is null, and TextView shows null as empty
        // text.
        formatUtil.setText(title);
        TextView prefUtil = b.btnTopLeft;
        prefUtil.setText("退出");
        TextView field2 = b.btnTopRight;
        field2.setText("换一题");
        TextView btnStart = b.btnStart;
        btnStart.setText("画好了，拍照");
        View tvTitle = b.tvTitle;
        Intrinsics.checkNotNullExpressionValue(tvTitle, "tvTitle");
        // 8 hides tvTitle entirely (GONE); 0 makes the content and the bold tip visible.
        tvTitle.setVisibility(8);
        View tvContent = b.tvContent;
        Intrinsics.checkNotNullExpressionValue(tvContent, "tvContent");
        tvContent.setVisibility(0);
        formatUtil.setVisibility(0);
        ViewUtils.setOnClick(prefUtil, new TipActionHandler(this, 0));
        ViewUtils.setOnClick(field2, new TipActionHandler(this, 1));
        // The capture button ignores repeat taps within 800 ms, unlike the two top buttons.
        ViewUtils.setOnClickDebounced(btnStart, null, 800L, new TipActionHandler(this, 2));
        // Runs ObserveDrawingStatesCoroutine for this dialog after every view above has been set.
        Intrinsics.launch(com.melveren.org.chromium.base.i_2.u(this), null, null, new ObserveDrawingStatesCoroutine(this, null), 3);
    }
}
