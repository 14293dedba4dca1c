/*
 * Builds the home tab screen. It wires a click-handler chain shared by the list and the fixed
 * teacher header. It fills rvHome with the home entries followed by a footer, and puts the
 * function row in rvFunction. It binds the top buttons, and it subscribes to app events and to
 * HomeTabViewModel's notice, message count and tab flows. The work happens in onViewCreated, after
 * the binding exists. One refresh is triggered at the end, so the first data load does not wait
 * for an event.
 */
package app.home2;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.u0_2;
import app.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import ai.practice.view.HomeBinding;
import ai.practice.view.LayoutTeacherBinding;

import app.adapter.FooterAdapter;
import app.common.DispatchLambda;
import app.common.ThrottledRunner;
import app.common.ViewUtils;
import app.composition.comment.CreationExtrasProvider;
import app.composition.comment.FactoryProvider;
import app.composition.comment.OwnerProvider;
import app.composition.comment.StoreProvider;
import app.dialog.BaseBindingFragment;
import app.events.AppHost;
import events.FragmentResultBus;
import app.header.TeacherHeaderController;
import app.practice.HomeFunctionClickHandler;

import com.selnetix.xiaoyu.dictation.SwitchCallback;
import com.selnetix.xiaoyu.main.home.HomeTabViewModel;

public final class HomeFragment extends BaseBindingFragment<HomeBinding> {

    public static final int defaultViewType = 0;
    /**
     * The view model is resolved through ViewModelLazy from its class plus store, factory and
     * creation-extras providers.
     */
    public final ViewModelLazy homeViewModel;

    /**
     * The HomeFunctionAdapter for rvFunction is read through getValue(), both to set its click
     * listener and to attach it.
     */
    public final r5.i_2 functionAdapter = new r5.i_2(new ServiceFactory(0));

    public HomeFragment() {
        super(HomeTabInflater.inflater);
        u0_2 u0_2Var = new u0_2(this, 26);
        // The same lazyOwner is passed to all three providers below, so store, factory and extras
        // come from one owner.
        r5.d_2 lazyOwner = w1.a_2.L(new OwnerProvider(u0_2Var, 1));
        this.homeViewModel = new ViewModelLazy(C5.p_2.a(HomeTabViewModel.class), new StoreProvider(lazyOwner, 1), new FactoryProvider(this, lazyOwner, 1), new CreationExtrasProvider(lazyOwner, 1));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        w1.a_2.o(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Context context = requireContext();
        w1.a_2.n(context, "requireContext(...)");
        // Clicks pass from FunctionItemClickHandler to HomeFunctionClickHandler. The same
        // FunctionItemClickHandler goes to HomeAdapter and to the header controller, so both
        // report clicks the same way.
        HomeFunctionClickHandler homeFunctionClickHandler = new HomeFunctionClickHandler(context, this);
        FunctionItemClickHandler functionItemClickHandler = new FunctionItemClickHandler(this, homeFunctionClickHandler);
        HomeAdapter homeAdapter = new HomeAdapter(functionItemClickHandler);
        LayoutTeacherBinding layoutTeacherBinding = ((HomeBinding) getBinding()).layoutTeacher;
        w1.a_2.n(layoutTeacherBinding, "layoutTeacher");
        // This controller drives the header included in the fragment's own layout. It is separate
        // from the controllers inside list holders, and it is also handed to the message-count and
        // home-tab collectors.
        TeacherHeaderController headerController = new TeacherHeaderController(layoutTeacherBinding, functionItemClickHandler);
        HomeBinding homeBinding = (HomeBinding) getBinding();
        // With no item animator, list updates are applied without change animations; rvHome is set
        // the same way below.
        homeBinding.rvFunction.setItemAnimator(null);
        ((HomeFunctionAdapter) this.functionAdapter.getValue()).setItemClickListener(new SwitchCallback(functionItemClickHandler, 18));
        homeBinding.rvFunction.setAdapter((HomeFunctionAdapter) this.functionAdapter.getValue());
        RecyclerView recyclerView = homeBinding.rvHome;
        recyclerView.setItemAnimator(null);
        // ConcatAdapter places the footer row after all home entries.
        RecyclerView.Adapter[] adapters = {homeAdapter, new FooterAdapter("- 更多功能，敬请期待 -", 0, 14)};
        recyclerView.setAdapter(new ConcatAdapter(adapters));
        // scrollRef is created here and shared with the scroll listener, which also gets the
        // binding.
        C5.n_2 scrollRef = new C5.n_2();
        recyclerView.addOnScrollListener(new ScrollSyncListener(0, scrollRef, homeBinding));
        AppCompatImageView btnHelp = homeBinding.btnHelp;
        w1.a_2.n(btnHelp, "btnHelp");
        ViewUtils.bindClick(btnHelp, new FragmentActionSupplier(this, 0));
        AppCompatImageView btnNotification = homeBinding.btnNotification;
        w1.a_2.n(btnNotification, "btnNotification");
        ViewUtils.bindClick(btnNotification, new FragmentActionSupplier(this, 1));
        AppCompatTextView btnCamera = homeBinding.btnCamera;
        w1.a_2.n(btnCamera, "btnCamera");
        ViewUtils.bindClick(btnCamera, new FragmentActionSupplier(this, 2));
        AppCompatTextView btnDoHomework = homeBinding.btnDoHomework;
        w1.a_2.n(btnDoHomework, "btnDoHomework");
        ViewUtils.bindClick(btnDoHomework, new FragmentActionSupplier(this, 3));
        AppCompatTextView btnSkill = homeBinding.btnSkill;
        w1.a_2.n(btnSkill, "btnSkill");
        ViewUtils.bindClick(btnSkill, new DispatchLambda(homeBinding, 13));
        // Two throttled runners wrap the two HomeTabRefreshRunnable variants. Both go to the event
        // collector below, and the first is also run once at the end of this method.
        ThrottledRunner throttledRunner = new ThrottledRunner(this, 0L, new HomeTabRefreshRunnable(this, 0), 6);
        ThrottledRunner throttledRunner2 = new ThrottledRunner(this, 0L, new HomeTabRefreshRunnable(this, 1), 6);
        FragmentResultBus.observe(this, AppHost.eventFlow, new ResultDispatchCoroutine(throttledRunner2, throttledRunner, this, null));
        // MessageCountCollector is given the header controller, the home adapter and the click
        // handler, so it can update both the header and the list.
        FragmentResultBus.observe(this, ((HomeTabViewModel) this.homeViewModel.getValue()).notice, new NotificationBadgeCoroutine(this, null));
        FragmentResultBus.observe(this, ((HomeTabViewModel) this.homeViewModel.getValue()).messageCount, new MessageCountCollector(headerController, homeAdapter, this, homeFunctionClickHandler, null));
        FragmentResultBus.observeLatest(this, ((HomeTabViewModel) this.homeViewModel.getValue()).homeTab, new HomeTabCollector(headerController, null));
        // Runs the first refresh as soon as the view is ready, rather than waiting for an event
        // from AppHost.eventFlow.
        throttledRunner.trigger();
    }
}
