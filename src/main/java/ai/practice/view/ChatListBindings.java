/*
 * Holds the back-layer views of the practice screen: the board area with its mask, shadow and
 * picture, the option, tip and general lists, and the chat message list. Ten views come in through
 * the constructor, while four more (the voice button, input background, keyboard icon and bottom
 * layout) are found by ID under root during construction. rvMessageList and boardContent are
 * aliases of rvChatMessage and layoutBoard, so either name reaches the same view.
 */
package ai.practice.view;

import com.selnetix.xiaoyu.res.R;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.selnetix.xiaoyu.ai.view.AiMessageRecyclerView;

/**
 * Views of the practice screen's back layer (layout_back): the board with its picture, option and tip lists, and the chat message list.
 */
public final class ChatListBindings implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView ivBoardMaskTip;

    @NonNull
    public final AppCompatImageView ivPicture;

    @NonNull
    public final ConstraintLayout layoutBoard;

    @NonNull
    public final AiMessageRecyclerView rvChatMessage;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final RecyclerView rvOptions;

    @NonNull
    public final RecyclerView rvTips;

    @NonNull
    public final View viewBoardMask;

    @NonNull
    public final View viewBoardTopShadow;

    /** The same views (or views of the same layout) under the names other managers use. */
    public final View btnVoice;
    public final View inputBackground;
    public final AppCompatImageView ivKeyboard;
    public final View layoutBottom;
    public final RecyclerView rvMessageList;
    public final View boardContent;

    public ChatListBindings(@NonNull ConstraintLayout root, @NonNull AppCompatImageView ivBoardMaskTip, @NonNull AppCompatImageView ivPicture, @NonNull ConstraintLayout layoutBoard, @NonNull AiMessageRecyclerView rvChatMessage, @NonNull RecyclerView rvList, @NonNull RecyclerView rvOptions, @NonNull RecyclerView rvTips, @NonNull View viewBoardMask, @NonNull View viewBoardTopShadow) {
        this.root = root;
        this.ivBoardMaskTip = ivBoardMaskTip;
        this.ivPicture = ivPicture;
        this.layoutBoard = layoutBoard;
        this.rvChatMessage = rvChatMessage;
        this.rvList = rvList;
        this.rvOptions = rvOptions;
        this.rvTips = rvTips;
        this.viewBoardMask = viewBoardMask;
        this.viewBoardTopShadow = viewBoardTopShadow;
        // findViewById returns null when root has no descendant with that ID, so these four fields
        // can be null, and they carry no @NonNull mark, unlike the constructor-supplied views.
        this.btnVoice = root.findViewById(R.id.btn_voice);
        this.inputBackground = root.findViewById(R.id.input_background);
        this.ivKeyboard = root.findViewById(R.id.iv_keyboard);
        this.layoutBottom = root.findViewById(R.id.layout_bottom);
        // The aliases take the references passed in above, so an adapter or scroll change made
        // through rvMessageList also applies to rvChatMessage.
        this.rvMessageList = rvChatMessage;
        this.boardContent = layoutBoard;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

}
