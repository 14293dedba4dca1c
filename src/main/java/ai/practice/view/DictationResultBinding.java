/*
 * Holds the views of the dictation result screen and gives several of them a second or third name.
 * Thirty arguments come into the constructor; eight alias fields reuse those same references, and
 * only tvIdentify is looked up by ID under root. The share extras arrive as one nested
 * ShareExtraLayoutBinding instead of single views. b returns the ConstraintLayout root.
 */
package ai.practice.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.selnetix.xiaoyu.ocr.OcrResultImageView;

/**
 * Binding of the dictation result screen (app_activity_practice_dictation_result): the result and
 * correction photos, the word lists and counts, the tip and the action buttons. Some views are also
 * named as the result screen reads them (tvReviseCount, tvReviseState, tvIdentifiedCount,
 * tvWordCount, tvTime).
 */
public final class DictationResultBinding implements c2.a_2 {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView btnDownload;

    @NonNull
    public final AppCompatTextView btnPunchShare;

    @NonNull
    public final AppCompatTextView btnReview;

    @NonNull
    public final AppCompatTextView btnRevise;

    @NonNull
    public final AppCompatImageView btnShare;

    @NonNull
    public final View btnTakePhoto;

    /**
     * This is a ConstraintLayout Group, so setting its visibility changes every view it references
     * at once.
     */
    @NonNull
    public final Group groupTakePhoto;

    @NonNull
    public final AppCompatImageView ivHintIcon;

    @NonNull
    public final OcrResultImageView ivResultPhoto;

    @NonNull
    public final AppCompatImageView ivRevisePhoto;

    /**
     * layoutBottom is an android.widget.Space, which draws nothing and only takes up room in the
     * layout.
     */
    @NonNull
    public final Space layoutBottom;

    @NonNull
    public final FrameLayout layoutCount;

    @NonNull
    public final FrameLayout layoutIdentify;

    /**
     * Passed in as a ShareExtraLayoutBinding object, so the share views are reached through that
     * object rather than through fields of this class.
     */
    @NonNull
    public final ShareExtraLayoutBinding layoutShareExtra;

    @NonNull
    public final LinearLayoutCompat layoutTip;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final RecyclerView rvIdentify;

    @NonNull
    public final RecyclerView rvOther;

    @NonNull
    public final RecyclerView rvUnidentified;

    @NonNull
    public final NestedScrollView svContent;

    @NonNull
    public final AppCompatTextView tvCorrectValue;

    /** tvCorrectValue, the count of recognised words. */
    @NonNull
    public final AppCompatTextView tvIdentifiedCount;

    @NonNull
    public final AppCompatTextView tvDate;

    /** tvDate, the practice time. */
    @NonNull
    public final AppCompatTextView tvTime;

    @NonNull
    public final AppCompatTextView tvHintDesc;

    @NonNull
    public final AppCompatTextView tvOther;

    @NonNull
    public final AppCompatTextView tvTip;

    @NonNull
    public final AppCompatTextView tvTitle;

    /** tvTitle, the word count title. */
    @NonNull
    public final AppCompatTextView tvWordCount;

    @NonNull
    public final AppCompatTextView tvUnidentified;

    @NonNull
    public final AppCompatTextView tvWrongLabel;

    /** tvWrongLabel, its label. */
    @NonNull
    public final AppCompatTextView tvReviseState;

    @NonNull
    public final AppCompatTextView tvWrongValue;

    /** tvWrongValue, the count of words to correct. */
    @NonNull
    public final AppCompatTextView tvReviseCount;

    /** The other version's names: tvTitle (the words' count title), tvCorrectValue, tvWrongValue; and the 已识别 label. */
    @NonNull
    public final AppCompatTextView tvContentTitle;

    /**
     * Same view as tvCorrectValue and tvIdentifiedCount.
     */
    @NonNull
    public final AppCompatTextView tvIdentifyCount;

    /**
     * Same view as tvWrongValue and tvReviseCount, so a count written here replaces the text of
     * the to-correct count.
     */
    @NonNull
    public final AppCompatTextView tvUnidentifiedCount;

