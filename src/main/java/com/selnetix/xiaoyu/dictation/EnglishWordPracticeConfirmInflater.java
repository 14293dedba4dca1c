/*
 * Builds the view binding for the English word practice confirm screen. It inflates
 * app_activity_english_word_practice_confirm without a parent and requires twenty-one child ids in
 * a fixed order. Eighteen of the views found, plus the root cast to ConstraintLayout, go into the
 * AppActivityEnglishWordPracticeConfirmBinding. space_top, status_bar and tv_title must be present
 * but are not kept. The first null result ends the chain and throws a NullPointerException
 * carrying that id's resource name. The finished binding supplies layoutConfirm, viewOutside,
 * rvTypes, btnConfirmOrder, btnInterpretation and tvConfirmTitle to the bottom sheet callback and
 * to the order and play mode flows.
 */
package com.selnetix.xiaoyu.dictation;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.res.R;
import com.drametro.views.StatusBar;

import databinding.AppActivityEnglishWordPracticeConfirmBinding;

public final class EnglishWordPracticeConfirmInflater extends C5.i_2 implements B5.l_2 {
    /**
     * Single shared instance. Its arity, owner class, function name and signature string describe
     * an inflate function taking a LayoutInflater and returning this binding, and they are handed
     * unchanged to the superclass.
     */
    public static final EnglishWordPracticeConfirmInflater INSTANCE = new EnglishWordPracticeConfirmInflater(1, AppActivityEnglishWordPracticeConfirmBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/AppActivityEnglishWordPracticeConfirmBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater inflater = (LayoutInflater) obj;
        w1.a_2.o(inflater, "p0");
        // A null root with attachToRoot false returns the layout's own root view unattached. The
        // constructor call at the end casts it to ConstraintLayout.
        View inflate = inflater.inflate(R.layout.app_activity_english_word_practice_confirm, null, false);
        // viewId is overwritten just before each check, so when a check fails the fall-through
        // below still knows which id was missing. Example: if every id up to space_top is found
        // but status_bar is not, viewId holds R.id.status_bar and the message names that resource.
        int viewId = R.id.btn_complete;
        // Each result is cast to its expected widget type before the null test. A view of a
        // different class therefore fails with ClassCastException rather than with the
        // missing-view message.
        AppCompatTextView appCompatTextView = (AppCompatTextView) b_2.p(viewId, inflate);
        if (appCompatTextView != null) {
            viewId = R.id.btn_confirm_back;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) b_2.p(viewId, inflate);
            if (appCompatTextView2 != null) {
                viewId = R.id.btn_confirm_order;
                AppCompatTextView appCompatTextView3 = (AppCompatTextView) b_2.p(viewId, inflate);
                if (appCompatTextView3 != null) {
                    viewId = R.id.btn_create_task;
                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) b_2.p(viewId, inflate);
                    if (appCompatTextView4 != null) {
                        viewId = R.id.btn_history;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) b_2.p(viewId, inflate);
                        if (appCompatImageView != null) {
                            viewId = R.id.btn_interpretation;
                            AppCompatTextView appCompatTextView5 = (AppCompatTextView) b_2.p(viewId, inflate);
                            if (appCompatTextView5 != null) {
                                viewId = R.id.btn_start;
                                AppCompatTextView appCompatTextView6 = (AppCompatTextView) b_2.p(viewId, inflate);
                                if (appCompatTextView6 != null) {
                                    viewId = R.id.btn_top_back;
                                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) b_2.p(viewId, inflate);
                                    if (appCompatImageView2 != null) {
                                        viewId = R.id.layout_confirm;
                                        // layout_confirm is the confirm panel. Its visibility
                                        // decides whether the bottom sheet callback hides
                                        // viewOutside and whether the toggle flows show their
                                        // messages.
                                        ConstraintLayout constraintLayout = (ConstraintLayout) b_2.p(viewId, inflate);
                                        if (constraintLayout != null) {
                                            viewId = R.id.layout_start_type;
                                            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) b_2.p(viewId, inflate);
                                            if (linearLayoutCompat != null) {
                                                viewId = R.id.rvEditRef;
                                                // The rvEditRef id is required to be a Space.
                                                Space space = (Space) b_2.p(viewId, inflate);
                                                if (space != null) {
                                                    viewId = R.id.rv_types;
                                                    // rv_types is the list whose layout manager the
                                                    // bottom sheet callback swaps between linear and
                                                    // grid.
                                                    RecyclerView recyclerView = (RecyclerView) b_2.p(viewId, inflate);
                                                    if (recyclerView != null) {
                                                        viewId = R.id.rv_words;
                                                        RecyclerView recyclerView2 = (RecyclerView) b_2.p(viewId, inflate);
                                                        if (recyclerView2 != null) {
                                                            viewId = R.id.space_bottom;
                                                            Space space2 = (Space) b_2.p(viewId, inflate);
                                                            if (space2 != null) {
                                                                viewId = R.id.space_top;
                                                                // space_top is only checked for presence. The view
                                                                // is discarded and does not reach the binding.
                                                                if (((Space) b_2.p(viewId, inflate)) != null) {
                                                                    viewId = R.id.status_bar;
                                                                    // status_bar must exist as a StatusBar, but like
                                                                    // space_top it is not passed on.
                                                                    if (((StatusBar) b_2.p(viewId, inflate)) != null) {
                                                                        viewId = R.id.tv_confirm_desc;
                                                                        AppCompatTextView appCompatTextView7 = (AppCompatTextView) b_2.p(viewId, inflate);
                                                                        if (appCompatTextView7 != null) {
                                                                            viewId = R.id.tv_confirm_title;
                                                                            // tv_confirm_title's text is appended to the message
                                                                            // shown by the order toggle flow.
                                                                            AppCompatTextView appCompatTextView8 = (AppCompatTextView) b_2.p(viewId, inflate);
                                                                            if (appCompatTextView8 != null) {
                                                                                viewId = R.id.tv_sub_title;
                                                                                AppCompatTextView appCompatTextView9 = (AppCompatTextView) b_2.p(viewId, inflate);
                                                                                if (appCompatTextView9 != null) {
                                                                                    viewId = R.id.tv_title;
                                                                                    // tv_title is the third view that is required but
                                                                                    // not stored in the binding.
                                                                                    if (((AppCompatTextView) b_2.p(viewId, inflate)) != null) {
                                                                                        viewId = R.id.view_outside;
                                                                                        // view_outside is taken as a plain View with no
                                                                                        // cast, so any view class satisfies this check.
                                                                                        View viewOutside = b_2.p(viewId, inflate);
                                                                                        if (viewOutside != null) {
                                                                                            // The arguments follow the check order with the
                                                                                            // three presence-only views left out. The binding
                                                                                            // constructor must accept them in exactly this
                                                                                            // sequence, after the root.
                                                                                            return new AppActivityEnglishWordPracticeConfirmBinding((ConstraintLayout) inflate, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatImageView, appCompatTextView5, appCompatTextView6, appCompatImageView2, constraintLayout, linearLayoutCompat, space, recyclerView, recyclerView2, space2, appCompatTextView7, appCompatTextView8, appCompatTextView9, viewOutside);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some check failed. getResourceName converts the id left in viewId into
        // its full resource name for the exception text.
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Forwards its arguments unchanged to the superclass; INSTANCE is the only place in this code
     * that calls it.
     */
    public EnglishWordPracticeConfirmInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
