/*
 * Work tab screen. It shares MainViewModel and shows a list whose first row is a class header
 * built from that model's banner state. It keeps a loader that is reset when the view is created,
 * and again whenever a practice start response appears on the event flow. onViewCreated wires the
 * list in this order: adapter, 16 dp spacing, linear layout, no item animator, click listener, and
 * then the one-row initial list.
 */
package app.task;

import events.FragmentResultBus;

import android.os.Bundle;
import android.view.View;

import app.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;

import ai.practice.view.AppFragmentWorkBinding;

import app.account.ui.ActivityCreationExtrasProvider;
import app.common.AppUtils;
import app.common.DispatchLambda;
import app.common.ThrottledRunner;
import app.dialog.BaseBindingFragment;
import app.events.EventProvider;
import app.home2.ServiceFactory;
import utils.FileUtils;

import com.selnetix.xiaoyu.data.ClassInfo;
import com.selnetix.xiaoyu.data.SchoolInfo;
import com.selnetix.xiaoyu.data.StudentInfoRsp;
import com.selnetix.xiaoyu.dictation.SwitchCallback;
import com.selnetix.xiaoyu.main.MainViewModel;

public final class WorkFragment extends BaseBindingFragment {
    public static final int initialIndex = 0;
    /**
     * getWorkAdapter casts this field's getValue result to WorkAdapter, so the value built from
     * ServiceFactory must be a WorkAdapter.
     */
    public final r5.i_2 adapter = new r5.i_2(new ServiceFactory(2));
    public final ViewModelLazy viewModel;
    public final r5.i_2 loader;

    public WorkFragment() {
        super(WorkBindingInflater.INSTANCE);
        C5.d_2 orCreateKotlinClass = C5.p_2.a(MainViewModel.class);
        FragmentViewModelProvider fragmentViewModelProvider = new FragmentViewModelProvider(this, 3);
        ActivityCreationExtrasProvider activityCreationExtrasProvider = new ActivityCreationExtrasProvider(this, 15);
        FragmentViewModelProvider fragmentViewModelProvider2 = new FragmentViewModelProvider(this, 4);
        // Typed as MainViewModel and resolved through the two FragmentViewModelProvider objects
        // and the extras provider; buildClassItem reads its banner state.
        this.viewModel = new ViewModelLazy(orCreateKotlinClass, fragmentViewModelProvider, fragmentViewModelProvider2, activityCreationExtrasProvider);
        // Its value is used as a ThrottledRunner, cast both in onViewCreated and in
        // WorkStartObserver.
        this.loader = new r5.i_2(new DispatchLambda(this, 17));
    }

    // Header item built from the current student's class and school; missing texts become "".
    public final TaskWorkItem buildClassItem() {
        // The banner state is read twice, once for the class and once for the school. A null state
        // gives a header with empty texts and 0 students. A class with a name but no icon, and no
        // school, gives WorkClassData("", count, name, "").
        StudentInfoRsp value = (StudentInfoRsp) ((MainViewModel) this.viewModel.getValue()).getBannerState().getValue();
        ClassInfo class_ = value != null ? value.getClass_() : null;
        StudentInfoRsp value1 = (StudentInfoRsp) ((MainViewModel) this.viewModel.getValue()).getBannerState().getValue();
        SchoolInfo school = value1 != null ? value1.getSchool() : null;
        String schoolName = "";
        String classIcon;
        if (class_ == null || (classIcon = class_.getClass_icon()) == null) {
            classIcon = "";
        }
        String displayName;
        if (class_ == null || (displayName = class_.getDisplay_name()) == null) {
            displayName = "";
        }
        if (school != null) {
            String name = school.getName();
            if (name != null) {
                schoolName = name;
            }
        }
        return new TaskWorkItem(WorkItemType.CLASS, new WorkClassData(classIcon, class_ != null ? class_.getStudent_count() : 0, displayName, schoolName));
    }

    public final WorkAdapter getWorkAdapter() {
        return (WorkAdapter) this.adapter.getValue();
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // After the super call the list is set up; its item animator is switched off, so list
        // updates are drawn without change animations.
        super.onViewCreated(view, savedInstanceState);
        ((AppFragmentWorkBinding) getBinding()).recyclerView.setAdapter(getWorkAdapter());
        ((AppFragmentWorkBinding) getBinding()).recyclerView.addItemDecoration(new ItemSpacingDecoration(AppUtils.dpToPx(16.0f)));
        ((AppFragmentWorkBinding) getBinding()).recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ((AppFragmentWorkBinding) getBinding()).recyclerView.setItemAnimator(null);
        getWorkAdapter().setTaskItemClickListener(new SwitchCallback(this, 20));
        // Only the class header is shown at first; the loader is reset right after this, on every
        // view creation.
        getWorkAdapter().submitList(FileUtils.toList(new TaskWorkItem[]{buildClassItem()}));
        ((ThrottledRunner) this.loader.getValue()).reset();
        // Each value on EventProvider.eventFlow is handed to WorkStartObserver. The null is its
        // continuation, and create makes a separate copy for each event.
        FragmentResultBus.observe(this, EventProvider.eventFlow, new WorkStartObserver(this, null));
    }
}
