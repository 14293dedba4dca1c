/*
 * Binds a layout whose root is itself the page container, so root and flContainer refer to the
 * same FrameLayout.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.selnetix.xiaoyu.res.R;

/**
 * View binding of the composition correction result screen: a page container (fl_container) the
 * result, comment and polish pages are shown in (layout ui_activity_container).
 */
public final class CompositionCorrectResultBinding implements c2.a_2 {
    public final FrameLayout root;
    public final FrameLayout flContainer;

    public CompositionCorrectResultBinding(FrameLayout root) {
        this.root = root;
        this.flContainer = root;
    }

    @Override
    public View b() {
        return root;
    }

    public static CompositionCorrectResultBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the caller must attach the result. The cast requires the
        // layout's root element to be a FrameLayout.
        return new CompositionCorrectResultBinding((FrameLayout) inflater.inflate(R.layout.ui_activity_container, null, false));
    }
}
