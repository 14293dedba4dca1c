/*
 * Holds the views of a ConstraintLayout-rooted screen, namely several AppCompatTextViews, a
 * RecyclerView and a plain View, each under a generic name, plus a second set of alias fields
 * filled from the same objects. The constructor assigns the generic fields and then points every
 * alias at one of them, so nothing is looked up or copied. b() returns the root.
 */
package ai.practice.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class DetailBinding implements c2.a_2 {
    
    @NonNull
    public final ConstraintLayout rootLayout;
    
    @NonNull
    public final AppCompatTextView titleText;
    
    @NonNull
    public final AppCompatTextView subtitleText;
    
    @NonNull
    public final AppCompatTextView timeText;
    
    @NonNull
    public final AppCompatTextView statusText;
    
    @NonNull
    public final RecyclerView listRecyclerView;
    
    @NonNull
    public final AppCompatTextView actionText;
    
    @NonNull
    public final AppCompatTextView footerText;
    
    @NonNull
    public final View dividerView;

    /**
     * The same views under the names the build-model screen's code reads them by (its layout ids:
     * btn_confirm, btn_max_count, btn_min_count, btn_rebuild, rv_options, tv_building, tv_title).
     */
    public final AppCompatTextView btnConfirm;
    public final AppCompatTextView btnMaxCount;
    public final AppCompatTextView tvMaxCount;
    public final AppCompatTextView btnMinCount;
    public final AppCompatTextView tvMinCount;
    public final AppCompatTextView btnRebuild;
    public final RecyclerView rvOptions;
    public final AppCompatTextView tvBuilding;
    public final AppCompatTextView tvTitle;

    /**
     * Views arrive in field order; the six text views share one type, so a mix-up in argument
     * order still compiles but carries every alias along with it.
     */
    public DetailBinding(@NonNull final ConstraintLayout rootLayout,
                         @NonNull final AppCompatTextView titleText,
                         @NonNull final AppCompatTextView subtitleText,
                         @NonNull final AppCompatTextView timeText,
                         @NonNull final AppCompatTextView statusText,
                         @NonNull final RecyclerView listRecyclerView,
                         @NonNull final AppCompatTextView actionText,
                         @NonNull final AppCompatTextView footerText,
                         @NonNull final View dividerView) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.listRecyclerView = listRecyclerView;
        this.actionText = actionText;
        this.footerText = footerText;
        this.dividerView = dividerView;
        // btnConfirm is the view passed as titleText, while tvTitle is footerText; the alias names
        // do not follow the generic names, so check this mapping before changing either side.
        this.btnConfirm = titleText;
        this.btnMaxCount = subtitleText;
        // btnMaxCount and tvMaxCount both reference subtitleText, so text or listeners set through
        // either name act on that one widget; the min-count pair does the same with timeText.
        this.tvMaxCount = subtitleText;
        this.btnMinCount = timeText;
        this.tvMinCount = timeText;
        this.btnRebuild = statusText;
        this.rvOptions = listRecyclerView;
        this.tvBuilding = actionText;
        this.tvTitle = footerText;
    }

    @Override
    @NonNull
    public View b() {
        return rootLayout;
    }
}
