/*
 * Reacts to each StudentInfoRsp value that FragmentResultBus.observe passes in for
 * MainViewModel.bannerState, and rebuilds the fragment's tabs when the school or class changes.
 * For each value, invoke builds a fresh instance holding it through create, then runs
 * invokeSuspend. The fragment's school, classInfo and hasSchoolAndClass fields are the shared
 * state that is compared and updated.
 */
package app.task;

import com.selnetix.xiaoyu.data.StudentInfoRsp;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class StudentInfoCollector extends SuspendLambda implements Function2<StudentInfoRsp, Continuation<? super Unit>, Object> {
    public Object value;
    public final TaskTabFragment fragment;

    public StudentInfoCollector(TaskTabFragment taskTabFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = taskTabFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StudentInfoCollector studentInfoCollector = new StudentInfoCollector(this.fragment, continuation);
        // The value is stored here so invokeSuspend can read it, because invokeSuspend's own
        // argument is only the resume result.
        studentInfoCollector.value = obj;
        return studentInfoCollector;
    }

    @Override
    public final Object invoke(StudentInfoRsp studentInfoRsp, Continuation<? super Unit> continuation) {
        return ((StudentInfoCollector) create(studentInfoRsp, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        StudentInfoRsp studentInfoRsp = (StudentInfoRsp) this.value;
        boolean z;
        // z is true only when the response is non-null and has both a school and a class.
        if ((studentInfoRsp != null ? studentInfoRsp.getSchool() : null) != null && studentInfoRsp.getClass_() != null) {
            z = true;
        } else {
            z = false;
        }
        TaskTabFragment taskTabFragment = this.fragment;
        // Rebuild the tabs only when the school or class actually changed.
        if (taskTabFragment.hasSchoolAndClass != z
                || !Intrinsics.areEqual(studentInfoRsp != null ? studentInfoRsp.getSchool() : null, taskTabFragment.school)
                || !Intrinsics.areEqual(studentInfoRsp != null ? studentInfoRsp.getClass_() : null, taskTabFragment.classInfo)) {
            // The flag is set before setupTabs because setupTabs chooses one or two pages from it.
            // Example: with school A and class B stored, a new value with school A and class C
            // differs on the class, so the tabs are rebuilt.
            taskTabFragment.hasSchoolAndClass = z;
            taskTabFragment.setupTabs();
        }
        // These are stored on every value, including null, so the next value is compared against
        // the latest ones.
        taskTabFragment.school = studentInfoRsp != null ? studentInfoRsp.getSchool() : null;
        taskTabFragment.classInfo = studentInfoRsp != null ? studentInfoRsp.getClass_() : null;
        return Unit.INSTANCE;
    }
}
