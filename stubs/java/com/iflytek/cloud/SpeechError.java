// Stand-in for the iFlytek MSC SDK's error type (com.iflytek.cloud.SpeechError), which no Maven registry serves.
package com.iflytek.cloud;

/**
 * An SDK error: a numeric code and its description.
 */
public class SpeechError extends Exception {
    private final int errorCode;
    private final String description;

    public SpeechError(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
        this.description = description;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return description;
    }
}
