/*
 * Runs one of many screen actions from a single callback object: the constructor stores a case
 * number and two captured objects, and a() switches on that number, casts target and arg to the
 * types that branch expects, and runs its action. The branches cover developer tools input,
 * dictation word entry, OCR capture and scanning, practice confirm and result screens, rendering a
 * view to a shared PNG, update links, voice input and copy popups. Several branches close a dialog
 * after acting, and several start follow-up work by passing a task to w1.a_2.K. Every branch ends
 * by returning r5.l_2.a.
 */
package app.debug;

import app.account.ui.DialogItemClickListener;
import app.dialog.BindingViewHolder;
import listener.ItemClickListener;
import dialog.ConfirmDialog;
import app.dictation.DictationReviewDialogFragment;
import app.fragments.AccountSecurityFragment;
import app.fragments.DialogDismissTask;
import com.selnetix.xiaoyu.data.WeeklyReportItem;
import app.fragments.WeeklyLearnFragment;
import app.crop.util.Logger2;
import app.home.task.CreateHomeTaskDialogFragment;
import app.navigation.NavigationHelper;
import app.ocr.OcrCaptureFragment;
import app.ocr.OcrFinishDelayShort;
import permission.PermissionCallback;
import app.popup.CopyPopup;
import app.popup.OptionsPopup;
import app.practice.PracticeType;
import app.practice.PracticeTypes;
import app.practice.VoiceInputDialog;
import app.practice.VoiceInputRunnable;
import app.practice.result.BasePracticeConfirmFinisher;
import app.practice.result.PracticeDeleteContinuationKt;
import app.practice.result.PracticeResultShareDialogFragment;
import app.practice2.FreePracticeDialogFragment;
import events.FragmentResultBus;
import app.paging.DialogToast;
import update.dialog.UpdateAppDialogFragment;
import app.common.AppUtils;
import dialog.InputDialog;
import loading.LoadingDialog;

import ai.practice.view.ActivityDictationConfirmBinding;
import databinding.AppActivityDictationInputBinding;
import ai.practice.view.VoiceInputBinding;
import ai.practice.view.LinearBinding;
import ai.practice.view.AppActivityOcrScanBinding;
import ai.practice.view.PictureListItemBinding;
import ai.practice.view.PracticeCaptureBinding;
import ai.practice.view.PracticeResultShareBinding;
import ai.practice.view.AppItemRecordBookBinding;
import com.selnetix.xiaoyu.databinding.AppDialogFragmentCreateHomeTaskBinding;
import ai.practice.view.WheelBinding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import com.selnetix.xiaoyu.common.ui.PreviewActivity;
import com.selnetix.xiaoyu.data.AiFreePracticeConfigItem;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.data.AiPracticeStatisticItem;
import com.selnetix.xiaoyu.data.AppVersionRsp;
import com.selnetix.xiaoyu.dictation.BaseDictationConfirmActivity;
import com.selnetix.xiaoyu.dictation.DictationConfirmViewModel;
import com.selnetix.xiaoyu.dictation.DictationInputActivity;
import com.selnetix.xiaoyu.dictation.GradeRecommendFragment;
import com.selnetix.xiaoyu.dictation.DictationSingleItemAdapter;
import com.selnetix.xiaoyu.ocr.OcrScanViewModel;
import com.selnetix.xiaoyu.ocr.WordOcrScanActivity;
import com.selnetix.xiaoyu.practice.BasePracticeConfirmActivity;
import com.selnetix.xiaoyu.practice.BasePracticeResultActivity;
import com.selnetix.xiaoyu.record.DictationRecordBookActivity;
import com.selnetix.xiaoyu.scan.ScanActivity;
import com.drametro.views.IconTextView;
import com.drametro.views.TopBar;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

// Click actions shared by several screens, selected by caseId.
public final class DialogClickHandler implements B5.a_2 {
    /**
     * Selects the branch in a(); 0 to 24 have their own branches, and any other value falls to the
     * default copy-popup branch.
     */
    public final int caseId;
    /**
     * First captured object; a non-null value whose runtime type differs from what the chosen
     * branch casts it to makes a() throw ClassCastException.
     */
    public final Object target;
    /**
     * Second captured object, cast per branch like target; its type and meaning change from case
     * to case, such as a list, a dialog, a file or a binding.
     */
    public final Object arg;

