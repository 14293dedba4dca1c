package com.selnetix.xiaoyu.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.camera2.CameraCharacteristics;
import android.view.View;
import android.widget.TextView;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraState;

import com.selnetix.xiaoyu.AppTestSupport;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.res.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.ocr2.CaptureSourceFragment;
import app.practice.CameraCapture;
import app.practice.ReadingComprehensionPractice;

/** The confirm screen of a scene that starts from a photo: its capture page shows the camera. */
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
}
