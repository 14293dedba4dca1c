/*
 * Holds the word lookup screen's views as final fields, plus two alias fields that point at the
 * same objects as vpWords and rvList. getRoot returns the ConstraintLayout type itself instead of
 * a plain View.
 */
package ai.practice.view;

import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Views of the word lookup screen (app_activity_english_word_query): loading bar, word pages, the history list and the option list.
 */
public final class AppActivityFenmeNiaBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final RecyclerView rvOptions;

    @NonNull
    public final View viewBottomLine;

    @NonNull
    public final ViewPager2 vpWords;

    /** The word pager and the result list under the names the activity reads them by. */
    public final ViewPager2 viewPager;
    public final RecyclerView rvContent;

    public AppActivityFenmeNiaBinding(@NonNull ConstraintLayout root, @NonNull ProgressBar pbLoading, @NonNull RecyclerView rvList, @NonNull RecyclerView rvOptions, @NonNull View viewBottomLine, @NonNull ViewPager2 vpWords) {
        this.root = root;
        this.pbLoading = pbLoading;
        this.rvList = rvList;
        this.rvOptions = rvOptions;
        this.viewBottomLine = viewBottomLine;
        this.vpWords = vpWords;
        // viewPager and vpWords are the same ViewPager2, so an adapter or page set through one
        // name is seen through the other.
        this.viewPager = vpWords;
        // rvContent aliases rvList, the history list, not rvOptions.
        this.rvContent = rvList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

}
