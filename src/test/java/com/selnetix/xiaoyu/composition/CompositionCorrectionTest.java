/*
 * Walks the essay-correction flow on a fixed screen size. The input screen takes the title, the
 * capture screen collects photos from the album, the pages screen recognises and steps through
 * them, and the result screen shows the grading. The stub server's OCR reader picks each photo's
 * text by its colour, so two coloured photos become two fixed pages, and a null reader makes a
 * photo yield no text. Progress on the pages screen is read from its view model's step value, and
 * each flow is checked through the requests the server received.
 */
package com.selnetix.xiaoyu.composition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonObject;
import com.selnetix.xiaoyu.AppTestSupport;
import com.selnetix.xiaoyu.composition.correct.CompositionCorrectInputActivity;
import com.selnetix.xiaoyu.composition.correct.CompositionCorrectPhotoActivity;
import com.selnetix.xiaoyu.composition.correct.CompositionCorrectResultActivity;
import com.selnetix.xiaoyu.data.CompositionOcrScanRsp;
import com.selnetix.xiaoyu.data.CompositionOcrScanWrongItem;
import com.selnetix.xiaoyu.ocr.OcrResultImageView;
import com.selnetix.xiaoyu.practice.CaptureSourcePracticeConfirmActivity;
import com.selnetix.xiaoyu.res.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 作文批改: the title typed, the essay's pages picked from the album, checked page by page, then graded. */
@Config(qualifiers = "w411dp-h891dp")
public class CompositionCorrectionTest extends AppTestSupport {

    /**
     * The texts the OCR reader returns for the two photos; the result screen's character count and
     * repeated-word remark are checked against them.
     */
    private static final String PAGE_ONE = "我的妈妈很爱我。\n她每天早上给我做早饭，然后送我去学校。";
    private static final String PAGE_TWO = "妈妈是我最好的朋友。\n我爱我的妈妈。";

    /** Opens the camera page of the correction from its home tile with this title typed. */
    private static CaptureSourcePracticeConfirmActivity captureWithTitle(String title) throws Exception {
        // tapHomeTile gives the intent that the home tile starts, and the input screen is opened
        // from it.
        CompositionCorrectInputActivity input = open(CompositionCorrectInputActivity.class, tapHomeTile("作文批改"));
        ((EditText) input.findViewById(R.id.et_content)).setText(title);
        run(600);
        input.findViewById(R.id.btn_take_photo).performClick();
        CaptureSourcePracticeConfirmActivity capture = open(CaptureSourcePracticeConfirmActivity.class, nextStartedActivity(1000));
        // Grants READ_MEDIA_IMAGES so the album pick below does not stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        return capture;
    }

    private static int step(CompositionCorrectPhotoActivity pages) {
        // step holds the pages screen's progress: the assertions below treat 0 as the start, 2 as
        // pages being shown one by one and 3 as the last step before grading.
        return ((Number) pages.getPhotoViewModel().step.getValue()).intValue();
    }

    @Test
    public void twoPhotos_correctedWithTheServersComments() throws Exception {
        logIn("13800000001", "小明", 13);
        // the server reads the pages at once: the answer may come before the pages screen has shown it scanning
        server.setOcrReader(image -> red(image) ? PAGE_ONE : PAGE_TWO);
        CaptureSourcePracticeConfirmActivity capture = captureWithTitle("我的妈妈");
        pickFromAlbum(capture, photo(Color.RED, "page1.jpg"));
        // the page strip shows the page; 添加 goes back to the camera for the next one
        capture.findViewById(R.id.addImg).performClick();
        pickFromAlbum(capture, photo(Color.BLUE, "page2.jpg"));
        RecyclerView strip = capture.findViewById(R.id.rvPreview);
        // Both picks stand in the page strip as two child rows.
        assertEquals(2, strip.getChildCount());
        capture.findViewById(R.id.btnConfirm).performClick();

        CompositionCorrectPhotoActivity pages = open(CompositionCorrectPhotoActivity.class, nextStartedActivity(1000));
        // Confirming hands over to the pages screen and finishes the capture screen.
        assertTrue(capture.isFinishing());
        run(600);
        pages.findViewById(R.id.btn_next).performClick();
        // 下一步 recognises the pages, then shows them one by one, then opens the grading
        assertTrue(runUntil(() -> step(pages) == 2, 15000));
        // Taps 下一步 at most twice, stopping as soon as step leaves 2; the assertion after the loop
        // requires that it reached 3.
        for (int page = 2; page <= 3 && step(pages) == 2; page++) {
            run(600);
            pages.findViewById(R.id.btn_next).performClick();
        }
        assertEquals(3, step(pages));
        run(600);
        pages.findViewById(R.id.btn_next).performClick();
        // The last tap sends composition_check with the typed title and both pictures, then starts
        // the result screen.
        Intent result = nextStartedActivity(5000);
        JsonObject check = body(server.received("api/ai_practice/composition_check").get(0));
        assertEquals("我的妈妈", check.get("title").getAsString());
        assertEquals(2, check.getAsJsonArray("pictures").size());

        CompositionCorrectResultActivity graded = open(CompositionCorrectResultActivity.class, result);
        // The result screen fills in as its stream answer arrives, so it waits for the
        // repeated-word remark before checking the rest.
        assertTrue(runUntil(() -> shows(graded, "在文中出现了3次"), 15000));
        assertTrue(shows(graded, "小明的作文"));
        assertTrue(shows(graded, "切题"));
        // The count comes from the two OCR texts: 39 characters written plus 261 missing gives a
        // 300-character target.
        assertTrue(shows(graded, "全文39字，还差261字"));
        JsonObject asked = body(server.received("api/ai_chat/stream").get(0));
        // The grading's stream request carries the scene id once_composition_check3.
        assertEquals("once_composition_check3", asked.get("scene_id").getAsString());
    }

