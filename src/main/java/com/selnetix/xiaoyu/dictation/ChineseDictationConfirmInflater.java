/*
 * Builds the view binding for the Chinese dictation confirm screen from a LayoutInflater, packaged
 * as a one-argument function object so INFLATER can be passed wherever a Function1 is taken.
 * invoke inflates the layout with no parent, then fetches sixteen required child views in a fixed
 * order through a nested chain of null checks. Each step runs only if the view before it was
 * found. When all are present it returns a binding holding the root and every view; the first
 * absent one ends in a NullPointerException naming that view.
 */
package com.selnetix.xiaoyu.dictation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import checks.NullChecks;
import databinding.AppActivityChineseDictationConfirmBinding;
import kotlin.jvm.functions.Function1;
import app.reflect.FunctionReference;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.R$id;
import com.selnetix.xiaoyu.R$layout;

/**
 * Extends FunctionReference and implements Function1, so one object both runs the inflation and
 * carries a description of the binding's static inflate method that it mirrors.
 */
public final class ChineseDictationConfirmInflater extends FunctionReference implements Function1 {
    /**
     * Created once in the static block; invoke reads no fields and keeps nothing between calls, so
     * this one instance serves every caller.
     */
    public static final ChineseDictationConfirmInflater INFLATER;

    static {
        // Arity 1 matches invoke's single LayoutInflater argument, the name and JVM descriptor
        // strings describe AppActivityChineseDictationConfirmBinding.inflate(LayoutInflater), and
        // the trailing 0 is passed through as flags.
        INFLATER = new ChineseDictationConfirmInflater(1, AppActivityChineseDictationConfirmBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/AppActivityChineseDictationConfirmBinding;", 0);
    }

    /**
     * Only forwards its arguments to FunctionReference; the static block is the only caller here.
     */
    public ChineseDictationConfirmInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        // Anything that is not a LayoutInflater fails this cast with ClassCastException, while
        // null passes the cast and is rejected by the check on the next line.
        LayoutInflater p0 = (LayoutInflater) obj;
        NullChecks.checkNotNullParameter(p0, "p0");
        // With a null parent and attachToRoot false the root comes back unattached, so the root
        // element's own layout_ attributes get no LayoutParams and placing the view is left to
        // whoever receives the binding.
        final View inflate = p0.inflate(R$layout.app_activity_chinese_dictation_confirm, (ViewGroup) null, false);
        // viewId is updated before every lookup so that, when the chain breaks, it still holds the
        // ID that failed; the error message at the end depends on this order.
        int viewId = R$id.btn_confirm_input;
        // Each lookup passes the ID and the inflated root to b_2.p, and a null result skips all
        // later lookups and falls through to the throw. Example: if btn_order gives null,
        // btn_remove_input and every later ID are never tried, and the message names btn_order.
        final AppCompatImageView appCompatImageView = (AppCompatImageView) b_2.p(viewId, inflate);
        if (appCompatImageView != null) {
            viewId = R$id.btn_create_task;
            final AppCompatTextView appCompatTextView = (AppCompatTextView) b_2.p(viewId, inflate);
            if (appCompatTextView != null) {
                viewId = R$id.btn_order;
                final AppCompatTextView appCompatTextView2 = (AppCompatTextView) b_2.p(viewId, inflate);
                if (appCompatTextView2 != null) {
                    viewId = R$id.btn_remove_input;
                    final AppCompatImageView appCompatImageView2 = (AppCompatImageView) b_2.p(viewId, inflate);
                    if (appCompatImageView2 != null) {
                        viewId = R$id.btn_speed;
                        final AppCompatTextView appCompatTextView3 = (AppCompatTextView) b_2.p(viewId, inflate);
                        if (appCompatTextView3 != null) {
                            viewId = R$id.btn_start;
                            final AppCompatTextView appCompatTextView4 = (AppCompatTextView) b_2.p(viewId, inflate);
                            if (appCompatTextView4 != null) {
                                viewId = R$id.btn_tip;
                                final AppCompatTextView appCompatTextView5 = (AppCompatTextView) b_2.p(viewId, inflate);
                                if (appCompatTextView5 != null) {
                                    viewId = R$id.et_edit;
                                    final AppCompatEditText appCompatEditText = (AppCompatEditText) b_2.p(viewId, inflate);
                                    if (appCompatEditText != null) {
                                        viewId = R$id.flow_top_buttons;
                                        // Flow is a ConstraintLayout helper rather than a drawn
                                        // child, yet it is still required to be present here.
                                        final Flow flow = (Flow) b_2.p(viewId, inflate);
                                        if (flow != null) {
                                            viewId = R$id.iv_select1;
                                            final AppCompatImageView appCompatImageView3 = (AppCompatImageView) b_2.p(viewId, inflate);
                                            if (appCompatImageView3 != null) {
                                                viewId = R$id.iv_select2;
                                                final AppCompatImageView appCompatImageView4 = (AppCompatImageView) b_2.p(viewId, inflate);
                                                if (appCompatImageView4 != null) {
                                                    viewId = R$id.layout_edit;
                                                    final FrameLayout frameLayout = (FrameLayout) b_2.p(viewId, inflate);
                                                    if (frameLayout != null) {
                                                        viewId = R$id.rv_words;
                                                        final RecyclerView recyclerView = (RecyclerView) b_2.p(viewId, inflate);
                                                        if (recyclerView != null) {
                                                            viewId = R$id.tv_count1;
                                                            final AppCompatTextView appCompatTextView6 = (AppCompatTextView) b_2.p(viewId, inflate);
                                                            if (appCompatTextView6 != null) {
                                                                viewId = R$id.tv_count2;
                                                                final AppCompatTextView appCompatTextView7 = (AppCompatTextView) b_2.p(viewId, inflate);
                                                                if (appCompatTextView7 != null) {
                                                                    viewId = R$id.tv_sub_title;
                                                                    final AppCompatTextView appCompatTextView8 = (AppCompatTextView) b_2.p(viewId, inflate);
                                                                    if (appCompatTextView8 != null) {
                                                                        // The root is cast to ConstraintLayout, so the
                                                                        // layout's top element must be one. The sixteen
                                                                        // views are passed in lookup order, which has to
                                                                        // match the binding constructor's parameter order.
                                                                        return new AppActivityChineseDictationConfirmBinding((ConstraintLayout) inflate, appCompatImageView, appCompatTextView, appCompatTextView2, appCompatImageView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatEditText, flow, appCompatImageView3, appCompatImageView4, frameLayout, recyclerView, appCompatTextView6, appCompatTextView7, appCompatTextView8);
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
        // Reached only when some lookup returned null; getResourceName turns the saved ID into its
        // full package:type/name string for the message.
        final String resourceName = inflate.getResources().getResourceName(viewId);
        // Callers therefore get a NullPointerException, never a null binding, when the layout
        // lacks a required ID.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
