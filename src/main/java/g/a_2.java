/*
 * Adapts AndroidX's activity-result callback to one method, b(Object). onActivityResult passes the
 * ActivityResult on unchanged, so implementers only write b.
 */
package g;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Obfuscated name of AndroidX's ActivityResultCallback for start-activity-for-result contracts: b(result)
 * receives the ActivityResult.
 */
public interface a_2 extends ActivityResultCallback<ActivityResult> {
    void b(Object result);

    @Override
    default void onActivityResult(ActivityResult result) {
        b(result);
    }
}
