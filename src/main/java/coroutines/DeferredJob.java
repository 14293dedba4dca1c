package coroutines;

/**
 * A launched coroutine job, kept so it can be cancelled later.
 */
public interface DeferredJob extends CancelHandle {
}
