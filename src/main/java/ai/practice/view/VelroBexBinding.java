/*
 * Gathers the views of the practice control layer and exposes them under the layout's own names
 * and also under alias names that other code uses. The constructor stores the required views
 * first, then points each alias either at one of those same objects or at a view looked up by id
 * under root. Instances come from inflate, which finds every required view by id, or from a caller
 * passing views already found. getRoot returns the ConstraintLayout so the layer attaches as a
 * whole.
 */
package ai.practice.view;

import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.selnetix.xiaoyu.res.R;
import com.selnetix.xiaoyu.view.CircularProgressView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.selnetix.xiaoyu.ai.view.AiBottomHintView;
import com.selnetix.xiaoyu.view.VolumeView;

/**
 * Views of the practice screen's control layer (layout_control): title, control buttons, bottom hint, middle hint and the user volume bar.
 */
public final class VelroBexBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView btnBgm;

    @NonNull
    public final AppCompatImageView btnClose;

    @NonNull
    public final AppCompatTextView btnFinish;

    @NonNull
    public final AppCompatImageView btnHistory;

    @NonNull
    public final AppCompatTextView btnMiddle;

    @NonNull
    public final AppCompatImageView btnPause;

    @NonNull
    public final AppCompatImageView btnRecord;

    @NonNull
    public final AppCompatTextView btnRetry;

    @NonNull
    public final AppCompatImageView btnSkip;

    @NonNull
    public final AppCompatImageView btnTip;

    @NonNull
    public final FrameLayout layoutMiddleHint;

    @NonNull
    public final Space spaceLocationMiddle;

    @NonNull
    public final AiBottomHintView tvBottomHint;

    @NonNull
    public final AppCompatTextView tvContentProviders;

    @NonNull
    public final AppCompatTextView tvFinishHint;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final VolumeView viewUserVolume;

    /**
     * The same views (or views of the same layout) under the names other managers use; ivHintToggle
     * is the subtitle switch (btn_record), which the follow-sentence practice shows as its text-hint
     * toggle; tvStatus and messageText are the title line (tv_title), which shows the model's title
     * state (statusText).
     */
    public final AppCompatImageView ivHintToggle;
    /**
     * Like every alias filled by findViewById, tvHint is null when the layout holds no view with
     * that id, so check it before use.
     */
    public final AppCompatTextView tvHint;
    public final AppCompatTextView tvStatus;
    /**
     * waveView is found by its own id and is a separate lookup from viewUserVolume, though both
     * are typed VolumeView.
     */
    public final AppCompatTextView tvSubtitle;
    public final VolumeView waveView;
    /**
     * alignedView and alignedOverlay are plain View, so only base View calls work on them without
     * a cast.
     */
    public final View alignedView;
    public final View alignedOverlay;
    public final AppCompatTextView messageText;
    public final AppCompatTextView confirmButton;
    public final AiBottomHintView bottomHint;
    public final AppCompatImageView ivRecordSwitch;
    /**
     * Found by R.id.control_progress_view; if that id holds a view of another type, the assignment
     * throws ClassCastException.
     */
    public final CircularProgressView progressView;

    /** The same views (or views of the same layout) under the names other managers use. */
    public final AppCompatTextView textView;

    /** The same views (or views of the same layout) under the names other managers use. */
    public final View fadeView;

    public VelroBexBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView btnBgm, @NonNull AppCompatImageView btnClose, @NonNull AppCompatTextView btnFinish, @NonNull AppCompatImageView btnHistory, @NonNull AppCompatTextView btnMiddle, @NonNull AppCompatImageView btnPause, @NonNull AppCompatImageView btnRecord, @NonNull AppCompatTextView btnRetry, @NonNull AppCompatImageView btnSkip, @NonNull AppCompatImageView btnTip, @NonNull FrameLayout layoutMiddleHint, @NonNull Space spaceLocationMiddle, @NonNull AiBottomHintView tvBottomHint, @NonNull AppCompatTextView tvContentProviders, @NonNull AppCompatTextView tvFinishHint, @NonNull AppCompatTextView tvTitle, @NonNull VolumeView viewUserVolume) {
        this.root = root;
        this.btnBgm = btnBgm;
        this.btnClose = btnClose;
        this.btnFinish = btnFinish;
        this.btnHistory = btnHistory;
        this.btnMiddle = btnMiddle;
        this.btnPause = btnPause;
        this.btnRecord = btnRecord;
        this.btnRetry = btnRetry;
        this.btnSkip = btnSkip;
        this.btnTip = btnTip;
        this.layoutMiddleHint = layoutMiddleHint;
        this.spaceLocationMiddle = spaceLocationMiddle;
        this.tvBottomHint = tvBottomHint;
        this.tvContentProviders = tvContentProviders;
        this.tvFinishHint = tvFinishHint;
        this.tvTitle = tvTitle;
        this.viewUserVolume = viewUserVolume;
        // Aliases set from parameters are the same objects as the named fields, so a change
        // through one shows on the other: ivRecordSwitch is also btnRecord, bottomHint is
        // tvBottomHint and textView is tvFinishHint.
        this.ivHintToggle = btnRecord;
        // These lookups search the whole tree under root and run once here; because the fields are
        // final, a view added later is never picked up.
        this.tvHint = root.findViewById(R.id.tv_hint);
        this.tvStatus = tvTitle;
        this.tvSubtitle = root.findViewById(R.id.tv_subtitle);
        this.waveView = root.findViewById(R.id.wave_view);
        this.alignedView = root.findViewById(R.id.aligned_view);
        this.alignedOverlay = root.findViewById(R.id.aligned_overlay);
        this.messageText = tvTitle;
        this.confirmButton = root.findViewById(R.id.confirm_button);
        this.bottomHint = tvBottomHint;
        this.ivRecordSwitch = btnRecord;
        this.progressView = root.findViewById(R.id.control_progress_view);
        this.textView = tvFinishHint;
        this.fadeView = root.findViewById(R.id.fade_view);
    }

    /**
     * Declares ConstraintLayout as the return type, narrower than View, so callers get the root
     * without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }


    /** Inflates the control layer on its own (app_layout_ai_control), as a fragment's content. */
    @NonNull
    public static VelroBexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the root still takes layout params from parent
        // without being added to it; it is added below only when attachToParent is set and parent
        // is not null.
        View root = inflater.inflate(R.layout.app_layout_ai_control, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        // Each required view is found by id and cast to its field type. findViewById gives null
        // for an id the layout lacks, and a view of another type makes its cast throw
        // ClassCastException. Keep the argument order matched to the constructor, since many
        // neighbouring parameters share a type and a swapped pair would still compile.
        return new VelroBexBinding((ConstraintLayout) root, (AppCompatImageView) root.findViewById(R.id.btn_bgm), (AppCompatImageView) root.findViewById(R.id.btn_close), (AppCompatTextView) root.findViewById(R.id.btn_finish), (AppCompatImageView) root.findViewById(R.id.btn_history), (AppCompatTextView) root.findViewById(R.id.btn_middle), (AppCompatImageView) root.findViewById(R.id.btn_pause), (AppCompatImageView) root.findViewById(R.id.btn_record), (AppCompatTextView) root.findViewById(R.id.btn_retry), (AppCompatImageView) root.findViewById(R.id.btn_skip), (AppCompatImageView) root.findViewById(R.id.btn_tip), (FrameLayout) root.findViewById(R.id.layout_middle_hint), (Space) root.findViewById(R.id.space_location_middle), (AiBottomHintView) root.findViewById(R.id.tv_bottom_hint), (AppCompatTextView) root.findViewById(R.id.tv_content_providers), (AppCompatTextView) root.findViewById(R.id.tv_finish_hint), (AppCompatTextView) root.findViewById(R.id.tv_title), (VolumeView) root.findViewById(R.id.view_user_volume));
    }
}
