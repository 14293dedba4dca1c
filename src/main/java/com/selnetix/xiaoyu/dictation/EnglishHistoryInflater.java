/*
 * Inflates the app_fragment_english_history layout and builds an EnglishHistoryBinding from it,
 * through the single shared INSTANCE that the fragment passes to its base class. invoke() gets six
 * child views in turn and records each id before fetching that view. The first view that comes
 * back null ends the chain, and its resource name goes into a NullPointerException. A layout
 * missing any of these views therefore fails at inflation.
 */
package com.selnetix.xiaoyu.dictation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ai.practice.view.EnglishHistoryBinding;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.res.R;
import com.drametro.views.StatusBar;

public final class EnglishHistoryInflater extends C5.i_2 implements B5.l_2 {

    /**
     * The arity of 1 matches invoke's single LayoutInflater argument.
     */
    public static final EnglishHistoryInflater INSTANCE = new EnglishHistoryInflater(1, EnglishHistoryBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/AppFragmentEnglishHistoryBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        w1.a_2.o(layoutInflater, "p0");
        // The layout is inflated with no parent and is not attached. The root is cast to
        // ConstraintLayout when the binding is built.
        View viewInflate = layoutInflater.inflate(R.layout.app_fragment_english_history, (ViewGroup) null, false);
        // id always holds the view being fetched, so the error names the one not found. For
        // example, a missing rv_list leaves id at R.id.rv_list.
        int id = R.id.btnBack;
        AppCompatImageView appCompatImageView = (AppCompatImageView) b_2.p(R.id.btnBack, viewInflate);
        if (appCompatImageView != null) {
            id = R.id.btn_confirm;
            AppCompatTextView appCompatTextView = (AppCompatTextView) b_2.p(R.id.btn_confirm, viewInflate);
            if (appCompatTextView != null) {
                id = R.id.rv_list;
                RecyclerView recyclerView = (RecyclerView) b_2.p(R.id.rv_list, viewInflate);
                if (recyclerView != null) {
                    id = R.id.status_bar;
                    StatusBar statusBar = (StatusBar) b_2.p(R.id.status_bar, viewInflate);
                    if (statusBar != null) {
                        id = R.id.title;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) b_2.p(R.id.title, viewInflate);
                        if (appCompatTextView2 != null) {
                            id = R.id.topBar;
                            FrameLayout frameLayout = (FrameLayout) b_2.p(R.id.topBar, viewInflate);
                            if (frameLayout != null) {
                                // This line is reached only when all six views were found.
                                return new EnglishHistoryBinding((ConstraintLayout) viewInflate, appCompatImageView, appCompatTextView, recyclerView, statusBar, appCompatTextView2, frameLayout);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name for the id.
        String resourceName = viewInflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public EnglishHistoryInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
