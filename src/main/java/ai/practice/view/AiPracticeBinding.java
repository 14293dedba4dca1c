/*
 * Builds the view binding for the R.layout.app_activity_ai_practice screen. inflate() inflates
 * that layout, finds a Lottie view and five included layouts on the root, and checks each
 * include's required children before wrapping them in a typed nested binding. The checks run in a
 * fixed order: lav_anim, then the avatar, back, control, history and start includes, each followed
 * by its children. The first missing id ends inflation with a NullPointerException that names the
 * resource. On success the constructor stores the root, the Lottie view and the five nested
 * bindings, copies them into alias fields, and builds a tips frame binding; getRoot() returns the
 * root cast according to layoutType.
 */
package ai.practice.view;

import databinding.AiPracticeFrameBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.common.wschannel.utils.ViewBindingUtils;
import com.selnetix.xiaoyu.res.R;
import com.selnetix.xiaoyu.ai.view.AiBottomHintView;
import com.selnetix.xiaoyu.ai.view.AiMessageRecyclerView;
import com.selnetix.xiaoyu.utils.detector.DrawFaceView;
import com.selnetix.xiaoyu.view.VolumeView;
import com.drametro.views.StatusBar;

import androidx.viewbinding.ViewBinding;

import databinding.HistoryBinding;

/**
 * Holds the typed views of the AI practice screen. The five include bindings are reachable under
 * several field names, each pair of which points at the same object, so state set through one name
 * is visible through the others.
 */
public final class AiPracticeBinding implements ViewBinding {
    // Selects the root type: 0 = FrameLayout, 1 = ConstraintLayout, otherwise CardView
    public final int layoutType;

    /**
     * The inflated layout root. It is kept as a plain ViewGroup, and its concrete class is only
     * restored when getRoot() casts it.
     */
    public final ViewGroup root;

    /**
     * The R.id.lav_anim view. inflate() checks it as a LottieAnimationView but it is stored as
     * View, so callers must cast it again to drive the animation.
     */
    public final View lavAnim;

    /**
     * The five nested bindings are typed Object, so callers have to cast them back. inflate()
     * stores an VelroBexMainBinding, ChatListBindings, VelroBexBinding, HistoryBinding and
     * ComplexFrameBinding, in that order.
     */
    public final Object avatarBinding;

    /**
     * Holds the ChatListBindings built from layout_back.
     */
    public final Object backBinding;

    /**
     * Holds the VelroBexBinding built from layout_control.
     */
    public final Object controlBinding;

    /**
     * Holds the HistoryBinding built from layout_history.
     */
    public final Object historyBinding;

    /**
     * Holds the ComplexFrameBinding built from layout_start.
     */
    public final Object startBinding;

    /** The same nested bindings under the names other managers use. */
    public final Object mainBinding;
    /**
     * Set to the same object as controlBinding.
     */
    public final Object talkBinding;
    /**
     * Also set to the control binding, so talkBinding, bindingValue and controlBinding all refer
     * to one instance.
     */
    public final Object bindingValue;
    /**
     * chatList, chatListBinding and chatBinding are all set to the back binding, the
     * ChatListBindings for layout_back.
     */
    public final Object chatList;
    public final Object chatListBinding;
    public final Object chatBinding;
    /**
     * Set to the same object as historyBinding.
     */
    public final Object includeHistory;
    /**
     * includeIntro, startLayout and frame are all set to the start binding built from
     * layout_start.
     */
    public final Object includeIntro;
    public final Object startLayout;
    public final Object frame;
    /** The tips overlay shown while the practice waits to be started. */
    public final Object tips;

