/*
 * Supplies one of two values for PreviewActivity, chosen by the which code given at construction.
 * Code 0 creates a new media entry and launches a coroutine that saves the previewed image into
 * it, and any other code reads the URL extra from the activity's intent.
 */
package app.paging;

import android.net.Uri;

import app.callback.ValueSupplier;
import kotlin.Unit;
import runtime.Intrinsics;
import utils.FileUtils;

import com.selnetix.xiaoyu.common.ui.PreviewActivity;

public final class PreviewActionProvider implements ValueSupplier {
    public final PreviewActivity activity;
    /**
     * Fixed at construction and only read by get, so each instance always performs the same
     * action.
     */
    public final int which;

    public PreviewActionProvider(PreviewActivity previewActivity, int which) {
        this.which = which;
        this.activity = previewActivity;
    }

    // 0 saves the previewed image; any other value returns the "PARAMS_URL" extra
    @Override
    public final Object get() {
        PreviewActivity previewActivity = this.activity;
        switch (this.which) {
            case 0:
                Intrinsics.checkNotNullParameter(previewActivity, "this$0");
                // The entry gets a name built from the current time in milliseconds plus ".jpg"
                // and the MIME type image/jpeg, and is created before the save coroutine starts.
                Uri uri = FileUtils.insertMediaUri(previewActivity.getContentResolver(), "Xaoyu_" + System.currentTimeMillis() + ".jpg", "image/jpeg", true, false);
                // The new Uri is passed into SaveImageCoroutine together with the activity, and
                // get then returns Unit.
                Intrinsics.launch(com.melveren.org.chromium.base.i_2.u(previewActivity), null, null, (scope, continuation) -> new SaveImageCoroutine(previewActivity, uri).save((kotlin.coroutines.Continuation) continuation), 3);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(previewActivity, "this$0");
                String stringExtra = previewActivity.getIntent().getStringExtra("PARAMS_URL");
                // A missing extra becomes the empty string, so callers never receive null from
                // this branch.
                return stringExtra == null ? "" : stringExtra;
        }
    }
}
