/*
 * Screen that builds material for a model essay. It restores the saved minimum and maximum word
 * counts as indices into the view model's option lists, wires the list adapter and the buttons,
 * starts two collectors that feed the adapter, and asks the view model to start generating. The
 * request in the intent supplies the title and grade for the start request; without it the screen
 * shows an error and closes. minCountIndex and maxCountIndex are shared with the count listeners
 * and with onStop, which writes the chosen values back to preferences.
 */
package com.selnetix.xiaoyu.composition;

import app.accompany.ActionDispatcher;

import app.account.ui.ActivityExtrasSupplier;

import app.velrobex.model.AiPracticeStateHolder;

import app.callback2.DispatchCallback;

import collections.CollectionUtils;

import app.common.AppUtils;
import app.common.AppUtils2;
import app.common.DispatchLambda;
import app.common.ViewUtils;

import app.crop.util.ResultDialogShower;

import ai.practice.view.DetailBinding;

import app.practice.dialog.ActionRunnable;

import support.KtHelpers;

import lazy.SyncLazy;

import app.popup.BottomOptionDialog;

import practice.InputTextDialog;

import reflect.KClassFactory;

import app.composition.ui.BuildModelEssayCollector;
import app.composition.ui.BuildModelOutlineCollector;
import app.composition.ui.CompositionBuildModelBindingInflater;
import app.composition.ui.EssayCountDialogAction;
import app.composition.ui.EssayCountSelectListener;

import app.composition.ModelConditionAdapter;

import androidx.activity.o_2;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import app.lifecycle.ViewModelLazy;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.selnetix.xiaoyu.common.ui.base.BaseBindingActivity;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.data.StreamChatReq;
import com.drametro.views.TopBar;

import java.util.ArrayList;

public final class Composition2BuildModelEssayActivity extends BaseBindingActivity<DetailBinding> {
	public static final int DEFAULT_INDEX = 0;
	/** DEFAULT_INDEX under the name the other version's actions read (class initialisation only). */
	public static final int MARKER = DEFAULT_INDEX;
	public static final int INIT_FLAG = DEFAULT_INDEX;
	public int minCountIndex;
	public long lastRefreshTime;
	/**
	 * Preference keys for the last chosen bounds. The stored value is the count itself, such as
	 * 400, and onViewReady finds its index again by searching the option list.
	 */
	public final String minCountKey = "composition_model_essay_min_count";
	public final String maxCountKey = "composition_model_essay_max_count";
	public final int defaultCount = 20;
	/**
	 * Index 1 of the 350–850 maximum list is 400. onViewReady overwrites it once the saved value
	 * is looked up.
	 */
	public int maxCountIndex = 1;
	public final ViewModelLazy viewModel$delegate = new ViewModelLazy(KClassFactory.of(Composition2BuildModelViewModel.class), new o_2(this, 13), new o_2(this, 12), new ActivityExtrasSupplier(this, 4));
	public final SyncLazy lazyAdapter$delegate = new SyncLazy(new DispatchLambda(this, 1));

	public Composition2BuildModelEssayActivity() {
		super(CompositionBuildModelBindingInflater.INSTANCE);
	}

	public final BottomOptionDialog getLazyAdapter() {
		return (BottomOptionDialog) this.lazyAdapter$delegate.getValue();
	}

	public final Composition2BuildModelViewModel getViewModel() {
		return (Composition2BuildModelViewModel) this.viewModel$delegate.getValue();
	}

	/** The word-count picker (getLazyAdapter) under the name the count listeners use. */
	public final BottomOptionDialog getCountDialog() {
		return getLazyAdapter();
	}

	/** The view model, which holds the word-count options (minCounts / maxCounts). */
	public final Composition2BuildModelViewModel getWordCountConfig() {
		return getViewModel();
	}

	/**
	 * Opens the text dialog pre-filled with the content of contextRef, the item that the view
	 * model keeps last in the condition list. The enabled flag is passed through unchanged.
	 */
	public final void showInputDialog(boolean enabled) {
		String content = getViewModel().contextRef.content;
		int dialogIndex = InputTextDialog.DEFAULT_INDEX;
		FragmentManager fragmentManager = u.a();
		ResultDialogShower.showInputDialog(fragmentManager, enabled, 100, "在此输入你的想法...", null, content, 64);
	}

	@Override
	public final void onStop() {
		super.onStop();
		// Values are saved, not indices. A null from getOrNull, for an index outside its list,
		// skips the save for that bound only.
		ArrayList min = getViewModel().minCountOptions;
		Number minCount = (Integer) CollectionUtils.getOrNull(minCountIndex, min);
		if (minCount != null) {
			AppUtils2.putPref(minCount.intValue(), minCountKey);
		}
		ArrayList max = getViewModel().maxCountOptions;
		Number maxCount = (Integer) CollectionUtils.getOrNull(maxCountIndex, max);
		if (maxCount != null) {
			AppUtils2.putPref(maxCount.intValue(), maxCountKey);
		}
	}

