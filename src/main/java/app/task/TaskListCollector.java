/*
 * Receives each emitted list and hands it to TaskFragment's task list adapter. combine uses create
 * to build a fresh instance holding the list, then runs its body at once and returns Unit without
 * suspending.
 */
package app.task;

import java.util.List;

import app.callback.BinaryOperation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import coroutines.ContinuationImpl2;

public final class TaskListCollector extends ContinuationImpl2 implements BinaryOperation {
    /**
     * Null on the template instance that TaskFragment builds, and set only on the copies that
     * create makes.
     */
    public Object items;
    public final TaskFragment owner;

    public TaskListCollector(TaskFragment taskFragment, Continuation continuation) {
        super(2, continuation);
        this.owner = taskFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TaskListCollector taskListCollector = new TaskListCollector(this.owner, continuation);
        taskListCollector.items = obj;
        return taskListCollector;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        TaskListCollector taskListCollector = (TaskListCollector) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        taskListCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failure result, before the adapter is touched.
        ResultKt.throwOnFailure(obj);
        ((TaskListAdapter) this.owner.adapterLazy.getValue()).setItems((List) this.items);
        return Unit.INSTANCE;
    }
}
