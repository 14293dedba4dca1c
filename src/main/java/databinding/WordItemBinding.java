/*
 * Produces the dictation word row's binding by inflating the row layout and then binding its
 * children, keeping the root and three child views as final fields. bind checks each child in
 * order and constructs the binding only when all three are present. b() returns the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.res.R;

/**
 * View binding of app_item_dication_english_word: one dictation word row with its remove button
 * and remove icon.
 */
public final class WordItemBinding implements c2.a_2 {

    public final ConstraintLayout root;

    public final View btnRemove;

    public final AppCompatImageView ivRemove;

    public final AppCompatTextView tvWord;

    public WordItemBinding(ConstraintLayout root, View btnRemove, AppCompatImageView ivRemove, AppCompatTextView tvWord) {
        this.root = root;
        this.btnRemove = btnRemove;
        this.ivRemove = ivRemove;
        this.tvWord = tvWord;
    }

    /** Inflates the row under parent, adding it to parent only when attachToParent is set. */
    public static WordItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then adding by hand gives the same tree as attaching,
        // while passing parent still lets inflate build the root's layout params from it.
        View view = inflater.inflate(R.layout.app_item_dication_english_word, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Binds an inflated row; a missing child view fails with its resource name. */
    public static WordItemBinding bind(View view) {
        int id = R.id.btn_remove;
        // id is updated before each lookup, so on failure the throw below names the first lookup
        // that came back null; for example, it names tv_word when btn_remove and iv_remove were
        // both found.
        View btnRemove = b_2.p(id, view);
        if (btnRemove != null) {
            id = R.id.iv_remove;
            AppCompatImageView ivRemove = (AppCompatImageView) b_2.p(id, view);
            if (ivRemove != null) {
                id = R.id.tv_word;
                AppCompatTextView tvWord = (AppCompatTextView) b_2.p(id, view);
                if (tvWord != null) {
                    return new WordItemBinding((ConstraintLayout) view, btnRemove, ivRemove, tvWord);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View b() {
        return root;
    }
}
