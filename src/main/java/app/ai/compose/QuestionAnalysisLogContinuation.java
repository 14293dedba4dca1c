/*
 * A suspend block that, when invoked, sets the view model's titleState to a fixed step label and
 * returns Unit; it keeps only the view model and takes nothing from its scope argument.
 */
package app.ai.compose;

import com.selnetix.xiaoyu.ai.composition.AiCompositionViewModel;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class QuestionAnalysisLogContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AiCompositionViewModel viewModel;

    public QuestionAnalysisLogContinuation(AiCompositionViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new QuestionAnalysisLogContinuation(viewModel, completion);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The scope is cast only to satisfy create's call and is dropped there; an argument that
        // is not a CoroutineScope throws ClassCastException.
        return ((QuestionAnalysisLogContinuation) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before the title is touched.
        ResultKt.throwOnFailure(result);
        viewModel.titleState.setValue("1.题目解析");
        return Unit.INSTANCE;
    }
}
