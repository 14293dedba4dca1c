/*
 * Inflates the word query screen layout from a LayoutInflater alone. It wraps the root and five
 * required children in an AppActivityFenmeNiaBinding, and BINDING_INFLATER is the shared instance
 * of this one-argument function.
 */
package app.fenmenia;

import ai.practice.view.AppActivityFenmeNiaBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.functions.Function1;
import app.reflect.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.res.R;

public final class WordQueryBindingInflater extends FunctionReference implements Function1<Object, Object> {
    /**
     * Arity 1 matches invoke's single inflater argument.
     */
    public static final WordQueryBindingInflater BINDING_INFLATER = new WordQueryBindingInflater(1, AppActivityFenmeNiaBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/AppActivityFenmeNiaBinding;", 0);

    @Override
    public final Object invoke(Object p0) {
        LayoutInflater layoutInflater = (LayoutInflater) p0;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");

        // Inflated without a parent, so the caller is responsible for attaching the root.
        View view = layoutInflater.inflate(R.layout.app_activity_english_word_query, null, false);
        // Lookups run in a fixed order, and i keeps the id currently being tried, so the exception
        // names the first missing child. Once one lookup fails, the later ids are not checked.
        int i = R.id.pb_loading;
        ProgressBar pbLoading = (ProgressBar) b_2.p(i, view);
        if (pbLoading != null) {
            i = R.id.rv_list;
            RecyclerView rvList = (RecyclerView) b_2.p(i, view);
            if (rvList != null) {
                i = R.id.rv_options;
                RecyclerView rvOptions = (RecyclerView) b_2.p(i, view);
                if (rvOptions != null) {
                    i = R.id.view_bottom_line;
                    View viewBottomLine = b_2.p(i, view);
                    if (viewBottomLine != null) {
                        i = R.id.vp_words;
                        ViewPager2 vpWords = (ViewPager2) b_2.p(i, view);
                        if (vpWords != null) {

                            // The layout's root must be a ConstraintLayout, or this cast throws.
                            return new AppActivityFenmeNiaBinding((ConstraintLayout) view, pbLoading, rvList, rvOptions, viewBottomLine, vpWords);
                        }
                    }
                }
            }
        }
        // Thrown for a missing required view; the message carries the full resource name of that
        // id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public WordQueryBindingInflater(int count, Class clazz, String str1, String path, int v) {
        super(count, clazz, str1, path, v);

    }
}
