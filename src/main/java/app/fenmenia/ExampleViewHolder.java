/*
 * View holder that inflates its own two-text example row from the parent, so callers pass only the
 * parent group. WordQueryAdapter creates it for view types 3 to 6.
 */
package app.fenmenia;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import ai.practice.view.TwoTextLinearBinding;

import app.dialog.BindingViewHolder;
import text.StringUtils;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.res.R;

public final class ExampleViewHolder extends BindingViewHolder {

    public ExampleViewHolder(ViewGroup parent) {
        super(createBinding(parent));
    }

    // The binding must be built before the super constructor runs.
    private static TwoTextLinearBinding createBinding(ViewGroup parent) {
        // The row is inflated unattached, and attaching it is left to the list. i always holds the
        // id being looked up, so a failed lookup can report that id.
        View rootView = StringUtils.inflaterOf(parent, "parent").inflate(R.layout.app_item_english_word_query_example, parent, false);

        int i = R.id.tv_content;
        AppCompatTextView tvContent = (AppCompatTextView) b_2.p(i, rootView);
        if (tvContent != null) {
            i = R.id.tv_title;
            AppCompatTextView tvTitle= (AppCompatTextView) b_2.p(i, rootView);
            if (tvTitle != null) {
                return  new TwoTextLinearBinding((LinearLayoutCompat) rootView, tvContent, tvTitle);
            }
        }
        // Reached when either text view is absent from the layout; the message gives the full
        // resource name of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

}
