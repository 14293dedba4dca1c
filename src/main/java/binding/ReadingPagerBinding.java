/*
 * Binds the reading companion book item: the history button and the ViewPager2 of book cards.
 * inflate inflates the layout without attaching it and, if asked, adds the root to parent. It then
 * looks up both views in order and throws with the name of the first missing ID.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bytedance.common.wschannel.utils.ViewBindingUtils;
import com.selnetix.xiaoyu.res.R;

/**
 * View binding of item_reading_companion_book: the pager of the child's book cards and the button
 * to the reading history.
 */
public final class ReadingPagerBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView btnHistory;
    public final ViewPager2 viewPager;

    public ReadingPagerBinding(ConstraintLayout root, AppCompatTextView btnHistory, ViewPager2 viewPager) {
        this.root = root;
        this.btnHistory = btnHistory;
        this.viewPager = viewPager;
    }

    public static ReadingPagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand below, so the returned view is the item root and never the
        // parent.
        View root = inflater.inflate(R.layout.item_reading_companion_book, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent.
            parent.addView(root);
        }
        // id always holds the ID being looked up, so the exception below names whichever lookup
        // failed: btn_history first, then viewPager.
        int id = R.id.btn_history;
        AppCompatTextView btnHistory = (AppCompatTextView) ViewBindingUtils.findChildViewById(id, root);
        if (btnHistory != null) {
            id = R.id.viewPager;
            ViewPager2 viewPager = (ViewPager2) ViewBindingUtils.findChildViewById(id, root);
            if (viewPager != null) {
                return new ReadingPagerBinding((ConstraintLayout) root, btnHistory, viewPager);
            }
        }
        // Reached only when one of the lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
