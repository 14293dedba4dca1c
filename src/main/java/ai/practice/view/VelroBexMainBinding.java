/*
 * Gathers the views of the practice avatar layer, a MotionLayout, under the layout's own names and
 * also under alias names other code uses. The constructor first stores the required views, then
 * fills each alias either with one of those same objects or with a view found by id under root.
 * Nothing is inflated here, since the caller passes views already found, and getRoot returns the
 * MotionLayout so the layer attaches as one.
 */
package ai.practice.view;

import com.selnetix.xiaoyu.res.R;
import com.selnetix.xiaoyu.view.CircularProgressView;
import android.view.View;
import android.widget.Space;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.selnetix.xiaoyu.utils.detector.DrawFaceView;
import com.selnetix.xiaoyu.view.VolumeView;

/**
 * Views of the practice screen's avatar layer (layout_avatar): AI avatar, volume and speaking marks, user camera preview and face overlay.
 */
public final class VelroBexMainBinding implements ViewBinding {

    @NonNull
    public final MotionLayout root;

    /**
     * Plain View fields such as bgAiVolume, viewAiSpeaking and viewUserSpeaking allow only base
     * View calls like visibility, alpha or background without a cast.
     */
    @NonNull
    public final View bgAiVolume;

    /**
     * DrawFaceView and the CameraX PreviewView keep their own types, so face drawing and preview
     * calls need no cast.
     */
    @NonNull
    public final DrawFaceView faceView;

    @NonNull
    public final AppCompatImageView ivAiAvatar;

    @NonNull
    public final LottieAnimationView lavAiHandling;

    @NonNull
    public final PreviewView pvUserAvatar;

    /**
     * The Space fields draw nothing and only hold room in the layout, as positions other views can
     * be constrained to.
     */
    @NonNull
    public final Space spaceAiAvatarBoard;

    @NonNull
    public final Space spaceAiAvatarNormal;

    @NonNull
    public final Space spaceChatMessage;

    @NonNull
    public final Space spaceMiddle;

    @NonNull
    public final Space spaceTop;

    @NonNull
    public final Space spaceUserAvatarNormal;

    @NonNull
    public final AppCompatTextView tvCheckHint;

    @NonNull
    public final View viewAiAvatarMask;

    @NonNull
    public final View viewAiSpeaking;

    @NonNull
    public final VolumeView viewAiVolume;

    @NonNull
    public final View viewUserAvatarBg;

    @NonNull
    public final AppCompatImageView viewUserMask;

    @NonNull
    public final View viewUserSpeaking;

    /** The same views (or views of the same layout) under the names other managers use. */
    public final View aiBubbleBg;
    /**
     * Aliases filled by findViewById are null when the layout has no view with that id; those
     * copied from parameters are the non-null required views.
     */
    public final View aiBubbleContent;
    public final View anchorView;
    public final AppCompatImageView btnCamera;
    public final AppCompatImageView btnMic;
    public final View cardBackground;
    public final View speakingBackground;
    public final View userAvatarFrame;
    public final LottieAnimationView lavHandling;
    public final View layoutAiAvatar;
    public final View layoutSpace;
    public final View layoutUserAvatar;
    public final AppCompatTextView tvAiName;
    public final AppCompatTextView tvAiSubtitle;
    public final View viewAvatarCircle;
    public final View viewAvatarRing;
    public final View viewCenterAnchor;
    public final View centerAnchor;
    public final View viewUserAvatarBackground;
    public final MotionLayout motionLayout;
    public final PreviewView cameraPreview;
    public final CircularProgressView progressView;