    @Test
    public void photoWithoutText_isRefused() throws Exception {
        logIn("13800000001", "小明", 13);
        // With no OCR reader the server finds no text in the blank photo.
        server.setOcrReader(null);
        CaptureSourcePracticeConfirmActivity capture = captureWithTitle("我的妈妈");
        pickFromAlbum(capture, photo(Color.WHITE, "blank.jpg"));
        capture.findViewById(R.id.btnConfirm).performClick();
        CompositionCorrectPhotoActivity pages = open(CompositionCorrectPhotoActivity.class, nextStartedActivity(1000));
        run(1500);
        pages.findViewById(R.id.btn_next).performClick();

        // Refused: a toast asks for a new photo, step stays 0, no screen starts and no grading
        // stream is requested.
        assertTrue(runUntil(() -> "没有识别到作文内容，请重新拍摄".equals(ShadowToast.getTextOfLatestToast()), 3000));
        assertEquals(0, step(pages));
        assertNull(nextStartedActivity(300));
        assertTrue(server.received("api/ai_chat/stream").isEmpty());
    }

    @Test
    public void checkedPages_eachShowOnlyTheirOwnMarks() throws Exception {
        logIn("13800000001", "小明", 13);
        List<String> pictures = new ArrayList<>();
        // Five white photos; their colour does not matter here, because the scan result is built
        // directly and not read by the server.
        for (int i = 1; i <= 5; i++) {
            pictures.add(photo(Color.WHITE, "checked" + i + ".jpg").getAbsolutePath());
        }
        // only the first page has a wrong character
        CompositionOcrScanWrongItem wrong = new CompositionOcrScanWrongItem("妈",
                Arrays.asList(new float[] {5, 5}, new float[] {30, 5}, new float[] {30, 20}, new float[] {5, 20}), 0);
        // A scan answer holding the five pictures and the one wrong item, whose four corner points
        // outline a 25 by 15 box.
        CompositionOcrScanRsp scan = new CompositionOcrScanRsp("1", null, pictures, Collections.singletonList(wrong));
        // The pages screen is opened straight from an intent carrying the scan, so capture and
        // recognition are skipped.
        CompositionCorrectPhotoActivity pages = open(CompositionCorrectPhotoActivity.class,
                com.bytedance.melveren.config.i_2.I(RuntimeEnvironment.getApplication(), scan));
        run(1000);
        ViewPager2 pager = pages.findViewById(R.id.vp_photos);
        // ViewPager2's first child is its inner RecyclerView, so each page can be looked up as a
        // view holder by its position.
        RecyclerView rows = (RecyclerView) pager.getChildAt(0);
        // Waits until page 0 is bound and its OcrResultImageView has draw data for the wrong
        // character.
        assertTrue(runUntil(() -> rows.findViewHolderForAdapterPosition(0) != null
                && !marks(rows, 0).getDrawDataList().isEmpty(), 5000));

        // 下一步 pages through the others: none of them shows a mark
        for (int page = 1; page <= 4; page++) {
            pages.findViewById(R.id.btn_next).performClick();
            run(600);
            // Each 下一步 moves the pager by exactly one page, and pages 1 to 4 must have no draw
            // data, so the mark stays on its own page.
            assertEquals(page, pager.getCurrentItem());
            assertTrue(marks(rows, page).getDrawDataList().isEmpty());
        }
    }

    private static OcrResultImageView marks(RecyclerView rows, int page) {
        // Throws if that page has no view holder; callers only ask after the pager has moved to
        // the page.
        return rows.findViewHolderForAdapterPosition(page).itemView.findViewById(R.id.view_ocr_result);
    }

    @Test
    public void emptyTitle_asksForIt() throws Exception {
        logIn("13800000001", "小明", 13);
        CompositionCorrectInputActivity input = open(CompositionCorrectInputActivity.class, tapHomeTile("作文批改"));
        run(600);
        // Without a title, take-photo shows a dialog asking for one and starts no screen.
        input.findViewById(R.id.btn_take_photo).performClick();

        android.app.Dialog asked = ShadowDialog.getLatestDialog();
        assertTrue(asked.isShowing());
        assertTrue(texts(asked.getWindow().getDecorView()).contains("请输入作文题目保证批改结果准确"));
        assertNull(nextStartedActivity(300));
    }
}
