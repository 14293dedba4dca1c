/*
 * Manages the practice board: a list of broadcast messages, a list of selectable items, and the
 * RecyclerViews, picture and mask that display them. addMessage takes new messages, keeps any
 * trailing type-99 entry last and schedules a list refresh. showItems takes new items and either
 * redraws the board or opens it through animateBoard. updateBoard reads boardVisible,
 * currentShowStyle, boardPicture and boardMasked from the view model to choose which adapter,
 * layout manager or picture to show, and refreshLayout detaches all of them when the board hides.
 * Adapters and layout managers are created lazily, once per manager, and reused across redraws.
 */
package com.selnetix.xiaoyu.ai.manager;

import app.ai.talk.BoardViewFactory;
import app.ai.talk.RefreshBoardListTask;

import app.practice.upload.ScaleAnimator;
import app.practice.upload.SizedListAdapter;
import app.practice.upload.AiPracticeBoardAdapter;
import app.practice.upload.WordChoice;

import app.common.SoundPoolHelper;
import app.common.ViewUtils;


import coroutines.DeferredJob;

import android.content.res.Configuration;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ai.practice.view.VelroBexMainBinding;
import ai.practice.view.ChatListBindings;
import ai.practice.view.VelroBexBinding;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.selnetix.xiaoyu.ai.utils.AiPracticeBroadMessage;
import com.selnetix.xiaoyu.ai.view.AiBottomHintView;
import com.selnetix.xiaoyu.res.R;
import com.selnetix.xiaoyu.data.AiPracticeStartRsp;
import com.melveren.org.chromium.base.i_2;

import java.util.ArrayList;

import lazy.LazyValue;

import collections.CollectionUtils;

import collections.ListUtils;

import support.KotlinHelpers;

import dispatch.AutoScrollTask;

public abstract class VelroBexBoardManager extends VelroBexPlayerManager {

    /**
     * Handle of the latest board refresh task; addMessage cancels it before changing the list, so
     * no earlier refresh keeps running alongside the newest one.
     */
    public DeferredJob boardJob;
    /**
     * The same list object is handed to whichever selection adapter updateBoard picks;
     * clearSelection empties it in place instead of replacing it.
     */
    public final ArrayList boardItems = new ArrayList();
    /**
     * Reset to 0 on each practice start.
     */
    public int currentIndex;
    public final LazyValue explanationAdapter;
    public final LazyValue flexboxLayoutManager;
    public final LazyValue gridLayoutManager;
    public boolean isReady;
    public final LazyValue linearLayoutManager;
    public final LazyValue picAdapter;
    /**
     * Board messages in display order; addMessage inserts into it and resetBoard clears it.
     */
    public final ArrayList messages;
    public final LazyValue blackboardAdapter;

    /**
     * Each lazy value wraps a BoardViewFactory with its own index: 0 for the explanation adapter,
     * 1 the linear manager, 2 the picture adapter, 3 the grid manager, 4 the blackboard adapter
     * and 5 the flexbox manager. Nothing is built until the first getValue call.
     */
    public VelroBexBoardManager() {
        BoardViewFactory boardViewFactory = new BoardViewFactory(this, 0);
        this.explanationAdapter = new LazyValue(boardViewFactory);
        BoardViewFactory boardViewFactory2 = new BoardViewFactory(this, 1);
        this.linearLayoutManager = new LazyValue(boardViewFactory2);
        BoardViewFactory boardViewFactory3 = new BoardViewFactory(this, 2);
        this.picAdapter = new LazyValue(boardViewFactory3);
        BoardViewFactory boardViewFactory4 = new BoardViewFactory(this, 3);
        this.gridLayoutManager = new LazyValue(boardViewFactory4);
        this.messages = new ArrayList();
        BoardViewFactory boardViewFactory5 = new BoardViewFactory(this, 4);
        this.blackboardAdapter = new LazyValue(boardViewFactory5);
        BoardViewFactory boardViewFactory6 = new BoardViewFactory(this, 5);
        this.flexboxLayoutManager = new LazyValue(boardViewFactory6);
    }

    @Override
    public void onPracticeStart(AiPracticeStartRsp aiPracticeStartRsp) {
        // Each new practice starts from an empty board: messages, selection and picture are
        // cleared before the index returns to 0.
        super.onPracticeStart(aiPracticeStartRsp);
        resetBoard();
        clearSelection();
        this.currentIndex = 0;
    }

