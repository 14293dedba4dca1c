/*
 * Inflates the composition confirm page and binds its one required view, tv_grade. inflate() fails
 * fast with a NullPointerException when the layout lacks that view.
 */
package ai.practice.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.bytedance.common.wschannel.utils.ViewBindingUtils;
import com.selnetix.xiaoyu.res.R;

/**
 * Views of the composition practice confirm page (app_fragment_practice_composition_confirm): the
 * chosen grade.
 */
public final class PracticeCompositionConfirmBinding implements ViewBinding {
    @NonNull
    public final View root;
    @NonNull
    public final AppCompatTextView tvGrade;

    public PracticeCompositionConfirmBinding(@NonNull View root, @NonNull AppCompatTextView tvGrade) {
        this.root = root;
        this.tvGrade = tvGrade;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static PracticeCompositionConfirmBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // attach is passed straight to LayoutInflater, which returns the parent instead of the
        // inflated view when attach is true; in that case root and the tv_grade search both use
        // the parent.
        View root = inflater.inflate(R.layout.app_fragment_practice_composition_confirm, parent, attach);
        AppCompatTextView tvGrade = (AppCompatTextView) ViewBindingUtils.findChildViewById(R.id.tv_grade, root);
        if (tvGrade == null) {
            // getResourceName turns the numeric ID into its full resource name ending in
            // id/tv_grade, so the message names the missing view.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tv_grade));
        }
        return new PracticeCompositionConfirmBinding(root, tvGrade);
    }
}
