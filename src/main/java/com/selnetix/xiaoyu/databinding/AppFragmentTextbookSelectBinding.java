/*
 * Bundles the views of the textbook picker layout into final fields that the constructor sets
 * once. getRoot() narrows the ViewBinding return type to ConstraintLayout, so callers can use
 * layout-specific calls on the root without a cast.
 */
package com.selnetix.xiaoyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout app_fragment_textbook_select (the textbook pickers of PracticeSelectFragment),
 * built by FragmentBindingInflater: title bar, the type strip (rvTypes) and the book grid (rvList).
 */
public final class AppFragmentTextbookSelectBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatTextView btnBack;
    @NonNull
    public final AppCompatTextView btnConfirm;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final RecyclerView rvTypes;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final View viewTopLine;

    /**
     * Parameters follow the field order. Nothing here checks that the views belong to the same
     * inflated layout, so the caller must pass matching ones.
     */
    public AppFragmentTextbookSelectBinding(@NonNull ConstraintLayout root, @NonNull AppCompatTextView btnBack,
            @NonNull AppCompatTextView btnConfirm, @NonNull RecyclerView rvList, @NonNull RecyclerView rvTypes,
            @NonNull AppCompatTextView tvTitle, @NonNull View viewTopLine) {
        this.root = root;
        this.btnBack = btnBack;
        this.btnConfirm = btnConfirm;
        this.rvList = rvList;
        this.rvTypes = rvTypes;
        this.tvTitle = tvTitle;
        this.viewTopLine = viewTopLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
