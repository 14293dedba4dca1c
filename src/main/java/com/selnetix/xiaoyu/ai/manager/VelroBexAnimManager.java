/*
 * Sits between VelroBexButtonManager and the managers that extend it, giving them overridable
 * hooks with default bodies for binding, status drawing, option taps and finishing.
 * onStatusChanged always applies the button states before calling updateStatus, and onBindingReady
 * lets the upper layers bind before bindViews runs. The finish path ends in startPracticeActivity.
 * A few final methods are extra names for showMiddleHint and addMessage, and middleHintText is a
 * text view made on first use from the provider's activity.
 */
package com.selnetix.xiaoyu.ai.manager;

import android.content.Context;
import android.view.View;

import ai.practice.view.AiPracticeBinding;
import ai.practice.view.ChatListBindings;
import ai.practice.view.VelroBexBinding;

import androidx.appcompat.widget.AppCompatTextView;

import com.selnetix.xiaoyu.ai.utils.AiPracticeBroadMessage;

import app.practice.upload.WordChoice;

/**
 * Link of the manager chain between the control buttons and the speaking listeners: the hooks that
 * the managers below override (view binding, status updates, option clicks, the finish step).
 */
public abstract class VelroBexAnimManager extends VelroBexButtonManager {

    public final Context getContext() {
        // The provider's activity, so views made here, such as middleHintText, get an activity
        // context.
        return getProvider().activity;
    }

    /**
     * Runs for every freshly inflated binding, after the managers above have rebound theirs.
     */
    @Override
    public void onBindingReady(AiPracticeBinding binding) {
        // super runs first, so the layers above have bound their views before this layer and its
        // subclasses bind theirs.
        super.onBindingReady(binding);
        bindViews(binding);
    }

    /**
     * Binds the views of this manager's layer; the base has nothing of its own to bind.
     */
    public void bindViews(AiPracticeBinding binding) {
    }

    /**
     * The session's state changed: the control buttons show the styles the new state gave them,
     * then the status UI is drawn.
     */
    public void onStatusChanged(int status, int stage) {
        // Button states are applied before updateStatus, so anything a subclass sets for the
        // status is applied after the button styles and can override them.
        applyAllStates();
        updateStatus(status, stage);
    }

    /**
     * Shows the UI for a status and stage of the session; the status manager below draws it.
     */
    public void updateStatus(int status, int stage) {
    }

    /**
     * Refreshes the window for a status; the status manager below draws it.
     */
    public void onStatusRefresh(int status, int stage, boolean forceStatusUpdate) {
    }

    /**
     * An accepted option ends the choice, so the option list is hidden.
     */
    public void onItemClick(WordChoice item, int position) {
        ((ChatListBindings) getBinding().backBinding).rvOptions.setVisibility(View.GONE);
    }

    /**
     * The finish button's step: opens the result screen of the practice and closes this one.
     */
    public void onPracticeFinished(String sceneId, String recordId, boolean showCloudRecord) {
        // Subclasses override this to change the finish step; the default opens the result screen
        // with the given ids and flag.
        startPracticeActivity(sceneId, recordId, showCloudRecord);
    }

    /**
     * Ends the practice the way the finish button does by default: result screen, then close.
     */
    public final void finishPractice() {
        // Takes the scene and record ids from the start parameters and uses recordEnabled as the
        // cloud-record flag. It calls startPracticeActivity directly, so a subclass override of
        // onPracticeFinished is not used on this path.
        startPracticeActivity(getStartParams().getScene_id(), getStartParams().getRecord_id(), this.recordEnabled);
    }

    /**
     * Completes the practice (the session was closed for it): the finish button's step, leaf
     * managers add their own completion work.
     */
    public void onComplete() {
        // A subclass that overrides onComplete keeps this finish step only if it calls super.
        finishPractice();
    }

    /**
     * Shows or hides the middle hint area of the control bar (the text hint of the practices that
     * have one).
     */
    public void showMiddleHint(boolean visible) {
        ((VelroBexBinding) getBinding().controlBinding).layoutMiddleHint.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** The text view of the middle hint area, made on first use (the word lesson writes its word into it). */
    public AppCompatTextView middleHintText;

    /**
     * The middle hint's text view; the leaf that uses it puts it into the middle hint area in
     * bindViews.
     */
    public final AppCompatTextView getMiddleHintText() {
        // Created once and reused, so every caller gets the same view. It appears on screen only
        // where a subclass adds it to the layout.
        if (middleHintText == null) {
            middleHintText = new AppCompatTextView(getContext());
        }
        return middleHintText;
    }

    /**
     * Shows the middle hint area while it has a word to show (the pinyin practices' name for
     * showMiddleHint: they put the pinyin view there and call this with "the word is not empty").
     */
    public final void setSendEnabled(boolean enabled) {
        showMiddleHint(enabled);
    }

    /**
     * Hook of the leaf managers for a refresh of the subtitle line (the English word lesson recolours
     * it there). This version's chain has no subtitle-refresh step, so nothing calls it.
     */
    public void refreshSubtitle() {
    }

    /** Adds a message to the board (the name some leaf managers use for addMessage). */
    public final void sendBroadMessage(AiPracticeBroadMessage message) {
        addMessage(message);
    }
}
