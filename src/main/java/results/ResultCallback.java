package results;

import androidx.activity.result.ActivityResultCallback;

/**
 * Receiver of an activity result (the contract's output), as registerForActivityResult takes it.
 * Raw, so one receiver fits every contract's output type (onActivityResult(Object)).
 */
@SuppressWarnings("rawtypes")
public interface ResultCallback extends ActivityResultCallback {
}
