/*
 * Drives the QR scanner from two entry points. Each test logs in, reaches the scanner from a tool
 * row or from the mine tab, and feeds it pictures through pick, which answers the gallery request
 * made by the photo button. When the scanner was opened with PARAMS_BOOLEAN, each decoded code is
 * shown in a confirm dialog, and confirming copies it. When it was opened from the mine tab, a
 * page address is opened in the web screen and any other content is refused with a toast. A cancel
 * or a refusal leaves the scanner open; copying or opening a page finishes it.
 */
package com.selnetix.xiaoyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.selnetix.xiaoyu.common.ui.WebActivity;
import com.selnetix.xiaoyu.common.ui.base.ContainerActivity;
import com.selnetix.xiaoyu.main.MainActivity;
import com.selnetix.xiaoyu.res.R;
import com.selnetix.xiaoyu.scan.ScanActivity;

import java.io.File;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import dialog.ConfirmDialog;

/** The QR scanner: a picked picture's code is decoded and shown, copied, or opened when it is a page of the app's hosts. */

public class ScanActivityTest extends AppTestSupport {

    @Test
    public void devToolsScan_showsEachCode_andCopiesTheChosenOne() throws Exception {
        logIn("13800000001", "小明", 13);
        // the developer tools' 扫码 opens the scanner with PARAMS_BOOLEAN: results are shown in a dialog
        ContainerActivity tools = DevToolsTest.openTools();
        DevToolsTest.rowButton(tools, "扫码功能").performClick();
        Intent opened = nextStartedActivity(1000);
        // This extra is what makes the scanner show results in a dialog, so the assertion holds
        // the tool row to it.
        assertTrue(opened.getBooleanExtra("PARAMS_BOOLEAN", false));
        ScanActivity scan = open(ScanActivity.class, opened);

        pick(scan, qrImage("作业码 4321"));
        // The dialog is taken once, after the first pick, and is used again for the second code.
        ConfirmDialog dialog = (ConfirmDialog) scan.resultDialog.getValue();
        // The dialog appears only after the picture has been decoded, so the check waits up to
        // 10000 ms instead of asserting at once.
        assertTrue(runUntil(dialog::isShowing, 10000));
        assertEquals("作业码 4321", dialog.contentText.getText().toString());
        // Cancel closes the dialog but leaves the scanner open, which lets a second picture be
        // picked on the same screen.
        dialog.cancel.performClick();
        assertFalse(dialog.isShowing());

        pick(scan, qrImage("作业码 8765"));
        // The second code must appear in the same dialog object, with its text replaced.
        assertTrue(runUntil(dialog::isShowing, 10000));
        assertEquals("作业码 8765", dialog.contentText.getText().toString());
        // Confirm puts the shown text on the primary clip, toasts, and finishes the scanner, as
        // the next three checks prove.
        dialog.confirm.performClick();
        ClipboardManager clipboard = (ClipboardManager) scan.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("作业码 8765", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制到剪切板", ShadowToast.getTextOfLatestToast());
        assertTrue(scan.isFinishing());
    }

    @Test
    public void mineTabScan_opensPageOfAppHost_refusesOtherContent() throws Exception {
        logIn("13800000002", "小明", 13);
        MainActivity main = open(MainActivity.class, new Intent());
        tapTab(main, "我的");
        main.findViewById(R.id.btn_scan).performClick();
        Intent opened = nextStartedActivity(1000);
        assertEquals(ScanActivity.class.getName(), opened.getComponent().getClassName());

        ScanActivity scan = open(ScanActivity.class, opened);
        pick(scan, qrImage("just some words"));
        assertTrue(runUntil(() -> "暂不支持此内容".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // A refusal keeps the scanner running, so the next pick still reaches the same activity.
        assertTrue(!scan.isFinishing());
        // Clearing the toasts means the next wait cannot pass on the toast left by the earlier
        // refusal.
        ShadowToast.reset();
        // A bare scheme with no host is refused just like plain words.
        pick(scan, qrImage("https://"));
        assertTrue(runUntil(() -> "暂不支持此内容".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertTrue(!scan.isFinishing());

        // A full address on this host opens the web screen with the whole address, query included,
        // as PARAMS_URL.
        pick(scan, qrImage("https://class.firsthost.example/join?code=77"));
        Intent web = nextStartedActivity(10000);
        assertNotNull(web);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://class.firsthost.example/join?code=77", web.getStringExtra("PARAMS_URL"));
        assertTrue(scan.isFinishing());
    }

    /** Taps the photo button and returns the picture from the gallery the app opened. */
    private static void pick(ScanActivity scan, File picture) throws Exception {
        // Both permissions are granted first so that the photo button's tap reaches the gallery
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_MEDIA_IMAGES", "android.permission.CAMERA");
        scan.findViewById(R.id.btn_photo).performClick();
        // The gallery is started for a result, so its intent is read from the activity's result
        // queue and must be a pick action.
        Intent gallery = shadowOf(scan).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        // This drops the same gallery start from the application's record of started activities,
        // so a later nextStartedActivity in a test returns the web screen and not this intent.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Answers the pick with RESULT_OK and the picture's file URI as data, as if the user had
        // chosen it.
        shadowOf(scan).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }
}