    /**
     * Stores the three values unchecked, so a mismatch between caseId and the captured objects
     * only shows up when a() runs.
     */
    public DialogClickHandler(int caseId, Object target, Object arg) {
        this.caseId = caseId;
        this.target = target;
        this.arg = arg;
    }

    /**
     * Nothing is cached between calls, so the same handler repeats its full action each time it
     * fires.
     */
    @Override
    public final Object a() {
        switch (caseId) {
            case 0: {
                DevToolsFragment devToolsFragment = (DevToolsFragment) this.target;
                ArrayList practiceList = (ArrayList) this.arg;
                int i = DevToolsFragment.INITIAL_INDEX;
                w1.a_2.o(devToolsFragment, "this$0");
                w1.a_2.o(practiceList, "$practiceList");
                // Shows the practice list as a bottom menu, giving DialogItemClickListener the
                // same list and fragment so a picked position can be matched against that list.
                devToolsFragment.showBottomMenu(practiceList, new DialogItemClickListener(practiceList, devToolsFragment, 1));
                return r5.l_2.a;
            }
            case 1: {
                kotlin.jvm.internal.Ref.ObjectRef objectRef = (kotlin.jvm.internal.Ref.ObjectRef) this.target;
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.arg;
                int i2 = DevToolsFragment.INITIAL_INDEX;
                w1.a_2.o(objectRef, "$showDialog");
                w1.a_2.o(callback, "$callback");
                ((InputDialog) objectRef.element).dismiss();
                // The dialog is dismissed before its text is read, so the text comes from the
                // input view of an already dismissed dialog; a null Editable reaches the callback
                // as null, not as an empty string.
                Editable inputText = ((InputDialog) objectRef.element).input.getText();
                callback.invoke(inputText != null ? inputText.toString() : null);
                return r5.l_2.a;
            }
            case 2: {
                BaseDictationConfirmActivity baseDictationConfirmActivity = (BaseDictationConfirmActivity) this.target;
                TopBar topBar = (TopBar) this.arg;
                int i3 = BaseDictationConfirmActivity.DEFAULT_INDEX;
                w1.a_2.o(baseDictationConfirmActivity, "this$0");
                w1.a_2.o(topBar, "$topBar");
                // With at least one listed word, dictation starts and the branch returns; with an
                // empty list it never starts and the top bar's right text is hidden instead.
                if (baseDictationConfirmActivity.getWordList().items.size() > 0) {
                    baseDictationConfirmActivity.getViewModel().startDictation();
                    return r5.l_2.a;
                }
                IconTextView rightText = topBar.getRightText();
                w1.a_2.n(rightText, "getRightText(...)");
                // 8 is View.GONE, so the hidden text also stops taking layout space.
                rightText.setVisibility(8);
                return r5.l_2.a;
            }
            case 3: {
                ActivityDictationConfirmBinding activityDictationConfirmBinding = (ActivityDictationConfirmBinding) this.target;
                BaseDictationConfirmActivity baseDictationConfirmActivity2 = (BaseDictationConfirmActivity) this.arg;
                int i4 = BaseDictationConfirmActivity.DEFAULT_INDEX;
                w1.a_2.o(activityDictationConfirmBinding, "$this_run");
                w1.a_2.o(baseDictationConfirmActivity2, "this$0");
                // The word stays null when the field has no Editable or when J5.j_2.C0 returns
                // null; otherwise it is that result as a String, so addWord must accept null.
                String word = null;
                Editable text = activityDictationConfirmBinding.inputEdit.getText();
                if (text != null) {
                    CharSequence trim = J5.j_2.C0(text);
                    if (trim != null) {
                        word = trim.toString();
                    } else {
                        word = null;
                    }
                }
                baseDictationConfirmActivity2.addWord(word);
                return r5.l_2.a;
            }
            case 4: {
                AppActivityDictationInputBinding dictationInputBinding = (AppActivityDictationInputBinding) this.target;
                DictationInputActivity dictationInputActivity = (DictationInputActivity) this.arg;
                int i5 = DictationInputActivity.DEFAULT_FLAG;
                w1.a_2.o(dictationInputBinding, "$this_run");
                w1.a_2.o(dictationInputActivity, "this$0");
                // Same steps as the confirm screen branch above, here for the dictation input
                // screen: a missing Editable or a null J5.j_2.C0 result passes null to addWord.
                String word2 = null;
                Editable text2 = dictationInputBinding.inputEdit.getText();
                if (text2 != null) {
                    CharSequence trim2 = J5.j_2.C0(text2);
                    if (trim2 != null) {
                        word2 = trim2.toString();
                    } else {
                        word2 = null;
                    }
                }
                dictationInputActivity.addWord(word2);
                return r5.l_2.a;
            }
            case 5: {
                GradeRecommendFragment gradeRecommendFragment = (GradeRecommendFragment) this.target;
                C5.n_2 speedCode = (C5.n_2) this.arg;
                com.bytedance.melveren.config.i_2 config = GradeRecommendFragment.defaultConfig;
                w1.a_2.o(gradeRecommendFragment, "this$0");
                w1.a_2.o(speedCode, "$speedCode");
                // Writes speedCode.a into the view model's repeat count, then closes the sheet;
                // dismissAllowingStateLoss lets it close even after the host has saved its state.
                DictationConfirmViewModel viewModel = (DictationConfirmViewModel) gradeRecommendFragment.viewModel.getValue();
                Integer valueOf = Integer.valueOf(speedCode.a);
                viewModel.repeatCount.setValue(valueOf);
                gradeRecommendFragment.dismissAllowingStateLoss();
                return r5.l_2.a;
            }
            case 6: {
                DictationSingleItemAdapter dictationSingleItemAdapter = (DictationSingleItemAdapter) this.target;
                BindingViewHolder viewHolder = (BindingViewHolder) this.arg;
                w1.a_2.o(dictationSingleItemAdapter, "this$0");
                w1.a_2.o(viewHolder, "$holder");
                ItemClickListener itemClickListener = dictationSingleItemAdapter.onItemClickListener;
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(((LinearBinding) viewHolder.binding).rootLayout, null, 0);
                }
                return r5.l_2.a;
            }
            case 7: {
                FreePracticeDialogFragment freePracticeDialogFragment = (FreePracticeDialogFragment) this.target;
                AiFreePracticeConfigItem aiFreePracticeConfigItem = (AiFreePracticeConfigItem) this.arg;
                w1.a_2.o(freePracticeDialogFragment, "this$0");
                Context requireContext = freePracticeDialogFragment.requireContext();
                w1.a_2.n(requireContext, "requireContext(...)");
                String sceneId;
                // A missing config item or a null scene id becomes an empty scene id, and content
                // is null when there is no item; every other constructor argument is passed as
                // null along with the fixed 16760830 value.
                AiPracticeStartReq aiPracticeStartReq = new AiPracticeStartReq((aiFreePracticeConfigItem == null || (sceneId = aiFreePracticeConfigItem.getScene_id()) == null) ? "" : sceneId, null, null, null, null, null, null, null, null, null, null, null, null, null, aiFreePracticeConfigItem != null ? aiFreePracticeConfigItem.getContent() : null, null, null, null, null, null, null, null, null, null, 16760830, null);
                // The scene id picks the practice type; when no type matches, or the type returns
                // no intent, a fixed message is shown instead of starting a screen.
                PracticeType practiceType = PracticeTypes.findByKey(aiPracticeStartReq.getScene_id());
                Intent intent = practiceType != null ? practiceType.createIntent(requireContext, aiPracticeStartReq) : null;
                if (intent == null) {
                    AppUtils.showMessage("功能研发测试中，敬请期待...");
                } else {
                    requireContext.startActivity(intent);
                }
                // The dialog closes in both outcomes, whether a screen was started or only the
                // message shown.
                freePracticeDialogFragment.dismissAllowingStateLoss();
                return r5.l_2.a;
            }
            case 8: {
                ConfirmDialog confirmDialog = (ConfirmDialog) this.target;
                AccountSecurityFragment accountSecurityFragment = (AccountSecurityFragment) this.arg;
                int i6 = AccountSecurityFragment.defaultId;
                w1.a_2.o(confirmDialog, "$dialog");
                w1.a_2.o(accountSecurityFragment, "this$0");
                // Closes the confirm dialog first, shows a loading dialog, then hands that loading
                // dialog and the fragment to a DialogDismissTask started through w1.a_2.K.
                confirmDialog.dismiss();
                LoadingDialog loadingDialog = DialogToast.showToastFor(accountSecurityFragment);
                w1.a_2.K(com.melveren.org.chromium.base.i_2.u(accountSecurityFragment), null, null, new DialogDismissTask(loadingDialog, accountSecurityFragment, null), 3);
                return r5.l_2.a;
            }
            case 9: {
                WeeklyLearnFragment weeklyLearnFragment = (WeeklyLearnFragment) this.target;
                WeeklyReportItem weeklyItem = (WeeklyReportItem) this.arg;
                w1.a_2.o(weeklyLearnFragment, "this$0");
                Context requireContext2 = weeklyLearnFragment.requireContext();
                w1.a_2.n(requireContext2, "requireContext(...)");
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so this only works while the fragment is on screen.
                AppUtils.openInWebView(requireContext2, weeklyItem.getReport_url());
                return r5.l_2.a;
            }
            case 10: {
                AppItemRecordBookBinding statisticItemBinding = (AppItemRecordBookBinding) this.target;
                AiPracticeStatisticItem aiPracticeStatisticItem = (AiPracticeStatisticItem) this.arg;
                w1.a_2.o(statisticItemBinding, "$this_run");
                int i7 = DictationRecordBookActivity.DEFAULT_TAB_INDEX;
                // The context comes from the item's root view, so the branch needs no fragment or
                // activity reference to start the record book screen.
                Context context2 = statisticItemBinding.rootView.getContext();
                w1.a_2.n(context2, "getContext(...)");
                boolean isEnglish = aiPracticeStatisticItem.isEnglish();
                Intent intent3 = new Intent(context2, DictationRecordBookActivity.class);
                // The item's isEnglish value travels as the PARAMS_BOOLEAN extra of the intent.
                intent3.putExtra("PARAMS_BOOLEAN", isEnglish);
                context2.startActivity(intent3);
                return r5.l_2.a;
            }
            case 11: {
                PracticeCaptureBinding practiceCaptureBinding = (PracticeCaptureBinding) this.target;
                OcrCaptureFragment ocrCaptureFragment = (OcrCaptureFragment) this.arg;
                int i8 = OcrCaptureFragment.MAX_PREVIEW_INDEX;
                w1.a_2.o(practiceCaptureBinding, "$this_run");
                w1.a_2.o(ocrCaptureFragment, "this$0");
                // The loading indicator is stopped in every case; when the fragment is detached
                // getActivity returns null and nothing else happens.
                practiceCaptureBinding.loadingView.setLoading(false);
                Activity activity = ocrCaptureFragment.getActivity();
                if (activity != null) {
                    activity.finish();
                    return r5.l_2.a;
                }
                return r5.l_2.a;
            }
            case 12: {
                OcrCaptureFragment ocrCaptureFragment2 = (OcrCaptureFragment) this.target;
                ConfirmDialog confirmDialog2 = (ConfirmDialog) this.arg;
                int i9 = OcrCaptureFragment.MAX_PREVIEW_INDEX;
                w1.a_2.o(ocrCaptureFragment2, "this$0");
                w1.a_2.o(confirmDialog2, "$dialog");
                // Switches the source back to capture and empties both the stored OCR image paths
                // and the preview list, so no earlier image stays selected or shown; the dialog is
                // dismissed last.
                ocrCaptureFragment2.getCaptureSourceViewModel().selectSource("SOURCE_TYPE_CAPTURE");
                ocrCaptureFragment2.getCaptureSourceViewModel().ocrImagePaths.clear();
                ocrCaptureFragment2.getPreviewAdapter().setItems(null);
                confirmDialog2.dismiss();
                return r5.l_2.a;
            }
            case 13: {
                AppActivityOcrScanBinding ocrScanBinding = (AppActivityOcrScanBinding) this.target;
                WordOcrScanActivity wordOcrScanActivity = (WordOcrScanActivity) this.arg;
                int i10 = WordOcrScanActivity.DEFAULT_INDEX;
                w1.a_2.o(ocrScanBinding, "$this_run");
                w1.a_2.o(wordOcrScanActivity, "this$0");
                // Stops the loader, cancels any scan job still running and sets the busy flag to
                // false so the screen leaves its scanning state, then starts an
                // OcrFinishDelayShort task through w1.a_2.K.
                ocrScanBinding.loadingView.setLoading(false);
                OcrScanViewModel viewModel = wordOcrScanActivity.getViewModel();
                kotlinx.coroutines.Job scanJob = viewModel.scanJob;
                if (scanJob != null) {
                    scanJob.cancel(null);
                }
                viewModel.busyState.setValue(Boolean.FALSE);
                w1.a_2.K(com.melveren.org.chromium.base.i_2.u(wordOcrScanActivity), null, null, new OcrFinishDelayShort(wordOcrScanActivity, null), 3);
                return r5.l_2.a;
            }
            case 14: {
                BasePracticeConfirmActivity basePracticeConfirmActivity = (BasePracticeConfirmActivity) this.target;
                ConfirmDialog confirmDialog3 = (ConfirmDialog) this.arg;
                int i11 = BasePracticeConfirmActivity.DEFAULT_FLAG;
                w1.a_2.o(basePracticeConfirmActivity, "this$0");
                w1.a_2.o(confirmDialog3, "$dialog");
                // The BasePracticeConfirmFinisher task is started before the dialog is dismissed.
                w1.a_2.K(com.melveren.org.chromium.base.i_2.u(basePracticeConfirmActivity), null, null, (scope, continuation) -> new BasePracticeConfirmFinisher(basePracticeConfirmActivity).combine(scope, continuation), 3);
                confirmDialog3.dismiss();
                return r5.l_2.a;
            }
            case 15: {
                BasePracticeResultActivity basePracticeResultActivity = (BasePracticeResultActivity) this.target;
                TopBar topBar2 = (TopBar) this.arg;
                int i12 = BasePracticeResultActivity.INITIAL_STATE;
                w1.a_2.o(basePracticeResultActivity, "this$0");
                w1.a_2.o(topBar2, "$topBar");
                // Shows the view model's dropdown under the top bar's right image, offset 0
                // horizontally and -12 dp vertically, converted to pixels by dpToPx.
                basePracticeResultActivity.getViewModel().showAsDropDown(topBar2.getRightImage(), 0, AppUtils.dpToPx(-12.0f));
                return r5.l_2.a;
            }
            case 16: {
                BasePracticeResultActivity basePracticeResultActivity2 = (BasePracticeResultActivity) this.target;
                ConfirmDialog confirmDialog4 = (ConfirmDialog) this.arg;
                int i13 = BasePracticeResultActivity.INITIAL_STATE;
                w1.a_2.o(basePracticeResultActivity2, "this$0");
                w1.a_2.o(confirmDialog4, "$dialog");
                // Starts the deletion task, then closes both the view model's popup and the
                // confirm dialog in the same call.
                w1.a_2.K(com.melveren.org.chromium.base.i_2.u(basePracticeResultActivity2), null, null, (scope, continuation) -> PracticeDeleteContinuationKt.deletePractice(basePracticeResultActivity2, continuation), 3);
                basePracticeResultActivity2.getViewModel().dismiss();
                confirmDialog4.dismiss();
                return r5.l_2.a;
            }
            case 17: {
                PictureListItemBinding pictureListItemBinding = (PictureListItemBinding) this.target;
                String str = (String) this.arg;
                w1.a_2.o(pictureListItemBinding, "$this_run");
                w1.a_2.o(str, "$itemData");
                int i14 = PreviewActivity.DEFAULT_ZERO2;
                Context context3 = pictureListItemBinding.rootView.getContext();
                w1.a_2.n(context3, "getContext(...)");
                // Opens the preview for this item's string with the item view's context; the null
                // and false arguments are passed as given.
                NavigationHelper.startPreviewActivity(context3, str, null, false);
                return r5.l_2.a;
            }
            case 18: {
                PracticeResultShareBinding practiceResultShareBinding = (PracticeResultShareBinding) this.target;
                File file = (File) this.arg;
                int i15 = PracticeResultShareDialogFragment.DEFAULT_INDEX;
                w1.a_2.o(practiceResultShareBinding, "$this_run");
                w1.a_2.o(file, "$shareCacheFile");
                View view = practiceResultShareBinding.shareContent;
                // Measured size is 0 before layout, so no bitmap is made and nothing is written or
                // shared. Example: a 1080 by 1920 view gives an ARGB_8888 bitmap of 1080 * 1920 *
                // 4 = 8,294,400 bytes.
                int measuredWidth = view.getMeasuredWidth();
                int measuredHeight = view.getMeasuredHeight();
                Bitmap createBitmap = null;
                if (measuredWidth > 0 && measuredHeight > 0) {
                    createBitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(createBitmap);
                    // Clears the new bitmap to transparent before drawing, so any area the view
                    // leaves undrawn stays transparent in the PNG.
                    canvas.drawColor(0, PorterDuff.Mode.CLEAR);
                    view.draw(canvas);
                }
                // Sharing happens only when a bitmap exists and w1.a_2.W returns true for that
                // bitmap, the PNG format and the cache file.
                if (createBitmap != null && w1.a_2.W(createBitmap, Bitmap.CompressFormat.PNG, file)) {
                    try {
                        JSONObject json = new JSONObject();
                        // The absolute file path and a generic image MIME type go out as one JSON
                        // object to AppUtils.dispatchHandlers.
                        json.put("PARAMS_PATH", file.getAbsolutePath());
                        json.put("PARAMS_TYPE", "image/*");
                        AppUtils.dispatchHandlers(json);
                    } catch (JSONException e) {
                        // JSONException is checked and a() declares no throws clause; rethrow
                        // passes it on unchanged instead of wrapping it.
                        throw rethrow(e);
                    }
                }
                return r5.l_2.a;
            }
            case 19: {
                WheelBinding wheelBinding = (WheelBinding) this.target;
                DictationReviewDialogFragment dictationReviewDialogFragment = (DictationReviewDialogFragment) this.arg;
                int i16 = DictationReviewDialogFragment.DEFAULT_INDEX;
                w1.a_2.o(wheelBinding, "$this_run");
                w1.a_2.o(dictationReviewDialogFragment, "this$0");
                // The wheel index starts at 0, so adding 1 gives the count: the first row sends 1,
                // the third row sends 3.
                int selectedIndex3 = wheelBinding.wheelView.getSelectedIndex() + 1;
                Bundle bundle = new Bundle();
                bundle.putInt("PARAMS_COUNT", selectedIndex3);
                // The count is sent under request key REQ_COUNT before the dialog closes.
                FragmentResultBus.sendResult(bundle, dictationReviewDialogFragment, "REQ_COUNT");
                dictationReviewDialogFragment.dismissAllowingStateLoss();
                return r5.l_2.a;
            }
            case 20: {
                ScanActivity scanActivity = (ScanActivity) this.target;
                final ConfirmDialog confirmDialog5 = (ConfirmDialog) this.arg;
                int i17 = ScanActivity.DEFAULT_CODE_TYPE;
                w1.a_2.o(scanActivity, "this$0");
                w1.a_2.o(confirmDialog5, "$dialog");
                String copyText;
                // Uses an empty string when the dialog content text is null, so the clipboard call
                // always gets a String.
                CharSequence charSequence = confirmDialog5.contentView.getText();
                if (charSequence == null || (copyText = charSequence.toString()) == null) {
                    copyText = "";
                }
                // The success message shows only when the copy reports true; the activity finishes
                // and the dialog is dismissed either way.
                if (Logger2.copyToClipboard(scanActivity, copyText)) {
                    AppUtils.showMessage("已复制到剪切板");
                }
                scanActivity.finish();
                confirmDialog5.dismiss();
                return r5.l_2.a;
            }
            case 21: {
                AppDialogFragmentCreateHomeTaskBinding toolbarBinding = (AppDialogFragmentCreateHomeTaskBinding) this.target;
                CreateHomeTaskDialogFragment createHomeTaskDialogFragment = (CreateHomeTaskDialogFragment) this.arg;
                int i18 = CreateHomeTaskDialogFragment.DEFAULT_POSITION;
                w1.a_2.o(toolbarBinding, "$this_run");
                w1.a_2.o(createHomeTaskDialogFragment, "this$0");
                // Calls com.melveren.org.chromium.base.i_2.D on the name field, then shows the
                // OptionsPopup held by viewModelDelegate anchored to spaceTimePopupAnchor.
                com.melveren.org.chromium.base.i_2.D(toolbarBinding.etNameValue);
                ((OptionsPopup) createHomeTaskDialogFragment.viewModelDelegate.getValue()).showAsDropDown(toolbarBinding.spaceTimePopupAnchor);
                return r5.l_2.a;
            }
            case 22: {
                UpdateAppDialogFragment appUpdateFragment = (UpdateAppDialogFragment) this.target;
                AppVersionRsp appVersionRsp = (AppVersionRsp) this.arg;
                int i19 = UpdateAppDialogFragment.$stable;
                w1.a_2.o(appUpdateFragment, "this$0");
                // Opens the APK link from the version response with the fragment's context;
                // requireContext throws if the fragment is detached.
                Logger2.openUrl(appUpdateFragment.requireContext(), appVersionRsp.getAdr_apk_link());
                return r5.l_2.a;
            }
            case 23: {
                VoiceInputDialog voiceInputDialog = (VoiceInputDialog) this.target;
                Integer maxLength = (Integer) this.arg;
                int i20 = VoiceInputDialog.MODE_DEFAULT;
                w1.a_2.o(voiceInputDialog, "this$0");
                w1.a_2.o(maxLength, "$maxLength");
                // Requests RECORD_AUDIO, wrapping a VoiceInputRunnable built from the dialog,
                // maxLength and 1 in the PermissionCallback given to the request.
                Logger2.requestPermissions(voiceInputDialog, new String[]{"android.permission.RECORD_AUDIO"}, new PermissionCallback(new VoiceInputRunnable(voiceInputDialog, maxLength, 1)));
                return r5.l_2.a;
            }
            case 24: {
                VoiceInputBinding dialogInputBinding = (VoiceInputBinding) this.target;
                VoiceInputDialog voiceInputDialog2 = (VoiceInputDialog) this.arg;
                int i21 = VoiceInputDialog.MODE_DEFAULT;
                w1.a_2.o(dialogInputBinding, "$this_run");
                w1.a_2.o(voiceInputDialog2, "this$0");
                // Sends the J5.j_2.C0 result as a String, or null when there is no Editable or no
                // result, under PARAMS_STRING with key RESULT_INPUT_TEXT, then closes the dialog.
                String inputString = null;
                Editable text3 = dialogInputBinding.etInput.getText();
                if (text3 != null) {
                    CharSequence trim3 = J5.j_2.C0(text3);
                    if (trim3 != null) {
                        inputString = trim3.toString();
                    } else {
                        inputString = null;
                    }
                }
                Bundle bundle2 = new Bundle();
                bundle2.putString("PARAMS_STRING", inputString);
                FragmentResultBus.sendResult(bundle2, voiceInputDialog2, "RESULT_INPUT_TEXT");
                voiceInputDialog2.dismissAllowingStateLoss();
                return r5.l_2.a;
            }
            // Reached for every caseId without its own branch above.
            default: {
                Context context4 = (Context) this.target;
                CopyPopup copyPopup = (CopyPopup) this.arg;
                int i22 = CopyPopup.DEFAULT_INT;
                w1.a_2.o(context4, "$context");
                w1.a_2.o(copyPopup, "this$0");
                // A null popup text is copied as an empty string; the popup's copyMessage shows
                // only on success, and the popup is dismissed regardless.
                if (Logger2.copyToClipboard(context4, copyPopup.text != null ? copyPopup.text : "")) {
                    AppUtils.showMessage(copyPopup.copyMessage);
                }
                copyPopup.dismiss();
                return r5.l_2.a;
            }
        }
    }

    // Rethrows a checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
