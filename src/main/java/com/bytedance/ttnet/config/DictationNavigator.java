/*
 * Builds the Chinese word-picker intent by handing the request to DictIntents.
 */
package com.bytedance.ttnet.config;

import android.content.Context;
import android.content.Intent;

import com.selnetix.xiaoyu.data.AiPracticeStartReq;

/** Navigation of the Chinese dictation: its word-pick screen. */
public final class DictationNavigator {
    private DictationNavigator() {
    }

    /** The Chinese word picker for the request (DictIntents builds it). */
    public static Intent multiSelectIntent(Context context, AiPracticeStartReq request) {
        // false marks the picker as Chinese.
        return DictIntents.create(context, request, false);
    }
}
