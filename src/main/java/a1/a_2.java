/*
 * Reads typed parcelables from result and parameter bundles with the class-taking getParcelable,
 * available from API 33; each gives null when its key is missing or holds another type.
 */
package a1;

import android.net.Uri;
import android.os.Bundle;

import com.selnetix.xiaoyu.data.AiPracticeStartReq;

/**
 * Obfuscated bundle helper of the other app version: l reads the picked avatar Uri, u the practice start request
 * (API 33 typed lookups).
 */
public final class a_2 {
    private a_2() {
    }

    public static Uri l(Bundle bundle) {
        return bundle.getParcelable("RESULT_AVATAR_URI", Uri.class);
    }

    public static AiPracticeStartReq u(Bundle bundle) {
        return bundle.getParcelable("PARAMS_DATA", AiPracticeStartReq.class);
    }
}
