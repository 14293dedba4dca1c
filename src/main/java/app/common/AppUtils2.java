/*
 * Static helpers of three kinds: parsing an HTTP request line and header lines from a raw input
 * stream, OpenGL ES error checks with matrix and buffer setup, and typed access to a lazily
 * resolved preference store. Both HTTP parsers read through readLine, so parseRequestLine must run
 * first to consume the request line and fill the RequestHead that parseHeaders may then rewrite.
 * The preference helpers all go through getPrefs. On first use it resolves a PrefsProvider service
 * or falls back to a SharedPrefsProvider, then caches the result in the shared static fields.
 */
package app.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.opengl.GLES20;
import android.opengl.GLU;
import android.opengl.Matrix;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.common.utility.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;

import app.settings.PrefsProvider;
import app.context.AppContextHolder;
import app.prefs.SharedPrefsProvider;
import app.json.JsonConverter;
import app.http.RequestHead;
import app.header.Header;
import app.strings.Strings;
import format.FormatUtil;
import app.media.GlException;

public abstract class AppUtils2 {
    /**
     * The store is set by getPrefs; because initialized is volatile, a thread that sees it true
     * also sees this value.
     */
    public static PrefsProvider prefs;
    public static volatile boolean initialized = false;

    /**
     * Splits the line at its first space into a method, then takes the text up to the next space
     * as the url; "GET /a HTTP/1.1" gives method GET and url /a. An empty line or one with no
     * space raises IOException. A line without a second space makes substring throw. Either way
     * the throwable leaves unchecked through sneakyThrow.
     */
    public static RequestHead parseRequestLine(InputStream inputStream) {
        try {
            RequestHead rehaPair = new RequestHead();
            String requestLine = readLine(inputStream);
            Logger.d("HttpHeaderParser", "requestLine " + requestLine);
            if (TextUtils.isEmpty(requestLine)) {
                throw new IOException("Invalid Request Line");
            }
            int spaceIndex = requestLine.indexOf(32);
            if (spaceIndex == -1) {
                throw new IOException("Invalid Request Line");
            }
            String strSubstring = requestLine.substring(0, spaceIndex);
            String strTrim = requestLine.substring(spaceIndex + 1);
            if (!TextUtils.isEmpty(strSubstring)) {
                rehaPair.method = strSubstring;
            }
            rehaPair.url = strTrim.substring(0, strTrim.indexOf(32));
            return rehaPair;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Reads header lines until an empty one, which readLine also returns at end of stream, so the
     * loop stops at the blank line after the headers or at EOF.
     */
    public static ArrayList parseHeaders(InputStream inputStream, RequestHead rehaPair) throws IOException {
        ArrayList arrayList = new ArrayList();
        String line = readLine(inputStream);
        while (line.length() > 0) {
            // With no colon, colonIndex is -1, so Math.max gives an empty name and the line is
            // skipped rather than substring failing.
            int colonIndex = line.indexOf(58);
            String strTrim = line.substring(0, Math.max(colonIndex, 0)).trim();
            String strTrim2 = line.substring(colonIndex + 1).trim();
            if (!TextUtils.isEmpty(strTrim) && !TextUtils.isEmpty(strTrim2)) {
                if ("x-tt-origin-scheme".equals(strTrim)) {
                    String scheme = Uri.parse(rehaPair.url).getScheme();
                    if (!TextUtils.isEmpty(scheme) && !scheme.equals(strTrim2)) {
                        rehaPair.url = rehaPair.url.replaceFirst(scheme, strTrim2);
                    }
                } else {
                    arrayList.add(new Header(strTrim, strTrim2));
                }
            }
            line = readLine(inputStream);
            FormatUtil.debugConcat("header line ", line, "HttpHeaderParser");
        }
        return arrayList;
    }

    /**
     * Returns code 2, 4 or 3 by visibility; a visible view with alpha 0 gets the same code as an
     * invisible one, and any other value raises IllegalArgumentException.
     */
    public static int getVisibilityCode(View view) {
        // a fully transparent visible view counts as invisible
        if (view.getAlpha() == 0.0f && view.getVisibility() == View.VISIBLE) {
            return 4;
        }
        int visibility = view.getVisibility();
        if (visibility == View.VISIBLE) {
            return 2;
        }
        if (visibility == View.INVISIBLE) {
            return 4;
        }
        if (visibility == View.GONE) {
            return 3;
        }
        throw new IllegalArgumentException(Strings.concat("Unknown visibility ", view.getVisibility()));
    }

    /**
     * Reads one byte at a time and appends each as one char, so multi-byte text is not decoded;
     * stops at CRLF or end of stream and returns what was gathered, empty at immediate EOF.
     */
    public static String readLine(InputStream inputStream) throws IOException {
        StringBuilder sb = new StringBuilder();
        while (true) {
            int read = inputStream.read();
            if (read >= 0) {
                if (read != 13) {
                    sb.append((char) read);
                    continue;
                }
                // a CR not followed by LF is skipped together with the character after it
                int next = inputStream.read();
                if (next >= 0 && next != 10) {
                    continue;
                }
            }
            return sb.toString();
        }
    }

    /**
     * glGetError reports one error per call, so this drains all pending errors and throws one
     * GlException listing them one per line; it returns quietly when none are pending.
     */
    public static final void checkGlError() throws GlException {
        StringBuilder sb = new StringBuilder();
        boolean hasError = false;
        while (true) {
            int glError = GLES20.glGetError();
            if (glError == 0) {
                if (hasError) {
                    throw new GlException(sb.toString());
                }
                return;
            }
            if (hasError) {
                sb.append('\n');
            }
            String errorString = GLU.gluErrorString(glError);
            if (errorString == null) {
                errorString = "error code: 0x" + Integer.toHexString(glError);
            }
            sb.append("glError: ");
            sb.append(errorString);
            hasError = true;
        }
    }

    /**
     * Translating to the center, rotating about z, then translating back rotates texture
     * coordinates around (0.5, 0.5) rather than the origin.
     */
    public static final void rotateAroundCenter(float degrees, float[] fArr) {
        Matrix.translateM(fArr, 0, 0.5f, 0.5f, 0.0f);
        Matrix.rotateM(fArr, 0, degrees, 0.0f, 0.0f, 1.0f);
        Matrix.translateM(fArr, 0, -0.5f, -0.5f, 0.0f);
    }

    /**
     * Mirrors y around 0.5 so y becomes 1 - y: y 0.2 shifts to -0.3, scales to 0.3 and shifts back
     * to 0.8.
     */
    public static final void flipVertically(float[] fArr) {
        Matrix.translateM(fArr, 0, 0.0f, 0.5f, 0.0f);
        Matrix.scaleM(fArr, 0, 1.0f, -1.0f, 1.0f);
        Matrix.translateM(fArr, 0, -0.0f, -0.5f, 0.0f);
    }

    /**
     * Like the other getters, this casts the provider to SharedPrefsProvider and returns the
     * default (false, 0 or an empty string) when no provider exists.
     */
    public static boolean getPrefBoolean(String str) {
        PrefsProvider prefs2 = getPrefs();
        if (prefs2 != null) {
            return ((SharedPrefsProvider) prefs2).preferences.getBoolean(str, false);
        }
        return false;
    }

    /**
     * The flag is read outside the lock so later calls skip synchronization; the first call looks
     * up a PrefsProvider service, else wraps the held application context.
     */
    public static PrefsProvider getPrefs() {
        if (initialized) {
            return prefs;
        }
        Context context = AppContextHolder.context;
        synchronized (AppUtils2.class) {
            PrefsProvider prefsProvider = (PrefsProvider) AppContextHolder.getService(PrefsProvider.class);
            if (prefsProvider == null) {
                prefsProvider = new SharedPrefsProvider(context);
            }
            prefs = prefsProvider;
            initialized = true;
        }
        return prefs;
    }

    public static int getPrefInt(String str) {
        PrefsProvider prefs2 = getPrefs();
        if (prefs2 != null) {
            return ((SharedPrefsProvider) prefs2).preferences.getInt(str, 0);
        }
        return 0;
    }

    public static String getPrefString(String str) {
        PrefsProvider prefs2 = getPrefs();
        if (prefs2 != null) {
            return ((SharedPrefsProvider) prefs2).preferences.getString(str, "");
        }
        return "";
    }

    public static final void requireCondition(String str, boolean condition) throws GlException {
        if (!condition) {
            throw new GlException(str);
        }
    }

    public static void removePref(String str) {
        PrefsProvider prefs2 = getPrefs();
        if (prefs2 != null) {
            ((SharedPrefsProvider) prefs2).preferences.edit().remove(str).commit();
        }
    }

    /**
     * Writes one value by runtime type and returns commit's result, or false with no provider.
     * Null removes the key, a Short is widened to int and a Double is stored as its decimal
     * string. Other objects are stored as JSON.
     */
    public static boolean putPref(Object obj, String str) {
        PrefsProvider prefs2 = getPrefs();
        if (prefs2 == null) {
            return false;
        }
        SharedPrefsProvider sharedPrefsProvider = (SharedPrefsProvider) prefs2;
        SharedPreferences.Editor editorEdit = sharedPrefsProvider.preferences.edit();
        if (obj == null) {
            editorEdit.remove(str);
        } else {
            if (obj instanceof String) {
                editorEdit.putString(str, (String) obj);
            } else {
                if (obj instanceof Integer) {
                    editorEdit.putInt(str, ((Integer) obj).intValue());
                } else if (obj instanceof Boolean) {
                    editorEdit.putBoolean(str, ((Boolean) obj).booleanValue());
                } else if (obj instanceof Float) {
                    editorEdit.putFloat(str, ((Float) obj).floatValue());
                } else if (obj instanceof Long) {
                    editorEdit.putLong(str, ((Long) obj).longValue());
                } else if (obj instanceof Short) {
                    editorEdit.putInt(str, ((Short) obj).shortValue());
                } else if (obj instanceof Double) {
                    editorEdit.putString(str, String.valueOf(((Double) obj).doubleValue()));
                } else {
                    // other objects are stored as JSON when a converter is available
                    if (sharedPrefsProvider.jsonConverter == null) {
                        sharedPrefsProvider.jsonConverter = (JsonConverter) AppContextHolder.getService(JsonConverter.class);
                    }
                    JsonConverter jsonConverter = sharedPrefsProvider.jsonConverter;
                    // With no converter, or when it yields null, nothing is written for the key,
                    // yet commit still runs and its result is returned.
                    String json2 = jsonConverter != null ? jsonConverter.toJsonString(obj) : null;
                    if (json2 != null) {
                        editorEdit.putString(str, json2);
                    }
                }
            }
        }
        return editorEdit.commit();
    }

    /**
     * Binds the texture and sets four parameters on the target, checking GL errors after each call
     * so a failure is raised at the step that caused it.
     */
    public static final void bindLinearClampTexture(int target, int texture) throws GlException {
        GLES20.glBindTexture(target, texture);
        checkGlError();
        GLES20.glTexParameteri(target, 10240, 9729);
        checkGlError();
        GLES20.glTexParameteri(target, 10241, 9729);
        checkGlError();
        GLES20.glTexParameteri(target, 10242, 33071);
        checkGlError();
        GLES20.glTexParameteri(target, 10243, 33071);
        checkGlError();
    }

    /**
     * Allocates four bytes per float in native order as a direct buffer GL can read; flip sets
     * position 0 and the limit to the count, so 8 floats take 32 bytes with limit 8.
     */
    public static final FloatBuffer toFloatBuffer(float[] fArr) {
        return (FloatBuffer) ((Buffer) ByteBuffer.allocateDirect(fArr.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().put(fArr)).flip();
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /** The preference store (the same object as getPrefs()). */
    public static bridge.KeyValueStore getStore() {
        return getPrefs();
    }

    public static boolean getBoolean(String key) {
        return getPrefBoolean(key);
    }

    public static void remove(String key) {
        removePref(key);
    }

    public static String getString(String key) {
        return getPrefString(key);
    }
}
