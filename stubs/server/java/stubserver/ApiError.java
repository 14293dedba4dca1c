package stubserver;

/**
 * A refused request: the envelope code and message the app gets, and the HTTP status.
 */
final class ApiError extends Exception {
    private static final long serialVersionUID = 1L;

    final int code;
    final int httpStatus;

    ApiError(int code, String message) {
        this(code, message, 200);
    }

    ApiError(int code, String message, int httpStatus) {
        super(message);
        this.code = code;
        this.httpStatus = httpStatus;
    }
}
