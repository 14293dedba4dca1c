// Stand-in for the iFlytek MSC SDK's set-up class (com.iflytek.cloud.SpeechUtility), which no Maven registry serves.
package com.iflytek.cloud;

import android.content.Context;

/**
 * Holds the SDK's start parameters ("appid=..."); created once per process.
 */
public final class SpeechUtility {
    private static SpeechUtility utility;

    public final String params;

    private SpeechUtility(String params) {
        this.params = params;
    }

    public static synchronized SpeechUtility createUtility(Context context, String params) {
        if (utility == null) {
            utility = new SpeechUtility(params);
        }
        return utility;
    }

    public static synchronized SpeechUtility getUtility() {
        return utility;
    }
}
