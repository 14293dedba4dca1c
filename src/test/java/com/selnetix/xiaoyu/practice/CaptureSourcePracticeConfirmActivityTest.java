/*
 * Drives the reading-comprehension confirm screen under Robolectric. Each test logs in, registers
 * a back-facing camera, grants permissions and opens the screen through openReadingComprehension.
 * It then works the capture page, the photo strip and the confirm button. The fake server's OCR
 * reader decides what text each photo yields. Its log of received requests lets the tests count
 * the OCR and practice-init calls the screen makes.
 */
package com.selnetix.xiaoyu.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.camera2.CameraCharacteristics;
import android.view.View;
import android.widget.TextView;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraState;

import com.selnetix.xiaoyu.AppTestSupport;
import com.selnetix.xiaoyu.ai.provider.VelroBexContainerActivity;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.res.R;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ocr2.CaptureSourceFragment;
import app.practice.CameraCapture;
import app.practice.ReadingComprehensionPractice;

/** The confirm screen of a scene that starts from a photo: its capture page shows the camera; a photo's text starts the session. */
public class CaptureSourcePracticeConfirmActivityTest extends AppTestSupport {

    @Test
    public void capturePage_opensTheBackCamera() throws Exception {
        logIn("13800000005", "小明", 14);
        // The camera and the permission are set up before the screen opens, so the capture page
        // can bind a back camera as soon as it appears.
        addCamera("0", CameraCharacteristics.LENS_FACING_BACK);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");

        CaptureSourcePracticeConfirmActivity screen = openReadingComprehension();
        CaptureSourceFragment page = (CaptureSourceFragment) screen.getSupportFragmentManager().findFragmentByTag("SOURCE_TYPE_CAPTURE");
        CameraCapture capture = page.getBinding2();
        // Binding is asynchronous, so the test polls up to 3000 ms for the camera object and then
        // again for its state to reach OPEN. The second wait depends on the first because it
        // dereferences capture.camera.
        assertTrue("the camera was not bound", runUntil(() -> capture.camera != null, 3000));
        assertTrue(runUntil(() -> capture.camera.getCameraInfo().getCameraState().getValue().getType() == CameraState.Type.OPEN, 3000));

        // Only camera "0" is registered and it faces back, so the bound camera must report
        // LENS_FACING_BACK. The hint over the preview must be visible and start with its capture
        // prompt.
        assertEquals(CameraSelector.LENS_FACING_BACK, capture.camera.getCameraInfo().getLensFacing());
        TextView hint = screen.findViewById(R.id.tv_middle_hint);
        assertEquals(View.VISIBLE, hint.getVisibility());
        assertTrue(hint.getText().toString().startsWith("平行文字内容拍摄"));
    }

    @Test
    public void twoAlbumPhotos_theirTextReadAndConfirmed_startsTheSessionOnIt() throws Exception {
        logIn("13800000006", "小明", 14);
        addCamera("0", CameraCharacteristics.LENS_FACING_BACK);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.RECORD_AUDIO", "android.permission.READ_MEDIA_IMAGES");
        // The fake OCR answers by photo colour: a red page yields two lines and any other page one
        // line. That lets the content sent later show both pages in pick order.
        server.setOcrReader(image -> red(image) ? "小明的家在山脚下。\n他每天走路去上学。" : "路边开满了野花。");
        CaptureSourcePracticeConfirmActivity screen = openReadingComprehension();
        // The red page is picked first, so its two lines lead the combined content.
        pickFromAlbum(screen, photo(Color.RED, "page1.jpg"));
        // 添加 goes back to the camera for the next page; the strip shows both, each with its remove button
        screen.findViewById(R.id.addImg).performClick();
        pickFromAlbum(screen, photo(Color.BLUE, "page2.jpg"));
        RecyclerView strip = screen.findViewById(R.id.rvPreview);
        // getChildCount counts laid-out rows, so 2 means both photos are actually on screen, not
        // only held in the adapter.
        assertEquals(2, strip.getChildCount());
        for (int i = 0; i < 2; i++) {
            assertEquals(View.VISIBLE, strip.getChildAt(i).findViewById(R.id.btnRemove).getVisibility());
        }
        screen.findViewById(R.id.btnConfirm).performClick();
        // Confirm scans the photos before the content dialog appears, so the test waits up to 5000
        // ms for the fragment and then 300 ms more for its views to be filled.
        assertTrue(runUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("PracticeContentConfirmDialogFragment") != null, 5000));
        run(300);

