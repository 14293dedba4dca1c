/*
 * Coroutine step that receives a string and shows it through the host fragment's FragmentSwitcher
 * view model. combine makes a fresh instance with the string stored in input and runs its body
 * straight away. create copies only the host, so each call carries its own input.
 */
package app.capture;

import app.callback.BinaryOperation;

import kotlin.coroutines.Continuation;

import coroutines.ContinuationImpl2;

import pager.FragmentSwitcher;

import kotlin.Unit;

import app.result.ResultChecks;

public final class SubmitLambda extends ContinuationImpl2 implements BinaryOperation {
    public Object input;
    public final BookSelectFragment host;

    public SubmitLambda(BookSelectFragment chapter, Continuation lessonNode) {
        super(2, lessonNode);
        this.host = chapter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SubmitLambda system = new SubmitLambda(this.host, continuation);
        system.input = obj;
        return system;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        // Runs the body synchronously and returns Unit whatever invokeSuspend returns.
        SubmitLambda system = (SubmitLambda) create((String) obj, (Continuation) obj2);
        Unit chapter = Unit.INSTANCE;
        system.invokeSuspend(chapter);
        return chapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the step was resumed with a failure, before input is used.
        ResultChecks.throwOnFailure(obj);
        String input = (String) this.input;
        ((FragmentSwitcher) this.host.viewModel.getValue()).show(input);
        return Unit.INSTANCE;
    }
}
