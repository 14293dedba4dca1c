/*
 * Bundles many small zero-argument actions into one ValueSupplier. The kind chosen at construction
 * selects a branch of get(), and that branch casts the receiver to the type it expects. Some
 * branches build and return an object, such as a file, dialog, adapter, shader, runner or popup.
 * Some read a value from an intent or from arguments. The rest perform a UI action and return
 * Unit. A receiver of the wrong type for its kind fails with ClassCastException only when get()
 * runs, not when the supplier is built.
 */
package app.common;

import ai.practice.ProblemCheckFragment;
import ai.practice.view.CameraBinding;
import ai.practice.view.TextItemBinding;
import ai.practice.view.HomeBinding;
import ai.practice.view.ImitatingSentenceConfirmBinding;
import databinding.AppItemMainTaskBinding;
import ai.practice.view.AppActivityOcrScanBinding;
import app.callback.ValueSupplier;
import app.callback2.DispatchCallback;
import camera.CameraFragment;
import app.companion.HistoryCompanion;
import app.composition.CompositionHolder;
import app.composition.HighlightLineSpan;
import app.composition.ui.CompositionBottomSheet;
import app.composition.ui.CompositionTipDialog;
import app.composition.UnderlinedTextAdapter;
import app.context.AppContextHolder;
import kotlin.Unit;
import app.events.AppHost;
import app.fragments.LearnRecordFragment;
import app.fragments.RecordItemBindingInflater;
import app.fragments.RecordListAdapter;
import app.home.task.CreateHomeTaskDialogFragment;
import app.home2.BannerCarousel;
import app.home2.FunctionItemAdapter;
import app.home2.HomeFragment;
import kotlin.jvm.internal.Intrinsics;
import utils.FileUtils;
import coroutines.DeferredJob;
import listener.ItemClickListener;
import app.popup.BottomOptionDialog;
import app.popup.OptionsPopup;
import app.practice.CameraCapture;
import app.practice.result.DictationResultFragment;
import app.practice.result.PracticeResultShareDialogFragment;
import app.practice.result.ReportRecordDialogFragment;
import app.practice2.PracticeSheetDialog;
import app.res.ResourceUtils;
import app.share.ResultShareHelper;
import app.task.MainTaskViewHolder;
import app.task.WorkFragment;
import app.companion.ui.ReadingUiTask;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.camera.view.PreviewView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.P0_2;

import com.selnetix.xiaoyu.res.R;
import com.selnetix.xiaoyu.composition.Composition2BuildModelEssayActivity;
import com.selnetix.xiaoyu.composition.CompositionAttentionViewModel;
import com.selnetix.xiaoyu.composition.CompositionResultActivity;
import com.selnetix.xiaoyu.composition.correct.CompositionCorrectPhotoActivity;
import com.selnetix.xiaoyu.data.AiPracticeResultRsp;
import com.selnetix.xiaoyu.data.CompositionOcrScanRsp;
import com.selnetix.xiaoyu.dictation.DictationPhotoFragment;
import com.selnetix.xiaoyu.dictation.EnglishDictationHistoryActivity;
import com.selnetix.xiaoyu.main.mine.LearnRecordActivity;
import com.selnetix.xiaoyu.newbie.GuideVideoActivity;
import com.selnetix.xiaoyu.ocr.OcrScanViewModel;
import com.selnetix.xiaoyu.ocr.WordOcrScanActivity;
import com.selnetix.xiaoyu.practice.SimpleResultActivity;
import com.selnetix.xiaoyu.scan.AbsScanActivity;
import com.selnetix.xiaoyu.sentence.ImitatingSentenceConfirmActivity;
import com.drametro.views.TopBar;

import java.io.File;
import java.util.List;

public final class DispatchLambda implements ValueSupplier {
    /**
     * Selects the branch in get(). Values 0 to 28 have their own case, and any other value falls
     * to the default branch, which expects a CreateHomeTaskDialogFragment.
     */
    public final int $kind;
    /**
     * The object the chosen branch acts on. Its required type depends on $kind, and it must not be
     * null, because each branch checks it with Intrinsics before use and throws otherwise.
     */
    public final Object receiver;

    /**
     * Arguments come as receiver then kind, the reverse of the field order, so swapping them at a
     * call site will not compile only when the receiver is not an int.
     */
    public DispatchLambda(Object receiver, int kind) {
        this.$kind = kind;
        this.receiver = receiver;
    }

