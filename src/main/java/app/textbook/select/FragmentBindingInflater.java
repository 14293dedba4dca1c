/*
 * Builds the AppFragmentTextbookSelectBinding used by PracticeSelectFragment from the
 * app_fragment_textbook_select layout. invoke inflates the layout detached from any parent, then
 * looks up each required child view by id in a fixed order. The first view not found stops the
 * chain, and its id is reported in the exception. The shared INSTANCE is what
 * PracticeSelectFragment passes to its base class.
 */
package app.textbook.select;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.selnetix.xiaoyu.res.R;
import com.selnetix.xiaoyu.databinding.AppFragmentTextbookSelectBinding;

public final class FragmentBindingInflater extends C5.i_2 implements B5.l_2
{
    public static final FragmentBindingInflater INSTANCE;
    
    static {
        // Arity 1 matches invoke, which takes a single LayoutInflater.
        INSTANCE = new FragmentBindingInflater(1, AppFragmentTextbookSelectBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/AppFragmentTextbookSelectBinding;", 0);
    }
    
    @Override
    public final Object invoke(final Object o) {
        final LayoutInflater layoutInflater = (LayoutInflater)o;
        w1.a_2.o(layoutInflater, "p0");
        // With no parent and attachToRoot false, attaching the root view is left to the caller.
        final View inflate = layoutInflater.inflate(R.layout.app_fragment_textbook_select, null, false);
        // n is set to each id just before its lookup, so when a lookup returns null the throw
        // below names that view; for example, if rv_list is absent, n is still R.id.rv_list.
        int n = R.id.btn_back;
        final AppCompatTextView appCompatTextView = (AppCompatTextView)com.bytedance.common.wschannel.utils.b_2.p(n, inflate);
        if (appCompatTextView != null) {
            n = R.id.btn_confirm;
            final AppCompatTextView appCompatTextView2 = (AppCompatTextView)com.bytedance.common.wschannel.utils.b_2.p(n, inflate);
            if (appCompatTextView2 != null) {
                n = R.id.group_title_bar;
                // The title bar group and space must exist, but they are not kept in the binding.
                if ((Group)com.bytedance.common.wschannel.utils.b_2.p(n, inflate) != null) {
                    n = R.id.rv_list;
                    final RecyclerView recyclerView = (RecyclerView)com.bytedance.common.wschannel.utils.b_2.p(n, inflate);
                    if (recyclerView != null) {
                        n = R.id.rv_types;
                        final RecyclerView recyclerView2 = (RecyclerView)com.bytedance.common.wschannel.utils.b_2.p(n, inflate);
                        if (recyclerView2 != null) {
                            n = R.id.space_title_bar;
                            if ((Space)com.bytedance.common.wschannel.utils.b_2.p(n, inflate) != null) {
                                n = R.id.tv_title;
                                final AppCompatTextView appCompatTextView3 = (AppCompatTextView)com.bytedance.common.wschannel.utils.b_2.p(n, inflate);
                                if (appCompatTextView3 != null) {
                                    n = R.id.view_top_line;
                                    final View p = com.bytedance.common.wschannel.utils.b_2.p(n, inflate);
                                    if (p != null) {
                                        // The root view is cast to ConstraintLayout, so a layout
                                        // with another root type fails here with
                                        // ClassCastException.
                                        return new AppFragmentTextbookSelectBinding((ConstraintLayout)inflate, appCompatTextView, appCompatTextView2, recyclerView, recyclerView2, appCompatTextView3, p);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        final String resourceName = inflate.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    public FragmentBindingInflater(final int arity, final Class owner, final String name, final String signature, final int flags) {
        super(arity, owner, name, signature, flags);
    }
}
