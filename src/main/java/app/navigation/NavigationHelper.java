/*
 * Implements several unrelated small callback interfaces in one class, with the int kind picking
 * the variant in methods that have more than one: which descriptor type feeds a media extractor or
 * metadata retriever, which activity an intent opens, and which dialog is shown. Other callbacks
 * ignore kind and give fixed answers, such as InputStream as the data class, a FileInputStream for
 * a file, a new ArrayList, or a RuntimeException wrapping a thrown error. h copies the bytes of a
 * resource's buffer into a new E2.C_2. Intents and dialog arguments carry their data under PARAMS_
 * string keys.
 */
package app.navigation;

import app.composition.ItemRefreshEvent;

import app.composition.ui.PictureTalkConfirmDialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import androidx.fragment.app.FragmentManager;

import app.account.ui.PrivacyDialogFragment;
import app.practice.dialog.PracticeStartDialogFragment;
import app.practice.dialog.PracticeTipDialog;

import com.selnetix.xiaoyu.capture.CropperActivity;
import com.selnetix.xiaoyu.common.ui.PreviewActivity;
import com.selnetix.xiaoyu.composition.Composition2AnalyzeActivity;
import com.selnetix.xiaoyu.dictation.EnglishDictationHistoryActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Intrinsics;

// Shared implementation of several small callbacks; kind selects the variant.
public final class NavigationHelper implements z2.a_2, A2.b_2, B2.q_2, E2.H_2, H2.a_2,
        com.bumptech.glide.manager.g_2, O2.a_2 {
    /**
     * Chooses the branch in D, w, createActivityIntent, showConfirmDialog and showTypeDialog; it
     * is public and mutable, so changing it later changes which branch those calls take.
     */
    public int kind;

    public NavigationHelper() {
        // Kind 4 is the value D and w read as an AssetFileDescriptor.
        this(4);
    }

    public static void startPreviewActivity(Context context, String imageUrl, String title, boolean showReEdit) {
        // A null or empty URL returns without starting anything; title may be null and goes in as
        // is.
        if (imageUrl == null || imageUrl.length() == 0) return;
        Intent intent = new Intent(context, PreviewActivity.class);
        intent.putExtra("PARAMS_URL", imageUrl);
        intent.putExtra("PARAMS_TITLE", title);
        intent.putExtra("PARAMS_BOOLEAN", showReEdit);
        context.startActivity(intent);
    }

    public static ItemRefreshEvent createBottomSheetParams(boolean hasNavBar) {
        // Fixed -1 and Integer.MAX_VALUE values fill alternating slots; only the nav-bar flag
        // varies.
        return new ItemRefreshEvent(-1, Integer.MAX_VALUE, -1, Integer.MAX_VALUE, hasNavBar);
    }

    /**
     * The resource must be an InputStream, else this throws ClassCastException.
     */
    @Override
    public final void C(Object resource) throws IOException {
        ((InputStream) resource).close();
    }

    @Override
    public final void D(MediaExtractor extractor, Object data) throws IOException {
        switch (kind) {
            case 4 -> {
                final AssetFileDescriptor stream = (AssetFileDescriptor) data;
                // Kind 4 passes offset and length so only the asset's slice of a shared file
                // descriptor is read; other kinds hand over the whole ParcelFileDescriptor.
                extractor.setDataSource(stream.getFileDescriptor(), stream.getStartOffset(), stream.getLength());
            }
            default -> extractor.setDataSource(((ParcelFileDescriptor) data).getFileDescriptor());
        }
    }

    @Override
    public final Class a() {
        return InputStream.class;
    }

    @Override
    public final File b(v2.j_2 id) {
        // Always returns null, whatever the id.
        return null;
    }

    @Override
    public final void c(v2.j_2 id, x2.k_2 bounds) {
    }

    @Override
    public final Object create() {
        // Returns a new empty list on each call, never a shared one.
        return new ArrayList();
    }

    @Override
    public final void d(Activity do_not_obfuscate_ui_layout_id) {
    }

    public final Intent createActivityIntent(final Context context, final String id) {
        // Example: kind 20 opens CropperActivity with the string under PARAMS_STRING, kind 23
        // opens Composition2AnalyzeActivity under PARAMS_ID, and any other kind opens
        // EnglishDictationHistoryActivity under PARAMS_SCENE; each branch first null-checks the
        // context and id.
        switch (kind) {
            case 20 -> {
                Intrinsics.checkNotNullParameter(context, "context");
                final String imageUrl = id;
                Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
                final Intent intent = new Intent(context, CropperActivity.class);
                intent.putExtra("PARAMS_STRING", imageUrl);
                return intent;
            }
            case 23 -> {
                Intrinsics.checkNotNullParameter(context, "context");
                final String recordId = id;
                Intrinsics.checkNotNullParameter(recordId, "recordId");
                final Intent intent = new Intent(context, Composition2AnalyzeActivity.class);
                intent.putExtra("PARAMS_ID", recordId);
                return intent;
            }
            default -> {
                Intrinsics.checkNotNullParameter(context, "context");
                final String sceneId = id;
                Intrinsics.checkNotNullParameter(sceneId, "sceneId");
                final Intent intent = new Intent(context, EnglishDictationHistoryActivity.class);
                intent.putExtra("PARAMS_SCENE", sceneId);
                return intent;
            }
        }
    }

    @Override
    public final app.navigation.F_2 h(app.navigation.F_2 resource, v2.n_2 options) {
        // The chain of fields is read as a ByteBuffer and viewed read-only, so this method never
        // moves the original buffer's position or limit.
        ByteBuffer buff = ((u2.e_2) ((G2.c_2) resource.get()).a.a.a).d.asReadOnlyBuffer();
        AtomicReference pool = N2.b_2.a;
        final H0.b_2 safeArray;
        if (!buff.isReadOnly() && buff.hasArray()) {
            final byte[] data = buff.array();
            final int i = buff.arrayOffset();
            final int end = buff.limit();
            safeArray = new H0.b_2(data, i, end);
        } else {
            safeArray = null;
        }
        final byte[] bytes;
        // the backing array can be used directly only when it covers the whole buffer
        if (safeArray != null && safeArray.a == 0 && safeArray.b == ((byte[]) safeArray.c).length) {
            bytes = buff.array();
        } else {
            // Copies limit() bytes starting from index 0, so bytes before the view's position are
            // included too; a buffer with limit 10 yields a 10-byte array.
            final ByteBuffer clone = buff.asReadOnlyBuffer();
            bytes = new byte[clone.limit()];
            ((Buffer) clone).position(0);
            clone.get(bytes);
        }
        return new E2.C_2(bytes);
    }

    public final void showConfirmDialog(FragmentManager manager) {
        // Kind 15 shows the privacy dialog; every other kind shows the picture-talk confirm
        // dialog, each under its own fragment tag.
        switch (kind) {
            case 15 -> {
                final var dialog = new PrivacyDialogFragment();
                dialog.show(manager, "AppPrivateDialogFragment");
            }
            default -> {
                final var dialog = new PictureTalkConfirmDialog();
                dialog.show(manager, "PictureTalkConfirmDialogFragment");
            }
        }
    }

    public final void showTypeDialog(FragmentManager manager, String title) {
        // Kind 17 shows PracticeStartDialogFragment and every other kind PracticeTipDialog; both
        // get the title under PARAMS_TITLE in a fresh argument Bundle.
        switch (kind) {
            case 17 -> {
                final var dialog = new PracticeStartDialogFragment();
                final Bundle bundle = new Bundle();
                bundle.putString("PARAMS_TITLE", title);
                dialog.setArguments(bundle);
                dialog.show(manager, "AiCompositionTypeDialogFragment");
            }
            default -> {
                final var dialog = new PracticeTipDialog();
                final Bundle bundle = new Bundle();
                bundle.putString("PARAMS_TITLE", title);
                dialog.setArguments(bundle);
                dialog.show(manager, "AiPracticeGuessDrawDialogFragment");
            }
        }
    }

    @Override
    public final void v(Throwable exception) {
        // Rethrows any error as an unchecked RuntimeException with the original as its cause.
        throw new RuntimeException("Request threw uncaught throwable", exception);
    }

    @Override
    public final void w(MediaMetadataRetriever retriever, Object data) {
        switch (kind) {
            // Same descriptor split as D: kind 4 reads an asset slice, other kinds a whole
            // ParcelFileDescriptor.
            case 4 -> {
                final AssetFileDescriptor stream = (AssetFileDescriptor) data;
                retriever.setDataSource(stream.getFileDescriptor(), stream.getStartOffset(),
                        stream.getLength());
            }
            default -> retriever.setDataSource(((ParcelFileDescriptor) data).getFileDescriptor());
        }
    }

    @Override
    public final Object y(File model) throws FileNotFoundException {
        // Opens the file directly; a missing or unreadable file throws FileNotFoundException.
        return new FileInputStream(model);
    }

    public NavigationHelper(int arg0) {
        this.kind = arg0;
    }

    // kinds outside 12..29 fall back to 11
    public NavigationHelper(int kind, int unused) {
        // Example: kinds 12 and 29 are kept, while 5 and 30 become 11; the second argument is
        // never read.
        this(kind >= 12 && kind <= 29 ? kind : 11);
    }

    /** Same as createActivityIntent. */
    public final Intent createIntent(Context context, String id) {
        return createActivityIntent(context, id);
    }
}
