/*
 * Shows a model essay built from the view model's messageList of typed items, rendered by
 * CompositionAdapter2. Three collectors launched in onViewReady update the header, essay and
 * footer parts. When opened with PARAMS_ID, the screen loads a saved record. Otherwise it needs
 * the PARAMS_REQUEST request and starts a new stream from it: it seeds the list, attaches the
 * request to the session, fills the length limits and schedules a retry. Text from the input
 * dialog comes back under RESULT_INPUT_TEXT.
 */
package com.selnetix.xiaoyu.composition;

import app.accompany.NavigationClickListener;

import app.account.ui.ActivityExtrasSupplier;
import app.account.ui.GradeInfo;

import app.common.AppUtils;
import app.common.ViewUtils;

import ai.practice.view.ModelEssayBinding;

import app.dispatch.ContextHolder;

import app.dialog.TypedItem;

import support.KtHelpers;

import lazy.SyncLazy;

import app.practice.DisplayUtils;

import reflect.KClassFactory;

import coroutines.ViewModelScopeKt;

import app.composition.ui.CollectEssayCoroutine;
import app.composition.ui.CollectEssayFooterCoroutine;
import app.composition.ui.CollectEssayHeaderCoroutine;
import app.composition.ui.ModelEssayAction;
import app.composition.ui.ModelEssayBindingInflater;
import app.composition.ui.StreamChatResultCoroutine;

import app.practice.upload.ChatSessions;
import app.practice.upload.StreamSessionManager;

import app.composition.Composition2Condition;
import app.composition.CompositionAdapter2;
import app.popup.ModelEssayPopup;
import app.composition.TextItem;
import app.composition.ThinkingItem;

import androidx.activity.o_2;
import androidx.appcompat.widget.AppCompatTextView;
import app.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import android.os.Bundle;
import android.view.View;

import com.selnetix.xiaoyu.common.ui.base.BaseBindingActivity;
import com.selnetix.xiaoyu.data.StreamChatReq;
import com.selnetix.xiaoyu.dictation.SwitchCallback;
import com.drametro.views.TopBar;

import java.util.ArrayList;

public final class Composition2ModelEssayActivity extends BaseBindingActivity<ModelEssayBinding> {
	public static final int DEFAULT_INDEX = 0;
	/** DEFAULT_INDEX under the name the other version's actions read (class initialisation only). */
	public static final int MARKER = DEFAULT_INDEX;
	public static final int DEFAULT_ID = DEFAULT_INDEX;
	public static final int CLASS_INIT = DEFAULT_INDEX;
	public static final int INIT_FLAG = DEFAULT_INDEX;
	public ModelEssayPopup essayPopup;
	/** The model-essay section whose option popup is open (its modification text goes to this section). */
	public TextItem essayHolder;
	public long lastTapTime;
	public final SyncLazy listAdapterLazy = new SyncLazy(new ModelEssayAction(this, 1));
	public final ViewModelLazy viewModelLazy = new ViewModelLazy(KClassFactory.of(Composition2ModelEssayViewModel.class), new o_2(this, 15), new o_2(this, 14), new ActivityExtrasSupplier(this, 5));
	/**
	 * getAdapter reads this lazy, and that adapter is the one attached to the RecyclerView.
	 */
	public final SyncLazy adapterLazy = new SyncLazy(new ModelEssayAction(this, 2));

	public Composition2ModelEssayActivity() {
		super(ModelEssayBindingInflater.INSTANCE);
	}

	public final CompositionAdapter2 getAdapter() {
		return (CompositionAdapter2) this.adapterLazy.getValue();
	}

	public final Composition2ModelEssayViewModel getViewModel() {
		return (Composition2ModelEssayViewModel) this.viewModelLazy.getValue();
	}

