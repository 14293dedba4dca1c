// Stand-in for the AndroidX ViewBinding library (androidx.databinding:viewbinding), which the registry does not serve.
package androidx.viewbinding;

import android.view.View;

/**
 * A generated view binding: holds the views of one layout, whose top view is getRoot().
 */
public interface ViewBinding {
    View getRoot();
}