    /**
     * Stores its arguments without checking them, so any null a caller passes is kept as is.
     * inflate() is the only shown caller, and it never passes null. Each layout argument is stored
     * under its primary field and under its aliases: avatar under mainBinding; back under
     * chatList, chatListBinding and chatBinding; control under talkBinding and bindingValue;
     * history under includeHistory; start under includeIntro, startLayout and frame. layoutType
     * must match the real class of rootView, or getRoot() will fail.
     */
    public AiPracticeBinding(ViewGroup rootView, View lavAnim,
            Object layoutAvatar, Object layoutBack,
            Object layoutControl, Object layoutHistory,
            Object layoutStart, int layoutType) {
        this.layoutType = layoutType;
        this.root = rootView;
        this.lavAnim = lavAnim;
        this.avatarBinding = layoutAvatar;
        this.backBinding = layoutBack;
        this.controlBinding = layoutControl;
        this.historyBinding = layoutHistory;
        this.startBinding = layoutStart;
        this.mainBinding = layoutAvatar;
        this.talkBinding = layoutControl;
        this.bindingValue = layoutControl;
        this.chatList = layoutBack;
        this.chatListBinding = layoutBack;
        this.chatBinding = layoutBack;
        this.includeHistory = layoutHistory;
        this.includeIntro = layoutStart;
        this.startLayout = layoutStart;
        this.frame = layoutStart;
        // Unlike every other view, the tips overlay is looked up here with findViewById on the
        // whole root, not by inflate(), and it is cast straight to FrameLayout. It is therefore
        // outside inflate()'s missing-view checks. It is also built anew each time the constructor
        // runs, rather than being passed in like the other bindings.
        this.tips = new AiPracticeFrameBinding((FrameLayout) rootView.findViewById(R.id.layout_tips));
    }

    @Override
    public final View getRoot() {
        // Each cast only restores the static type; the same root object is returned. inflate()
        // passes 0, so a binding built there returns a FrameLayout. If layoutType names a
        // different class than the real root, the cast throws ClassCastException here rather than
        // at construction.
        switch (layoutType) {
            case 0:
                return (FrameLayout) root;
            case 1:
                return (ConstraintLayout) root;
            default:
                return (CardView) root;
        }
    }

