/*
 * View holder for one word row. It inflates a FrameLayout holding a RecyclerView, which shows the
 * words through its own CompositionAdapter with a FlexboxLayoutManager, so they wrap onto new
 * lines. The binding has to exist before the superclass constructor runs, because Java requires
 * the super call to come first, so it is built in the static inflateBinding helper.
 */
package app.dictation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.common.wschannel.utils.b_2;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.selnetix.xiaoyu.res.R;

import app.composition.CompositionAdapter;

import ai.practice.view.ChineseWordRowBinding;

import app.dialog.BindingViewHolder;

import text.StringUtils;

public final class ChineseWordRowHolder extends BindingViewHolder
{
    public final CompositionAdapter wordAdapter = new CompositionAdapter(2);

    public ChineseWordRowHolder(ViewGroup viewGroup)
    {
        super(ChineseWordRowHolder.inflateBinding(viewGroup));
        RecyclerView recyclerView = ((ChineseWordRowBinding)binding).rvWords;
        recyclerView.setLayoutManager(new FlexboxLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(wordAdapter);
    }

    private static ChineseWordRowBinding inflateBinding(ViewGroup viewGroup)
    {
        LayoutInflater layoutInflater = StringUtils.inflaterFrom(viewGroup, "parent");
        View view = layoutInflater.inflate(
                R.layout.app_item_record_book_chinese_word, viewGroup, false);
        int id = R.id.rv_words;
        RecyclerView recyclerView = (RecyclerView) b_2.p(id, view);
        // rv_words is required: a null result puts that id's resource name into the thrown
        // NullPointerException's message.
        if (recyclerView != null) {
            return new ChineseWordRowBinding((FrameLayout) view, recyclerView);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
