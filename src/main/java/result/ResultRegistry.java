/*
 * Keeps the maps that route a returning activity result to its callback. dispatchResult is the
 * entry point: it turns the request code into a key and delivers the result only when that key has
 * a registered callback and is still in flight. Otherwise it parks the raw result under the key.
 * The maps must already be filled for a code before its result arrives, or dispatchResult reports
 * it as unknown.
 */
package result;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Activity-result bookkeeping: request codes to keys, keys to their callbacks, the keys launched
 * and still waiting, and the results that came while no callback was registered.
 */
public class ResultRegistry {
    public final Map<Integer, String> mRequestCodeToKey = new HashMap<>();
    public final Map<String, CallbackRecord> mKeyToRecord = new HashMap<>();
    public final ArrayList<String> mKeysInFlight = new ArrayList<>();
    /** Raw results (an ActivityResult under its key) waiting for a callback. */
    public final Bundle mPendingKeys = new Bundle();
    /** Already parsed results waiting for a callback. */
    public final Map<String, Object> mPendingResults = new HashMap<>();

    /**
     * Hands a raw result to the callback of requestCode's key, parsed by its contract, if the key
     * was launched and a callback is registered; else keeps it pending. False for an unknown code.
     */
    @SuppressWarnings("unchecked")
    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = mRequestCodeToKey.get(requestCode);
        // An unmapped code is not handled by this registry, and returning false leaves it to the
        // caller.
        if (key == null) {
            return false;
        }
        CallbackRecord record = mKeyToRecord.get(key);
        // All three conditions must hold. A record without a callback, or a key that was never
        // launched or has already been answered, falls through to the pending branch.
        if (record != null && record.callback != null && mKeysInFlight.contains(key)) {
            ActivityResultCallback<Object> callback = (ActivityResultCallback<Object>) record.callback;
            ActivityResultContract<?, Object> contract = (ActivityResultContract<?, Object>) record.contract;
            callback.onActivityResult(contract.parseResult(resultCode, data));
            // Removing the key means a second result under the same code is parked rather than
            // delivered twice.
            mKeysInFlight.remove(key);
        } else {
            // Any parsed result already waiting for this key is dropped, so only the newest raw
            // result waits, stored as an ActivityResult in mPendingKeys.
            mPendingResults.remove(key);
            mPendingKeys.putParcelable(key, new ActivityResult(resultCode, data));
        }
        return true;
    }
}