    /**
     * Inflates the practice layout and checks every required view before anything is built. It
     * returns a fully populated binding or throws; a partly filled binding is never returned. Each
     * nesting level of labeled blocks keeps the id it is currently checking in its own variable
     * (id, avatarId, backId, controlId, historyId, startId). A failed lookup breaks out of that
     * level's block, and the throw right after the block turns the remembered id into a resource
     * name.
     */
    public static AiPracticeBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and is not attached, so the caller decides where
        // the returned getRoot() view goes.
        View rootView = inflater.inflate(R.layout.app_activity_ai_practice, null, false);
        int id;
        // Breaking out of missingId skips all later lookups and lands on the final throw. At that
        // point id still holds the top-level id that failed: lav_anim, layout_avatar, layout_back,
        // layout_control, layout_history or layout_start.
        missingId: {
            id = R.id.lav_anim;
            LottieAnimationView lavAnim = (LottieAnimationView) ViewBindingUtils.findChildViewById(id, rootView);
            if (lavAnim == null) {
                break missingId;
            }

            // Each include's children are searched under the include's own view, not under
            // rootView. Ids reused across includes, such as status_bar, space_top, space_title,
            // tv_title and btn_close, therefore resolve separately in each one.
            id = R.id.layout_avatar;
            View layoutAvatar = ViewBindingUtils.findChildViewById(id, rootView);
            if (layoutAvatar == null) {
                break missingId;
            }
            // avatarId records which child of layout_avatar is being checked, so the throw after
            // missingAvatarId can name it.
            int avatarId;
            missingAvatarId: {
                avatarId = R.id.bg_ai_volume;
                // viewAiVolume holds R.id.bg_ai_volume. The VolumeView for R.id.view_ai_volume is
                // a different view, found further down as viewAiVolume1, and the two are passed to
                // the constructor in that order.
                View viewAiVolume = ViewBindingUtils.findChildViewById(avatarId, layoutAvatar);
                if (viewAiVolume == null) {
                    break missingAvatarId;
                }
                avatarId = R.id.face_view;
                // The casts assume the layout's view classes; if the XML type changes, this line
                // throws ClassCastException instead of the missing-view exception.
                DrawFaceView faceView = (DrawFaceView) ViewBindingUtils.findChildViewById(avatarId, layoutAvatar);
                if (faceView == null) {
                    break missingAvatarId;
                }
                avatarId = R.id.iv_ai_avatar;
                AppCompatImageView ivAiAvatar = (AppCompatImageView) ViewBindingUtils.findChildViewById(avatarId, layoutAvatar);
                if (ivAiAvatar == null) {
                    break missingAvatarId;
                }
                avatarId = R.id.lav_ai_handling;
                LottieAnimationView lavAiHandling = (LottieAnimationView) ViewBindingUtils.findChildViewById(avatarId, layoutAvatar);
                if (lavAiHandling == null) {
                    break missingAvatarId;
                }
                avatarId = R.id.pv_user_avatar;
                PreviewView pvUserAvatar = (PreviewView) ViewBindingUtils.findChildViewById(avatarId, layoutAvatar);
                if (pvUserAvatar == null) {
                    break missingAvatarId;
                }
                // Some of these spaces, and also statusBar, are checked here but never passed to
                // VelroBexMainBinding. They still have to exist, because a missing one aborts
                // inflation.
                avatarId = R.id.space_ai_avatar_accompany;
                Space spaceAiAvatarAccompany = (Space) ViewBindingUtils.findChildViewById(avatarId, layoutAvatar);
                if (spaceAiAvatarAccompany == null) {
                    break missingAvatarId;
                }
                avatarId = R.id.space_ai_avatar_board;
                Space spaceAiAvatarBoard = (Space) ViewBindingUtils.findChildViewById(avatarId, layoutAvatar);
                if (spaceAiAvatarBoard == null) {
                    break missingAvatarId;
                }
                avatarId = R.id.space_ai_avatar_normal;
                Space spaceAiAvatarNormal = (Space) ViewBindingUtils.findChildViewById(avatarId, layoutAvatar);
                if (spaceAiAvatarNormal == null) {
                    break missingAvatarId;
                }
                avatarId = R.id.space_ai_bubble_accompany;
                Space spaceAiBubbleAccompany = (Space) ViewBindingUtils.findChildViewById(avatarId, layoutAvatar);
                if (spaceAiBubbleAccompany == null) {
                    break missingAvatarId;
                }
                avatarId = R.id.space_ai_bubble_board;
                Space spaceAiBubbleBoard = (Space) ViewBindingUtils.findChildViewById(avatarId, layoutAvatar);
                if (spaceAiBubbleBoard == null) {
                    break missingAvatarId;
                }
                avatarId = R.id.space_ai_bubble_normal;
                Space spaceAiBubbleNormal = (Space) ViewBindingUtils.findChildViewById(avatarId, layoutAvatar);
                if (spaceAiBubbleNormal == null) {
                    break missingAvatarId;
                }
                avatarId = R.id.space_bottom;
                Space spaceBottom = (Space) ViewBindingUtils.findChildViewById(avatarId, layoutAvatar);
                if (spaceBottom == null) {
                    break missingAvatarId;
                }
                avatarId = R.id.space_chat_message;
                Space spaceChatMessage = (Space) ViewBindingUtils.findChildViewById(avatarId, layoutAvatar);
                if (spaceChatMessage == null) {
                    break missingAvatarId;
                }
                avatarId = R.id.space_middle;
                Space spaceMiddle = (Space) ViewBindingUtils.findChildViewById(avatarId, layoutAvatar);
                if (spaceMiddle == null) {
                    break missingAvatarId;
                }
                avatarId = R.id.space_title;
                Space spaceTitle = (Space) ViewBindingUtils.findChildViewById(avatarId, layoutAvatar);
                if (spaceTitle == null) {
                    break missingAvatarId;
                }
                avatarId = R.id.space_top;
                Space spaceTop = (Space) ViewBindingUtils.findChildViewById(avatarId, layoutAvatar);
                if (spaceTop == null) {
                    break missingAvatarId;
                }
                avatarId = R.id.space_user_avatar_accompany;
                Space spaceUserAvatarAccompany = (Space) ViewBindingUtils.findChildViewById(avatarId, layoutAvatar);
                if (spaceUserAvatarAccompany == null) {
                    break missingAvatarId;
                }
                avatarId = R.id.space_user_avatar_board;
                Space spaceUserAvatarBoard = (Space) ViewBindingUtils.findChildViewById(avatarId, layoutAvatar);
                if (spaceUserAvatarBoard == null) {
                    break missingAvatarId;
                }
                avatarId = R.id.space_user_avatar_normal;
                Space spaceUserAvatarNormal = (Space) ViewBindingUtils.findChildViewById(avatarId, layoutAvatar);
                if (spaceUserAvatarNormal == null) {
                    break missingAvatarId;
                }
                avatarId = R.id.status_bar;
                StatusBar statusBar = (StatusBar) ViewBindingUtils.findChildViewById(avatarId, layoutAvatar);
                if (statusBar == null) {
                    break missingAvatarId;
                }
                avatarId = R.id.tv_check_hint;
                AppCompatTextView tvCheckHint = (AppCompatTextView) ViewBindingUtils.findChildViewById(avatarId, layoutAvatar);
                if (tvCheckHint == null) {
                    break missingAvatarId;
                }
                avatarId = R.id.view_ai_avatar_mask;
                View viewAiAvatarMask = ViewBindingUtils.findChildViewById(avatarId, layoutAvatar);
                if (viewAiAvatarMask == null) {
                    break missingAvatarId;
                }
                avatarId = R.id.view_ai_speaking;
                View viewAiSpeaking = ViewBindingUtils.findChildViewById(avatarId, layoutAvatar);
                if (viewAiSpeaking == null) {
                    break missingAvatarId;
                }
                avatarId = R.id.view_ai_volume;
                VolumeView viewAiVolume1 = (VolumeView) ViewBindingUtils.findChildViewById(avatarId, layoutAvatar);
                if (viewAiVolume1 == null) {
                    break missingAvatarId;
                }
                avatarId = R.id.view_user_avatar_bg;
                View viewUserAvatarBg = ViewBindingUtils.findChildViewById(avatarId, layoutAvatar);
                if (viewUserAvatarBg == null) {
                    break missingAvatarId;
                }
                avatarId = R.id.view_user_mask;
                AppCompatImageView viewUserMask = (AppCompatImageView) ViewBindingUtils.findChildViewById(avatarId, layoutAvatar);
                if (viewUserMask == null) {
                    break missingAvatarId;
                }
                avatarId = R.id.view_user_speaking;
                View viewUserSpeaking = ViewBindingUtils.findChildViewById(avatarId, layoutAvatar);
                if (viewUserSpeaking == null) {
                    break missingAvatarId;
                }

                // The argument order has to match the VelroBexMainBinding constructor exactly.
                // Several arguments share a view type, so a swap would still compile and only bind
                // the wrong view. The cast assumes layout_avatar is a MotionLayout.
                VelroBexMainBinding bindingAvatar = new VelroBexMainBinding((MotionLayout) layoutAvatar,
                        viewAiVolume, faceView, ivAiAvatar, lavAiHandling, pvUserAvatar,
                        spaceAiAvatarBoard, spaceAiAvatarNormal, spaceChatMessage, spaceMiddle,
                        spaceTop, spaceUserAvatarNormal, tvCheckHint, viewAiAvatarMask,
                        viewAiSpeaking, viewAiVolume1, viewUserAvatarBg, viewUserMask,
                        viewUserSpeaking);

                // layout_back is searched only after the whole avatar include has passed. So when
                // several views are missing, the exception names the first one in this check
                // order, not every missing view.
                id = R.id.layout_back;
                View layoutBack = ViewBindingUtils.findChildViewById(id, rootView);
                if (layoutBack == null) {
                    break missingId;
                }
                // backId plays the same role for layout_back's children that avatarId plays for
                // the avatar include.
                int backId;
                missingBackId: {
                    backId = R.id.iv_board_mask_tip;
                    AppCompatImageView ivBoardMaskTip = (AppCompatImageView) ViewBindingUtils.findChildViewById(backId, layoutBack);
                    if (ivBoardMaskTip == null) {
                        break missingBackId;
                    }
                    backId = R.id.iv_picture;
                    AppCompatImageView ivPicture = (AppCompatImageView) ViewBindingUtils.findChildViewById(backId, layoutBack);
                    if (ivPicture == null) {
                        break missingBackId;
                    }
                    backId = R.id.layout_board;
                    // layout_board must be a ConstraintLayout inside the back include, since the
                    // cast is checked before the binding is built.
                    ConstraintLayout layoutBoard = (ConstraintLayout) ViewBindingUtils.findChildViewById(backId, layoutBack);
                    if (layoutBoard == null) {
                        break missingBackId;
                    }
                    backId = R.id.rv_chat_message;
                    // rv_chat_message is cast to the app's AiMessageRecyclerView, while rv_list,
                    // rv_options and rv_tips only need to be plain RecyclerViews.
                    AiMessageRecyclerView rvChatMessage = (AiMessageRecyclerView) ViewBindingUtils.findChildViewById(backId, layoutBack);
                    if (rvChatMessage == null) {
                        break missingBackId;
                    }
                    backId = R.id.rv_list;
                    RecyclerView rvList = (RecyclerView) ViewBindingUtils.findChildViewById(backId, layoutBack);
                    if (rvList == null) {
                        break missingBackId;
                    }
                    backId = R.id.rv_options;
                    RecyclerView rvOptions = (RecyclerView) ViewBindingUtils.findChildViewById(backId, layoutBack);
                    if (rvOptions == null) {
                        break missingBackId;
                    }
                    backId = R.id.rv_tips;
                    RecyclerView rvTips = (RecyclerView) ViewBindingUtils.findChildViewById(backId, layoutBack);
                    if (rvTips == null) {
                        break missingBackId;
                    }
                    // This space_top is resolved under layoutBack, so it is a different view from
                    // the avatar's spaceTop even though the id is the same.
                    backId = R.id.space_top;
                    Space spaceTop1 = (Space) ViewBindingUtils.findChildViewById(backId, layoutBack);
                    if (spaceTop1 == null) {
                        break missingBackId;
                    }
                    backId = R.id.status_bar;
                    StatusBar statusBar1 = (StatusBar) ViewBindingUtils.findChildViewById(backId, layoutBack);
                    if (statusBar1 == null) {
                        break missingBackId;
                    }
                    backId = R.id.view_board_mask;
                    View viewBoardMask = ViewBindingUtils.findChildViewById(backId, layoutBack);
                    if (viewBoardMask == null) {
                        break missingBackId;
                    }
                    backId = R.id.view_board_top_shadow;
                    View viewBoardTopShadow = ViewBindingUtils.findChildViewById(backId, layoutBack);
                    if (viewBoardTopShadow == null) {
                        break missingBackId;
                    }

                    // The argument order must match the ChatListBindings constructor. Four of its
                    // arguments are RecyclerView-typed, so swapping them would still compile and
                    // only bind the wrong list. The cast requires the root of layout_back to be a
                    // ConstraintLayout.
                    ChatListBindings bindingBack = new ChatListBindings(
                            (ConstraintLayout) layoutBack, ivBoardMaskTip, ivPicture, layoutBoard,
                            rvChatMessage, rvList, rvOptions, rvTips, viewBoardMask, viewBoardTopShadow);

                    // layout_control is searched only after the back include has fully passed. A
                    // failure here falls through to the final throw with id set to
                    // R.id.layout_control.
                    id = R.id.layout_control;
                    View layoutControl = ViewBindingUtils.findChildViewById(id, rootView);
                    if (layoutControl == null) {
                        break missingId;
                    }
                    // controlId records which child of layout_control is being checked, so the
                    // throw after missingControlId can name it.
                    int controlId;
                    missingControlId: {
                        controlId = R.id.btn_bgm;
                        AppCompatImageView btnBgm = (AppCompatImageView) ViewBindingUtils.findChildViewById(controlId, layoutControl);
                        if (btnBgm == null) {
                            break missingControlId;
                        }
                        controlId = R.id.btn_close;
                        // Here btn_close must be an AppCompatImageView. Inside layout_history the
                        // same id is cast to AppCompatTextView, which works only because each
                        // lookup is scoped to its own include.
                        AppCompatImageView btnClose = (AppCompatImageView) ViewBindingUtils.findChildViewById(controlId, layoutControl);
                        if (btnClose == null) {
                            break missingControlId;
                        }
                        controlId = R.id.btn_finish;
                        AppCompatTextView btnFinish = (AppCompatTextView) ViewBindingUtils.findChildViewById(controlId, layoutControl);
                        if (btnFinish == null) {
                            break missingControlId;
                        }
                        controlId = R.id.btn_history;
                        AppCompatImageView btnHistory = (AppCompatImageView) ViewBindingUtils.findChildViewById(controlId, layoutControl);
                        if (btnHistory == null) {
                            break missingControlId;
                        }
                        controlId = R.id.btn_middle;
                        AppCompatTextView btnMiddle = (AppCompatTextView) ViewBindingUtils.findChildViewById(controlId, layoutControl);
                        if (btnMiddle == null) {
                            break missingControlId;
                        }
                        controlId = R.id.btn_pause;
                        AppCompatImageView btnPause = (AppCompatImageView) ViewBindingUtils.findChildViewById(controlId, layoutControl);
                        if (btnPause == null) {
                            break missingControlId;
                        }
                        controlId = R.id.btn_record;
                        AppCompatImageView btnRecord = (AppCompatImageView) ViewBindingUtils.findChildViewById(controlId, layoutControl);
                        if (btnRecord == null) {
                            break missingControlId;
                        }
                        controlId = R.id.btn_retry;
                        AppCompatTextView btnRetry = (AppCompatTextView) ViewBindingUtils.findChildViewById(controlId, layoutControl);
                        if (btnRetry == null) {
                            break missingControlId;
                        }
                        controlId = R.id.btn_skip;
                        AppCompatImageView btnSkip = (AppCompatImageView) ViewBindingUtils.findChildViewById(controlId, layoutControl);
                        if (btnSkip == null) {
                            break missingControlId;
                        }
                        controlId = R.id.btn_tip;
                        AppCompatImageView btnTip = (AppCompatImageView) ViewBindingUtils.findChildViewById(controlId, layoutControl);
                        if (btnTip == null) {
                            break missingControlId;
                        }
                        controlId = R.id.flow_buttons;
                        // The Flow helper is looked up like a child view, so the control layout
                        // must declare it with this id or inflation fails.
                        Flow flowButtons = (Flow) ViewBindingUtils.findChildViewById(controlId, layoutControl);
                        if (flowButtons == null) {
                            break missingControlId;
                        }
                        controlId = R.id.layout_middle_hint;
                        FrameLayout layoutMiddleHint = (FrameLayout) ViewBindingUtils.findChildViewById(controlId, layoutControl);
                        if (layoutMiddleHint == null) {
                            break missingControlId;
                        }
                        controlId = R.id.space_location_middle;
                        Space spaceLocationMiddle = (Space) ViewBindingUtils.findChildViewById(controlId, layoutControl);
                        if (spaceLocationMiddle == null) {
                            break missingControlId;
                        }
                        controlId = R.id.space_title;
                        Space spaceTitle1 = (Space) ViewBindingUtils.findChildViewById(controlId, layoutControl);
                        if (spaceTitle1 == null) {
                            break missingControlId;
                        }
                        controlId = R.id.status_bar;
                        StatusBar statusBar2 = (StatusBar) ViewBindingUtils.findChildViewById(controlId, layoutControl);
                        if (statusBar2 == null) {
                            break missingControlId;
                        }
                        controlId = R.id.tv_bottom_hint;
                        // tv_bottom_hint has to be the app's AiBottomHintView, not a plain text
                        // view, for this cast to succeed.
                        AiBottomHintView tvBottomHint = (AiBottomHintView) ViewBindingUtils.findChildViewById(controlId, layoutControl);
                        if (tvBottomHint == null) {
                            break missingControlId;
                        }
                        controlId = R.id.tv_content_providers;
                        AppCompatTextView tvContentProviders = (AppCompatTextView) ViewBindingUtils.findChildViewById(controlId, layoutControl);
                        if (tvContentProviders == null) {
                            break missingControlId;
                        }
                        controlId = R.id.tv_finish_hint;
                        AppCompatTextView tvFinishHint = (AppCompatTextView) ViewBindingUtils.findChildViewById(controlId, layoutControl);
                        if (tvFinishHint == null) {
                            break missingControlId;
                        }
                        controlId = R.id.tv_title;
                        AppCompatTextView tvTitle = (AppCompatTextView) ViewBindingUtils.findChildViewById(controlId, layoutControl);
                        if (tvTitle == null) {
                            break missingControlId;
                        }
                        controlId = R.id.view_user_volume;
                        VolumeView viewUserVolume = (VolumeView) ViewBindingUtils.findChildViewById(controlId, layoutControl);
                        if (viewUserVolume == null) {
                            break missingControlId;
                        }

                        // The argument order must match the VelroBexBinding constructor. Many
                        // arguments share AppCompatImageView or AppCompatTextView, so swapped
                        // buttons would still compile and bind the wrong click targets. Every
                        // child checked above is required, whether or not it appears in this call.
                        VelroBexBinding bindingControl = new VelroBexBinding(
                                (ConstraintLayout) layoutControl, btnBgm, btnClose, btnFinish,
                                btnHistory, btnMiddle, btnPause, btnRecord, btnRetry, btnSkip,
                                btnTip, layoutMiddleHint, spaceLocationMiddle, tvBottomHint,
                                tvContentProviders, tvFinishHint, tvTitle, viewUserVolume);

                        // layout_history is searched only after the control include has fully
                        // passed. A failure here ends at the final throw naming layout_history.
                        id = R.id.layout_history;
                        View layoutHistory = ViewBindingUtils.findChildViewById(id, rootView);
                        if (layoutHistory == null) {
                            break missingId;
                        }
                        // historyId records which child of layout_history is being checked, so the
                        // throw after missingHistoryId can name it.
                        int historyId;
                        missingHistoryId: {
                            historyId = R.id.btn_clear;
                            AppCompatImageView btnClear = (AppCompatImageView) ViewBindingUtils.findChildViewById(historyId, layoutHistory);
                            if (btnClear == null) {
                                break missingHistoryId;
                            }
                            historyId = R.id.btn_close;
                            // btnClose2 is the history panel's close control, checked as a text
                            // view. It is separate from the control bar's btnClose.
                            AppCompatTextView btnClose2 = (AppCompatTextView) ViewBindingUtils.findChildViewById(historyId, layoutHistory);
                            if (btnClose2 == null) {
                                break missingHistoryId;
                            }
                            historyId = R.id.rv_history;
                            RecyclerView rvHistory = (RecyclerView) ViewBindingUtils.findChildViewById(historyId, layoutHistory);
                            if (rvHistory == null) {
                                break missingHistoryId;
                            }
                            historyId = R.id.status_bar;
                            StatusBar statusBar3 = (StatusBar) ViewBindingUtils.findChildViewById(historyId, layoutHistory);
                            if (statusBar3 == null) {
                                break missingHistoryId;
                            }
                            historyId = R.id.tv_chat_history_empty;
                            AppCompatTextView tvChatHistoryEmpty = (AppCompatTextView) ViewBindingUtils.findChildViewById(historyId, layoutHistory);
                            if (tvChatHistoryEmpty == null) {
                                break missingHistoryId;
                            }
                            historyId = R.id.tv_title;
                            AppCompatTextView tvTitle1 = (AppCompatTextView) ViewBindingUtils.findChildViewById(historyId, layoutHistory);
                            if (tvTitle1 == null) {
                                break missingHistoryId;
                            }
                            historyId = R.id.view_history_bg;
                            View viewHistoryBg = ViewBindingUtils.findChildViewById(historyId, layoutHistory);
                            if (viewHistoryBg == null) {
                                break missingHistoryId;
                            }
                            historyId = R.id.view_history_outside;
                            View viewHistoryOutside = ViewBindingUtils.findChildViewById(historyId, layoutHistory);
                            if (viewHistoryOutside == null) {
                                break missingHistoryId;
                            }

                            // The order must match the HistoryBinding constructor. viewHistoryBg
                            // and viewHistoryOutside are both plain Views, so swapping them would
                            // compile silently.
                            HistoryBinding bindingHistory = new HistoryBinding(
                                    (ConstraintLayout) layoutHistory, btnClear, btnClose2,
                                    rvHistory, tvChatHistoryEmpty, viewHistoryBg,
                                    viewHistoryOutside);

                            // layout_start is the last include checked. Reaching this point means
                            // every earlier include and all its children were found.
                            id = R.id.layout_start;
                            View layoutStart = ViewBindingUtils.findChildViewById(id, rootView);
                            if (layoutStart == null) {
                                break missingId;
                            }
                            // startId records which child of layout_start is being checked, so the
                            // throw after missingStartId can name it.
                            int startId;
                            missingStartId: {
                                startId = R.id.btn_intro_video;
                                AppCompatTextView btnIntroVideo = (AppCompatTextView) ViewBindingUtils.findChildViewById(startId, layoutStart);
                                if (btnIntroVideo == null) {
                                    break missingStartId;
                                }
                                startId = R.id.iv_intro_view;
                                AppCompatImageView ivIntroView = (AppCompatImageView) ViewBindingUtils.findChildViewById(startId, layoutStart);
                                if (ivIntroView == null) {
                                    break missingStartId;
                                }
                                startId = R.id.lav_start;
                                LottieAnimationView lavStart = (LottieAnimationView) ViewBindingUtils.findChildViewById(startId, layoutStart);
                                if (lavStart == null) {
                                    break missingStartId;
                                }
                                startId = R.id.space_bottom;
                                Space spaceBottom1 = (Space) ViewBindingUtils.findChildViewById(startId, layoutStart);
                                if (spaceBottom1 == null) {
                                    break missingStartId;
                                }
                                startId = R.id.view_bg_border;
                                View viewBgBorder = ViewBindingUtils.findChildViewById(startId, layoutStart);
                                if (viewBgBorder == null) {
                                    break missingStartId;
                                }

                                // The start include's root is cast to ConstraintLayout. The
                                // remaining arguments follow the ComplexFrameBinding constructor
                                // order, and the final constant is passed through unchanged.
                                ComplexFrameBinding bindingStart = new ComplexFrameBinding(
                                        (ConstraintLayout) layoutStart, btnIntroVideo, ivIntroView,
                                        lavStart, spaceBottom1, viewBgBorder, 1);

                                // The layoutType of 0 matches the FrameLayout cast on rootView. If
                                // the root element of app_activity_ai_practice ever changes class,
                                // both this cast and that number must change together.
                                return new AiPracticeBinding((FrameLayout) rootView,
                                        lavAnim,
                                        bindingAvatar, bindingBack,
                                        bindingControl, bindingHistory,
                                        bindingStart, 0);
                            }
                            // This line is reached only by breaking out of missingStartId. startId
                            // still holds the child id that failed, and layoutStart's resources
                            // turn it into a name in package:type/entry form. Missing views are
                            // reported as a NullPointerException.
                            String resourceName = layoutStart.getResources().getResourceName(startId);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        }
                        // This line is reached only when a child of layout_history is missing.
                        // historyId names it, so the message points at the include child rather
                        // than at layout_history itself.
                        String resourceName = layoutHistory.getResources().getResourceName(historyId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                    // This line is reached only when a child of layout_control is missing.
                    // controlId still holds the id that failed; for example, a missing
                    // flow_buttons gives a message ending in id/flow_buttons.
                    String resourceName = layoutControl.getResources().getResourceName(controlId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // This line is reached only when a child of layout_back is missing. backId still
                // holds the id that failed, and layoutBack's resources resolve its name.
                String resourceName = layoutBack.getResources().getResourceName(backId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // This line is reached only when a child of layout_avatar is missing. avatarId still
            // holds the id that failed, so the message names the avatar child, for example
            // tv_check_hint.
            String resourceName = layoutAvatar.getResources().getResourceName(avatarId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        String missingId;
        // This line is reached when one of the six top-level views on rootView is absent. For
        // example, a missing layout_control leaves id set to R.id.layout_control, which becomes a
        // name ending in id/layout_control.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
