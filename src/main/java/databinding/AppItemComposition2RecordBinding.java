/*
 * Keeps a record item's root and its title and content texts as final fields set by the
 * constructor, and b() returns the root LinearLayoutCompat.
 */
package databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * View binding of app_item_composition2_record: its root and the child views its screen uses.
 */
public final class AppItemComposition2RecordBinding implements c2.a_2 {

    public final LinearLayoutCompat root;

    public final AppCompatTextView tvContent;

    public final AppCompatTextView tvTitle;

    /**
     * The constructor takes the content text before the title, so keep that order when calling it.
     */
    public AppItemComposition2RecordBinding(LinearLayoutCompat root, AppCompatTextView tvContent, AppCompatTextView tvTitle) {
        this.root = root;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    public View b() {
        return root;
    }
}
