/*
 * Tests the edit-profile sheet opened by the mine tab's avatar. openFromMineTab opens the main
 * screen, switches to the mine tab, taps the avatar and returns the sheet found by its tag,
 * keeping main and mine for later checks. The first test runs the whole avatar flow: album, picker
 * result, crop result read back from the crop's output URI. It then renames with a two-step
 * confirm that first shows the pinyin, and checks what the server stored and what the mine tab
 * shows. The second test shows that empty and symbol names are refused before any server call.
 */
package com.selnetix.xiaoyu.account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.account.ui.EditProfileDialog;
import app.fragments.HomeFragment;
import com.selnetix.xiaoyu.AppTestSupport;
import com.selnetix.xiaoyu.main.MainActivity;
import com.selnetix.xiaoyu.res.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import menu.BottomMenuDialog;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

/** Edit profile: the mine tab's avatar opens the sheet; a new name and a cropped album photo are saved. */
public class EditProfileDialogTest extends AppTestSupport {

    /**
     * These fields are set by openFromMineTab. The picker and crop activities are started for
     * result on main, and mine's name and avatar are read after the dialog closes.
     */
    private MainActivity main;
    private HomeFragment mine;

    private EditProfileDialog openFromMineTab() throws InterruptedException {
        main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        run(800);
        tapTab(main, "我的");
        mine = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("mine");
        mine.requireView().findViewById(R.id.iv_avatar).performClick();
        run(500);
        return (EditProfileDialog) mine.getChildFragmentManager().findFragmentByTag("UserInfoDialogFragment");
    }

    /**
     * Encodes a 64×64 bitmap filled with one colour as JPEG at quality 90. The picked photo and
     * the cropped photo use different colours, so the uploaded bytes can be told apart and matched
     * against the cropped one.
     */
    private static byte[] jpeg(int color) {
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    @Test
    public void newNameAndAlbumPhoto_areSavedAndShown() throws Exception {
        String token = logIn("13700000002", "小明", 13);
        // The media-images permission is granted before the sheet opens. The album row is then
        // expected to start the photo picker straight away.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        EditProfileDialog dialog = openFromMineTab();
        View sheet = dialog.requireView();
        assertEquals("小明", ((TextView) sheet.findViewById(R.id.tv_name_value)).getText().toString());
        assertEquals("三年级", ((TextView) sheet.findViewById(R.id.tv_grade_value)).getText().toString());

        // The avatar: album, the photo picker's choice, then the crop app's result written to the row it was given.
        sheet.findViewById(R.id.iv_avatar).performClick();
        run(200);
        BottomMenuDialog source = (BottomMenuDialog) ShadowDialog.getLatestDialog();
        // The album row is the menu's second item (index 1); the label check guards that index
        // before it is clicked.
        assertEquals("相册", ((TextView) source.menuView.itemContainer.getChildAt(1)).getText().toString());
        source.menuView.itemContainer.getChildAt(1).performClick();
        run(200);
        ShadowActivity screen = shadowOf(main);
        Intent pick = screen.getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_PICK_IMAGES, pick.getAction());
        java.io.File photo = new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.jpg");
        java.nio.file.Files.write(photo.toPath(), jpeg(0xFF3366CC));
        // The picked photo is a real file in the app's files directory, returned as a file URI.
        // After this result the app is expected to start a crop activity.
        screen.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        run(200);
        Intent crop = screen.getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        byte[] cropped = jpeg(0xFF22AA44);
        Uri output = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output URI comes from the crop intent's EXTRA_OUTPUT. Registering a stream on it
        // gives the bytes the app reads back once it receives RESULT_OK with no data.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(output, new ByteArrayInputStream(cropped));
        screen.receiveResult(crop, Activity.RESULT_OK, null);
        run(200);

        // The name: the first confirm fills in the pinyin (乐 has two readings: the second is read yue), the second saves.
        ((TextView) sheet.findViewById(R.id.tv_name_value)).setText("张乐乐");
        sheet.findViewById(R.id.btn_confirm).performClick();
        run(800);
        // After the first confirm the button reads 保存, which shows that the pinyin row is on
        // screen. pickPinyin sets the third character (index 2) to yue, and its popup must have
        // closed afterwards.
        assertEquals("保存", ((TextView) sheet.findViewById(R.id.btn_confirm)).getText().toString());
        assertFalse(pickPinyin(sheet.findViewById(R.id.rv_pinyin_value), 2, "yue").isShowing());
        sheet.findViewById(R.id.btn_confirm).performClick();
        // The second confirm saves; the dialog removing itself is taken as the sign that the
        // update finished.
        assertTrue(runUntil(() -> !dialog.isAdded(), 3000));

        Store.Account account = server.account(token);
        assertEquals("张乐乐", account.nickname);
        assertEquals("zhang le yue", account.namePinyin);
        assertEquals(13, account.gradeNo);
        // The avatar URL holds the stored key after "/files/", which is 7 characters long, hence
        // the +7. The upload must equal the cropped JPEG, not the picked one.
        String key = account.avatar.substring(account.avatar.indexOf("/files/") + 7);
        assertArrayEquals(cropped, server.uploadedFile(key));
        assertEquals("张乐乐", ((TextView) mine.requireView().findViewById(R.id.tv_name)).getText().toString());
        // A files/ request for that key shows that the mine tab loaded the new avatar. The extra
        // 300 ms lets the image reach the ImageView before its drawable is checked.
        assertTrue(runUntil(() -> !server.received("files/" + key).isEmpty(), 2000));
        run(300);
        assertNotNull(((ImageView) mine.requireView().findViewById(R.id.iv_avatar)).getDrawable());
    }

    @Test
    public void emptyNameOrSymbol_isNotSaved() throws Exception {
        logIn("13700000003", "小明", 13);
        EditProfileDialog dialog = openFromMineTab();
        View sheet = dialog.requireView();
        TextView name = sheet.findViewById(R.id.tv_name_value);

        // A single space is refused as empty, so the name is checked for blankness, not just for
        // length zero.
        name.setText(" ");
        sheet.findViewById(R.id.btn_confirm).performClick();
        run(200);
        assertEquals("名称不能为空哦～", ShadowToast.getTextOfLatestToast());

        name.setText("小明#");
        sheet.findViewById(R.id.btn_confirm).performClick();
        run(200);
        assertEquals("不可包含符号", ShadowToast.getTextOfLatestToast());

        // Both refusals happen on the sheet: it stays open, and neither the sensitive-word check
        // nor the update endpoint is ever called.
        assertTrue(dialog.isAdded());
        assertTrue(server.received("api/user/sensitive_word_check").isEmpty());
        assertTrue(server.received("api/user/user_info/update").isEmpty());
    }
}
