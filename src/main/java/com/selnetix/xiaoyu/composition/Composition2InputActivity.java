/*
 * Input screen for a composition topic. The text field is limited to 100 characters, and text can
 * also arrive from the camera result launcher or from the RESULT_INPUT_TEXT fragment result, both
 * handled by OcrAndVoiceInputHandler. A lazily created GradeSelector supplies the grade name shown
 * as the subtitle and is saved to preferences on stop. The model-essay and analyze buttons share
 * InputSubmitAction with the binding, told apart by modes 0 and 1.
 */
package com.selnetix.xiaoyu.composition;

import app.accompany.ActionDispatcher;
import app.accompany.ObjectProvider;

import app.account.ui.CaptchaInputWatcher;

import app.common.AppUtils2;
import app.common.ViewUtils;

import contract.ResultContract;

import ai.practice.view.FormBinding;

import support.KtHelpers;

import lazy.SyncLazy;

import launcher.ResultLauncher;

import app.sync.SyncCallback;

import app.composition.ui.InputActivityAction;
import app.composition.ui.InputActivityBindingInflater;
import app.composition.ui.InputActivityDelayCoroutine;
import app.composition.ui.InputSubmitAction;
import app.composition.ui.OcrAndVoiceInputHandler;

import app.composition.GradeSelector;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.T_2;
import androidx.core.view.f0_2;

import com.selnetix.xiaoyu.common.ui.base.BaseBindingActivity;
import com.drametro.views.TopBar;

import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class Composition2InputActivity extends BaseBindingActivity<FormBinding> {
	public static final int DEFAULT_INDEX = 0;
	/** DEFAULT_INDEX under the name the other version's actions read (class initialisation only). */
	public static final int MARKER = DEFAULT_INDEX;
	public final int maxLength = 100;
	/**
	 * The GradeSelector is created on its first getValue. The alias below is the same lazy object,
	 * so both names yield one selector.
	 */
	public final SyncLazy draftLazy$delegate = new SyncLazy(new ObjectProvider(14));
	/** The grade selector (draftLazy$delegate) under the name the input actions read it by. */
	public final SyncLazy gradeSelector = draftLazy$delegate;

	public Composition2InputActivity() {
		super(InputActivityBindingInflater.INSTANCE);
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		Window window = getWindow();
		AtomicLong clickTime = ViewUtils.lastClickTime;
		View decorView = window.getDecorView();
		WeakHashMap viewMap = f0_2.a;
		T_2.u(decorView, null);
	}

	@Override
	public final void onStop() {
		super.onStop();
		GradeSelector selector = (GradeSelector) this.draftLazy$delegate.getValue();
		// Saves only when the selector's initialized flag is set, and clears that flag so a later
		// stop saves again only after the flag is set anew. The grade code, not its name, is
		// stored under the selector's own key.
		if (selector.initialized) {
			selector.initialized = false;
			AppUtils2.putPref(selector.selectedGrade.code, selector.gradeCodeKey);
		}
	}

	@Override
	public final void onViewReady(View view, Bundle bundle) {
		super.onViewReady(view, bundle);
		Window window = getWindow();
		ViewUtils.setInsetsListener(window,
			new SyncCallback(this, 6));
		// The Activity Result API accepts registrations only before the activity is started, so
		// this stays in setup. The wrapped launcher is handed to the camera button's action.
		ResultLauncher activityResultLauncher = new ResultLauncher(registerForActivityResult(
			new ResultContract(),
			new OcrAndVoiceInputHandler(this)));
		FormBinding binding = (FormBinding) getBinding();
		TextView textView = binding.etContent;
		textView.addTextChangedListener(new CaptchaInputWatcher(2, binding, this));
		InputFilter[] filters = new InputFilter[1];
		// Builds one LengthFilter that caps input at maxLength, 100 characters. setFilters
		// replaces any filters the field already had.
		for (int index = 0; index < 1; index++) {
			filters[index] = new InputFilter.LengthFilter(this.maxLength);
		}
		binding.etContent.setFilters(filters);
		AppCompatTextView btnCamera = binding.btnCamera;
		ViewUtils.setOnClick(btnCamera, new ActionDispatcher(15, this, activityResultLauncher));
		AppCompatTextView btnVoice = binding.btnVoice;
		ViewUtils.setOnClick(btnVoice, new InputActivityAction(this, 0));
		AppCompatTextView btnModelEssay = binding.btnModelEssay;
		ViewUtils.setOnClick(btnModelEssay, new InputSubmitAction(binding, this, 0));
		// The subtitle shows the selector's current grade name at start. The grade button is wired
		// to InputActivityAction mode 1, and the voice button to mode 0.
		String name = ((GradeSelector) this.draftLazy$delegate.getValue()).selectedGrade.name;
		binding.subtitleText.setText(name);
		AppCompatTextView btnAnalyze = binding.btnAnalyze;
		ViewUtils.setOnClick(btnAnalyze, new InputSubmitAction(binding, this, 1));
		AppCompatTextView btnSelectGrade = binding.btnSelectGrade;
		ViewUtils.setOnClick(btnSelectGrade, new InputActivityAction(this, 1));
		KtHelpers.launch(com.melveren.org.chromium.base.i_2.u(this), null, null,
			   new InputActivityDelayCoroutine(this, null), 3);
		// Text returning under RESULT_INPUT_TEXT goes to a second OcrAndVoiceInputHandler, the
		// same class that handles the camera result.
		u.a().setFragmentResultListener("RESULT_INPUT_TEXT", this, new OcrAndVoiceInputHandler(this));
	}

	@Override
	public final void setupTopBar(TopBar view) {
		view.getTitle_2().setText("写作文");
	}
}
