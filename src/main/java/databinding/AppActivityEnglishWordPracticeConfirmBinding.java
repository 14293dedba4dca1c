/*
 * Groups the views of the English word practice confirm screen as final references, filled once by
 * a constructor that receives views already found in the layout. Several fields are aliases rather
 * than separate views: rvTypes repeats rvStartType, recyclerView repeats rvWords, and
 * contentLayout repeats root. Changing which view the constructor receives therefore moves every
 * alias with it. inflate goes through EnglishWordPracticeConfirmInflater.INSTANCE, and b() returns
 * the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Space;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.selnetix.xiaoyu.dictation.EnglishWordPracticeConfirmInflater;

/**
 * View binding of app_activity_english_word_practice_confirm: its root and the child views its screen uses.
 */
public final class AppActivityEnglishWordPracticeConfirmBinding implements c2.a_2 {

    public final ConstraintLayout root;

    public final AppCompatTextView btnComplete;

    public final AppCompatTextView btnConfirmBack;

    public final AppCompatTextView btnConfirmOrder;

    public final AppCompatTextView btnCreateTask;

    public final AppCompatImageView btnHistory;

    public final AppCompatTextView btnInterpretation;

    public final AppCompatTextView btnStart;

    public final AppCompatImageView btnTopBack;

    public final ConstraintLayout layoutConfirm;

    public final LinearLayoutCompat layoutStartType;

    public final Space rvEditRef;

    public final RecyclerView rvStartType;

    /** The start-type list under its layout id (rv_types). */
    public final RecyclerView rvTypes;

    public final RecyclerView rvWords;

    /** The word list under the name its edit-mode collector uses (ConfirmModeCollector). */
    public final RecyclerView recyclerView;

    /** The screen's content, whose height the word list takes in edit mode (ConfirmModeCollector). */
    public final ConstraintLayout contentLayout;

    public final Space spaceBottom;

    public final AppCompatTextView tvConfirmDesc;

    public final AppCompatTextView tvConfirmTitle;

    public final AppCompatTextView tvWordCount;

    public final View viewOutside;

    /**
     * The argument order must match what the builder passes. Many neighbours share a type, such as
     * the AppCompatTextView buttons, so swapping two of them still compiles but binds each name to
     * the wrong view.
     */
    public AppActivityEnglishWordPracticeConfirmBinding(ConstraintLayout root, AppCompatTextView btnComplete, AppCompatTextView btnConfirmBack, AppCompatTextView btnConfirmOrder, AppCompatTextView btnCreateTask, AppCompatImageView btnHistory, AppCompatTextView btnInterpretation, AppCompatTextView btnStart, AppCompatImageView btnTopBack, ConstraintLayout layoutConfirm, LinearLayoutCompat layoutStartType, Space rvEditRef, RecyclerView rvStartType, RecyclerView rvWords, Space spaceBottom, AppCompatTextView tvConfirmDesc, AppCompatTextView tvConfirmTitle, AppCompatTextView tvWordCount, View viewOutside) {
        this.root = root;
        this.btnComplete = btnComplete;
        this.btnConfirmBack = btnConfirmBack;
        this.btnConfirmOrder = btnConfirmOrder;
        this.btnCreateTask = btnCreateTask;
        this.btnHistory = btnHistory;
        this.btnInterpretation = btnInterpretation;
        this.btnStart = btnStart;
        this.btnTopBack = btnTopBack;
        this.layoutConfirm = layoutConfirm;
        this.layoutStartType = layoutStartType;
        this.rvEditRef = rvEditRef;
        this.rvStartType = rvStartType;
        this.rvTypes = rvStartType;
        this.rvWords = rvWords;
        this.recyclerView = rvWords;
        // contentLayout is the root itself, so any height read from it is the root layout's
        // height, not that of an inner container.
        this.contentLayout = root;
        this.spaceBottom = spaceBottom;
        this.tvConfirmDesc = tvConfirmDesc;
        this.tvConfirmTitle = tvConfirmTitle;
        this.tvWordCount = tvWordCount;
        this.viewOutside = viewOutside;
    }

    /** Inflates the layout with no parent through EnglishWordPracticeConfirmInflater. */
    public static AppActivityEnglishWordPracticeConfirmBinding inflate(LayoutInflater inflater) {
        // The result of invoke is cast to this binding, and any other runtime type raises
        // ClassCastException here.
        return (AppActivityEnglishWordPracticeConfirmBinding) EnglishWordPracticeConfirmInflater.INSTANCE.invoke(inflater);
    }

    @Override
    public View b() {
        // b() hands back root, which is the same object as contentLayout.
        return root;
    }
}
