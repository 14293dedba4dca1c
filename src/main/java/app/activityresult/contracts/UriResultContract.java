package app.activityresult.contracts;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/** Contract of a camera photo into a content Uri (kind 1: AndroidX TakePicture); the result is whether it was saved. */
public final class UriResultContract extends ActivityResultContract<Uri, Boolean> {
    public final int kind;
    private final ActivityResultContracts.TakePicture contract = new ActivityResultContracts.TakePicture();

    public UriResultContract(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Uri input) {
        return contract.createIntent(context, input);
    }

    @Override
    public Boolean parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }
}
