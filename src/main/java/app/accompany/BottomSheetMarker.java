/*
 * Shows a celebration bottom sheet built from a PracticeResultDialogInfo passed in the arguments
 * under "PARAMS_DATA". onViewCreated fills the title and content, sets up a looping flower Lottie
 * animation, wires the confirm and record buttons, starts playHomeworkVoice in a coroutine and
 * attaches an AutoScrollTask through FragmentResultBus. The animation plays in onResume and is
 * cancelled in onStop, so it runs only while the sheet is in the foreground.
 */
package app.accompany;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import ai.practice.view.CelebrateBinding;

import app.common.ViewUtils;
import app.dialog.BaseBottomSheetDialogFragment;
import dispatch.AutoScrollTask;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.e_2;
import com.selnetix.xiaoyu.utils.data.PracticeResultDialogInfo;

import events.FragmentResultBus;

import runtime.Checks;

public final class BottomSheetMarker extends BaseBottomSheetDialogFragment {
    public static final int DEFAULT_INDEX = 0;
    /** Class-init constant read by its dismiss lambda (SwitchAction 1). */
    public static final int MARKER_ID = 0;

    public BottomSheetMarker() {
        super(CelebrateDialogInflater.INSTANCE);
    }

    @Override 
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((CelebrateBinding) getBinding()).lottieView.playAnimation();
    }

    @Override
    public final void onStop() {
        super.onStop();
        ((CelebrateBinding) getBinding()).lottieView.cancelAnimation();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Checks.checkParam(view, "view");
        Bundle arguments = getArguments();
        // If the arguments are missing or carry no info, the sheet dismisses itself before
        // super.onViewCreated runs, so nothing is bound or filled. dismissAllowingStateLoss lets
        // this dismiss go through even after the instance state has been saved.
        PracticeResultDialogInfo practiceResultDialogInfo = arguments != null ? (PracticeResultDialogInfo) arguments.getParcelable("PARAMS_DATA") : null;
        if (practiceResultDialogInfo == null) {
            dismissAllowingStateLoss();
            return;
        }
        super.onViewCreated(view, bundle);
        CelebrateBinding binding = (CelebrateBinding) getBinding();
        binding.tvTitle.setText(practiceResultDialogInfo.title);
        binding.tvContent.setText(practiceResultDialogInfo.content);
        LottieAnimationView lottieAnimationView = binding.lottieView;
        // A repeat count of -1 makes the animation loop indefinitely, until onStop cancels it.
        lottieAnimationView.setRepeatCount(-1);
        lottieAnimationView.setFailureListener(new e_2(1));
        // The animation JSON and its image folder both come from app assets under lottie/flower.
        lottieAnimationView.setAnimation("lottie/flower/data.json");
        lottieAnimationView.setImageAssetsFolder("lottie/flower/images");
        AppCompatTextView appCompatTextView = binding.btnConfirm;
        Checks.checkValue(appCompatTextView, "btnConfirm");
        ViewUtils.setClickListener(appCompatTextView, new SwitchAction(this, 1));
        AppCompatTextView appCompatTextView2 = binding.btnRecord;
        Checks.checkValue(appCompatTextView2, "btnRecord");
        // The record handler gets the same info object, so it acts on the result shown in this
        // sheet.
        ViewUtils.setClickListener(appCompatTextView2, new ActionDispatcher(0, this, practiceResultDialogInfo));
        Checks.launch(com.melveren.org.chromium.base.i_2.u(this), null, null, (scope, c) -> PlayHomeworkVoiceContinuationKt.playHomeworkVoice(this, (kotlin.coroutines.Continuation) c), 3);
        FragmentResultBus.attach(this, new AutoScrollTask(this, 23));
    }
}
