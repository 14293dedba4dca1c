/*
 * Abstract activity; subclasses must implement its single abstract method, which takes a Uri.
 */
package n3;

import android.app.Activity;
import android.net.Uri;

/**
 * The crop screen of the other app version as its image picker sees it: t takes the picked image.
 */
public abstract class PickResultHost extends Activity {
    public abstract void t(Uri uri);
}
