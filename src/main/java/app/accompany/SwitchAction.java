/*
 * Supplier that packs thirty small callbacks into one class. The constructor stores a target and a
 * kind. get casts the target to the type that kind expects, null-checks it, and then does one of
 * two things. It may act on the target and return the unit value: dismissing, finishing, clearing
 * or focusing inputs, or switching the camera. Or it may build and return an object for it:
 * dialogs, popups, animators, adapters, bindings or lazy holders. Kinds 0 to 28 each have a case,
 * and any other value falls to default. A kind paired with the wrong target type throws
 * ClassCastException in get, not in the constructor.
 */
package app.accompany;

import app.practice.CameraCapture;
import app.practice.LazyValue;

import app.practice.upload.VideoRecordController;

import events.FragmentResultBus;

import app.capture.CaptureCropperFragment;
import app.capture.PracticeSelectFragment;
import app.capture.ScreenRouter;

import app.common.ViewUtils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import ai.practice.view.VelroBexBinding;
import ai.practice.view.CameraBinding;
import ai.practice.view.EnglishWordScoreBinding;
import ai.practice.view.FragmentUserInfoEditBinding;
import ai.practice.view.LoginAccountBinding;
import ai.practice.view.LoginCaptchaBinding;

import androidx.core.content.ContextCompat;
import com.bytedance.common.wschannel.utils.ViewBindingUtils;
import com.bytedance.ttnet.config.Companion;
import com.selnetix.xiaoyu.R$id;
import com.selnetix.xiaoyu.R$layout;
import com.selnetix.xiaoyu.accompany.AiHomeworkAccompanyResultActivity;
import com.selnetix.xiaoyu.account.LoginAccountActivity;
import com.selnetix.xiaoyu.account.LoginCaptchaActivity;
import com.selnetix.xiaoyu.account.UserInfoEditActivity;
import com.selnetix.xiaoyu.account.UserInfoEditViewModel;
import com.selnetix.xiaoyu.ai.AiCompanionPlanManager;
import com.selnetix.xiaoyu.ai.AiEnglishWordLessonManager;
import com.selnetix.xiaoyu.ai.manager.VelroBexRootManager;
import com.selnetix.xiaoyu.ai.manager.VelroBexViewManager;
import com.selnetix.xiaoyu.ai.view.AiBottomHintView;
import com.selnetix.xiaoyu.ai.viewmodel.VelroBexAsrViewModel;
import com.selnetix.xiaoyu.ai.viewmodel.VelroBexEvaluatorViewModel;
import com.selnetix.xiaoyu.ai.viewmodel.VelroBexTtsViewModel;
import com.selnetix.xiaoyu.common.ui.VideoActivity;
import com.selnetix.xiaoyu.common.ui.WebActivity;
import com.selnetix.xiaoyu.common.ui.base.BaseBindingActivity;
import com.selnetix.xiaoyu.practice.PracticeSelectViewModel;
import com.melveren.org.chromium.base.AndroidUtils;

import app.account.ui.AgreementHintFragment;
import app.account.ui.NamePinyinView;
import app.account.ui.PrivacyDialogFragment;
import app.account.ui.SaveEditedIntAction;
import app.account.ui.UserGenderFragment;
import app.account.ui.UserInfoEditFragment;
import app.account.ui.UserNameAppendObserver;

import app.callback.ValueSupplier;
import app.callback2.DispatchCallback;
import app.animation.AnimationUpdateDispatcher;
import app.ai.async.AnimatorCallback;
import app.popup.OptionsPopup;
import app.paging.PageLoader;
import app.source.PageConfig;
import app.navigation.NavigationHelper;
import fragments.FragmentPagerAdapter;
import app.practice.dialog.AiMathAppliedProblemDialogFragment;
import app.practice.dialog.IntroVideoDialog;
import app.ui.animation.SkipButtonAnimator;
import app.sync.SyncCallback;
import app.dispatch.ContextHolder;
import app.dialog.BaseBindingFragment;
import app.dialog.BaseBottomSheetDialogFragment;
import dialog.ConfirmDialog;
import app.consent.ConsentManager;
import logging.CaptchaLog;
import lang.UnitValue;
import checks.RuntimeChecks;
import overlay.HighlightStyle;

public final class SwitchAction implements ValueSupplier {
    /**
     * Selects the case in get and must match the runtime type of target.
     */
    public final int kind;
    public final Object target;

    public SwitchAction(Object obj, int i6) {
        this.kind = i6;
        this.target = obj;
    }

