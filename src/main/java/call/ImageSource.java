package call;

/**
 * A network call whose result is the response body; cancelling it aborts the request.
 */
public interface ImageSource extends CancelableTask {
}
