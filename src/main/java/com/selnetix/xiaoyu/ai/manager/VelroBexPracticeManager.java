/*
 * Generic practice manager whose view model type is T. It shows answer options as chips in rvTips
 * when a practice message carries an "option" array, and hides them once the user types text.
 * submitAnswer pauses the practice and launches the capture-and-crop task. onActivityResult, for
 * launch type 1, uploads the cropped image with UploadSignedImageTask. onImageUploaded then
 * resumes recording and reports any failure. A global-layout listener on rvTips is always removed
 * before it is added, so it stays registered at most once. When the practice finishes with event
 * type "homework_accompany", an AccompanyTask is launched.
 */
package com.selnetix.xiaoyu.ai.manager;

import app.practice.upload.PracticeOptionAdapter;

import android.content.Intent;
import android.content.res.Configuration;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.selnetix.xiaoyu.ai.viewmodel.VelroBexPracticeViewModel;
import com.selnetix.xiaoyu.data.AiPracticeExtraParam;
import com.selnetix.xiaoyu.data.FileSignRsp;
import com.selnetix.xiaoyu.view.PinyinView;
import com.melveren.org.chromium.base.AndroidUtils;

import ai.practice.view.AiPracticeBinding;
import ai.practice.view.ChatListBindings;

import dialog.ToastDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Result.Failure;
import lazy.Lazy;
import core.Result;

import support.KotlinSupport;

import app.ai.talk.AccompanyTask;
import app.ai.talk.LayoutListener;
import app.ai.talk.OpenCaptureCropperTask;
import app.ai.talk.PracticeViewFactory;
import app.ai.talk.UploadSignedImageTask;

import app.paging.DialogToast;

import app.common.AppUtils;

public class VelroBexPracticeManager<T extends VelroBexPracticeViewModel> extends VelroBexRecordManager {
    /**
     * Passed to UploadSignedImageTask together with the cropped image path.
     */
    public String uploadTag;
    /** Whether the practice goes back to recording once an answer picture is uploaded. */
    public boolean autoRecord = true;
    /**
     * Set by the leaves that show the pinyin view (Chinese dictation). Those leaves attach the view
     * themselves in bindViews, so nothing in this version reads the flag.
     */
    public boolean pinyinEnabled;
    /**
     * The file a leaf wants its photo saved to (guess-draw, picture talk set it in observeData).
     * This version's capture screen (CaptureCropperActivity) returns its own path in PARAMS_PATH,
     * so nothing reads it.
     */
    public String lastPrompt;
    public final Lazy pinyinViewLazy;
    public final Lazy flexLayoutManagerLazy;
    public final Lazy optionsAdapterLazy;
    /**
     * 6 dp in pixels; hiding the options puts this bottom padding back on rvList and rvOptions.
     */
    public final int bottomPadding;
    public final LayoutListener layoutListener;
    /**
     * A separate lazy from the root's viewModelLazy; it backs getCachedViewModel and
     * getPracticeViewModel.
     */
    public final Lazy practiceViewModelLazy;

    public VelroBexPracticeManager() {
        PracticeViewFactory pinyinViewFactory = new PracticeViewFactory(this, 0);
        pinyinViewLazy = new Lazy(pinyinViewFactory);
        PracticeViewFactory layoutManagerFactory = new PracticeViewFactory(this, 1);
        flexLayoutManagerLazy = new Lazy(layoutManagerFactory);
        PracticeViewFactory optionsAdapterFactory = new PracticeViewFactory(this, 2);
        optionsAdapterLazy = new Lazy(optionsAdapterFactory);
        bottomPadding = AppUtils.dpToPx(6.0f);
        layoutListener = new LayoutListener(this, 1);
        PracticeViewFactory viewModelFactory = new PracticeViewFactory(this, 3);
        practiceViewModelLazy = new Lazy(viewModelFactory);
    }

    @Override
    public final T getPracticeViewModel() {
        return getCachedViewModel();
    }

    @Override
    public void onTextChanged(String str) {
        // Any non-empty text hides the options; null or empty text leaves them as they are.
        if (str != null && str.length() > 0) {
            showOptions(false);
        }
    }

