/*
 * wrap turns an ImageSource into a CancelableTask, and responseType reports the type that task
 * yields.
 */
package call;

import java.lang.reflect.Type;

/**
 * Adapts a network call to the type a service method returns (a call adapter).
 */
public interface OcrItemClickListener {
    Type responseType();

    CancelableTask wrap(ImageSource source);
}
