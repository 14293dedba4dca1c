/*
 * Shows the task list screen: a RecyclerView that joins the task list adapter with a fixed
 * end-of-list footer. The list adapter is built lazily by TaskFragmentInitializer. List contents
 * arrive from MainViewModel's popupState, and TaskListCollector pushes them into the adapter. The
 * adapter's footerClickListener opens the add-home-task dialog.
 */
package app.task;

import events.FragmentResultBus;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.u0_2;
import app.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import ai.practice.view.AppFragmentTaskBinding;

import app.dialog.BaseBindingFragment;

import reflect.Reflection;
import app.adapter.FooterAdapter;
import lazy.Lazy;
import app.account.ui.ActivityCreationExtrasProvider;

import com.selnetix.xiaoyu.dictation.SwitchCallback;
import com.selnetix.xiaoyu.main.MainViewModel;

public final class TaskFragment extends BaseBindingFragment<AppFragmentTaskBinding> {
    public static final int DEFAULT_INDEX = 0;
    public final Lazy adapterLazy;
    public final ViewModelLazy viewModelLazy;

    public TaskFragment() {
        super(TaskFragmentBindingInflater.INSTANCE);
        this.adapterLazy = new Lazy(new TaskFragmentInitializer(this, 0));
        // MainViewModel is obtained with a factory taken from the host activity, so it can only be
        // resolved after the fragment is attached.
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainViewModel.class), new u0_2(this, 29), new FragmentViewModelProvider(this, 0), new ActivityCreationExtrasProvider(this, 13));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        AppFragmentTaskBinding currentBinding = getBinding();
        RecyclerView recyclerView = currentBinding.rvList;
        Lazy lazy = this.adapterLazy;
        recyclerView.setAdapter(new ConcatAdapter((TaskListAdapter) lazy.getValue(), new FooterAdapter("- 没有更多了 -", 0, 14)));
        currentBinding.rvList.setItemAnimator(null);
        FragmentResultBus.collect(this, ((MainViewModel) viewModelLazy.getValue()).popupState, new TaskListCollector(this, null));
        ((TaskListAdapter) lazy.getValue()).footerClickListener = new TaskFragmentInitializer(this, 1);
        // Registers a listener for "PARAMS_SCENE" results on the child fragment manager, the same
        // one the add-home-task dialog is shown on.
        getChildFragmentManager().setFragmentResultListener("PARAMS_SCENE", this, new SwitchCallback(this, 4));
    }
}
