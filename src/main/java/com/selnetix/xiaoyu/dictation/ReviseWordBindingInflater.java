/*
 * Builds the ReviseWordBinding for the app_activity_revise_word screen from a LayoutInflater
 * alone, in the one-argument form used for activity layouts. It requires rvCorrect, rvNeedRevise,
 * tvCorrectTitle and tvReviseTitle, found in that order, and throws a NullPointerException that
 * names the first one it cannot find.
 */
package com.selnetix.xiaoyu.dictation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import bindings.ReviseWordBinding;

import kotlin.jvm.functions.Function1;

import app.reflect.FunctionReference;

import com.bytedance.common.wschannel.utils.ViewBindingUtils;
import com.selnetix.xiaoyu.res.R;

import kotlin.jvm.internal.Intrinsics;

public final class ReviseWordBindingInflater extends FunctionReference implements Function1 {

    /**
     * Arity 1 matches the single LayoutInflater argument that invoke takes.
     */
    public static final ReviseWordBindingInflater INSTANCE = new ReviseWordBindingInflater(1, ReviseWordBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/AppActivityReviseWordBinding;", 0);

    public ReviseWordBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object arg) {
        LayoutInflater layoutInflater = (LayoutInflater) arg;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflated with no parent and no attach, since the activity sets this root as its content.
        View inflate = layoutInflater.inflate(R.layout.app_activity_revise_word, (ViewGroup) null, false);
        // Holds the id of the view being looked up, reported if it is missing
        int viewId = R.id.rvCorrect;
        RecyclerView rvCorrect = (RecyclerView) ViewBindingUtils.findRequiredView(viewId, inflate);
        if (rvCorrect != null) {
            viewId = R.id.rvNeedRevise;
            RecyclerView rvNeedRevise = (RecyclerView) ViewBindingUtils.findRequiredView(viewId, inflate);
            if (rvNeedRevise != null) {
                viewId = R.id.tvCorrectTitle;
                AppCompatTextView tvCorrectTitle = (AppCompatTextView) ViewBindingUtils.findRequiredView(viewId, inflate);
                if (tvCorrectTitle != null) {
                    viewId = R.id.tvReviseTitle;
                    AppCompatTextView tvReviseTitle = (AppCompatTextView) ViewBindingUtils.findRequiredView(viewId, inflate);
                    if (tvReviseTitle != null) {
                        // The root has to be a NestedScrollView, or this cast fails.
                        return new ReviseWordBinding((NestedScrollView) inflate, rvCorrect, rvNeedRevise, tvCorrectTitle, tvReviseTitle);
                    }
                }
            }
        }
        // For example, if both lists are present but tvCorrectTitle is missing, viewId still holds
        // that id and the message names it.
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
