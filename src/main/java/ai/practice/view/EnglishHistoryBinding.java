/*
 * Holds the already-inflated views of the English history page as final references, so a screen
 * reads each one from this holder instead of searching the view tree again. The constructor only
 * stores its seven arguments. It looks nothing up and checks nothing, so the caller must pass
 * views that belong to one inflated tree.
 */
package ai.practice.view;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.drametro.views.StatusBar;

/**
 * Binding of the English dictation history page (app_fragment_english_history): its own top bar
 * (status bar, back button, title), the word list and the confirm button.
 */
public final class EnglishHistoryBinding implements c2.a_2 {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView btnBack;

    @NonNull
    public final AppCompatTextView btnConfirm;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final StatusBar statusBar;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final FrameLayout topBar;

    public EnglishHistoryBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView btnBack,
            @NonNull AppCompatTextView btnConfirm, @NonNull RecyclerView rvList, @NonNull StatusBar statusBar,
            @NonNull AppCompatTextView title, @NonNull FrameLayout topBar) {
        this.root = root;
        this.btnBack = btnBack;
        this.btnConfirm = btnConfirm;
        this.rvList = rvList;
        this.statusBar = statusBar;
        this.title = title;
        this.topBar = topBar;
    }

    /**
     * b() hands back root, the ConstraintLayout that contains the top bar, the list and the
     * confirm button, so the whole page is attached through it.
     */
    @Override
    @NonNull
    public View b() {
        return root;
    }
}
