/*
 * Holds every view of the composition result screen as a final field, from the download and share
 * buttons through the AI comment, keyword, structure and outline texts to the divider lines. The
 * constructor stores its thirty-five arguments in declaration order and looks nothing up, so
 * whatever builds this binding must supply them in exactly that sequence. layoutShareExtra is a
 * nested ShareExtraLayoutBinding rather than a view, and b() returns the root ConstraintLayout.
 */
package databinding;

import ai.practice.view.ShareExtraLayoutBinding;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of app_activity_composition_result: its root and the child views its screen uses.
 */
public final class CompositionResultBinding implements c2.a_2 {

    public final ConstraintLayout root;

    public final AppCompatImageView btnDownload;

    public final AppCompatImageView btnShare;

    public final AppCompatImageView ivRecordInProgress;

    public final ConstraintLayout layoutAnalyze;

    /**
     * This is a nested binding, so its child views are reached through its own fields, not
     * directly from this class.
     */
    public final ShareExtraLayoutBinding layoutShareExtra;

    public final RecyclerView recyclerView;

    /**
     * The scrolling container is svContent, a separate view from root, so scroll position or full
     * content height must be read from it, not from the view b() returns.
     */
    public final NestedScrollView svContent;

    public final AppCompatTextView tvAiComment;

    public final AppCompatTextView tvAiCommentSign;

    public final AppCompatTextView tvCommentTitle;

    public final AppCompatTextView tvKeywords;

    public final AppCompatTextView tvStructure;

    public final AppCompatTextView tvAnalyzeContent;

    public final AppCompatTextView tvRequirement;

    public final AppCompatTextView tvDate;

    public final AppCompatTextView tvEnd;

    public final AppCompatTextView tvEvaluate;

    public final AppCompatTextView tvGeneralIdea;

    public final AppCompatTextView tvMiddle;

    public final AppCompatTextView tvRecordInProgress;

    public final AppCompatTextView tvStart;

    public final AppCompatTextView tvDiscussTime;

    public final AppCompatTextView tvTitle;

    /**
     * tvTitleAnalyze, tvTitleAnalyzeCareful and tvAnalyzeTitle are three distinct views with
     * near-identical names, each set from its own argument, so keep them apart when editing.
     */
    public final AppCompatTextView tvTitleAnalyze;

    public final AppCompatTextView tvTitleAnalyzeCareful;

    public final AppCompatTextView tvAnalyzeTitle;

    public final AppCompatTextView tvTitleEnd;

    public final AppCompatTextView tvTitleIdea;

    public final AppCompatTextView tvTitleMiddle;

    public final AppCompatTextView tvTitleOutline;

    public final AppCompatTextView tvTitleStart;

    /**
     * The three divider lines are plain Views placed at the end of the argument list, after all
     * the text views.
     */
    public final View viewAnalyzeTopLine;

    public final View viewCommentLine;

    public final View viewOutlineTopLine;

    /**
     * Twenty-four AppCompatTextView parameters sit together here, so a swapped pair still compiles
     * and shows one text in another's place. Check the argument list against the caller whenever a
     * view is added or moved.
     */
    public CompositionResultBinding(ConstraintLayout root, AppCompatImageView btnDownload, AppCompatImageView btnShare, AppCompatImageView ivRecordInProgress, ConstraintLayout layoutAnalyze, ShareExtraLayoutBinding layoutShareExtra, RecyclerView recyclerView, NestedScrollView svContent, AppCompatTextView tvAiComment, AppCompatTextView tvAiCommentSign, AppCompatTextView tvCommentTitle, AppCompatTextView tvKeywords, AppCompatTextView tvStructure, AppCompatTextView tvAnalyzeContent, AppCompatTextView tvRequirement, AppCompatTextView tvDate, AppCompatTextView tvEnd, AppCompatTextView tvEvaluate, AppCompatTextView tvGeneralIdea, AppCompatTextView tvMiddle, AppCompatTextView tvRecordInProgress, AppCompatTextView tvStart, AppCompatTextView tvDiscussTime, AppCompatTextView tvTitle, AppCompatTextView tvTitleAnalyze, AppCompatTextView tvTitleAnalyzeCareful, AppCompatTextView tvAnalyzeTitle, AppCompatTextView tvTitleEnd, AppCompatTextView tvTitleIdea, AppCompatTextView tvTitleMiddle, AppCompatTextView tvTitleOutline, AppCompatTextView tvTitleStart, View viewAnalyzeTopLine, View viewCommentLine, View viewOutlineTopLine) {
        this.root = root;
        this.btnDownload = btnDownload;
        this.btnShare = btnShare;
        this.ivRecordInProgress = ivRecordInProgress;
        this.layoutAnalyze = layoutAnalyze;
        this.layoutShareExtra = layoutShareExtra;
        this.recyclerView = recyclerView;
        this.svContent = svContent;
        this.tvAiComment = tvAiComment;
        this.tvAiCommentSign = tvAiCommentSign;
        this.tvCommentTitle = tvCommentTitle;
        this.tvKeywords = tvKeywords;
        this.tvStructure = tvStructure;
        this.tvAnalyzeContent = tvAnalyzeContent;
        this.tvRequirement = tvRequirement;
        this.tvDate = tvDate;
        this.tvEnd = tvEnd;
        this.tvEvaluate = tvEvaluate;
        this.tvGeneralIdea = tvGeneralIdea;
        this.tvMiddle = tvMiddle;
        this.tvRecordInProgress = tvRecordInProgress;
        this.tvStart = tvStart;
        this.tvDiscussTime = tvDiscussTime;
        this.tvTitle = tvTitle;
        this.tvTitleAnalyze = tvTitleAnalyze;
        this.tvTitleAnalyzeCareful = tvTitleAnalyzeCareful;
        this.tvAnalyzeTitle = tvAnalyzeTitle;
        this.tvTitleEnd = tvTitleEnd;
        this.tvTitleIdea = tvTitleIdea;
        this.tvTitleMiddle = tvTitleMiddle;
        this.tvTitleOutline = tvTitleOutline;
        this.tvTitleStart = tvTitleStart;
        this.viewAnalyzeTopLine = viewAnalyzeTopLine;
        this.viewCommentLine = viewCommentLine;
        this.viewOutlineTopLine = viewOutlineTopLine;
    }

    @Override
    public View b() {
        // b() hands back the root ConstraintLayout, not svContent.
        return root;
    }
}