    /**
     * Cancels the pending refresh first, then inserts the message. If the current last message has
     * type 99, the new message takes its slot and the type-99 message is appended after it, so [A,
     * T99] plus B gives [A, B, T99]. Otherwise the message is appended, and an empty list gets it
     * as its only element.
     */
    public final void addMessage(AiPracticeBroadMessage aiPracticeBroadMessage) {
        boolean keepLastAtEnd;
        DeferredJob deferredJob = this.boardJob;
        if (deferredJob != null) {
            deferredJob.cancel(null);
        }
        ArrayList arrayList = this.messages;
        AiPracticeBroadMessage aiPracticeBroadMessage2 = (AiPracticeBroadMessage) CollectionUtils.lastOrNull(arrayList);
        boolean playSound = false;
        if (aiPracticeBroadMessage2 == null || aiPracticeBroadMessage2.getType() != 99) {
            keepLastAtEnd = false;
        } else {
            keepLastAtEnd = true;
        }
        // A trailing type-99 message always stays at the end of the list
        if (keepLastAtEnd) {
            arrayList.set(ListUtils.getLastIndex(arrayList), aiPracticeBroadMessage);
            arrayList.add(aiPracticeBroadMessage2);
        } else {
            arrayList.add(aiPracticeBroadMessage);
        }
        boolean boardVisible = getViewModel().boardVisible;
        if (boardVisible) {
            // The refresh and the sound happen only while the board is visible; when it is hidden
            // the message is only stored, and boardJob keeps the cancelled job.
            this.boardJob = KotlinHelpers.launch(i_2.u(getProvider().activity), null, null, new RefreshBoardListTask(this, null), 3);
            // Types below 98 play the swipe sound; types 98 and 99 are added silently.
            if (aiPracticeBroadMessage.getType() < 98) {
                playSound = true;
            }
            if (playSound && boardVisible) {
                SoundPoolHelper.getInstance().playSound(getContext(), "sound/swipe.mp3");
            }
        }
    }

    /**
     * Clears messages, selection and the board picture, then redraws only if the board is
     * currently visible.
     */
    public final void resetBoard() {
        boolean boardVisible = false;
        this.messages.clear();
        clearSelection();
        getViewModel().boardPicture = null;
        if (getViewModel().boardVisible) {
            boardVisible = true;
        }
        if (boardVisible) {
            updateBoard();
        }
    }

    /**
     * Does nothing when no items are held, so the lazy adapters are not created just to be reset.
     * Otherwise it empties the items and sets the selected position of both selection adapters to
     * -1.
     */
    public final void clearSelection() {
        boolean hasItems;
        ArrayList arrayList = this.boardItems;
        if (!arrayList.isEmpty()) {
            hasItems = true;
        } else {
            hasItems = false;
        }
        if (hasItems) {
            arrayList.clear();
            ((SizedListAdapter) this.explanationAdapter.getValue()).setSelectedPosition(-1);
            ((SizedListAdapter) this.picAdapter.getValue()).setSelectedPosition(-1);
        }
    }

    public final AiBottomHintView getBottomHintView() {
        return ((VelroBexBinding) getBinding().controlBinding).tvBottomHint;
    }

    /**
     * Detaches adapters and layout managers from both lists before hiding them along with the
     * picture. A RecyclerView layout manager may belong to only one RecyclerView at a time, so
     * detaching lets the cached managers be attached again later.
     */
    public final void refreshLayout() {
        ChatListBindings chatListBindings = (ChatListBindings) getBinding().backBinding;
        chatListBindings.rvOptions.setAdapter(null);
        chatListBindings.rvOptions.setLayoutManager(null);
        RecyclerView recyclerView = chatListBindings.rvOptions;
        recyclerView.setVisibility(8);
        chatListBindings.rvList.setAdapter(null);
        chatListBindings.rvList.setLayoutManager(null);
        RecyclerView recyclerView2 = chatListBindings.rvList;
        recyclerView2.setVisibility(8);
        View imageView = chatListBindings.ivPicture;
        imageView.setVisibility(8);
    }

    /**
     * Reapplies board, camera, AI avatar and user avatar scale from the current state. The scale
     * is 1 with the camera open and otherwise the recorder animator's scaleFactor, though
     * applyUserAvatarScale below still forces 1 while the board is visible.
     */
    public void refreshViews() {
        updateBoard();
        updateCamera(getViewModel().cameraOpen, false);
        VelroBexMainBinding velroBexMainBinding = (VelroBexMainBinding) getBinding().avatarBinding;
        AppCompatImageView appCompatImageView = velroBexMainBinding.ivAiAvatar;
        View view = velroBexMainBinding.viewAiAvatarMask;
        bindAiAvatar(appCompatImageView, view, getViewModel().boardVisible);
        applyUserAvatarScale(getViewModel().cameraOpen ? 1.0f : ((ScaleAnimator) recorderLazy.getValue()).scaleFactor);
    }

