/*
 * Inflates the ai_talk layout and looks up every bound view by id once, at construction, so
 * screens reach them as fields instead of searching the tree. The root is inflated without a
 * parent, so the caller must attach getRoot itself.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.selnetix.xiaoyu.res.R;
import com.selnetix.xiaoyu.view.CircularProgressView;
import com.selnetix.xiaoyu.view.VolumeView;

/**
 * View binding of ai_talk, the screen of the one-screen-per-scene sessions (ai/base/VelroBexBaseActivity):
 * its root and the views those screens use.
 */
public final class AiTalkBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View spaceTop;
    public final View spaceMiddle;
    public final TextView tvTitle;
    public final AppCompatImageView ivClose;
    public final View viewAiAvatarBg;
    public final VolumeView viewAiVolume;
    public final LottieAnimationView lavAiHandling;
    public final View viewUserAvatarRing;
    public final View viewUserAvatarFrame;
    public final View viewUserVolumeBg;
    public final VolumeView viewUserVolume;
    public final View viewUserAvatarBg;
    /**
     * A CameraX PreviewView, so the user avatar slot shows a live camera preview rather than a
     * still image.
     */
    public final PreviewView pvUserAvatar;
    public final AppCompatImageView viewUserMask;
    public final CircularProgressView cpvCutDown;
    public final TextView tvMiddleHint;
    public final TextView tvContentProviders;
    public final AppCompatTextView tvBottomHint;
    public final AppCompatImageView btnPause;
    public final AppCompatImageView btnRightBottom;
    /**
     * A ConstraintLayout Group: setting its visibility shows or hides every view it references at
     * once.
     */
    public final Group groupFinish;
    public final TextView tvTip;
    public final View btnFinish;
    public final AppCompatImageView ivFinish;
    public final TextView tvActionText;

    /**
     * The generic findViewById result is cast to each field's type, so a view of another type
     * under the same id throws ClassCastException here, at construction. An id absent from the
     * layout leaves its field null without any error.
     */
    private AiTalkBinding(ConstraintLayout root) {
        this.root = root;
        this.spaceTop = root.findViewById(R.id.space_top);
        this.spaceMiddle = root.findViewById(R.id.space_middle);
        this.tvTitle = root.findViewById(R.id.tv_title);
        this.ivClose = root.findViewById(R.id.iv_close);
        this.viewAiAvatarBg = root.findViewById(R.id.view_ai_avatar_bg);
        this.viewAiVolume = root.findViewById(R.id.view_ai_volume);
        this.lavAiHandling = root.findViewById(R.id.lav_ai_handling);
        this.viewUserAvatarRing = root.findViewById(R.id.view_user_avatar_ring);
        this.viewUserAvatarFrame = root.findViewById(R.id.view_user_avatar_frame);
        this.viewUserVolumeBg = root.findViewById(R.id.view_user_volume_bg);
        this.viewUserVolume = root.findViewById(R.id.view_user_volume);
        this.viewUserAvatarBg = root.findViewById(R.id.view_user_avatar_bg);
        this.pvUserAvatar = root.findViewById(R.id.pv_user_avatar);
        this.viewUserMask = root.findViewById(R.id.view_user_mask);
        this.cpvCutDown = root.findViewById(R.id.cpv_cut_down);
        this.tvMiddleHint = root.findViewById(R.id.tv_middle_hint);
        this.tvContentProviders = root.findViewById(R.id.tv_content_providers);
        this.tvBottomHint = root.findViewById(R.id.tv_bottom_hint);
        this.btnPause = root.findViewById(R.id.btn_pause);
        this.btnRightBottom = root.findViewById(R.id.btn_right_bottom);
        this.groupFinish = root.findViewById(R.id.group_finish);
        this.tvTip = root.findViewById(R.id.tv_tip);
        this.btnFinish = root.findViewById(R.id.btn_finish);
        this.ivFinish = root.findViewById(R.id.iv_finish);
        this.tvActionText = root.findViewById(R.id.tv_action_text);
    }

    public static AiTalkBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's own root, which the cast
        // requires to be a ConstraintLayout. Without a parent, layout parameters declared on that
        // root element are not applied.
        return new AiTalkBinding((ConstraintLayout) inflater.inflate(R.layout.ai_talk, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
