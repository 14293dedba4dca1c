/*
 * Checks the scan screen on its own. A 400×300 photo is written where the screen reads it, turned
 * once and confirmed. The screen then finishes with RESULT_OK, and its result holds a sign
 * response and the OCR words. The test also checks that the server got one sign request, that the
 * recognize request names the scene and the signed key, and that the uploaded image is the photo
 * turned.
 */
package com.selnetix.xiaoyu.ocr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.selnetix.xiaoyu.AppTestSupport;
import com.selnetix.xiaoyu.data.FileSignRsp;
import com.selnetix.xiaoyu.data.OcrResultRsp;
import com.selnetix.xiaoyu.data.OcrResultTextRect;
import com.selnetix.xiaoyu.res.R;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import storage.StorageManager;

/** The other version's scan screen: a photo turned, signed, uploaded and read, its words returned to the caller. */
public class OcrScanActivityTest extends AppTestSupport {

    @Test
    public void photoTurnedAndConfirmed_returnsItsSignAndWords() throws Exception {
        logIn("13800000012", "小明", 13);
        server.setOcrReader(photo -> "早晨 鲜艳\n荷叶");
        // The intent gives no path, so the photo must sit at the path the screen reads, under the
        // storage root.
        File photo = new File(StorageManager.rootDir() + File.separator + "ocr", "ocr_temp.jpg");
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The intent carries the scene, an empty id and the tip; the scene is what the recognize
        // request is checked for below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OcrScanActivity.class)
                .putExtra("PARAMS_SCENE", "ai_teacher_chinese")
                .putExtra("PARAMS_ID", "")
                .putExtra("PARAMS_TIP", "拍下要听写的词语");
        OcrScanActivity scan = open(OcrScanActivity.class, intent);
        run(600);
        // One turn; the upload's swapped size below depends on exactly one.
        scan.findViewById(R.id.btn_rotate90).performClick();
        run(600);
        scan.findViewById(R.id.btn_rotate_confirm).performClick();
        assertTrue(runUntil(scan::isFinishing, 5000));

        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        Intent result = shadowOf(scan).getResultIntent();
        FileSignRsp sign = result.getParcelableExtra("PARAMS_SIGN");
        OcrResultRsp data = result.getParcelableExtra("PARAMS_DATA");
        List<String> words = new ArrayList<>();
        // Only each word's text is kept; the boxes in the result are not checked.
        for (OcrResultTextRect word : data.getWords()) {
            words.add(word.getText());
        }
        assertEquals(Arrays.asList("早晨", "鲜艳", "荷叶"), words);
        assertEquals(1, server.received("api/ai_teacher/ocr_sign").size());
        String recognize = server.received("api/ai_practice/ocr_word_recognize").get(0).body;
        // The key in the recognize request is the same one the sign returned, so recognition reads
        // the uploaded photo.
        assertTrue(recognize, recognize.contains("\"scene_id\":\"ai_teacher_chinese\"") && recognize.contains(sign.getOss_key()));
        BufferedImage uploaded = ImageIO.read(new ByteArrayInputStream(server.uploadedFile(sign.getOss_key())));
        // The 400×300 photo turned by 90 degrees is uploaded as 300 wide and 400 high.
        assertEquals(300, uploaded.getWidth());
        assertEquals(400, uploaded.getHeight());
    }
}