    @Override
    public void onConfigurationChanged(boolean isCompact, Configuration configuration) {
        super.onConfigurationChanged(isCompact, configuration);
        // Only a compact configuration with the board showing detaches the board lists; every
        // other case leaves them in place.
        if (isCompact && getViewModel().boardVisible) {
            refreshLayout();
        }
    }

    /**
     * The highlight is applied only when rvOptions currently holds a SizedListAdapter, and with no
     * adapter or another type the sound still plays. The correct sound plays when
     * wordChoice.isCorrect, the wrong one otherwise.
     */
    public void onOptionSelected(WordChoice wordChoice, int position) {
        RecyclerView.Adapter<?> adapter = ((ChatListBindings) getBinding().backBinding).rvOptions.getAdapter();
        String str = "sound/practice/select_wrong.mp3";
        SizedListAdapter sizedListAdapter = null;
        if (adapter instanceof SizedListAdapter) {
            sizedListAdapter = (SizedListAdapter) adapter;
        }
        if (sizedListAdapter != null) {
            sizedListAdapter.setSelectedPosition(position);
        }
        if (wordChoice.isCorrect) {
            str = "sound/practice/select_correct.mp3";
        }
        SoundPoolHelper.getInstance().playSound(getContext(), str);
    }

    public final void updateBoard() {
        int maskVisibility;
        boolean noPicture;
        boolean masked;
        boolean shadowMasked;
        View view;
        int backgroundRes;
        ((ChatListBindings) getBinding().backBinding).layoutBoard.setVisibility(getViewModel().boardVisible ? 0 : 8);
        // For a hidden board only refreshLayout runs before the mask background is set; for a
        // visible board the content is chosen by currentShowStyle.
        if (getViewModel().boardVisible) {
            ChatListBindings chatListBindings = (ChatListBindings) getBinding().backBinding;
            String str = getViewModel().currentShowStyle;
            ArrayList arrayList = this.boardItems;
            // selection_explanation puts the items in rvOptions as a linear list and selection_pic
            // puts them there as a grid, with rvList and the picture hidden in both cases. Any
            // other style clears rvOptions and shows either the picture or the blackboard list.
            if (KotlinHelpers.areEqual(str, "selection_explanation")) {
                ((SizedListAdapter) this.explanationAdapter.getValue()).setItems(arrayList);
                chatListBindings.rvOptions.setAdapter((SizedListAdapter) this.explanationAdapter.getValue());
                RecyclerView recyclerView = chatListBindings.rvOptions;
                recyclerView.setLayoutManager((LinearLayoutManager) this.linearLayoutManager.getValue());
                recyclerView.setVisibility(0);
                RecyclerView recyclerView2 = chatListBindings.rvList;
                recyclerView2.setVisibility(8);
                View imageView = chatListBindings.ivPicture;
                imageView.setVisibility(8);
            } else if (KotlinHelpers.areEqual(str, "selection_pic")) {
                ((SizedListAdapter) this.picAdapter.getValue()).setItems(arrayList);
                chatListBindings.rvOptions.setAdapter((SizedListAdapter) this.picAdapter.getValue());
                RecyclerView recyclerView3 = chatListBindings.rvOptions;
                recyclerView3.setLayoutManager((GridLayoutManager) this.gridLayoutManager.getValue());
                recyclerView3.setVisibility(0);
                RecyclerView recyclerView4 = chatListBindings.rvList;
                recyclerView4.setVisibility(8);
                View imageView2 = chatListBindings.ivPicture;
                imageView2.setVisibility(8);
            } else {
                chatListBindings.rvOptions.setAdapter(null);
                chatListBindings.rvOptions.setLayoutManager(null);
                RecyclerView recyclerView5 = chatListBindings.rvOptions;
                recyclerView5.setVisibility(8);
                String str2 = getViewModel().boardPicture;
                // A null or empty boardPicture counts as no picture.
                if (str2 == null || str2.length() == 0) {
                    noPicture = true;
                } else {
                    noPicture = false;
                }
                // Without a picture the board shows the blackboard word list
                if (noPicture) {
                    AppCompatImageView imageView3 = chatListBindings.ivPicture;
                    imageView3.setImageDrawable(null);
                    imageView3.setVisibility(8);
                    // The blackboard adapter wraps only for the blackboard_mid style; any other
                    // style reaching here sets wrapEnabled to false.
                    RecyclerView recyclerView6 = chatListBindings.rvList;
                    ((AiPracticeBoardAdapter) this.blackboardAdapter.getValue()).wrapEnabled =KotlinHelpers.areEqual(getViewModel().currentShowStyle, "blackboard_mid");
                    recyclerView6.setAdapter((AiPracticeBoardAdapter) this.blackboardAdapter.getValue());
                    recyclerView6.setLayoutManager((FlexboxLayoutManager) this.flexboxLayoutManager.getValue());
                    recyclerView6.setVisibility(0);
                } else {
                    // With a picture, the blackboard list is detached and hidden so that only the
                    // image shows.
                    AppCompatImageView imageView4 = chatListBindings.ivPicture;
                    ViewUtils.loadImage(0, 4, imageView4, getViewModel().boardPicture, true);
                    imageView4.setVisibility(0);
                    RecyclerView recyclerView7 = chatListBindings.rvList;
                    recyclerView7.setAdapter(null);
                    recyclerView7.setLayoutManager(null);
                    recyclerView7.setVisibility(8);
                }
            }
            // When boardMasked is set, the mask and its tip are shown and the top shadow becomes
            // INVISIBLE (4), which keeps its space in the layout. When unmasked, the mask and tip
            // are GONE and the shadow is shown.
            View view2 = chatListBindings.viewBoardMask;
            if (getViewModel().boardMasked) {
                maskVisibility = 0;
            } else {
                maskVisibility = 8;
            }
            view2.setVisibility(maskVisibility);
            View imageView5 = chatListBindings.ivBoardMaskTip;
            if (getViewModel().boardMasked) {
                masked = true;
            } else {
                masked = false;
            }
            imageView5.setVisibility(masked ^ true ? 8 : 0);
            View view3 = chatListBindings.viewBoardTopShadow;
            if (getViewModel().boardMasked) {
                shadowMasked = true;
            } else {
                shadowMasked = false;
            }
            view3.setVisibility(shadowMasked ^ true ? 0 : 4);
            view = ((VelroBexMainBinding) getBinding().avatarBinding).viewAiAvatarMask;
            backgroundRes = R.drawable.oval_null_border_4_ffffff;
        } else {
            refreshLayout();
            view = ((VelroBexMainBinding) getBinding().avatarBinding).viewAiAvatarMask;
            backgroundRes = R.drawable.oval_null_border_8_ffffff;
        }
        // The AI avatar mask background switches between two oval drawables depending on whether
        // the board is visible.
        view.setBackgroundResource(backgroundRes);
    }