    @Override
    public final void onActivityResult(int i2, ActivityResult activityResult) {
        // Only launch type 1, which the root's handleIntent stores, is handled. A result code of
        // -1 is Activity.RESULT_OK.
        if (i2 == 1) {
            if (activityResult.getResultCode() == -1) {
                Intent data = activityResult.getData();
                String stringExtra = data != null ? data.getStringExtra("PARAMS_PATH") : null;
                String stringExtra2 = data != null ? data.getStringExtra("PARAMS_MESSAGE") : null;
                // A missing or empty path resumes recording and shows the returned message, or a
                // default failure text.
                if (stringExtra == null || stringExtra.length() == 0) {
                    getViewModel().tryEnterRecording(true);
                    String str2 = stringExtra2;
                    if (stringExtra2 == null) {
                        str2 = "剪裁图片失败了";
                    }
                    AppUtils.showMessage(str2);
                    return;
                }
                String str3 = this.uploadTag;
                AppCompatActivity appCompatActivity = getProvider().activity;
                ToastDialog toastDialog = DialogToast.showToast(appCompatActivity);
                // Recording is not resumed here; onImageUploaded resumes it after the upload when
                // autoRecord is set.
                KotlinSupport.launch(AndroidUtils.getLifecycleScope(appCompatActivity), null, null, new UploadSignedImageTask(this, toastDialog, str3, stringExtra, null), 3);
                return;
            }
            // Cancelled or failed capture: recording resumes at once.
            getViewModel().tryEnterRecording(true);
        }
    }

    @Override
    public boolean applyPracticeMessage(JSONObject jSONObject) throws JSONException {
        // Any message with an "option" key is consumed and returns true. If the value is missing,
        // not an array or empty, the options are left untouched. Example: {"option":["A","B"]}
        // sets the items A and B and shows them.
        if (jSONObject.has("option")) {
            JSONArray optJSONArray = jSONObject.optJSONArray("option");
            if (optJSONArray != null && optJSONArray.length() > 0) {
                List<String> list = new ArrayList<>();
                int length = optJSONArray.length();
                for (int i2 = 0; i2 < length; i2++) {
                    list.add(optJSONArray.optString(i2));
                }
                ((PracticeOptionAdapter) optionsAdapterLazy.getValue()).setItems(list);
                showOptions(true);
            }
            return true;
        }
        return super.applyPracticeMessage(jSONObject);
    }

    @Override
    public final void onConfigurationChanged(boolean z, Configuration configuration) {
        // The listener is removed before the base handling. The root's applyOrientation later
        // calls onBindingReady, which adds it back.
        if (z) {
            ((ChatListBindings) getBinding().backBinding).rvTips.getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
        }
        super.onConfigurationChanged(z, configuration);
    }

    @Override
    public void onBindingReady(AiPracticeBinding aiPracticeBinding) {
        super.onBindingReady(aiPracticeBinding);
        ChatListBindings chatListBindings = (ChatListBindings) aiPracticeBinding.backBinding;
        // Removing before adding keeps a single registration, even though onBindingReady runs
        // again on every orientation change.
        chatListBindings.rvTips.getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
        chatListBindings.rvTips.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
    }

    @Override
    public void showFinishState(int i2, int i3) {
        super.showFinishState(i2, i3);
        String str = null;
        // With no extra_param, the event type stays null and no task is launched.
        AiPracticeExtraParam extra_param = getStartParams().getExtra_param();
        if (extra_param != null) {
            str = extra_param.getEvent_type();
        }
        if (KotlinSupport.areEqual(str, "homework_accompany")) {
            KotlinSupport.launch(AndroidUtils.getLifecycleScope(getProvider().activity), null, null, new AccompanyTask(this, null), 3);
        }
    }

    public final PinyinView getPinyinView() {
        return (PinyinView) pinyinViewLazy.getValue();
    }

    /**
     * Closes the session's screen without opening its report: the leaves call it where they leave the session, for
     * the screen they opened (下一题, another item of the chat), on quitting, or as their finish button's step (its
     * 确定 or 完成, where the default 查看报告 opens the report).
     */
    public final void finish() {
        finishHost();
    }