	@Override
	public final void onViewReady(View view, Bundle bundle) {
		super.onViewReady(view, bundle);
		String stringExtra = getIntent().getStringExtra("PARAMS_ID");
		StreamChatReq parcelableExtra = (StreamChatReq) getIntent().getParcelableExtra("PARAMS_REQUEST");
		// A non-empty record id takes precedence even when a request is also present; the request
		// is then not read.
		if (stringExtra != null && stringExtra.length() != 0) {
			getViewModel().loadRecord(stringExtra);
		} else {
			if (parcelableExtra == null) {
				AppUtils.showMessage("参数异常");
				finish();
				return;
			}
			Composition2ModelEssayViewModel vm_ = getViewModel();
			String recordId = parcelableExtra.getRecord_id();
			vm_.recordId = recordId;
			Boolean loading = Boolean.TRUE;
			vm_.loadingLiveData.i(loading);
			// reset runs before messageList is cleared and reseeded. The new stream therefore
			// starts from two items: the condition (type 1), holding the title or "" when the
			// title is null plus the current formatted time, and a thinking placeholder (type 2).
			vm_.reset();
			SyncLazy formatter = DisplayUtils.formatterLazy;
			String formatTime = DisplayUtils.formatTime(System.currentTimeMillis());
			ArrayList list = vm_.messageList;
			list.clear();
			String title;
			list.add(new TypedItem(1, new Composition2Condition((title = parcelableExtra.getTitle()) == null ? "" : title, null, formatTime)));
			list.add(new TypedItem(2, new ThinkingItem(null, null, true, 47)));
			SyncLazy sessions = ChatSessions.sessionsLazy;
			// The request is attached to the view model's session first, and
			// StreamChatResultCoroutine is launched in viewModelScope after it.
			ChatSessions.attach(parcelableExtra, (StreamSessionManager) vm_.sessionLazy.get());
			KtHelpers.launch(ViewModelScopeKt.viewModelScope(vm_), null, null, new StreamChatResultCoroutine(vm_, parcelableExtra, null), 3);
			vm_.prompt = parcelableExtra.getTitle();
			Integer grade_no = parcelableExtra.getGrade_no();
			// Missing grade and length limits fall back to the default grade's code and to 300 and
			// 400, the same fallbacks the build-model screen uses.
			vm_.userId = grade_no != null ? grade_no.intValue() : GradeInfo.DEFAULT_GRADE.code;
			Integer limit_min = parcelableExtra.getLimit_min();
			vm_.minLength = limit_min != null ? limit_min.intValue() : 300;
			Integer limit_max = parcelableExtra.getLimit_max();
			vm_.maxLength = limit_max != null ? limit_max.intValue() : 400;
			// The retry is scheduled last, after prompt, grade and limits are set, using the view
			// model's timeoutMillis.
			vm_.scheduleRetry(vm_.timeoutMillis);
		}
		// From here on, both entry modes share the same setup: item clicks, the loading mask's
		// click listener, the list and the copy-all button.
		getAdapter().setItemClickListener(new SwitchCallback(this, 6));
		ModelEssayBinding binding = (ModelEssayBinding) getBinding();
		binding.viewLoadingMask.setOnClickListener(new NavigationClickListener(2));
		RecyclerView recyclerView = binding.rvList;
		recyclerView.setItemAnimator(null);
		recyclerView.setAdapter(getAdapter());
		AppCompatTextView btnCopyAll = binding.btnCopyAll;
		ViewUtils.setOnClick(btnCopyAll, new ModelEssayAction(this, 0));
		// Three collectors, for header, essay and footer, update the screen from the view model.
		KtHelpers.launch(com.melveren.org.chromium.base.i_2.u(this), null, null, new CollectEssayHeaderCoroutine(this, null), 3);
		KtHelpers.launch(com.melveren.org.chromium.base.i_2.u(this), null, null, new CollectEssayCoroutine(this, null), 3);
		KtHelpers.launch(com.melveren.org.chromium.base.i_2.u(this), null, null, new CollectEssayFooterCoroutine(this, null), 3);
		// Text from the input dialog returns under RESULT_INPUT_TEXT and is handled by a callback
		// that holds this activity.
		u.a().setFragmentResultListener("RESULT_INPUT_TEXT", this, new ContextHolder(this, 25));
	}

	@Override
	public final void setupTopBar(TopBar view) {
		view.getTitle_2().setText("作文范文");
	}
}
