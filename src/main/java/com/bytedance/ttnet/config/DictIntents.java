/*
 * Builds the intent for the multi-select word picker. It carries the practice request, its scene
 * id, and whether the words are English.
 */
package com.bytedance.ttnet.config;

import android.content.Context;
import android.content.Intent;

import com.selnetix.xiaoyu.capture.MultiSelectDictActivity;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;

/**
 * Intents of the word-pick screen (MultiSelectDictActivity) for a practice request that has no
 * words yet; the screen lists its own tabs (MultiSelectDictProvider kind 4).
 */
public final class DictIntents {
    private DictIntents() {
    }

    /** The English word picker for the request. */
    public static Intent multiSelect(Context context, AiPracticeStartReq request) {
        // The English variant. DictationNavigator passes false for the Chinese one.
        return create(context, request, true);
    }

    /** The word picker for the request; the picked words come back as the request's words. */
    public static Intent create(Context context, AiPracticeStartReq request, boolean english) {
        Intent intent = new Intent(context, MultiSelectDictActivity.class);
        // The whole request travels as PARAMS_DATA, and its scene id also travels on its own as
        // PARAMS_SCENE_ID.
        intent.putExtra("PARAMS_DATA", request);
        // request must not be null, because getScene_id is called on it.
        intent.putExtra("PARAMS_SCENE_ID", request.getScene_id());
        intent.putExtra("PARAMS_IS_ENGLISH", english);
        return intent;
    }
}
