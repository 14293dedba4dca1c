/*
 * Manager for the draw-and-guess game. A "draw_picture" message marks an upload as pending, sets
 * the talk model to waiting and shows a tip dialog. The drawing's upload result then arrives in
 * onImageUploaded, which drops queued pictures, advances the stage, sends the file key as a type-6
 * turn and moves to state 21. A true "round_another" steps the stage back, advances the task and
 * sends an empty turn to start a new round.
 */
package com.selnetix.xiaoyu.ai;

import utils.FileUtils;

import app.events.AppHost;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selnetix.xiaoyu.ai.manager.VelroBexPracticeManager;
import com.selnetix.xiaoyu.data.FileSignRsp;
import com.melveren.org.chromium.base.i_2;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Result.Failure;

import app.ai.async.GuessDrawCollect;

import runtime.KotlinUtils;

import app.practice.dialog.PracticeTipDialog;

public final class AiGuessDrawSomethingPracticeManager extends VelroBexPracticeManager<AiGuessDrawSomethingPracticeViewModel> {

    @Override
    public final void onPracticeFinished(@NonNull String sceneId, @NonNull String recordId, boolean hasTaskStarted) {
        finish();
    }

    @Override
    public final boolean applyPracticeMessage(@NonNull JSONObject data) throws JSONException {
        // isUploading stays true until onImageUploaded or round_another sets it false.
        if (data.has("draw_picture")) {
            String tips = data.optString("draw_picture");

            AiGuessDrawSomethingPracticeViewModel viewModel = getViewModel();
            viewModel.isUploading.setValue(Boolean.TRUE);
            getTalkViewModel().onRecordingChanged(true);

            PracticeTipDialog.companion.showTypeDialog(
                getFragmentManager(),
                tips
            );
            return true;
        } else if (data.has("round_another")) {
            // A false value is still reported as handled but changes nothing.
            if (data.optBoolean("round_another")) {
                AiGuessDrawSomethingPracticeViewModel viewModel = getViewModel();
                viewModel.isUploading.setValue(Boolean.FALSE);
                // This undoes the stage increment made by an upload. Example: stage 1 becomes 2
                // after a drawing, then round_another returns it to 1 while the task index moves
                // from 0 to 1.
                viewModel.stageIndex.decrementAndGet();
                viewModel.taskIndex.incrementAndGet();
                viewModel.sendText(null, 0, null);
                viewModel.changeState(21);
                // Clears the waiting mark that draw_picture set, in case no upload cleared it.
                stopRecording();
            }
            return true;
        }
        return super.applyPracticeMessage(data);
    }

    @Override
    public final void observeData() {
        super.observeData();
        // lastPrompt points at picture_temp.jpg in the app's files directory and is set before the
        // GuessDrawCollect coroutine starts.
        this.lastPrompt = new File(AppHost.INSTANCE.filesDir(), "picture_temp.jpg").getAbsolutePath();
        KotlinUtils.launch(i_2.u(getProvider().activity), null, null, new GuessDrawCollect(this, null), 3);
    }

    @Override
    public final void showFinishState(int oldState, int newState) {
        // Clears the waiting mark before the base shows the finish state, so a game that ends
        // mid-drawing does not stay waiting.
        stopRecording();
        super.showFinishState(oldState, newState);
    }

    @Override
    public final void onImageUploaded(@NonNull String filePath, @Nullable FileSignRsp rsp, @Nullable Object tag) {
        super.onImageUploaded(filePath, rsp, tag);
        // A Failure tag or a null sign response skips the whole turn; only the isUploading reset
        // below runs.
        if (!(tag instanceof Failure) && rsp != null) {
            getTalkViewModel().pendingQuery = filePath;
            clearPendingState();
            final AiGuessDrawSomethingPracticeViewModel viewModel = getViewModel();
            final String ossKey = rsp.getOss_key();
            viewModel.stageIndex.incrementAndGet();
            // Sends the uploaded file's storage key as a type-6 chat turn with no text.
            viewModel.sendText(null, 6, FileUtils.listOf(ossKey));
            viewModel.changeState(21);
            getTalkViewModel().onRecordingChanged(false);
        }
        getViewModel().isUploading.setValue(Boolean.FALSE);
    }

    /**
     * Ends the drawing wait that "draw_picture" marked on the talk model (onRecordingChanged(true)):
     * a model still waiting in state 29 goes back to 31, as after an uploaded drawing.
     */
    public final void stopRecording() {
        getTalkViewModel().onRecordingChanged(false);
    }

    /**
     * Drops the pictures queued for the next chat request (e.g. the start picture), so the turn
     * sends only the drawing's key, as the picture-talk manager clears them for its upload.
     */
    public final void clearPendingState() {
        getViewModel().pendingPictures.clear();
    }

}
