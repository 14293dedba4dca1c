/*
 * Generic start-for-result contract. The input intent is launched as given, and the result code
 * plus the returned intent come back as an ActivityResult. Both methods pass straight to a
 * StartActivityForResult that is created together with the object.
 */
package h;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Obfuscated name of AndroidX's ActivityResultContracts.StartActivityForResult: launches the given intent and
 * hands back the ActivityResult; hands on to the real contract.
 */
public class i_2 extends ActivityResultContract<Intent, ActivityResult> {
    private final ActivityResultContracts.StartActivityForResult contract =
            new ActivityResultContracts.StartActivityForResult();

    @Override
    public Intent createIntent(Context context, Intent input) {
        return contract.createIntent(context, input);
    }

    @Override
    public ActivityResult parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }
}