    @Override // app.callback.ValueSupplier
    public final Object get() {
        UnitValue unit2 = UnitValue.INSTANCE;
        Object obj = this.target;
        // Shared scratch value: case 0 passes it on as kind 0 to DismissDialogAction, and case 5
        // overwrites it with the cursor position.
        int i6 = 0;
        switch (this.kind) {
            case 0:
                AiHomeworkAccompanyResultActivity this$0 = (AiHomeworkAccompanyResultActivity) obj;
                // Each case first reads a static field of the target's class, then null-checks the
                // target under the label its lambda used, such as "this$0", "$this_run" or
                // "$viewModel".
                int i7 = AiHomeworkAccompanyResultActivity.successCount;
                RuntimeChecks.checkNotNullParameter(this$0, "this$0");
                // Kind 0 builds the study-time info dialog. Its title and message explain that
                // focus time is time spent learning in the camera view, and background time is
                // time with the app in the background, which is the figure BackgroundTimeCollector
                // accumulates.
                ConfirmDialog messageGravity = new ConfirmDialog(this$0);
                messageGravity.title.setText("学习时长说明");
                messageGravity.message.setText("专注时间：出现在摄像头画面里学习的时长。\n后台时间：将app切换至手机后台运行的时长。");
                // 17 is Gravity.CENTER, which centres the two-line message both horizontally and
                // vertically.
                messageGravity.message.setGravity(17);
                TextView confirm = messageGravity.confirm;
                RuntimeChecks.checkNotNullExpressionValue(confirm, "getConfirm(...)");
                ViewUtils.setOnClick(confirm, new DismissDialogAction(messageGravity, i6));
                View cancel = messageGravity.cancel;
                RuntimeChecks.checkNotNullExpressionValue(cancel, "getCancel(...)");
                // 8 is View.GONE. Hiding the cancel button and the divider leaves confirm as the
                // only way to close, and confirm only dismisses.
                cancel.setVisibility(8);
                View viewLine = messageGravity.viewLine;
                RuntimeChecks.checkNotNullExpressionValue(viewLine, "getViewLine(...)");
                viewLine.setVisibility(8);
                // The dialog is returned unshown, so the caller decides when to display it.
                return messageGravity;
            case 1:
                BottomSheetMarker this$02 = (BottomSheetMarker) obj;
                int i8 = BottomSheetMarker.MARKER_ID;
                RuntimeChecks.checkNotNullParameter(this$02, "this$0");
                // dismissAllowingStateLoss closes the dialog even after the host state is saved,
                // without throwing IllegalStateException.
                this$02.dismissAllowingStateLoss();
                return unit2;
            case 2:
                AgreementHintFragment this$03 = (AgreementHintFragment) obj;
                int i9 = AgreementHintFragment.REQUEST_CODE;
                RuntimeChecks.checkNotNullParameter(this$03, "this$0");
                Bundle EMPTY = Bundle.EMPTY;
                RuntimeChecks.checkNotNullExpressionValue(EMPTY, "EMPTY");
                // The empty result under REQ_AGREE_AGREEMENTS is sent before dismissing, so the
                // listener still learns of the agreement while the fragment closes.
                FragmentResultBus.sendResult(EMPTY, this$03, "REQ_AGREE_AGREEMENTS");
                this$03.dismissAllowingStateLoss();
                return unit2;
            case 3:
                PrivacyDialogFragment this$04 = (PrivacyDialogFragment) obj;
                NavigationHelper navigationHelper = PrivacyDialogFragment.dialogSize;
                RuntimeChecks.checkNotNullParameter(this$04, "this$0");
                this$04.dismissAllowingStateLoss();
                // Refusal path: after closing, consent is recorded as not given.
                ConsentManager.setAgreed(false);
                return unit2;
            case 4:
                LoginAccountBinding this_run = (LoginAccountBinding) obj;
                int i10 = LoginAccountActivity.initialMode;
                RuntimeChecks.checkNotNullParameter(this_run, "$this_run");
                // A null text clears the account field to empty.
                this_run.accountInput.setText(null);
                return unit2;
            case 5:
                LoginCaptchaBinding this_run2 = (LoginCaptchaBinding) obj;
                CaptchaLog captchaLog = LoginCaptchaActivity.captchaLog;
                RuntimeChecks.checkNotNullParameter(this_run2, "$this_run");
                AppCompatEditText appCompatEditText = this_run2.codeInput;
                CharSequence text = appCompatEditText.getText();
                // The cursor goes to the end of the code typed so far; for example, after 4 digits
                // the selection is 4, and a null text leaves it at 0.
                if (text != null) {
                    i6 = text.length();
                }
                appCompatEditText.setSelection(i6);
                // The keyboard is shown and focus requested so the user can keep typing the code.
                AndroidUtils.showKeyboard(appCompatEditText);
                appCompatEditText.requestFocus();
                return unit2;
            case 6:
                UserGenderFragment this$05 = (UserGenderFragment) obj;
                int i11 = UserGenderFragment.DEFAULT_OPTION;
                RuntimeChecks.checkNotNullParameter(this$05, "this$0");
                // Saving runs as a coroutine in the fragment's lifecycle scope; get returns unit
                // without waiting for SaveEditedIntAction to finish.
                RuntimeChecks.launch(AndroidUtils.getLifecycleScope(this$05), null, null, (scope, c) -> SaveEditedIntAction.INSTANCE.run(this$05, (kotlin.coroutines.Continuation) c), 3);
                return unit2;
            case 7:
                UserInfoEditActivity this$06 = (UserInfoEditActivity) obj;
                int i12 = UserInfoEditActivity.startPage;
                RuntimeChecks.checkNotNullParameter(this$06, "this$0");
                this$06.goNext();
                return unit2;
            case 8:
                UserInfoEditViewModel this$07 = (UserInfoEditViewModel) obj;
                RuntimeChecks.checkNotNullParameter(this$07, "this$0");
                // Each call builds a new observer bound to this view model.
                return new UserNameAppendObserver(this$07);
            case 9:
                UserInfoEditFragment this$08 = (UserInfoEditFragment) obj;
                int i13 = UserInfoEditFragment.DEFAULT_ID;
                RuntimeChecks.checkNotNullParameter(this$08, "this$0");
                RecyclerView recyclerView = ((FragmentUserInfoEditBinding) this$08.getBinding()).rvPinyin;
                RuntimeChecks.checkNotNullExpressionValue(recyclerView, "rvPinyin");
                // Builds the pinyin view over the rvPinyin list of the fragment's binding.
                return new NamePinyinView(recyclerView, 2);
            case 10:
                NamePinyinView this$09 = (NamePinyinView) obj;
                RuntimeChecks.checkNotNullParameter(this$09, "this$0");
                RecyclerView recyclerView2 = this$09.recyclerView;
                Context context = recyclerView2.getContext();
                RuntimeChecks.checkNotNullExpressionValue(context, "getContext(...)");
                OptionsPopup optionsPopup = new OptionsPopup(context);
                // Item clicks go to a DispatchCallback that holds both this pinyin view and the
                // popup.
                optionsPopup.adapter.setItemClickListener(new DispatchCallback(this$09, optionsPopup));
                return optionsPopup;
            case 11:
                AiCompanionPlanManager this$010 = (AiCompanionPlanManager) obj;
                RuntimeChecks.checkNotNullParameter(this$010, "this$0");
                // Five keyframes spread evenly over 3000 ms give four 750 ms segments, so the
                // value dips from 1.0 to 0.5 and back twice.
                ValueAnimator ofFloat = ValueAnimator.ofFloat(1.0f, 0.5f, 1.0f, 0.5f, 1.0f);
                ofFloat.setDuration(3000L);
                ofFloat.addUpdateListener(new AnimationUpdateDispatcher(this$010, 4));
                ofFloat.addListener(new AnimatorCallback(this$010, 0));
                // The animator is returned unstarted, with its update and lifecycle callbacks
                // routed to the plan manager.
                return ofFloat;
            case 12:
                // The target is cast to AiEnglishWordLessonManager but held as
                // VelroBexRootManager, so the lesson manager is one; its provider's activity
                // supplies the inflater.
                VelroBexRootManager this$011 = (AiEnglishWordLessonManager) obj;
                RuntimeChecks.checkNotNullParameter(this$011, "this$0");
                LayoutInflater layoutInflater = this$011.getProvider().activity.getLayoutInflater();
                ConstraintLayout constraintLayout = ((VelroBexBinding) this$011.getBinding().bindingValue).root;
                // The score layout is inflated against the binding's root for its layout params
                // but not attached, so the caller must add it.
                View inflate = layoutInflater.inflate(R$layout.app_layout_english_word_lesson_score, constraintLayout, false);
                // Each required child is looked up in turn; the id of the first missing one is reported
                int i22 = R$id.iv_pic1;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindingUtils.findChildViewById(i22, inflate);
                if (appCompatImageView != null) {
                    i22 = R$id.iv_pic2;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindingUtils.findChildViewById(i22, inflate);
                    if (appCompatImageView2 != null) {
                        i22 = R$id.iv_pic3;
                        AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindingUtils.findChildViewById(i22, inflate);
                        if (appCompatImageView3 != null) {
                            i22 = R$id.iv_pic4;
                            AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindingUtils.findChildViewById(i22, inflate);
                            if (appCompatImageView4 != null) {
                                i22 = R$id.iv_pic5;
                                AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewBindingUtils.findChildViewById(i22, inflate);
                                if (appCompatImageView5 != null) {
                                    i22 = R$id.space_bottom;
                                    // The three spaces and the title are only checked for
                                    // presence; the binding keeps just the root and the five
                                    // images.
                                    if ((Space) ViewBindingUtils.findChildViewById(i22, inflate) != null) {
                                        i22 = R$id.space_middle;
                                        if ((Space) ViewBindingUtils.findChildViewById(i22, inflate) != null) {
                                            i22 = R$id.space_top;
                                            if ((Space) ViewBindingUtils.findChildViewById(i22, inflate) != null) {
                                                i22 = R$id.tv_title;
                                                if ((AppCompatTextView) ViewBindingUtils.findChildViewById(i22, inflate) != null) {
                                                    return new EnglishWordScoreBinding((ConstraintLayout) inflate, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, appCompatImageView5);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The message names the first id whose view was missing; for example, it names
                // iv_pic3 if only the first two images exist.
                String missingMessage = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i22));
                throw new NullPointerException(missingMessage);
            case 13:
                AiMathAppliedProblemDialogFragment this$012 = (AiMathAppliedProblemDialogFragment) obj;
                Companion companion = AiMathAppliedProblemDialogFragment.COMPANION;
                RuntimeChecks.checkNotNullParameter(this$012, "this$0");
                this$012.dismissAllowingStateLoss();
                return unit2;
            case 14:
                IntroVideoDialog this$013 = (IntroVideoDialog) obj;
                int videoId = IntroVideoDialog.VIDEO_ID;
                RuntimeChecks.checkNotNullParameter(this$013, "this$0");
                this$013.dismissAllowingStateLoss();
                return unit2;
            case 15:
                VelroBexViewManager this$014 = (VelroBexViewManager) obj;
                RuntimeChecks.checkNotNullParameter(this$014, "this$0");
                // The skip button animator gets a SyncCallback of kind 3 bound to this view
                // manager.
                return new SkipButtonAnimator(new SyncCallback(this$014, 3));
            case 16:
                VideoRecordController this$015 = (VideoRecordController) obj;
                RuntimeChecks.checkNotNullParameter(this$015, "this$0");
                // Returns an executor that runs tasks on the main thread of the controller's
                // context.
                return ContextCompat.getMainExecutor(this$015.context);
            case 17:
                AiBottomHintView this$016 = (AiBottomHintView) obj;
                int DEFAULT_HINT = AiBottomHintView.DEFAULT_HINT;
                RuntimeChecks.checkNotNullParameter(this$016, "this$0");
                Resources resources = this$016.getResources();
                RuntimeChecks.checkNotNullExpressionValue(resources, "getResources(...)");
                // The highlight style is built from the hint view's own resources.
                return new HighlightStyle(resources);
            case 18:
                VelroBexAsrViewModel velroBexAsrViewModel = (VelroBexAsrViewModel) obj;
                RuntimeChecks.checkNotNullParameter(velroBexAsrViewModel, "this$0");
                // Cases 18 to 20 each wrap a ContextHolder for their view model in a LazyValue,
                // passing the case number on as the holder's kind.
                return new LazyValue(new ContextHolder(velroBexAsrViewModel, 18));
            case 19:
                VelroBexEvaluatorViewModel velroBexEvaluatorViewModel = (VelroBexEvaluatorViewModel) obj;
                RuntimeChecks.checkNotNullParameter(velroBexEvaluatorViewModel, "this$0");
                return new LazyValue(new ContextHolder(velroBexEvaluatorViewModel, 19));
            case 20:
                VelroBexTtsViewModel velroBexTtsViewModel = (VelroBexTtsViewModel) obj;
                RuntimeChecks.checkNotNullParameter(velroBexTtsViewModel, "this$0");
                return new LazyValue(new ContextHolder(velroBexTtsViewModel, 20));
            case 21:
                CaptureCropperFragment this$017 = (CaptureCropperFragment) obj;
                int i14 = CaptureCropperFragment.INDEX;
                RuntimeChecks.checkNotNullParameter(this$017, "this$0");
                CameraCapture binding22 = this$017.getBinding2();
                // The preview comes from the fragment's main binding, while camera state lives in
                // the CameraCapture returned by getBinding2.
                PreviewView previewView = ((CameraBinding) this$017.getBinding()).preview;
                RuntimeChecks.checkNotNullExpressionValue(previewView, "preview");
                // Without a camera provider there is nothing to switch, so the toggle does
                // nothing.
                if (binding22.cameraProvider == null) {
                    return unit2;
                }
                // The pending request code is reset to -1 before the camera is torn down.
                binding22.pendingRequestCode.set(-1);
                ProcessCameraProvider processCameraProvider = binding22.cameraProvider;
                if (processCameraProvider != null) {
                    // unbindAll detaches every bound CameraX use case so the camera can be
                    // reopened with the other lens.
                    processCameraProvider.unbindAll();
                }
                // Cleared to match the camera that is now unbound.
                binding22.useCaseGroup = null;
                // Reopens on the same preview with the opposite facing; for example, it uses the
                // back camera when the front one is current.
                binding22.openCamera(previewView, !binding22.useFrontCamera);
                return unit2;
            case 22:
                PracticeSelectViewModel practiceSelectViewModel = (PracticeSelectViewModel) obj;
                int i15 = PracticeSelectFragment.initialValue;
                RuntimeChecks.checkNotNullParameter(practiceSelectViewModel, "$viewModel");
                // Back navigation is left to the view model.
                practiceSelectViewModel.goBack();
                return unit2;
            case 23:
                PracticeSelectFragment this$018 = (PracticeSelectFragment) obj;
                int i16 = PracticeSelectFragment.initialValue;
                RuntimeChecks.checkNotNullParameter(this$018, "this$0");
                FragmentManager childFragmentManager = this$018.getChildFragmentManager();
                RuntimeChecks.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                // The child fragment manager keeps the pages nested in this fragment; they are
                // shown in layout_container and chosen by a ScreenRouter of kind 1.
                return new FragmentPagerAdapter(childFragmentManager, R$id.layout_container, new ScreenRouter(this$018, 1));
            case 24:
                PageConfig config = (PageConfig) obj;
                RuntimeChecks.checkNotNullParameter(config, "this$0");
                // Each call creates a new loader for this page config.
                return new PageLoader(config);
            case 25:
                VideoActivity this$019 = (VideoActivity) obj;
                int i17 = VideoActivity.DEFAULT_STATE;
                RuntimeChecks.checkNotNullParameter(this$019, "this$0");
                this$019.finish();
                return unit2;
            case 26:
                WebActivity this$020 = (WebActivity) obj;
                int i18 = WebActivity.DEFAULT_STATE;
                RuntimeChecks.checkNotNullParameter(this$020, "this$0");
                // The title comes from the launching intent and is null when PARAMS_TITLE is
                // absent.
                return this$020.getIntent().getStringExtra("PARAMS_TITLE");
            case 27:
                BaseBindingActivity this$021 = (BaseBindingActivity) obj;
                int i19 = BaseBindingActivity.DEFAULT_STATE;
                RuntimeChecks.checkNotNullParameter(this$021, "this$0");
                LayoutInflater layoutInflater2 = this$021.getLayoutInflater();
                RuntimeChecks.checkNotNullExpressionValue(layoutInflater2, "getLayoutInflater(...)");
                // Cases 27, 28 and default each build a binding by calling the host's factory with
                // its layout inflater.
                return this$021.bindingFactory.invoke(layoutInflater2);
            case 28:
                BaseBottomSheetDialogFragment this$022 = (BaseBottomSheetDialogFragment) obj;
                int i20 = BaseBottomSheetDialogFragment.NO_VALUE;
                RuntimeChecks.checkNotNullParameter(this$022, "this$0");
                LayoutInflater layoutInflater3 = this$022.getLayoutInflater();
                RuntimeChecks.checkNotNullExpressionValue(layoutInflater3, "getLayoutInflater(...)");
                return this$022.bindingFactory.invoke(layoutInflater3);
            default:
                // Default handles every kind other than 0 to 28, expects a BaseBindingFragment and
                // uses its inflater field.
                BaseBindingFragment this$023 = (BaseBindingFragment) obj;
                int i21 = BaseBindingFragment.DEFAULT_FLAGS;
                RuntimeChecks.checkNotNullParameter(this$023, "this$0");
                LayoutInflater layoutInflater4 = this$023.getLayoutInflater();
                RuntimeChecks.checkNotNullExpressionValue(layoutInflater4, "getLayoutInflater(...)");
                return this$023.inflater.invoke(layoutInflater4);
        }
    }
}
