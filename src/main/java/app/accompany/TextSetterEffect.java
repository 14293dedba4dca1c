/*
 * Coroutine step that takes a string and shows it as the secondary text of the manage object's
 * mask binding. combine() builds a fresh instance holding the string, then runs that instance's
 * body directly with Unit as the resume value, so the text is set before combine() returns.
 */
package app.accompany;

import app.callback.BinaryOperation;

import kotlin.Unit;

import com.selnetix.xiaoyu.accompany.AiHomeworkAccompanyPracticeManage;

import kotlin.coroutines.Continuation;

import coroutines.ContinuationImpl2;

import kotlin.ResultKt;

public final class TextSetterEffect extends ContinuationImpl2 implements BinaryOperation {
    /**
     * Set only by create(), and cast back to String when the body runs.
     */
    public Object text;
    public final AiHomeworkAccompanyPracticeManage manage;

    public TextSetterEffect(AiHomeworkAccompanyPracticeManage aiHomeworkAccompanyPracticeManage, Continuation continuation) {
        super(2, continuation);
        this.manage = aiHomeworkAccompanyPracticeManage;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TextSetterEffect effect = new TextSetterEffect(this.manage, continuation);
        effect.text = obj;
        return effect;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        // The first argument is cast to String here, so a non-string value fails before any view
        // is touched.
        TextSetterEffect effect = (TextSetterEffect) create((String) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value is a failure result, before the view is changed.
        ResultKt.throwOnFailure(obj);
        String str = (String) this.text;
        this.manage.getMaskBinding().secondaryText.setText(str);
        return Unit.INSTANCE;
    }
}