    /**
     * While the board is visible the base method always receives 1, whatever scale is passed (0.5
     * becomes 1.0); with the board hidden the scale passes through unchanged.
     */
    @Override
    public final void applyUserAvatarScale(float scale) {
        super.applyUserAvatarScale(getViewModel().boardVisible ? 1.0f : scale);
    }

    /**
     * Does nothing when the board is already in the requested state. Otherwise it stores the flag,
     * refreshes the camera controller and runs one AutoScrollTask once the motion layout reaches
     * its target.
     */
    public final void animateBoard(boolean show) {
        if (getViewModel().boardVisible != show) {
            getViewModel().boardVisible = show;
            getCameraController().refresh();
            AutoScrollTask autoScrollTask = new AutoScrollTask(this, 25);
            MotionLayout motionLayout = ((VelroBexMainBinding) getBinding().avatarBinding).motionLayout;
            // Animate only when laid out and not already at the target; the task then runs on completion
            if (motionLayout.getMeasuredWidth() > 0) {
                // A measured layout that is already at progress 1 (show) or 0 (hide) falls through
                // and runs the task at once.
                boolean atTarget = false;
                if (show) {
                    if (motionLayout.getProgress() >= 1.0f) {
                        atTarget = true;
                    }
                    if (!atTarget) {
                        motionLayout.transitionToEnd();
                        // In the animated case the completion listener runs the task, so this
                        // branch returns instead of reaching the direct run below.
                        motionLayout.addTransitionListener(new app.ai.talk.MotionCompleteListener(autoScrollTask));
                        return;
                    }
                } else {
                    if (motionLayout.getProgress() <= 0.0f) {
                        atTarget = true;
                    }
                    if (!atTarget) {
                        motionLayout.transitionToStart();
                        motionLayout.addTransitionListener(new app.ai.talk.MotionCompleteListener(autoScrollTask));
                        return;
                    }
                }
            } else if (show) {
                // An unmeasured layout (width 0) is not transitioned: its progress is set directly
                // and the task runs immediately.
                motionLayout.setProgress(1.0f);
            } else {
                motionLayout.setProgress(0.0f);
            }
            autoScrollTask.run();
        }
    }

    /**
     * Always clears the previous selection first, and a null or empty list stops there. Otherwise
     * the items are added and the board is redrawn if visible, or opened through animateBoard if
     * hidden.
     */
    public final void showItems(ArrayList arrayList) {
        clearSelection();
        if (arrayList != null && !arrayList.isEmpty()) {
            this.boardItems.addAll(arrayList);
            if (getViewModel().boardVisible) {
                updateBoard();
            } else {
                animateBoard(true);
            }
        }
    }
}
