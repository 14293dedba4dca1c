/*
 * Coroutine step that handles a chosen TextbookItem for a TextbookSelectActivity. create stores
 * the item on a new instance, and invoke runs that instance at once. invokeSuspend then either
 * starts SaveTextbookCoroutine in the activity's lifecycle scope or finishes the activity.
 */
package app.textbook.select;

import kotlin.coroutines.Continuation;
import coroutines.ContinuationImpl2;
import app.callback.BinaryOperation;
import kotlin.Unit;
import kotlin.ResultKt;
import runtime.RuntimeHelpers;

import com.selnetix.xiaoyu.data.TextbookItem;
import com.selnetix.xiaoyu.textbook.TextbookSelectActivity;

import com.melveren.org.chromium.base.AndroidUtils;

public final class OpenTextbookItemTask extends ContinuationImpl2 implements BinaryOperation {
    /**
     * Set only in create, so invokeSuspend expects to run on an instance made there, as invoke
     * does.
     */
    public Object item;
    public final TextbookSelectActivity activity;

    public OpenTextbookItemTask(TextbookSelectActivity textbookSelectActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = textbookSelectActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        OpenTextbookItemTask openTextbookItemTask = new OpenTextbookItemTask(this.activity, continuation);
        openTextbookItemTask.item = obj;
        return openTextbookItemTask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a TextbookItem, or the cast fails.
        return ((OpenTextbookItemTask) create((TextbookItem) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        TextbookItem textbookItem = (TextbookItem) this.item;
        String uniq_id = textbookItem.getUniq_id();
        int grade_type = textbookItem.getGrade_type();
        Unit unit = Unit.INSTANCE;
        TextbookSelectActivity textbookSelectActivity = this.activity;
        // If uniq_id is null or has length zero, there is nothing to save and the activity just
        // closes. Otherwise the id and grade_type are handed to the save coroutine.
        if (!(uniq_id == null || uniq_id.length() == 0)) {
            RuntimeHelpers.launch(AndroidUtils.getLifecycleScope(textbookSelectActivity), null, null, new SaveTextbookCoroutine(textbookSelectActivity, uniq_id, grade_type, null), 3);
        } else {
            textbookSelectActivity.finish();
        }
        return unit;
    }
}
