/*
 * Opens a practice scene's capture screen, picks one photo from a faked album, and checks what
 * follows. For picture talk, a confirmation dialog appears and starts the practice; for picture
 * recognition, the photo is uploaded and the practice starts at once. Both count as a success when
 * the practice_init request reaches the fake server with the scene's key.
 */
package com.selnetix.xiaoyu.composition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;

import app.composition.ui.CompositionPracticeFragment;
import app.composition.ui.PictureTalkConfirmDialog;
import app.practice.PicturePractice;
import app.practice.PictureTalkPractice;
import app.practice.PracticeType;

import com.google.gson.JsonObject;
import com.selnetix.xiaoyu.AppTestSupport;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.practice.CaptureSourcePracticeConfirmActivity;
import com.selnetix.xiaoyu.res.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The capture-source screen's photo pages: a photo taken to the next step of its scene. */
public class CaptureSourceTest extends AppTestSupport {

    /** Opens the scene's capture screen and picks one photo from the album. */
    private static CaptureSourcePracticeConfirmActivity pickedFor(PracticeType scene) throws Exception {
        // Only the scene key and the integer mask are set; every other request field stays null.
        AiPracticeStartReq request = new AiPracticeStartReq(scene.key, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, 16777214, null);
        CaptureSourcePracticeConfirmActivity capture = open(CaptureSourcePracticeConfirmActivity.class,
                scene.createIntent(RuntimeEnvironment.getApplication(), request));
        // Granted after the screen opens and before run(600), so the permission holds when the
        // album button is pressed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        run(600);
        capture.findViewById(R.id.btn_bottom_left).performClick();
        Intent pick = shadowOf(capture).getNextStartedActivity();
        // Delivering RESULT_OK with a file URI stands for the album returning the picked picture.
        shadowOf(capture).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo(Color.RED, "picture.jpg"))));
        return capture;
    }

    @Test
    public void pictureTalkPhoto_asksToStart_thenStartsOnIt() throws Exception {
        logIn("13800000001", "小明", 13);
        CaptureSourcePracticeConfirmActivity capture = pickedFor(PictureTalkPractice.PICTURE_TALK);
        run(1000);
        // The photo page is found by its fragment tag, and the confirmation dialog is taken as its
        // first child fragment. The cast fails if another fragment was added ahead of it.
        CompositionPracticeFragment page = (CompositionPracticeFragment) capture.getSupportFragmentManager()
                .findFragmentByTag("SOURCE_TYPE_OCR_SCAN");
        PictureTalkConfirmDialog ask = (PictureTalkConfirmDialog) page.getChildFragmentManager().getFragments().get(0);
        assertNotNull(ask.getDialog());
        // A short wait after the dialog shows, before its start button is tapped.
        run(600);
        ask.getDialog().findViewById(R.id.btn_start).performClick();

        assertTrue(runUntil(() -> !server.received("api/ai_practice/practice_init").isEmpty(), 10000));
        JsonObject started = body(server.received("api/ai_practice/practice_init").get(0));
        assertEquals(PictureTalkPractice.PICTURE_TALK.key, started.get("scene_id").getAsString());
    }

    @Test
    public void recognitionPhoto_isUploaded_andStartsThePractice() throws Exception {
        logIn("13800000001", "小明", 13);
        pickedFor(PicturePractice.PICTURE_RECOGNITION);

        assertTrue(runUntil(() -> !server.received("api/ai_practice/practice_init").isEmpty(), 10000));
        JsonObject started = body(server.received("api/ai_practice/practice_init").get(0));
        assertEquals(PicturePractice.PICTURE_RECOGNITION.key, started.get("scene_id").getAsString());
        // input_oss in the start request names the uploaded photo; a non-empty stored file shows
        // the upload happened before the practice started.
        assertTrue(server.uploadedFile(started.get("input_oss").getAsString()).length > 0);
    }
}