    /** The practice's view model as the leaf manager's own type. */
    @Override
    @SuppressWarnings("unchecked")
    public T getViewModel() {
        return (T) super.getViewModel();
    }

    /** The practice's view model as the leaf manager's own type (the name some leaves use). */
    public final T getTalkViewModel() {
        return getViewModel();
    }

    @SuppressWarnings("unchecked")
    public final T getCachedViewModel() {
        return (T) practiceViewModelLazy.getValue();
    }

    public void onImageUploaded(String str, FileSignRsp fileSignRsp, Object obj) {
        // Recording resumes before the result is checked, whether or not the upload succeeded.
        if (this.autoRecord) {
            getViewModel().tryEnterRecording(true);
        }
        // obj is a Kotlin Result value; a failure shows its exception's message, or a default text
        // when there is none.
        if (obj instanceof Failure) {
            Throwable th = Result.exceptionOrNull(obj);
            String message;
            if (th == null || (message = th.getMessage()) == null) {
                message = "上传图片失败";
            }
            AppUtils.showMessage(message);
        }
    }

    /**
     * Always removes the layout listener first. Showing attaches the flexbox layout manager and
     * the options adapter, then re-adds the listener. Hiding detaches both and clears the items.
     * It also resets the bottom padding of whichever of rvList and rvOptions is visible and padded
     * differently, scrolling each to its last entry. Visibility is set last.
     */
    public final void showOptions(boolean z) {
        ChatListBindings chatListBindings = (ChatListBindings) getBinding().backBinding;
        chatListBindings.rvTips.getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
        if (z) {
            RecyclerView recyclerView = chatListBindings.rvTips;
            recyclerView.setLayoutManager((FlexboxLayoutManager) flexLayoutManagerLazy.getValue());
            RecyclerView recyclerView2 = chatListBindings.rvTips;
            recyclerView2.setAdapter((PracticeOptionAdapter) optionsAdapterLazy.getValue());
            chatListBindings.rvTips.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
        } else {
            chatListBindings.rvTips.setAdapter(null);
            chatListBindings.rvTips.setLayoutManager(null);
            ((PracticeOptionAdapter) optionsAdapterLazy.getValue()).setItems(null);
            ChatListBindings chatListBindings2 = (ChatListBindings) getBinding().backBinding;
            if (chatListBindings2.rvList.getVisibility() == 0 && chatListBindings2.rvList.getPaddingBottom() != this.bottomPadding) {
                RecyclerView recyclerView3 = chatListBindings2.rvList;
                recyclerView3.setPadding(recyclerView3.getPaddingLeft(), recyclerView3.getPaddingTop(), recyclerView3.getPaddingRight(), this.bottomPadding);
                recyclerView3.scrollToPosition(messages.size() - 1);
            }
            if (chatListBindings2.rvOptions.getVisibility() == 0 && chatListBindings2.rvOptions.getPaddingBottom() != this.bottomPadding) {
                RecyclerView recyclerView4 = chatListBindings2.rvOptions;
                recyclerView4.setPadding(recyclerView4.getPaddingLeft(), recyclerView4.getPaddingTop(), recyclerView4.getPaddingRight(), this.bottomPadding);
                recyclerView4.scrollToPosition(boardItems.size() - 1);
            }
        }
        RecyclerView recyclerView5 = chatListBindings.rvTips;
        recyclerView5.setVisibility(z ? 0 : 8);
    }

    public final void submitAnswer(String str, String str2) {
        VelroBexPracticeViewModel viewModel = getViewModel();
        // State 99 is entered only if the practice is not already in it. The view model is paused
        // only when changeState succeeds. A failed change leaves pausedByUser untouched, but the
        // capture task still launches.
        if (viewModel.state.get() != 99) {
            if (viewModel.changeState(99)) {
                viewModel.onPause();
                viewModel.pausedByUser = true;
            }
        } else {
            viewModel.pausedByUser = true;
        }
        KotlinSupport.launch(AndroidUtils.getLifecycleScope(getProvider().activity), null, null, new OpenCaptureCropperTask(this, str, str2, null), 3);
    }
}
