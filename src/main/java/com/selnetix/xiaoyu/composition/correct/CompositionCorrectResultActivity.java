/*
 * Shows a composition correction result. A non-empty "PARAMS_ID" extra loads a saved record
 * through load. Otherwise the "PARAMS_REQUEST" StreamChatReq starts a new stream, and with neither
 * extra the screen closes with a message. A new stream seeds the result list with a header row
 * (the user's nickname, the title and the current time) and a thinking row, registers the stream
 * session and launches AiPracticeStartCoroutine. It then schedules a retry after timeoutMillis. In
 * both cases the page hosts a fragment container routed by ScreenRouter, navigates
 * FragmentViewModel to "CompositionCorrectResult" and observes results with
 * ResultObserverCoroutine.
 */
package com.selnetix.xiaoyu.composition.correct;

import app.practice.DisplayUtils;

import reflect.Reflection;

import app.capture.ScreenRouter;

import viewbinding.CompositionCorrectResultBinding;

import coroutines.ViewModelScopeKt;

import app.common.AppUtils;

import app.composition.Composition2Condition;
import app.composition.ThinkingItem;

import app.composition.correct.AiPracticeStartCoroutine;
import correction.CorrectResultBindingInflater;
import app.composition.correct.ResultObserverCoroutine;

import app.dialog.TypedItem;

import app.practice.upload.ChatSessions;
import app.practice.upload.StreamSessionManager;

import fragments.FragmentPagerAdapter;

import android.os.Bundle;
import android.view.View;

import androidx.activity.o_2;
import androidx.fragment.app.FragmentManager;
import app.lifecycle.ViewModelLazy;

import com.selnetix.xiaoyu.res.R;
import com.selnetix.xiaoyu.common.ui.base.BaseBindingActivity;
import com.selnetix.xiaoyu.common.utils.FragmentViewModel;
import com.selnetix.xiaoyu.data.StreamChatReq;

import java.util.ArrayList;

import app.account.ui.AccountSession;
import app.account.ui.ActivityExtrasSupplier;
import app.account.ui.AppUserInfo;
import app.account.ui.GradeInfo;

import runtime.Intrinsics;

/**
 * 作文批改结果展示页。
 */
public final class CompositionCorrectResultActivity extends BaseBindingActivity<CompositionCorrectResultBinding> {
    /** The class constant the capture screens' page router reads (class initialisation only). */
    public static final int INDEX = 0;
    public final ViewModelLazy fragmentViewModel;
    public final ViewModelLazy resultViewModel;

    @Override
    public final void initView(View view, Bundle bundle) {
        String id = getIntent().getStringExtra("PARAMS_ID");
        StreamChatReq request = (StreamChatReq) getIntent().getParcelableExtra("PARAMS_REQUEST");
        // A non-empty id takes precedence; the request is read only when the id is null or empty.
        if (id == null || id.length() == 0) {
            if (request == null) {
                AppUtils.showMessage("参数异常");
                finish();
                return;
            }

            CompositionCorrectResultViewModel resultViewModel = getResultViewModel();
            String recordId = request.getRecord_id();
            resultViewModel.recordId = recordId;
            Boolean bool = Boolean.TRUE;
            // Loading is switched on before reset, and the seed rows are added only after reset.
            resultViewModel.isLoading.setValue(bool);
            resultViewModel.reset();

            StringBuilder sb = new StringBuilder();
            AppUserInfo appUserInfo = AccountSession.currentAccount;
            String str = "";
            String str2;
            // When no account or nickname is available, the header becomes just "的作文".
            if (appUserInfo == null || (str2 = appUserInfo.nickname) == null) {
                str2 = "";
            }

            sb.append(str2);
            sb.append("的作文");
            String sb2 = sb.toString();

            String formatTime = DisplayUtils.formatTime(System.currentTimeMillis());
            ArrayList arrayList = resultViewModel.pendingItems;
            String title = request.getTitle();
            if (title != null) {
                str = title;
            }

            // Type 7 is the header row and type 8 the thinking row; a missing title is shown as an
            // empty string.
            arrayList.add(new TypedItem(7, new Composition2Condition(sb2, str, formatTime)));
            arrayList.add(new TypedItem(8, new ThinkingItem(null, null, false, 62)));

            // get() creates the session when needed, unlike the base class's onComplete, which
            // only reads an existing one.
            ChatSessions.register(request, (StreamSessionManager) resultViewModel.connection.get());

            Intrinsics.launch(ViewModelScopeKt.getViewModelScope(resultViewModel), null, null, new AiPracticeStartCoroutine(resultViewModel, request, null), 3);

            resultViewModel.prompt = request.getTitle();

            Integer gradeNo = request.getGrade_no();
            // userId holds the request's grade number, or DEFAULT_GRADE's code when the request
            // has none.
            resultViewModel.userId = gradeNo != null ? gradeNo.intValue() : GradeInfo.DEFAULT_GRADE.code;
            // timeoutMillis is 10000, so the retry is scheduled ten seconds after the stream
            // starts.
            resultViewModel.scheduleRetry(resultViewModel.timeoutMillis);
        } else {
            getResultViewModel().load(id);
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        // Fragments are placed into R.id.fl_container, and ScreenRouter decides which one belongs
        // to each screen name.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(fragmentManager, R.id.fl_container, new ScreenRouter(this, 2));

        FragmentViewModel fragmentViewModel = (FragmentViewModel) this.fragmentViewModel.getValue();
        fragmentViewModel.navigateTo("CompositionCorrectResult");

        // The adapter is handed to the observer, which presumably uses it to switch fragments as
        // results arrive.
        Intrinsics.launch(com.melveren.org.chromium.base.i_2.u(this), null, null, new ResultObserverCoroutine(this, adapter, null), 3);
    }

    public final CompositionCorrectResultViewModel getResultViewModel() {
        return (CompositionCorrectResultViewModel) this.resultViewModel.getValue();
    }

    @Override
    public final boolean hasTopBar() {
        return false;
    }

    /**
     * Each view model lazy gets its own o_2 and ActivityExtrasSupplier instances; neither view
     * model is created until first read.
     */
    public CompositionCorrectResultActivity() {
        super(CorrectResultBindingInflater.INSTANCE);
        this.resultViewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(CompositionCorrectResultViewModel.class), new o_2(this, 23), new o_2(this, 22), new ActivityExtrasSupplier(this, 9)
        );
        this.fragmentViewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(FragmentViewModel.class), new o_2(this, 25), new o_2(this, 24), new ActivityExtrasSupplier(this, 10)
        );
    }
}