    /**
     * Not a constructor argument; it is filled by a lookup under root.
     */
    @NonNull
    public final AppCompatTextView tvIdentify;

    /**
     * The arguments follow the declaration order of the primary fields; many share the
     * AppCompatTextView type, so two swapped text arguments compile but bind the wrong views.
     */
    public DictationResultBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView btnDownload, @NonNull AppCompatTextView btnPunchShare, @NonNull AppCompatTextView btnReview, @NonNull AppCompatTextView btnRevise, @NonNull AppCompatImageView btnShare, @NonNull View btnTakePhoto, @NonNull Group groupTakePhoto, @NonNull AppCompatImageView ivHintIcon, @NonNull OcrResultImageView ivResultPhoto, @NonNull AppCompatImageView ivRevisePhoto, @NonNull Space layoutBottom, @NonNull FrameLayout layoutCount, @NonNull FrameLayout layoutIdentify, @NonNull ShareExtraLayoutBinding layoutShareExtra, @NonNull LinearLayoutCompat layoutTip, @NonNull RecyclerView rvContent, @NonNull RecyclerView rvIdentify, @NonNull RecyclerView rvOther, @NonNull RecyclerView rvUnidentified, @NonNull NestedScrollView svContent, @NonNull AppCompatTextView tvCorrectValue, @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvHintDesc, @NonNull AppCompatTextView tvOther, @NonNull AppCompatTextView tvTip, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvUnidentified, @NonNull AppCompatTextView tvWrongLabel, @NonNull AppCompatTextView tvWrongValue) {
        this.root = root;
        this.btnDownload = btnDownload;
        this.btnPunchShare = btnPunchShare;
        this.btnReview = btnReview;
        this.btnRevise = btnRevise;
        this.btnShare = btnShare;
        this.btnTakePhoto = btnTakePhoto;
        this.groupTakePhoto = groupTakePhoto;
        this.ivHintIcon = ivHintIcon;
        this.ivResultPhoto = ivResultPhoto;
        this.ivRevisePhoto = ivRevisePhoto;
        this.layoutBottom = layoutBottom;
        this.layoutCount = layoutCount;
        this.layoutIdentify = layoutIdentify;
        this.layoutShareExtra = layoutShareExtra;
        this.layoutTip = layoutTip;
        this.rvContent = rvContent;
        this.rvIdentify = rvIdentify;
        this.rvOther = rvOther;
        this.rvUnidentified = rvUnidentified;
        this.svContent = svContent;
        this.tvCorrectValue = tvCorrectValue;
        // The alias assignments copy references, not views: tvIdentifiedCount, tvIdentifyCount and
        // tvCorrectValue are one object, the same holds for each alias group below, and a setText
        // through any name in a group changes the one view.
        this.tvIdentifiedCount = tvCorrectValue;
        this.tvDate = tvDate;
        this.tvTime = tvDate;
        this.tvHintDesc = tvHintDesc;
        this.tvOther = tvOther;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
        this.tvWordCount = tvTitle;
        this.tvUnidentified = tvUnidentified;
        this.tvWrongLabel = tvWrongLabel;
        // tvReviseState shares tvWrongLabel's view while tvReviseCount shares tvWrongValue's, so
        // mixing up the two names writes a count into the label.
        this.tvReviseState = tvWrongLabel;
        this.tvWrongValue = tvWrongValue;
        this.tvReviseCount = tvWrongValue;
        // tvContentTitle, tvWordCount and tvTitle form one group of three names for the same view.
        this.tvContentTitle = tvTitle;
        this.tvIdentifyCount = tvCorrectValue;
        // After this line tvWrongValue has three names: tvWrongValue, tvReviseCount and
        // tvUnidentifiedCount.
        this.tvUnidentifiedCount = tvWrongValue;
        // Runs after root is stored; findViewById searches root and its descendants and returns
        // null when none has this ID, leaving tvIdentify null in that case.
        this.tvIdentify = root.findViewById(com.selnetix.xiaoyu.R$id.tv_identify);
    }

    @Override
    @NonNull
    public View b() {
        return root;
    }
}
