/*
 * Static entry points that build app screens and data. They create an intent for the English word
 * picker, show the correction criteria dialog, create the comment fragment with its arguments,
 * encode subtitle cues, and return the composition process steps. Each member only creates or
 * forwards, and keeps no state.
 */
package com.bytedance.melveren.config;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.media3.extractor.text.CueEncoder;

import app.composition.comment.CompositionCommentFragment;
import app.composition.correct.CorrectCriteriaDialogFragment;

import com.bytedance.ttnet.config.DictIntents;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;

import java.util.List;

/**
 * Obfuscated app-function bucket of the other app version (dialogs and helpers). Each static member
 * hands on to the screen or helper it stands for.
 */
public final class f_2 {
    private f_2() {
    }

    /** The English word-pick screen for a word practice request with no words (DictIntents.multiSelect). */
    public static Intent H(Context context, AiPracticeStartReq request) {
        // DictIntents.multiSelect sets the English flag to true.
        return DictIntents.multiSelect(context, request);
    }

    /** Shows the correction criteria dialog with its title and text. */
    public static void Y(FragmentManager fragmentManager, String title, String message) {
        // Title and message go into fragment arguments rather than setters, so they are restored
        // when the fragment is recreated.
        CorrectCriteriaDialogFragment dialog = new CorrectCriteriaDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putString("PARAMS_TITLE", title);
        arguments.putString("PARAMS_MESSAGE", message);
        dialog.setArguments(arguments);
        // The tag lets this dialog be found again through the FragmentManager.
        dialog.show(fragmentManager, "CorrectCriteriaDialogFragment");
    }

    /**
     * The comment page of a corrected composition: the record (PARAMS_ID), the practice scene of
     * the comment (PARAMS_SCENE), its type ("review" or "rewrite", PARAMS_TYPE) and whether that
     * comment is done already (PARAMS_BOOLEAN).
     */
    public static CompositionCommentFragment V(String recordId, String sceneId, String type, boolean done) {
        // The caller must attach the returned fragment itself, because only its arguments are set
        // here.
        CompositionCommentFragment fragment = new CompositionCommentFragment();
        Bundle arguments = new Bundle();
        arguments.putString("PARAMS_ID", recordId);
        arguments.putString("PARAMS_SCENE", sceneId);
        arguments.putString("PARAMS_TYPE", type);
        arguments.putBoolean("PARAMS_BOOLEAN", done);
        fragment.setArguments(arguments);
        return fragment;
    }

    /** The cues shown for durationUs, encoded as one subtitle sample (media3 CueEncoder). */
    public static byte[] O(List cues, long durationUs) {
        // A new encoder is made on each call, and the list is passed on as it is.
        return new CueEncoder().encode(cues, durationUs);
    }

    /** The composition practice's process steps (com.bytedance.ttnet.config.ExtKt.createItems). */
    public static java.util.ArrayList F() {
        // Returns a fresh list on each call, so callers can change its items freely.
        return com.bytedance.ttnet.config.ExtKt.createItems();
    }
}
