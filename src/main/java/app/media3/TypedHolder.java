/*
 * Wraps a single delegate object chosen by an integer kind, and implements many callback
 * interfaces by casting that delegate to whatever each method expects, so an instance only works
 * for the methods that match its kind. Constructors and factories set both fields, and several
 * pick the delegate by API level. A network cache scheme builds bounded file names from keys,
 * writes streams under temporary names and looks up finished files by type; all of it needs a
 * ContextHolder delegate. The card methods read and update a drawable stored on the card, and
 * after most changes e recomputes the card's minimum size and padding. The remaining methods cover
 * JPEG length trimming, content provider queries, image format support, future binding, audio
 * error dispatch and audio attributes.
 */
package app.media3;

import app.media.CloseGuardApi;
import app.media.CloseGuardImpl;

import app.bootstrap.ConfigInitializer;

import app.quirks.QuirkSource;

import app.future.SettableFuture;

import app.audio.MimeTypeUtil;
import app.audio.AudioSpec;
import app.audio.AttributesApi32;

import app.util.Util;
import app.crop.util.Logger2;
import app.util.FormatUtil;

import text.StringUtils;

import app.renderer.AudioRendererHost;
import app.renderer.ErrorDispatchRunnable;

import app.concurrent.FutureCallback;
import app.concurrent.ListenableFuture2;

import app.data.DataSource;
import app.data.ResultItem;

import app.query.Listener;

import app.callback2.ObjectPool;

import app.camera.CharacteristicsAccessor;

import app.accessibility.AccessibilityInfo;
import app.accessibility.Callback;

import app.observe.Observer;
import app.observe.Source;

import app.listen.Listenable;

import app.clip.ClipItem;

import app.attributes.AttributesApi29;

import app.extract.ValueExtractor;

import app.dispatch.ContextHolder;

import app.result.ResultCallback;

import app.dynamicrange.DynamicRangesCompat;
import app.dynamicrange.DefaultDynamicRanges;

import android.content.ClipDescription;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk;
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk;
import androidx.camera.core.internal.compat.quirk.LargeJpegImageQuirk;
import androidx.cardview.widget.CardView;
import androidx.cardview.widget.a_2;
import androidx.cardview.widget.c_2;
import androidx.cardview.widget.f_2;
import androidx.core.view.F0_2;
import androidx.core.view.H0_2;
import androidx.core.view.I0_2;
import androidx.core.widget.NestedScrollView;
import androidx.core.widget.k_2;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bytedance.ttnet.config.i_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.Locale;

public class TypedHolder implements FutureCallback, androidx.cardview.widget.d_2, k_2, Listener, ValueExtractor, Callback, Observer, Listenable {
    /**
     * Selects which delegate type the instance holds; close() branches on it (9 versus everything
     * else), while other methods simply cast delegate and assume the matching kind.
     */
    public int kind;
    /**
     * Final and set once per constructor; calling a method on an instance of another kind fails
     * when that method casts delegate to its own expected type.
     */
    public final Object delegate;

    // Each kind creates its own delegate; kinds without one get an empty deque.
    public TypedHolder(int kind) {
        this.kind = kind;
        // Because delegate is final, every branch including default must assign it exactly once,
        // which the compiler enforces.
        switch (kind) {
            case 6:
                this.delegate = (SmallDisplaySizeQuirk) QuirkSource.instance.get(SmallDisplaySizeQuirk.class);
                break;
            case 7:
                this.delegate = (ExtraSupportedSurfaceCombinationsQuirk) QuirkSource.instance.get(ExtraSupportedSurfaceCombinationsQuirk.class);
                break;
            case 11:
                this.delegate = (LargeJpegImageQuirk) ConfigInitializer.sharedConfig.get(LargeJpegImageQuirk.class);
                break;
            case 14:
                this.delegate = new RectF();
                break;
            case 21: {
                int sdkInt = Build.VERSION.SDK_INT;
                // Picks by API level: 30 and above, then 29, then anything lower.
                this.delegate = sdkInt >= 30 ? new I0_2() : sdkInt >= 29 ? new H0_2() : new F0_2();
                break;
            }
            case 29:
                this.delegate = new ObjectPool(21);
                break;
            default:
                this.delegate = new ArrayDeque<>();
                break;
        }
    }