    /**
     * Runs the branch for $kind on each call. Builder branches create a fresh instance every time,
     * so a caller that wants one shared object must keep the first result itself.
     */
    @Override
    public final Object get() {
        Bitmap bitmap;
        // Stays null unless case 7 finds a launch intent, so that case returns null when there is
        // none.
        CompositionOcrScanRsp compositionOcrScanRsp = null;
        Unit unit = Unit.INSTANCE;
        // Returned by case 6 when the line drawable cannot be loaded.
        Shader shader = null;
        // Set only in case 8, and only when the TopBar's context is itself an Activity.
        Activity hostActivity = null;
        switch (this.$kind) {
            case 0:
                VersionedJsonCache versionedJsonCache = (VersionedJsonCache) this.receiver;
                Intrinsics.checkNotNullParameter(versionedJsonCache, "this$0");
                // Resolves the cache's relative path against the app files directory; for example,
                // a relativePath of "res/a.json" gives filesDir/res/a.json. The file is neither
                // created nor checked here.
                return new File(AppHost.instance.filesDir(), versionedJsonCache.relativePath);
            case 1:
                Composition2BuildModelEssayActivity composition2BuildModelEssayActivity = (Composition2BuildModelEssayActivity) this.receiver;
                int essayIndex = Composition2BuildModelEssayActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(composition2BuildModelEssayActivity, "this$0");
                // A new dialog tied to the activity is built on every call.
                return new BottomOptionDialog(composition2BuildModelEssayActivity);
            case 2:
                CompositionBottomSheet compositionBottomSheet = (CompositionBottomSheet) this.receiver;
                int bottomSheetIndex = CompositionBottomSheet.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(compositionBottomSheet, "this$0");
                // dismissAllowingStateLoss lets the sheet close even after the host has saved its
                // instance state, where a plain dismiss would throw; the other dismiss branches
                // below rely on the same behaviour.
                compositionBottomSheet.dismissAllowingStateLoss();
                return unit;
            case 3:
                CompositionResultActivity compositionResultActivity = (CompositionResultActivity) this.receiver;
                int resultValue = CompositionResultActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(compositionResultActivity, "this$0");
                // Both the view model and the adapter are read through their lazy delegates, so
                // the first call here may create them.
                CompositionAttentionViewModel attentionViewModel = (CompositionAttentionViewModel) compositionResultActivity.viewModel$delegate.getValue();
                List comments = ((UnderlinedTextAdapter) compositionResultActivity.commentAdapter$delegate.getValue()).getCurrentList();
                Intrinsics.checkNotNullExpressionValue(comments, "getCurrentList(...)");
                // The dialog receives whatever list the adapter currently shows, which may be
                // empty.
                attentionViewModel.showDialog(compositionResultActivity, comments);
                return unit;
            case 4:
                CompositionTipDialog compositionTipDialog = (CompositionTipDialog) this.receiver;
                com.bytedance.melveren.config.i_2 tipConfig = CompositionTipDialog.sheetConfig;
                Intrinsics.checkNotNullParameter(compositionTipDialog, "this$0");
                compositionTipDialog.dismissAllowingStateLoss();
                return unit;
            case 5:
                CompositionHolder compositionHolder = (CompositionHolder) this.receiver;
                int baseViewType = CompositionHolder.BASE_VIEW_TYPE;
                Intrinsics.checkNotNullParameter(compositionHolder, "this$0");
                // Forwards the tap to the holder's listener with the content view, the bound data
                // and the position. With no listener set, the tap is silently ignored.
                ItemClickListener itemClickListener = compositionHolder.itemClickListener;
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(((TextItemBinding) compositionHolder.binding).tvContent, compositionHolder.data, compositionHolder.position);
                }
                return unit;
            case 6:
                HighlightLineSpan highlightLineSpan = (HighlightLineSpan) this.receiver;
                Intrinsics.checkNotNullParameter(highlightLineSpan, "this$0");
                Drawable lineDrawable = ResourceUtils.getDrawable(AppContextHolder.appContext, R.drawable.app_pic_line_yellow);
                // Without the drawable, the branch returns null and barHeight stays as it was. The
                // drawable also needs a positive intrinsic width and height, because createBitmap
                // rejects sizes of zero or less.
                if (lineDrawable != null) {
                    // Raises barHeight to at least the drawable's height and never lowers it: a
                    // barHeight of 4 with a 6-pixel drawable becomes 6, while a barHeight of 10
                    // stays 10.
                    highlightLineSpan.barHeight = Math.max(lineDrawable.getIntrinsicHeight(), highlightLineSpan.barHeight);
                    // The bitmap matches the drawable's intrinsic size, so the drawable is drawn
                    // into it whole.
                    bitmap = Bitmap.createBitmap(lineDrawable.getIntrinsicWidth(), lineDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                    Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
                    Canvas canvas = new Canvas(bitmap);
                    // draw() paints only inside the drawable's bounds, so the bounds are set to
                    // cover the whole bitmap before drawing.
                    lineDrawable.setBounds(0, 0, lineDrawable.getIntrinsicWidth(), lineDrawable.getIntrinsicHeight());
                    lineDrawable.draw(canvas);
                    // REPEAT in both directions tiles the bitmap, so a paint using this shader
                    // fills an area of any size with copies of the line.
                    return new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                }
                return shader;
            case 7:
                CompositionCorrectPhotoActivity correctPhotoActivity = (CompositionCorrectPhotoActivity) this.receiver;
                int correctPhotoIndex = CompositionCorrectPhotoActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(correctPhotoActivity, "this$0");
                // Returns the scan result passed in the launch intent under PARAMS_RESULT, or null
                // when the intent or that extra is missing.
                Intent intent = correctPhotoActivity.getIntent();
                if (intent != null) {
                    compositionOcrScanRsp = (CompositionOcrScanRsp) intent.getParcelableExtra("PARAMS_RESULT");
                }
                return compositionOcrScanRsp;
            case 8:
                Object obj = this.receiver;
                Intrinsics.checkNotNullParameter(obj, "$obj");
                // Only a context that is itself an Activity gets the back press. A wrapped context
                // fails the instanceof test, and the tap then does nothing.
                Context context = ((TopBar) obj).getContext();
                if (context instanceof Activity) {
                    hostActivity = (Activity) context;
                }
                if (hostActivity != null) {
                    hostActivity.onBackPressed();
                }
                return unit;
            case 9:
                DictationPhotoFragment dictationPhotoFragment = (DictationPhotoFragment) this.receiver;
                int dictationIndex = DictationPhotoFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(dictationPhotoFragment, "this$0");
                // Returns the PARAMS_ID argument, using an empty string when there are no
                // arguments or no such key, so callers never receive null.
                BaseBundle arguments = dictationPhotoFragment.getArguments();
                String string = arguments != null ? arguments.getString("PARAMS_ID") : null;
                return string != null ? string : "";
            case 10:
                EnglishDictationHistoryActivity historyActivity = (EnglishDictationHistoryActivity) this.receiver;
                HistoryCompanion historyCompanion = EnglishDictationHistoryActivity.COMPANION;
                Intrinsics.checkNotNullParameter(historyActivity, "this$0");
                // Same null-to-empty rule as case 9, but this value is read from the launch
                // intent's PARAMS_SCENE extra instead of fragment arguments.
                Intent intent2 = historyActivity.getIntent();
                String stringExtra = intent2 != null ? intent2.getStringExtra("PARAMS_SCENE") : null;
                return stringExtra != null ? stringExtra : "";
            case 11:
                PracticeSheetDialog practiceSheetDialog = (PracticeSheetDialog) this.receiver;
                int practiceSheetIndex = PracticeSheetDialog.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(practiceSheetDialog, "this$0");
                // Closes the practice sheet even after state is saved, as in case 2.
                practiceSheetDialog.dismissAllowingStateLoss();
                return unit;
            case 12:
                BannerCarousel bannerCarousel = (BannerCarousel) this.receiver;
                Intrinsics.checkNotNullParameter(bannerCarousel, "this$0");
                // Builds a new function item adapter bound to the carousel on each call.
                return new FunctionItemAdapter(bannerCarousel);
            case 13:
                HomeBinding homeBinding = (HomeBinding) this.receiver;
                int homeViewType = HomeFragment.defaultViewType;
                Intrinsics.checkNotNullParameter(homeBinding, "$this_run");
                // Collapses the home app bar through the binding captured with this supplier.
                homeBinding.appBarLayout.setExpanded(false);
                return unit;
            case 14:
                LearnRecordActivity learnRecordActivity = (LearnRecordActivity) this.receiver;
                int learnRecordTab = LearnRecordActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(learnRecordActivity, "this$0");
                // Closes the learning record screen.
                learnRecordActivity.finish();
                return unit;
            case 15:
                LearnRecordFragment learnRecordFragment = (LearnRecordFragment) this.receiver;
                int learnRecordIndex = LearnRecordFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(learnRecordFragment, "this$0");
                // A new record adapter is built per call, with the spacing that AppUtils.dpToPx
                // returns for 8.0f.
                int itemSpacing = AppUtils.dpToPx(8.0f);
                RecordItemBindingInflater inflater = RecordItemBindingInflater.INSTANCE;
                return new RecordListAdapter(learnRecordFragment, itemSpacing);
            case 16:
                P0_2 holder = (P0_2) this.receiver;
                Intrinsics.checkNotNullParameter(holder, "$holder");
                // Casts the holder down to MainTaskViewHolder to reach its root view's context, so
                // a holder of any other type throws ClassCastException. The context is then used
                // to open the relative join path through AppUtils.openInWebView.
                Context context2 = ((AppItemMainTaskBinding) ((MainTaskViewHolder) holder).binding).rootView.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                AppUtils.openInWebView(context2, "apps/sample-stu/#/join");
                return unit;
            case 17:
                WorkFragment workFragment = (WorkFragment) this.receiver;
                int workIndex = WorkFragment.initialIndex;
                Intrinsics.checkNotNullParameter(workFragment, "this$0");
                // Builds a ReadingUiTask for the fragment and wraps it in a new ThrottledRunner on
                // every call, so repeated calls do not share throttling state.
                ReadingUiTask repeatableUiTask = new ReadingUiTask(workFragment, 6);
                return new ThrottledRunner(workFragment, 0L, repeatableUiTask, 6);
            case 18:
                ProblemCheckFragment problemCheckFragment = (ProblemCheckFragment) this.receiver;
                int problemCheckIndex = ProblemCheckFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(problemCheckFragment, "this$0");
                // Closes the problem check dialog even after state is saved, as in case 2.
                problemCheckFragment.dismissAllowingStateLoss();
                return unit;
            case 19:
                GuideVideoActivity guideVideoActivity = (GuideVideoActivity) this.receiver;
                int guideVideoTab = GuideVideoActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(guideVideoActivity, "this$0");
                // Closes the guide video screen.
                guideVideoActivity.finish();
                return unit;
            case 20:
                WordOcrScanActivity wordOcrScanActivity = (WordOcrScanActivity) this.receiver;
                int ocrScanIndex = WordOcrScanActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(wordOcrScanActivity, "this$0");
                // Cancels any running scan job before finishing, so the scan stops together with
                // the screen. The busy flag is cleared either way; with no job, only the flag is
                // reset and the activity finishes.
                OcrScanViewModel viewModel = wordOcrScanActivity.getViewModel();
                kotlinx.coroutines.Job deferredJob = viewModel.scanJob;
                if (deferredJob != null) {
                    deferredJob.cancel(null);
                }
                viewModel.busyState.setValue(Boolean.FALSE);
                wordOcrScanActivity.finish();
                return unit;
            case 21:
                AppActivityOcrScanBinding scanBinding = (AppActivityOcrScanBinding) this.receiver;
                int ocrBindingIndex = WordOcrScanActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(scanBinding, "$this_run");
                // Flips the select-all state of the preview image view.
                scanBinding.ivPreview.toggleSelectAll();
                return unit;
            case 22:
                DictationResultFragment dictationResultFragment = (DictationResultFragment) this.receiver;
                int dictationResultIndex = DictationResultFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(dictationResultFragment, "this$0");
                // Closes the dictation result dialog even after state is saved, as in case 2.
                dictationResultFragment.dismissAllowingStateLoss();
                return unit;
            case 23:
                PracticeResultShareDialogFragment practiceResultShareDialogFragment = (PracticeResultShareDialogFragment) this.receiver;
                int shareDialogIndex = PracticeResultShareDialogFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(practiceResultShareDialogFragment, "this$0");
                // Closes the share dialog even after state is saved, as in case 2.
                practiceResultShareDialogFragment.dismissAllowingStateLoss();
                return unit;
            case 24:
                ReportRecordDialogFragment reportRecordDialogFragment = (ReportRecordDialogFragment) this.receiver;
                int reportRecordIndex = ReportRecordDialogFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(reportRecordDialogFragment, "this$0");
                // Closes the report record dialog even after state is saved, as in case 2.
                reportRecordDialogFragment.dismissAllowingStateLoss();
                return unit;
            case 25:
                SimpleResultActivity simpleResultActivity = (SimpleResultActivity) this.receiver;
                int simpleResultIndex = SimpleResultActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(simpleResultActivity, "this$0");
                AiPracticeResultRsp aiPracticeResultRsp = simpleResultActivity.result;
                // With no result loaded yet, it asks the activity to fetch the result again and
                // shows an error message. Otherwise it shows the share dialog for the loaded
                // result through the support fragment manager.
                if (aiPracticeResultRsp == null) {
                    simpleResultActivity.fetchResult();
                    AppUtils.showMessage("数据异常");
                } else {
                    int shareIndex = PracticeResultShareDialogFragment.DEFAULT_INDEX;
                    FragmentManager supportFragmentManager = simpleResultActivity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                    ResultShareHelper.show(supportFragmentManager, aiPracticeResultRsp);
                }
                return unit;
            case 26:
                CameraFragment cameraFragment = (CameraFragment) this.receiver;
                int cameraIndex = CameraFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(cameraFragment, "this$0");
                CameraCapture cameraCapture = cameraFragment.getCameraCapture();
                PreviewView preview = ((CameraBinding) cameraFragment.getBinding()).preview;
                Intrinsics.checkNotNullExpressionValue(preview, "preview");
                // Unbind the current camera and start again with the other lens
                if (cameraCapture.cameraProvider != null) {
                    // Clears the old state before reopening: the pending request code is set to
                    // -1, every use case is unbound and the camera reference is dropped.
                    // openCamera then runs with the opposite of useFrontCamera.
                    cameraCapture.pendingRequestCode.set(-1);
                    androidx.camera.lifecycle.ProcessCameraProvider cameraProvider = cameraCapture.cameraProvider;
                    if (cameraProvider != null) {
                        cameraProvider.unbindAll();
                    }
                    cameraCapture.camera = null;
                    cameraCapture.openCamera(preview, !cameraCapture.useFrontCamera);
                }
                return unit;
            case 27:
                AbsScanActivity absScanActivity = (AbsScanActivity) this.receiver;
                int scanFlag = AbsScanActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(absScanActivity, "this$0");
                // Passes a temp folder under the cache directory and the name scan_photo_temp.jpg
                // to FileUtils.getFile. The same folder and name are passed on every call, so each
                // scan gets the same path.
                return FileUtils.getFile(new File(absScanActivity.getCacheDir().getAbsolutePath() + File.separator + "temp"), "scan_photo_temp.jpg");
            case 28:
                ImitatingSentenceConfirmBinding imitatingSentenceConfirmBinding = (ImitatingSentenceConfirmBinding) this.receiver;
                int sentenceMode = ImitatingSentenceConfirmActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(imitatingSentenceConfirmBinding, "$this_run");
                AppCompatEditText appCompatEditText = imitatingSentenceConfirmBinding.inputEdit;
                // Setting null text empties the input field before the follow-up call on the same
                // view.
                appCompatEditText.setText((CharSequence) null);
                com.melveren.org.chromium.base.i_2.R(appCompatEditText);
                return unit;
            default:
                CreateHomeTaskDialogFragment createHomeTaskDialogFragment = (CreateHomeTaskDialogFragment) this.receiver;
                int homeTaskPosition = CreateHomeTaskDialogFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(createHomeTaskDialogFragment, "this$0");
                // requireActivity throws IllegalStateException when the fragment is not attached
                // to an activity.
                FragmentActivity requireActivity = createHomeTaskDialogFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                OptionsPopup optionsPopup = new OptionsPopup(requireActivity);
                // Fills the popup with the fragment's repeat labels and routes item taps through a
                // DispatchCallback of kind 12 that holds both the popup and the fragment. The
                // popup is returned without being shown.
                optionsPopup.adapter.setItems(createHomeTaskDialogFragment.repeatLabels);
                optionsPopup.adapter.setItemClickListener(new DispatchCallback(12, optionsPopup, createHomeTaskDialogFragment));
                return optionsPopup;
        }
    }
}
