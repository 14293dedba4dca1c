/*
 * Binds the three text views of a lesson card, so adapter code gets typed access to them. inflate
 * builds the card unattached, adds it to the parent only when asked, then hands it to bind. bind
 * looks up each child id in turn and wraps the views together with the root. A missing view ends
 * the lookups at once, and the error names the id that failed.
 */
package com.selnetix.xiaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.bytedance.common.wschannel.utils.ViewBindingUtils;
import com.selnetix.xiaoyu.res.R;

/**
 * Binding of a Chinese lesson card of the lesson list (layout app_item_home_chinese_unit_card): unit and lesson titles and the share of its practice steps done.
 */
public final class ChineseUnitBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView cardTitle;

    @NonNull
    public final AppCompatTextView textTitle;

    @NonNull
    public final AppCompatTextView ratio;

    public ChineseUnitBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView cardTitle, @NonNull AppCompatTextView textTitle, @NonNull AppCompatTextView ratio) {
        this.rootView = rootView;
        this.cardTitle = cardTitle;
        this.textTitle = textTitle;
        this.ratio = ratio;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates app_item_home_chinese_unit_card and binds its views; throws NullPointerException naming the first
     * missing ID.
     */
    @NonNull
    public static ChineseUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToParent false returns the card itself rather than the parent, and
        // bind needs the card as its root; attaching is done by hand afterwards.
        View root = inflater.inflate(R.layout.app_item_home_chinese_unit_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views of an inflated app_item_home_chinese_unit_card; throws NullPointerException naming the first
     * missing ID.
     */
    @NonNull
    public static ChineseUnitBinding bind(@NonNull View rootView) {
        // id always holds the view currently sought, so after a break it names the missing one.
        // For example, if tv_title is absent, the error reports R.id.tv_title.
        int id = R.id.cardTitle;
        // The labelled block lets each failed lookup jump straight to the shared error path below;
        // control reaches the code after the block only through a break.
        missingId: {
            AppCompatTextView cardTitle = (AppCompatTextView) ViewBindingUtils.findChildViewById(id, rootView);
            if (cardTitle == null) {
                break missingId;
            }
            id = R.id.tv_title;
            AppCompatTextView textTitle = (AppCompatTextView) ViewBindingUtils.findChildViewById(id, rootView);
            if (textTitle == null) {
                break missingId;
            }
            id = R.id.ratio;
            AppCompatTextView ratio = (AppCompatTextView) ViewBindingUtils.findChildViewById(id, rootView);
            if (ratio == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so a layout whose top view is of another type
            // fails here with ClassCastException.
            return new ChineseUnitBinding((LinearLayout) rootView, cardTitle, textTitle, ratio);
        }
        // getResourceName gives the id's full name, package, type and entry, for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