	@Override
	public final void onViewReady(View view, Bundle bundle) {
		super.onViewReady(view, bundle);
		// Without the request there is no title or grade for the start request. The screen reports
		// the parameter error and finishes before any view, listener or collector is set up.
		StreamChatReq request = (StreamChatReq) getIntent().getParcelableExtra("PARAMS_REQUEST");
		if (request == null) {
			AppUtils.showMessage("参数异常");
			finish();
			return;
		}
		// Restore the saved minimum count, falling back to 300
		int prefInt = AppUtils2.getPrefInt(minCountKey);
		// minIndex stays -1 when the saved value is not in the list. In that case minCountIndex
		// keeps its current value, which is 0 (300) on a fresh instance.
		int minIndex = -1;
		if (prefInt > 0) {
			int index = 0;
			for (Number number : (ArrayList<Number>) getViewModel().minCountOptions) {
				if (number.intValue() == prefInt) {
					minIndex = index;
					break;
				}
				index++;
			}
		} else {
			// With no positive saved value, 300 is searched instead, which is index 0 of the
			// 300–800 list.
			int index = 0;
			for (Number number : (ArrayList<Number>) getViewModel().minCountOptions) {
				if (number.intValue() == 300) {
					minIndex = index;
					break;
				}
				index++;
			}
		}
		if (minIndex >= 0) {
			minCountIndex = minIndex;
		}
		// Restore the saved maximum count, falling back to 400
		int maxPrefInt = AppUtils2.getPrefInt(maxCountKey);
		// A -1 here is below any valid minimum index, so the clamp below replaces it with the
		// minimum index plus one.
		int maxIndex = -1;
		if (maxPrefInt > 0) {
			int index = 0;
			for (Number number : (ArrayList<Number>) getViewModel().maxCountOptions) {
				if (number.intValue() == maxPrefInt) {
					maxIndex = index;
					break;
				}
				index++;
			}
		} else {
			int index = 0;
			for (Number number : (ArrayList<Number>) getViewModel().maxCountOptions) {
				if (number.intValue() == 400) {
					maxIndex = index;
					break;
				}
				index++;
			}
		}
		// Both lists step by 50 and the maximum list starts 50 higher, so equal indices already
		// give max = min + 50. Example: saved min 500 (index 4) and max 450 (index 2). Since 2 <
		// 4, the max index becomes min(5, 10) = 5, which is 600. The size − 1 cap keeps the index
		// inside the 11-entry list when the minimum is the last option.
		int currentMinIndex = minCountIndex;
		// The maximum must not lie below the minimum
		maxCountIndex = maxIndex < currentMinIndex ? Math.min(currentMinIndex + 1, getViewModel().maxCountOptions.size() - 1) : maxIndex;
		// The same start request is handed to the rebuild button's action and to startGenerate
		// below.
		AiPracticeStartReq startReq = new AiPracticeStartReq("once_composition_example1", AiPracticeStateHolder.newUuid(), null, null, null, null,
				null, null, null, null, request.getTitle(), null, null, null, null, null, null, null, null,
				null, null, null, request.getGrade_no(), null, 12581884, null);
		EssayCountSelectListener minCountListener = new EssayCountSelectListener(this, 0);
		EssayCountSelectListener maxCountListener = new EssayCountSelectListener(this, 1);
		// The adapter is built over the view model's essayItems. Mode 2 of the count listener
		// handles its voice-input click, while modes 0 and 1 serve the minimum and maximum
		// pickers.
		ModelConditionAdapter adapter = new ModelConditionAdapter(getViewModel().essayItems);
		adapter.setClickVoiceInput(new EssayCountSelectListener(this, 2));
		adapter.setItemClickListener(new DispatchCallback(6, adapter, this));
		DetailBinding binding = (DetailBinding) getBinding();
		binding.listRecyclerView.setItemAnimator(null);
		binding.listRecyclerView.setAdapter(adapter);
		binding.footerText.setText(request.getTitle());
		AppCompatTextView btnRebuild = binding.btnRebuild;
		ViewUtils.setOnClick(btnRebuild, new ActionDispatcher(14, this, startReq));
		TextView btnMinCount = binding.btnMinCount;
		ViewUtils.setOnClick(btnMinCount, new EssayCountDialogAction(this, minCountListener, 0));
		TextView btnMaxCount = binding.btnMaxCount;
		ViewUtils.setOnClick(btnMaxCount, new EssayCountDialogAction(this, maxCountListener, 1));
		AppCompatTextView btnConfirm = binding.btnConfirm;
		ViewUtils.setOnClick(btnConfirm, new ActionRunnable(this, 1, adapter, request));
		ArrayList minCountOptions = getViewModel().minCountOptions;
		Integer minValue = (Integer) CollectionUtils.getOrNull(minCountIndex, minCountOptions);
		// Button labels show the option values at the restored indices, or 0 when an index falls
		// outside its list.
		int minCount = minValue != null ? minValue.intValue() : 0;
		ArrayList maxCountOptions = getViewModel().maxCountOptions;
		Integer maxValue = (Integer) CollectionUtils.getOrNull(maxCountIndex, maxCountOptions);
		int maxCount = maxValue != null ? maxValue.intValue() : 0;
		btnMinCount.setText(String.valueOf(minCount));
		btnMaxCount.setText(String.valueOf(maxCount));
		// Two collectors feed the adapter, one for essay events and one for outline events. Both
		// are launched before the startGenerate call below.
		KtHelpers.launch(com.melveren.org.chromium.base.i_2.u(this), null, null,
			   new BuildModelEssayCollector(this, adapter, null), 3);
		KtHelpers.launch(com.melveren.org.chromium.base.i_2.u(this), null, null,
			   new BuildModelOutlineCollector(this, adapter, null), 3);
		getViewModel().startGenerate(startReq);
		// Text typed in the input dialog arrives under RESULT_INPUT_TEXT and is handled by a
		// callback that holds this activity and the adapter.
		u.a().setFragmentResultListener("RESULT_INPUT_TEXT", this, new DispatchCallback(29, this, adapter));
	}

	@Override
	public final void setupTopBar(TopBar view) {
		view.getTitle_2().setText("写范文");
	}
}
