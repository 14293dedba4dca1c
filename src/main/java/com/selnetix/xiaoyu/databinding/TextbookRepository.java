/*
 * Holds the views of the textbook content page rather than loading data; every field is set once
 * by the constructor. layoutBookInfo and layoutTitle are nested bindings, so code reaches the book
 * header's and the title row's own children through them instead of through this class. getRoot()
 * returns the root typed as ConstraintLayout.
 */
package com.selnetix.xiaoyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ai.practice.view.ComplexFrameBinding;
import ai.practice.view.TitleLinearBinding;

/**
 * Binding of layout app_fragment_textbook_content_select (the textbook content pages of
 * TextbookSelectFragment), built by ContentSelectInflater: back/confirm buttons, the book
 * (source) header, the sticky unit title row and the item list.
 */
public final class TextbookRepository implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatTextView btnBack;
    @NonNull
    public final AppCompatTextView btnConfirm;
    /** The book header (layout_source): btn_switch_source, iv_cover, tv_subtitle, tv_title, tv_version. */
    @NonNull
    public final ComplexFrameBinding layoutBookInfo;
    /**
     * Nested binding of the title row; its child views are reached through its own fields.
     */
    @NonNull
    public final TitleLinearBinding layoutTitle;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final View viewSplitLine;
    @NonNull
    public final View viewTopLine;

    /**
     * Nested bindings arrive ready-made, so the caller binds the included layouts before building
     * this one.
     */
    public TextbookRepository(@NonNull ConstraintLayout root, @NonNull AppCompatTextView btnBack,
            @NonNull AppCompatTextView btnConfirm, @NonNull ComplexFrameBinding layoutBookInfo,
            @NonNull TitleLinearBinding layoutTitle, @NonNull RecyclerView rvList, @NonNull AppCompatTextView tvTitle,
            @NonNull View viewSplitLine, @NonNull View viewTopLine) {
        this.root = root;
        this.btnBack = btnBack;
        this.btnConfirm = btnConfirm;
        this.layoutBookInfo = layoutBookInfo;
        this.layoutTitle = layoutTitle;
        this.rvList = rvList;
        this.tvTitle = tvTitle;
        this.viewSplitLine = viewSplitLine;
        this.viewTopLine = viewTopLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