        Dialog confirm = ShadowDialog.getLatestDialog();
        // The dialog title is the first recognised line, which here is the red page's first
        // sentence.
        assertEquals("小明的家在山脚下。", ((TextView) confirm.findViewById(R.id.tv_title)).getText().toString());
        confirm.findViewById(R.id.btn_start).performClick();
        Intent session = nextStartedActivity(5000);

        assertEquals(VelroBexContainerActivity.class.getName(), session.getComponent().getClassName());
        // A single OCR request carries both photos, so its oss_key array has 2 entries.
        assertEquals(2, JsonParser.parseString(server.received("api/ai_chat/ocr_reading").get(0).body).getAsJsonObject()
                .getAsJsonArray("oss_key").size());
        String sent = server.received("api/ai_practice/practice_init").get(0).body;
        assertTrue(sent, sent.contains("\"scene_id\":\"ai_reading_chinese\""));
        // The content joins every recognised line with \n in pick order: the red page's two lines
        // followed by the blue page's one.
        assertTrue(sent, sent.contains("\"content\":\"小明的家在山脚下。\\n他每天走路去上学。\\n路边开满了野花。\""));
        // Both photos went in one scan, so exactly one ocr_reading call was made.
        assertEquals(1, server.received("api/ai_chat/ocr_reading").size());
    }

    @Test
    public void photoReadAsNothing_showsTheRefusal_andRemovedLeavesNoPhotoToScan() throws Exception {
        logIn("13800000007", "小明", 14);
        addCamera("0", CameraCharacteristics.LENS_FACING_BACK);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES");
        // A null reader makes every photo read as containing no text.
        server.setOcrReader(null);
        CaptureSourcePracticeConfirmActivity screen = openReadingComprehension();
        pickFromAlbum(screen, photo(Color.WHITE, "blank.jpg"));
        screen.findViewById(R.id.btnConfirm).performClick();

        // When nothing is recognised, a toast asks for a new shot and no content dialog is added.
        assertTrue(runUntil(() -> "未识别到文字，请重新拍摄".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("PracticeContentConfirmDialogFragment"));
        // Removing the photo leaves none: the page goes back to the camera, and nothing more is scanned.
        RecyclerView strip = screen.findViewById(R.id.rvPreview);
        // Removing the only photo empties the adapter, and the capture page becomes visible again.
        strip.getChildAt(0).findViewById(R.id.btnRemove).performClick();
        run(500);
        assertEquals(0, strip.getAdapter().getItemCount());
        assertTrue(screen.getSupportFragmentManager().findFragmentByTag("SOURCE_TYPE_CAPTURE").isVisible());
        // Confirming with no photos must not send another scan, so the ocr_reading count stays at
        // the one made earlier.
        screen.findViewById(R.id.btnConfirm).performClick();
        run(500);
        assertEquals(1, server.received("api/ai_chat/ocr_reading").size());
    }

    @Test
    public void firstOfTwoPhotosRemoved_theOtherStaysSelected() throws Exception {
        logIn("13800000008", "小明", 14);
        addCamera("0", CameraCharacteristics.LENS_FACING_BACK);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES");
        CaptureSourcePracticeConfirmActivity screen = openReadingComprehension();
        pickFromAlbum(screen, photo(Color.RED, "page1.jpg"));
        screen.findViewById(R.id.addImg).performClick();
        pickFromAlbum(screen, photo(Color.BLUE, "page2.jpg"));
        RecyclerView strip = screen.findViewById(R.id.rvPreview);
        // Row 0 is the red page. Removing it must leave the blue page as the single row, still
        // showing its image as the row's background.
        strip.getChildAt(0).findViewById(R.id.btnRemove).performClick();
        run(500);
        assertEquals(1, strip.getChildCount());
        assertTrue(strip.getChildAt(0).findViewById(R.id.image).getBackground() != null);
    }

    /**
     * Builds the ai_reading_chinese start intent through the scene's own createIntent and opens
     * the confirm activity with it. Every other request field is null or empty except the
     * second-to-last argument, which is passed as ~1.
     */
    private static CaptureSourcePracticeConfirmActivity openReadingComprehension() {
        return open(CaptureSourcePracticeConfirmActivity.class,
                ReadingComprehensionPractice.READING_COMPREHENSION.createIntent(RuntimeEnvironment.getApplication(),
                        new AiPracticeStartReq("ai_reading_chinese", "", null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null, null, null, ~1, null)));
    }
}
