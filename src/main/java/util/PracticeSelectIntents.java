/*
 * Builds the explicit intent that opens PracticeSelectActivity, with the request's scene id and
 * the whole request attached as extras.
 */
package util;

import android.content.Context;
import android.content.Intent;

import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.practice.PracticeSelectActivity;

/**
 * The intent to the practice selection screen (lesson / article choice) for a start request that
 * names no article or lesson yet: the scene and the request go along.
 */
public final class PracticeSelectIntents {
    private PracticeSelectIntents() {
    }

    public static Intent create(Context context, AiPracticeStartReq request) {
        Intent intent = new Intent(context, PracticeSelectActivity.class);
        // A null request throws NullPointerException here, before any intent is returned. The
        // receiving screen must read the same PARAMS_SCENE and PARAMS_DATA keys.
        intent.putExtra("PARAMS_SCENE", request.getScene_id());
        intent.putExtra("PARAMS_DATA", request);
        return intent;
    }
}
