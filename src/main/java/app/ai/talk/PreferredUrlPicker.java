/*
 * Picks between two image URLs inside a coroutine body. The constructor captures both strings,
 * create copies them into a fresh instance for each run, and invokeSuspend makes the choice.
 * combine is the entry point: it builds that fresh instance and runs it at once with Unit as the
 * resumed value.
 */
package app.ai.talk;

import app.callback.BinaryOperation;
import app.image.ImageUtils;
import kotlin.Unit;
import app.result.Results;

import kotlin.coroutines.Continuation;
import coroutines.ContinuationImpl2;
import kotlinx.coroutines.CoroutineScope;

public final class PreferredUrlPicker extends ContinuationImpl2 implements BinaryOperation {
    public final String preferredUrl;
    public final String fallbackUrl;

    public PreferredUrlPicker(String preferredUrl, String fallbackUrl, Continuation continuation) {
        super(2, continuation);
        this.preferredUrl = preferredUrl;
        this.fallbackUrl = fallbackUrl;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PreferredUrlPicker(this.preferredUrl, this.fallbackUrl, continuation);
    }

    @Override
    public final Object combine(Object scope, Object continuation) {
        return ((PreferredUrlPicker) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Results.throwOnFailure(result);
        String fallback = this.fallbackUrl;
        String preferred = this.preferredUrl;
        // preferred wins only when it is non-empty and ImageUtils.compare at 800 by 800 returns a
        // positive number; otherwise fallback is returned, even when it is null.
        return preferred != null && preferred.length() != 0 && ImageUtils.compare(fallback, preferred, 800, 800) > 0 ? preferred : fallback;
    }
}