    /**
     * Generic wrapper used by the typed constructors and factories; it does not check that obj
     * matches the kind, so a mismatch surfaces only when a method casts delegate.
     */
    public TypedHolder(Object obj, int i) {
        this.kind = i;
        this.delegate = obj;
    }

    /**
     * Kind 18 holds an unstable provider client, which is null when no provider matches the URI;
     * queryProvider and close() both tolerate that null, and close() releases the client.
     */
    public TypedHolder(Context context, Uri uri) {
        this.kind = 18;
        this.delegate = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    /**
     * Both branches produce kind 9, which close() routes to CloseGuardApi.close(); the API 30
     * check only decides which implementation backs it.
     */
    public static TypedHolder create() {
        if (Build.VERSION.SDK_INT >= 30) {
            return new TypedHolder(new CloseGuardImpl(), 9);
        }
        return new TypedHolder(new i_2(9), 9);
    }

    // Names that are too long are replaced by their MD5 hash.
    public static String buildCacheFileName(String message, CacheFileType type, boolean isTemp) {
        String typeName = type.extension;
        if (isTemp) {
            // A temporary file thus gets a different name from the finished file of the same type
            // and key.
            typeName = FormatUtil.concat(".temp", typeName);
        }
        String noSpecial = message.replaceAll("\\W+", "");
        // Keeps the whole name at most 255 characters: the 13-character prefix, plus up to 242
        // minus the extension length, plus the extension itself gives 13 + 242 = 255.
        int maxAllowed = 242 - typeName.length();
        if (noSpecial.length() > maxAllowed) {
            MessageDigest instance;
            try {
                instance = MessageDigest.getInstance("MD5");
            } catch (NoSuchAlgorithmException e) {
                // Without MD5 the name is truncated to the limit instead, which keeps the same
                // length bound.
                noSpecial = noSpecial.substring(0, maxAllowed);
                return StringUtils.concat("lottie_cache_", noSpecial, typeName);
            }
            // After the \W+ pass only ASCII remains, so getBytes yields the same bytes under any
            // platform charset; the 16-byte digest becomes 32 lowercase hex characters.
            byte[] digest = instance.digest(noSpecial.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            noSpecial = sb.toString();
        }
        return StringUtils.concat("lottie_cache_", noSpecial, typeName);
    }

    public static TypedHolder fromCharacteristics(CharacteristicsAccessor cameraCharacteristics) {
        TypedHolder dynamicRangesCompat = null;
        // Dynamic range profiles exist only from API 33; below that, or when the camera reports
        // none, the shared default is returned.
        if (Build.VERSION.SDK_INT >= 33) {
            DynamicRangeProfiles dynamicRangeProfiles = (DynamicRangeProfiles) cameraCharacteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES);
            if (dynamicRangeProfiles != null) {
                com.bumptech.glide.d_2.k("DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.", Build.VERSION.SDK_INT >= 33);
                // Wrapped as kind 5 so callers receive the same TypedHolder type on either path.
                dynamicRangesCompat = new TypedHolder(new DynamicRangesCompat(dynamicRangeProfiles), 5);
            }
        }
        return dynamicRangesCompat == null ? DefaultDynamicRanges.DEFAULT : dynamicRangesCompat;

    }

    /**
     * Every card method below reads the card's field a through this; j stores the drawable there,
     * so j must run on a card before the others.
     */
    public static f_2 getCardDelegate(c_2 iCardView) {
        return (f_2) ((a_2) iCardView).a;
    }

    public final File getNetworkCacheDir() {
        // delegate must be a ContextHolder whose context is an Android Context; the directory
        // lives under the app's cache dir.
        File file = new File(((Context) ((ContextHolder) this.delegate).context).getCacheDir(), "lottie_network_cache");
        // A plain file with the directory's name would make mkdirs fail, so it is removed first;
        // this runs on every call, so the directory is re-created if it was cleared.
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Kinds 26, 27, 28 and 16 tie each delegate type to a fixed kind; onAudioSinkError relies on
     * the kind-26 delegate.
     */
    public TypedHolder(AudioRendererHost mediaCodecAudioRenderer) {
        this(mediaCodecAudioRenderer, 26);
    }

    public TypedHolder(ResultCallback mappingResultCallback) {
        this(mappingResultCallback, 27);
    }

    public TypedHolder(Source hlsPlaylistTracker) {
        this(hlsPlaylistTracker, 28);
    }

    public TypedHolder(DataSource dataSource) {
        this.kind = 16;
        this.delegate = dataSource;
    }

    /**
     * Null and non-image MIME types get 0; the listed common formats always get 4, AVIF needs API
     * 34 and HEIC/HEIF API 26 for 4, and any other image type, or e.g. image/heic on API 25,
     * breaks out of the switch to 1.
     */
    public final int getImageFormatSupport(androidx.media3.common.b_2 format) {
        String str = format.o;
        if (str == null) {
            return FormatUtil.createCapabilities(0, 0, 0, 0);
        }
        if (!MimeTypeUtil.isImage(str)) {
            return FormatUtil.createCapabilities(0, 0, 0, 0);
        }
        int sdkInt = Util.sdkInt;
        String str2 = format.o;
        int sdk = Util.sdkInt;
        switch (str2) {
            case "image/avif":
                if (sdk >= 34) {
                    return FormatUtil.createCapabilities(4, 0, 0, 0);
                }
                break;
            case "image/heic":
                if (sdk >= 26) {
                    return FormatUtil.createCapabilities(4, 0, 0, 0);
                }
                break;
            case "image/heif":
                if (sdk >= 26) {
                    return FormatUtil.createCapabilities(4, 0, 0, 0);
                }
                break;
            case "image/jpeg":
            case "image/webp":
            case "image/bmp":
            case "image/png":
                return FormatUtil.createCapabilities(4, 0, 0, 0);
        }
        return FormatUtil.createCapabilities(1, 0, 0, 0);
    }

    public final File writeCacheFile(String str, InputStream inputStream, CacheFileType cacheFile) throws IOException {
        // Data is written under the temporary name (isTemp true), not the name findCachedFile
        // builds for the same type.
        String fileName = buildCacheFileName(str, cacheFile, true);
        File cacheFileLu = new File(getNetworkCacheDir(), fileName);
        try {
            OutputStream fout = new FileOutputStream(cacheFileLu);
            try {
                // Copies in 1 KB chunks until read returns -1; only the bytes actually read are
                // written, so a short final chunk is not padded.
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    fout.write(buffer, 0, read);
                }
                fout.flush();
            } finally {
                fout.close();
            }
        } finally {
            inputStream.close();
        }
        return cacheFileLu;
    }

    @Override // androidx.cardview.widget.d_2
    public final float a(c_2 iCardView) {
        return getCardDelegate(iCardView).h;
    }

    @Override
    public final void close() {
        // Kind 9 holds a CloseGuardApi; every other kind is treated as a provider client, which is
        // released only when non-null.
        switch (this.kind) {
            case 9:
                ((CloseGuardApi) this.delegate).close();
                return;
            default:
                ContentProviderClient client = (ContentProviderClient) this.delegate;
                if (client != null) {
                    client.release();
                }
        }
    }

    @Override // androidx.cardview.widget.d_2
    public final ColorStateList b(c_2 iCardView) {
        return getCardDelegate(iCardView).k;
    }

    @Override // androidx.cardview.widget.d_2
    public final float d(c_2 iCardView) {
        return getCardDelegate(iCardView).j;
    }

    @Override // androidx.cardview.widget.d_2
    public final float h(c_2 iCardView) {
        f_2 gradientDrawable = getCardDelegate(iCardView);
        float size = gradientDrawable.h;
        float radius = gradientDrawable.f;
        float inset = gradientDrawable.a;
        // Twice the larger of h and h/2 + f + a, plus twice (h + a); for h=4, f=8, a=1 that is
        // max(4, 2+9)*2 = 22 plus (4+1)*2 = 10, giving 32.
        float content = Math.max(size, size / 2.0f + (radius + inset)) * 2.0f;
        return (gradientDrawable.h + inset) * 2.0f + content;
    }

    @Override // androidx.cardview.widget.d_2
    public final float g(c_2 iCardView) {
        f_2 gradientDrawable = getCardDelegate(iCardView);
        float size = gradientDrawable.h;
        float radius = gradientDrawable.f;
        float inset = gradientDrawable.a;
        // Same shape as h(), but h is scaled by 1.5 in both terms; for h=4, f=8, a=1: max(4,
        // 3+9)*2 = 24 plus (6+1)*2 = 14, giving 38.
        float content = Math.max(size, size * 1.5f / 2.0f + (radius + inset)) * 2.0f;
        return (gradientDrawable.h * 1.5f + inset) * 2.0f + content;
    }

    @Override // androidx.cardview.widget.d_2
    public final float f(c_2 iCardView) {
        return getCardDelegate(iCardView).f;
    }

    @Override // androidx.cardview.widget.d_2
    public final void j(a_2 iCardViewImpl, Context context, ColorStateList colorStateList, float f1, float f2, float f3) {
        f_2 gradientDrawable = new f_2(context.getResources(), colorStateList, f1, f2, f3);
        CardView cardView = iCardViewImpl.b;
        // Copies the card's corner-overlap setting into field o before the drawable is shown.
        gradientDrawable.o = cardView.getPreventCornerOverlap();
        gradientDrawable.invalidateSelf();
        // Must be stored before e runs, because e reads the drawable back through getCardDelegate
        // to compute the minimum size and padding.
        iCardViewImpl.a = gradientDrawable;
        cardView.setBackgroundDrawable(gradientDrawable);
        e(iCardViewImpl);
    }

    @Override // androidx.cardview.widget.d_2
    public final void k(c_2 iCardView) {
    }

    @Override // androidx.cardview.widget.d_2
    public final void n(c_2 iCardView, ColorStateList colorStateList) {
        f_2 gradientDrawable = getCardDelegate(iCardView);
        if (colorStateList == null) {
            // A null list becomes the single color 0, which is fully transparent as an Android
            // color int.
            colorStateList = ColorStateList.valueOf(0);
        }
        gradientDrawable.k = colorStateList;
        // Resolves the color for the drawable's current state, falling back to the list's default.
        int colorForState = colorStateList.getColorForState(gradientDrawable.getState(), gradientDrawable.k.getDefaultColor());
        gradientDrawable.b.setColor(colorForState);
        gradientDrawable.invalidateSelf();
    }

    @Override // androidx.cardview.widget.d_2
    public final void c(c_2 iCardView, float radius) {
        f_2 gradientDrawable = getCardDelegate(iCardView);
        // Adding 0.5 then truncating rounds non-negative radii to the nearest int: 2.4 gives 2 and
        // 2.5 gives 3. The negative check follows this arithmetic.
        float rounded = (radius + 0.5f);
        int i = (int) rounded;
        if (radius < 0.0f) {
            throw new IllegalArgumentException("Invalid radius " + radius + ". Must be >= 0");
        }
        // The drawable is flagged through l and redrawn only when the rounded value changes, but e
        // always runs, so the card's size and padding are refreshed either way.
        if (gradientDrawable.f != i) {
            gradientDrawable.f = i;
            gradientDrawable.l = true;
            gradientDrawable.invalidateSelf();
        }
        e(iCardView);
    }

    @Override // androidx.cardview.widget.d_2
    public final void l(c_2 iCardView, float value) {
        f_2 gradientDrawable = getCardDelegate(iCardView);
        // Passes the new value with the current h field; unlike p, this does not call e
        // afterwards.
        gradientDrawable.c(value, gradientDrawable.h);
    }

    @Override // androidx.cardview.widget.d_2
    public final void p(c_2 iCardView, float value) {
        f_2 gradientDrawable = getCardDelegate(iCardView);
        // Keeps the current j and replaces the second argument, then e refreshes the size and
        // padding, which h() and g() derive from field h.
        gradientDrawable.c(gradientDrawable.j, value);
        e(iCardView);
    }

    @Override // androidx.cardview.widget.d_2
    public final void e(c_2 iCardView) {
        Rect rect = new Rect();
        getCardDelegate(iCardView).getPadding(rect);
        // ceil rounds fractional results of h() and g() up, e.g. 31.2 becomes 32.
        int minWidth = (int) Math.ceil(h(iCardView));
        int minHeight = (int) Math.ceil(g(iCardView));
        a_2 cardDelegate = (a_2) iCardView;
        cardDelegate.a(minWidth, minHeight);
        cardDelegate.b(rect.left, rect.top, rect.right, rect.bottom);
    }

    @Override // androidx.cardview.widget.d_2
    public final void m(c_2 iCardView) {
        f_2 gradientDrawable = getCardDelegate(iCardView);
        // Re-reads the card's corner-overlap setting, then e recomputes the size and padding.
        gradientDrawable.o = ((a_2) iCardView).b.getPreventCornerOverlap();
        gradientDrawable.invalidateSelf();
        e(iCardView);
    }

    @Override // androidx.core.widget.k_2
    public final void q(NestedScrollView nestedScrollView) {
    }

    // Looks for the end-of-image marker after the start-of-scan segment.
    public final int getJpegDataLength(byte[] data) {
        // delegate holds the quirk only for kind 11; when it is null the whole array length is
        // returned.
        LargeJpegImageQuirk quirk = ((LargeJpegImageQuirk) this.delegate);
        if (quirk != null) {
            // Trimming happens only for a listed brand and model set, when the quirk's d() returns
            // true, or for arrays over 10,000,000 bytes.
            if (("Samsung".equalsIgnoreCase(Build.BRAND) && LargeJpegImageQuirk.a.contains(Build.MODEL.toUpperCase(Locale.US))) || LargeJpegImageQuirk.d() || data.length > 10000000) {
                // Starts at index 2, skipping the start-of-image marker, and walks segments while
                // each begins with 0xFF (-1 as a signed byte).
                int i = 2;
                while (i + 4 <= data.length && data[i] == -1) {
                    // The segment length is the big-endian 16-bit value after the marker; it
                    // counts its own two bytes but not the marker, hence the jump of length + 2,
                    // e.g. a segment at 2 with length 16 moves i to 20.
                    int segmentLength = ((data[i + 2] & 255) << 8) | (data[i + 3] & 255);
                    // 0xFF 0xDA (-38) starts the scan data; from there the first 0xFF 0xD9 (-39)
                    // pair ends the image, and the result includes those two bytes.
                    if (data[i] == -1 && data[i + 1] == -38) {
                        int fileEndLocation = -1;
                        for (int pos = i + 2; pos + 2 <= data.length; pos++) {
                            if (data[pos] == -1 && data[pos + 1] == -39) {
                                fileEndLocation = pos + 2;
                                break;
                            }
                        }
                        // With no end marker after the scan start, the full array length is kept.
                        return fileEndLocation == -1 ? data.length : fileEndLocation;
                    }
                    i += segmentLength + 2;
                }
                // Reached when the walk runs off the array or meets a byte other than 0xFF before
                // finding the scan start.
                return data.length;
            }
        }
        return data.length;
    }

    @Override
    public final Cursor queryProvider(Uri uri, String[] strArr, String[] strArr2) {
        Cursor cursorQuery;
        Object obj = this.delegate;
        // A null client yields a null cursor rather than an exception.
        if (((ContentProviderClient) obj) == null) {
            return null;
        }
        try {
            // Selection is fixed to "query = ?", so strArr2 supplies the bound value; the caller
            // owns the returned cursor and closes it.
            cursorQuery = ((ContentProviderClient) obj).query(uri, strArr, "query = ?", strArr2, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            cursorQuery = null;
        }
        return cursorQuery;
    }

    @Override
    public final String describeFuture(ListenableFuture2 listenableFuture) {
        // The message says a result may be set only once; the null check is made before the
        // assignment.
        com.bumptech.glide.d_2.k("The result can only set once!", ((SettableFuture) this.delegate).future == null);
        ((SettableFuture) this.delegate).future = listenableFuture;
        // The label uses Object's default toString, i.e. class name and hash code, since no
        // toString is declared here.
        return "ListFuture[" + this + "]";
    }

    public final void onAudioSinkError(Exception audioSink) {
        Logger2.warn("MediaCodecAudioRenderer", "Audio sink error", audioSink);
        // delegate must be the kind-26 AudioRendererHost.
        org.chromium.a_2 audioRendererEventListenerEventDispatcher = ((AudioRendererHost) this.delegate).eventDispatcher;
        Handler handler = (Handler) audioRendererEventListenerEventDispatcher.b_4;
        // With no handler the error is only logged; otherwise the dispatch is posted to the
        // handler's thread rather than run inline.
        if (handler != null) {
            handler.post(new ErrorDispatchRunnable(audioRendererEventListenerEventDispatcher, audioSink, 1));
        }
    }

    public final File findCachedFile(String cacheKey) {
        // Tries JSON, then ZIP, then GZIP under finished (non-temp) names and returns the first
        // that exists, or null; each probe calls getNetworkCacheDir, so the directory is created
        // as a side effect.
        File cacheFile = new File(getNetworkCacheDir(), buildCacheFileName(cacheKey, CacheFileType.JSON, false));
        if (cacheFile.exists()) {
            return cacheFile;
        }
        File cacheFile2 = new File(getNetworkCacheDir(), buildCacheFileName(cacheKey, CacheFileType.ZIP, false));
        if (cacheFile2.exists()) {
            return cacheFile2;
        }
        File cacheFile3 = new File(getNetworkCacheDir(), buildCacheFileName(cacheKey, CacheFileType.GZIP, false));
        if (cacheFile3.exists()) {
            return cacheFile3;
        }
        return null;
    }

    @Override
    public final int getValue(Object item) {
        // Both accessors require item to be a ResultItem; anything else throws ClassCastException.
        return ((ResultItem) item).value;
    }

    @Override
    public final boolean isEnabled(Object item) {
        return ((ResultItem) item).enabled;
    }

    @Override
    public final boolean perform(View child, AccessibilityInfo accessibilityInfo) {
        // delegate must be a DrawerLayout; returns false without acting when DrawerLayout.k
        // rejects the child or g returns 2, and otherwise calls b(child, true) and returns true.
        DrawerLayout drawerLayout = (DrawerLayout) this.delegate;
        if (!DrawerLayout.k(child) || drawerLayout.g(child) == 2) {
            return false;
        }
        drawerLayout.b(child, true);
        return true;
    }

    public TypedHolder(Uri sourceProvider, ClipDescription metadata, Uri resultUri) {
        this.kind = 22;
        // API 25 and above use ClipItem; older levels build another holder from the same three
        // values plus 16.
        this.delegate = Build.VERSION.SDK_INT >= 25 ? new ClipItem(sourceProvider, metadata, resultUri) : new com.bytedance.common.wschannel.utils.c_2(sourceProvider, metadata, resultUri, 16);
    }

    /**
     * The int is ignored; this only forwards to the single-argument constructor.
     */
    public TypedHolder(AudioSpec audioAttributesV21, int unused) {
        this(audioAttributesV21);
    }

    public TypedHolder(AudioSpec audio) {
        this.kind = 25;
        // Content type, flags and usage are set on every level; capture policy is added from API
        // 29 and spatialization from API 32, both checked against Util.sdkInt.
        AudioAttributes.Builder contentType = new AudioAttributes.Builder().setContentType(audio.contentType);
        contentType.setFlags(audio.flags);
        AudioAttributes.Builder usage = contentType.setUsage(audio.usage);
        int i = Util.sdkInt;
        if (i >= 29) {
            AttributesApi29.setAllowedCapturePolicy(usage, audio.allowedCapturePolicy);
        }
        if (i >= 32) {
            AttributesApi32.setSpatializationBehavior(usage, audio.spatializationBehavior);
        }
        // The built AudioAttributes becomes the kind-25 delegate.
        this.delegate = usage.build();
    }
}