    public VelroBexMainBinding(@NonNull MotionLayout root, @NonNull View bgAiVolume, @NonNull DrawFaceView faceView, @NonNull AppCompatImageView ivAiAvatar, @NonNull LottieAnimationView lavAiHandling, @NonNull PreviewView pvUserAvatar, @NonNull Space spaceAiAvatarBoard, @NonNull Space spaceAiAvatarNormal, @NonNull Space spaceChatMessage, @NonNull Space spaceMiddle, @NonNull Space spaceTop, @NonNull Space spaceUserAvatarNormal, @NonNull AppCompatTextView tvCheckHint, @NonNull View viewAiAvatarMask, @NonNull View viewAiSpeaking, @NonNull VolumeView viewAiVolume, @NonNull View viewUserAvatarBg, @NonNull AppCompatImageView viewUserMask, @NonNull View viewUserSpeaking) {
        this.root = root;
        this.bgAiVolume = bgAiVolume;
        this.faceView = faceView;
        this.ivAiAvatar = ivAiAvatar;
        this.lavAiHandling = lavAiHandling;
        this.pvUserAvatar = pvUserAvatar;
        this.spaceAiAvatarBoard = spaceAiAvatarBoard;
        this.spaceAiAvatarNormal = spaceAiAvatarNormal;
        this.spaceChatMessage = spaceChatMessage;
        this.spaceMiddle = spaceMiddle;
        this.spaceTop = spaceTop;
        this.spaceUserAvatarNormal = spaceUserAvatarNormal;
        this.tvCheckHint = tvCheckHint;
        this.viewAiAvatarMask = viewAiAvatarMask;
        this.viewAiSpeaking = viewAiSpeaking;
        this.viewAiVolume = viewAiVolume;
        this.viewUserAvatarBg = viewUserAvatarBg;
        this.viewUserMask = viewUserMask;
        this.viewUserSpeaking = viewUserSpeaking;
        // The lookups run after all required fields are set and search root's whole tree once;
        // views added later are not picked up, because the fields are final.
        this.aiBubbleBg = root.findViewById(R.id.ai_bubble_bg);
        this.aiBubbleContent = root.findViewById(R.id.ai_bubble_content);
        this.anchorView = root.findViewById(R.id.anchor_view);
        this.btnCamera = root.findViewById(R.id.btn_camera);
        this.btnMic = root.findViewById(R.id.btn_mic);
        this.cardBackground = root.findViewById(R.id.card_background);
        this.speakingBackground = root.findViewById(R.id.speaking_background);
        this.userAvatarFrame = root.findViewById(R.id.user_avatar_frame);
        // The same LottieAnimationView object as lavAiHandling, so playing or stopping through
        // either field affects one animation.
        this.lavHandling = lavAiHandling;
        this.layoutAiAvatar = root.findViewById(R.id.layout_ai_avatar);
        this.layoutSpace = root.findViewById(R.id.layout_space);
        this.layoutUserAvatar = root.findViewById(R.id.layout_user_avatar);
        this.tvAiName = root.findViewById(R.id.tv_ai_name);
        this.tvAiSubtitle = root.findViewById(R.id.tv_ai_subtitle);
        this.viewAvatarCircle = root.findViewById(R.id.view_avatar_circle);
        this.viewAvatarRing = root.findViewById(R.id.view_avatar_ring);
        this.viewCenterAnchor = root.findViewById(R.id.view_center_anchor);
        // Reads the field assigned just above, so this line must stay after the viewCenterAnchor
        // lookup; Java rejects reading a final field before the constructor assigns it.
        this.centerAnchor = viewCenterAnchor;
        // Copied from the viewUserAvatarBg parameter; likewise motionLayout is root and
        // cameraPreview is pvUserAvatar, so each pair names one view.
        this.viewUserAvatarBackground = viewUserAvatarBg;
        this.motionLayout = root;
        this.cameraPreview = pvUserAvatar;
        // Uses R.id.progress_view, not the control layer's control_progress_view, so the two
        // bindings' progressView fields come from separate lookups.
        this.progressView = root.findViewById(R.id.progress_view);
    }

    /**
     * Returns MotionLayout rather than View, so callers can drive its transitions without a cast.
     */
    @Override
    @NonNull
    public MotionLayout getRoot() {
        return root;
    }

}
