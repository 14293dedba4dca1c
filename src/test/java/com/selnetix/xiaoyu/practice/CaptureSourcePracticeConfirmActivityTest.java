package com.selnetix.xiaoyu.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.camera2.CameraCharacteristics;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraState;

import com.selnetix.xiaoyu.AppTestSupport;
import com.selnetix.xiaoyu.ai.provider.VelroBexContainerActivity;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.res.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.ocr2.CaptureSourceFragment;
import app.practice.CameraCapture;
import app.practice.ReadingComprehensionPractice;

/** The confirm screen of a scene that starts from a photo: its capture page shows the camera; a photo's text starts the session. */
public class CaptureSourcePracticeConfirmActivityTest extends AppTestSupport {

    @Test
    public void capturePage_opensTheBackCamera() throws Exception {
        logIn("13800000005", "小明", 14);
        addCamera("0", CameraCharacteristics.LENS_FACING_BACK);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");

        CaptureSourcePracticeConfirmActivity screen = open(CaptureSourcePracticeConfirmActivity.class,
                ReadingComprehensionPractice.READING_COMPREHENSION.createIntent(RuntimeEnvironment.getApplication(),
                        new AiPracticeStartReq("ai_reading_chinese", "", null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null, null, null, ~1, null)));
        CaptureSourceFragment page = (CaptureSourceFragment) screen.getSupportFragmentManager().findFragmentByTag("SOURCE_TYPE_CAPTURE");
        CameraCapture capture = page.getBinding2();
        assertTrue("the camera was not bound", runUntil(() -> capture.camera != null, 3000));
        assertTrue(runUntil(() -> capture.camera.getCameraInfo().getCameraState().getValue().getType() == CameraState.Type.OPEN, 3000));

        assertEquals(CameraSelector.LENS_FACING_BACK, capture.camera.getCameraInfo().getLensFacing());
        TextView hint = screen.findViewById(R.id.tv_middle_hint);
        assertEquals(View.VISIBLE, hint.getVisibility());
        assertTrue(hint.getText().toString().startsWith("平行文字内容拍摄"));
    }

    @Test
    public void albumPhoto_itsTextReadAndConfirmed_startsTheSessionOnIt() throws Exception {
        logIn("13800000006", "小明", 14);
        addCamera("0", CameraCharacteristics.LENS_FACING_BACK);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.RECORD_AUDIO", "android.permission.READ_MEDIA_IMAGES");
        server.setOcrReader(image -> "小明的家在山脚下。\n他每天走路去上学。");
        CaptureSourcePracticeConfirmActivity screen = open(CaptureSourcePracticeConfirmActivity.class,
                ReadingComprehensionPractice.READING_COMPREHENSION.createIntent(RuntimeEnvironment.getApplication(),
                        new AiPracticeStartReq("ai_reading_chinese", "", null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null, null, null, ~1, null)));
        Bitmap bitmap = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "article.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        run(600);
        screen.findViewById(R.id.btn_bottom_left).performClick();
        run(100);
        Intent pick = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        run(1000);
        screen.findViewById(R.id.btnConfirm).performClick();
        assertTrue(runUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("PracticeContentConfirmDialogFragment") != null, 5000));
        run(300);

        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("小明的家在山脚下。", ((TextView) confirm.findViewById(R.id.tv_title)).getText().toString());
        confirm.findViewById(R.id.btn_start).performClick();
        Intent session = nextStartedActivity(5000);

        assertEquals(VelroBexContainerActivity.class.getName(), session.getComponent().getClassName());
        String sent = server.received("api/ai_practice/practice_init").get(0).body;
        assertTrue(sent, sent.contains("\"scene_id\":\"ai_reading_chinese\""));
        assertTrue(sent, sent.contains("\"content\":\"小明的家在山脚下。\\n他每天走路去上学。\""));
        assertEquals(1, server.received("api/ai_chat/ocr_reading").size());
    }
}
