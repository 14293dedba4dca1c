/*
 * Camera capture contract. createIntent and parseResult both go to a TakePicture instance, so the
 * camera writes into the given Uri and the Boolean result tells whether it did. Every instance
 * delegates the same way whatever its kind.
 */
package h;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Obfuscated name of R8-merged AndroidX result contracts; kind 1 is ActivityResultContracts.TakePicture
 * (the camera writes to the given Uri; the result tells whether it did). Hands on to the real contract.
 */
public class b_2 extends ActivityResultContract<Uri, Boolean> {
    public final int kind;
    /**
     * Each instance owns its own TakePicture, which is created together with the object.
     */
    private final ActivityResultContracts.TakePicture contract = new ActivityResultContracts.TakePicture();

    public b_2(int kind) {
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
