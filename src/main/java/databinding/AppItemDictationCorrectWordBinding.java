/*
 * Keeps a correct-word item's root, hint icon and content text as final fields set once in the
 * constructor, and b() returns the root LinearLayoutCompat.
 */
package databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * View binding of app_item_dictation_correct_word: its root and the child views its screen uses.
 */
public final class AppItemDictationCorrectWordBinding implements c2.a_2 {

    public final LinearLayoutCompat root;

    public final AppCompatImageView ivHint;

    public final AppCompatTextView tvContent;

    /**
     * No view is looked up or checked here, so the caller must pass views it has already found.
     */
    public AppItemDictationCorrectWordBinding(LinearLayoutCompat root, AppCompatImageView ivHint, AppCompatTextView tvContent) {
        this.root = root;
        this.ivHint = ivHint;
        this.tvContent = tvContent;
    }

    @Override
    public View b() {
        return root;
    }
}
