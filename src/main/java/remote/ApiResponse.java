/*
 * Generic over the payload type T; retryOnAuthFailure checks isSuccess before it hands a reply on.
 */
package remote;

/**
 * The wrapper every server reply comes in: a status code, a message and the payload.
 */
public interface ApiResponse<T> {

    int getCode();

    T getData();

    String getMessage();

    /** True when the server reports the call as done (code 0). */
    boolean isSuccess();
}
