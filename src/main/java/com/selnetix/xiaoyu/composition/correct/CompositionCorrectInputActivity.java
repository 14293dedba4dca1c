/*
 * Input screen for composition correction, with text, voice and photo entry. The text field is cut
 * to maxInputLength, and each button gets a debounced click action. The camera launcher and the
 * "RESULT_INPUT_TEXT" fragment result both report to a CorrectInputResultListener. Grade state
 * lives in a lazily built GradeSelector that is shared by setup, onStop and startPractice.
 * startPractice packs the typed topic and the selected grade code into an AiPracticeStartReq and
 * opens CaptureSourcePracticeConfirmActivity with it.
 */
package com.selnetix.xiaoyu.composition.correct;

import app.practice.CompositionCorrectPractice;

import app.common.AppUtils2;
import app.common.ViewUtils;

import app.composition.GradeSelector;

import app.composition.correct.CorrectInputActions;
import app.composition.correct.CorrectInputBindingInflater;
import app.composition.correct.CorrectInputClickAction;
import correction.CorrectInputCoroutine;
import app.composition.correct.CorrectInputResultListener;

import contracts.CameraResultContract;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.Window;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.T_2;

import ai.practice.view.CompositionCorrectInputBinding;

import com.selnetix.xiaoyu.common.ui.base.BaseBindingActivity;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.practice.CaptureSourcePracticeConfirmActivity;
import com.drametro.views.TopBar;

import app.sync.SyncCallback;

import lazy.Lazy;

import app.accompany.ObjectProvider;
import app.accompany.ActionDispatcher;

import runtime.Intrinsics;

/**
 * 批改作文输入页：支持文字、语音与拍照输入。
 */
public final class CompositionCorrectInputActivity extends BaseBindingActivity<CompositionCorrectInputBinding> {
    /** The class constants the other version's click buckets read (class initialisation only). */
    public static final int CLASS_INIT = 0;
    public static final int REQUEST_CODE_NONE = 0;


    /**
     * Set to 100 in the constructor and applied as a LengthFilter in initView.
     */
    public final int maxInputLength;
    /**
     * Lazily created on first getValue and cast to GradeSelector wherever it is read, so every
     * reader shares one selector.
     */
    public final Lazy practiceStateHolder;
    public final Lazy cameraLauncherHolder;

    public CompositionCorrectInputActivity() {
        // The binding inflater is passed to the base class, which exposes the inflated layout
        // through getBinding.
        super(CorrectInputBindingInflater.INSTANCE);
        this.maxInputLength = 100;
        this.practiceStateHolder = new Lazy(new ObjectProvider(20));
        this.cameraLauncherHolder = new Lazy(new CorrectInputActions(this, 0));
    }

    @Override
    public final void initView(View view, Bundle bundle) {
        super.initView(view, bundle);
        Window window = getWindow();
        // This insets callback is cleared again in onDestroy.
        ViewUtils.applyWindowInsets(window, new SyncCallback(this, 7));

        // The launcher is registered during view setup because the Activity Result API requires
        // registration before the activity is started. Only the camera button receives it.
        final ActivityResultLauncher launcher = registerForActivityResult(new CameraResultContract(), new CorrectInputResultListener(this));
        final CompositionCorrectInputBinding binding = (CompositionCorrectInputBinding) getBinding();
        // LengthFilter cuts off any typed or pasted text beyond 100 chars instead of rejecting the
        // edit.
        binding.etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(this.maxInputLength)});

        AppCompatTextView btnVoice = binding.btnVoice;
        ViewUtils.setDebouncedClick(btnVoice, new CorrectInputActions(this, 1));

        AppCompatTextView btnCamera = binding.btnCamera;
        // The camera action is given the launcher, so camera results come back to the
        // CorrectInputResultListener registered above.
        ViewUtils.setDebouncedClick(btnCamera, new ActionDispatcher(24, this, launcher));

        // The label shows the grade as it is at setup time; later changes have to update tvGrade
        // themselves.
        String gradeName = ((GradeSelector) this.practiceStateHolder.getValue()).selectedGrade.name;
        binding.tvGrade.setText(gradeName);

        AppCompatTextView btnSkip = binding.btnSkip;
        ViewUtils.setDebouncedClick(btnSkip, new CorrectInputActions(this, 2));

        AppCompatTextView btnTakePhoto = binding.btnTakePhoto;
        ViewUtils.setDebouncedClick(btnTakePhoto, new CorrectInputClickAction(binding, this));

        AppCompatTextView btnSelectGrade = binding.btnSelectGrade;
        // Built with the arguments in the order (this, binding), the reverse of the take-photo
        // button's action, so the two buttons use different constructors.
        ViewUtils.setDebouncedClick(btnSelectGrade, new CorrectInputClickAction(this, binding));

        // Launched in the scope returned for this activity, so it runs alongside the click
        // handlers set up above.
        Intrinsics.launch(com.melveren.org.chromium.base.i_2.u(this), null, null, new CorrectInputCoroutine(this, null), 3);

        // A second listener instance handles text that a fragment returns under this key.
        getSupportFragmentManager().setFragmentResultListener("RESULT_INPUT_TEXT", this, new CorrectInputResultListener(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Window window = getWindow();
        View decorView = window.getDecorView();
        // 移除窗口 insets 监听
        T_2.u(decorView, null);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // The initialized flag is cleared before the write, so a later onStop writes the grade
        // only if something sets the flag again.
        GradeSelector value = (GradeSelector) this.practiceStateHolder.getValue();
        if (value.initialized) {
            value.initialized = false;
            // Passes the selected grade's code together with gradeCodeKey to AppUtils2.putPref.
            AppUtils2.putPref(value.selectedGrade.code, value.gradeCodeKey);
        }
    }

    @Override
    public final void setupTopBar(TopBar topBar) {
        topBar.getTitle_2().setText("批改作文");
    }

    /** Opens the practice confirm screen with the typed topic (null when skipped): startPractice. */
    public final void openPracticeConfirm(String str) {
        // Delegates to startPractice without any change.
        startPractice(str);
    }

    /**
     * The grade code is read at call time, so the most recent selection goes into the request even
     * if onStop has not saved it yet.
     */
    public final void startPractice(String str) {
        Intent intent = new Intent(this, CaptureSourcePracticeConfirmActivity.class);
        // Only the practice key, the topic text and the grade code are filled in; every other
        // request field is null. The request travels under the "PARAMS_DATA" extra.
        intent.putExtra("PARAMS_DATA", new AiPracticeStartReq(CompositionCorrectPractice.COMPOSITION_CORRECT.key, null, null, null, null, null, null, null, null, null, str, null, null, null, null, null, null, null, null, null, null, null, Integer.valueOf(((GradeSelector) this.practiceStateHolder.getValue()).selectedGrade.code), null, 12581886, null));
        startActivity(intent);
    }
}
