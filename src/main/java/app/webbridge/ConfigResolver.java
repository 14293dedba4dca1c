/*
 * Maps a configuration key, ignoring case, to a string: host base addresses, app ids, storage
 * directories and a debug drawing flag, with isReleaseConfig choosing between release and test
 * values. lookup only delegates to resolve, so both entry points always give the same answer. The
 * server system property is checked first and overrides just the three host keys. Unknown keys
 * give null, so callers must handle a missing value.
 */
package app.webbridge;

import app.common.PrefUtils;
import app.context.AppContextHolder;
import app.strings.Strings;
import format.FormatUtil;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.Locale;

public final class ConfigResolver implements hooks.ConfigLookup {
    public static final ConfigResolver instance = new ConfigResolver();
    /**
     * System property that, when set (e.g. "http://127.0.0.1:8080/"), points api_host, html_host
     * and student_host at that server instead of the real hosts; tests and local runs set it.
     */
    public static final String SERVER_PROPERTY = "xiaoyu.server";

    /**
     * Release values are always used on a non-debuggable app; a debuggable app uses them only when
     * the stored preference is true.
     */
    public static boolean isReleaseConfig() {
        return !AppContextHolder.isDebuggable() || PrefUtils.getPrefBoolean("SETTING_KEY_SHOULD_USE_RELEASE_CONFIG");
    }

    @Override
    public final String lookup(String str) {
        return resolve(str);
    }

    @Override
    public final String resolve(String str) {
        Intrinsics.checkNotNullParameter(str, "condition");
        // Locale.ROOT keeps the lowering independent of the device locale, so "API_HOST" and
        // "api_host" reach the same case on every device.
        String lowerCase = str.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        String server = System.getProperty(SERVER_PROPERTY);
        // An empty property counts as unset; a missing trailing slash is appended so callers can
        // concatenate paths, e.g. "host:8080" becomes "host:8080/".
        if (server != null && server.length() > 0
                && (lowerCase.equals("api_host") || lowerCase.equals("html_host") || lowerCase.equals("student_host"))) {
            return server.endsWith("/") ? server : server + "/";
        }
        return switch (lowerCase) {
            case "api_host" -> isReleaseConfig() ? "https://api.tutor.example/" : "https://api-test.tutor.example/";
            case "html_host" -> isReleaseConfig() ? "https://www.tutor.example/" : "https://www-test.tutor.example/";
            case "evaluator_app_id" -> isReleaseConfig() ? "EVALUATOR_APP_ID" : "EVALUATOR_APP_ID";
            case "student_host" -> isReleaseConfig() ? "https://api-admin.tutor.example/" : "https://api-admin-test.tutor.example/";
            case "speech_app_id" -> isReleaseConfig() ? "SPEECH_APP_ID" : "SPEECH_APP_ID_TEST";
            // Non-release runs place data in a "debug" subfolder of the files directory, keeping
            // it apart from release data; cache_dir below follows the same rule.
            case "files_dir" -> {
                String absolutePath = AppContextHolder.appContext.getFilesDir().getAbsolutePath();
                yield isReleaseConfig() ? absolutePath : FormatUtil.join(Strings.normalize(absolutePath), File.separator, "debug");
            }
            case "cache_dir" -> {
                String cachePath = AppContextHolder.appContext.getCacheDir().getAbsolutePath();
                yield isReleaseConfig() ? cachePath : FormatUtil.join(Strings.normalize(cachePath), File.separator, "debug");
            }
            // On a non-debuggable app this is always "false", whatever the stored preference says.
            case "draw_face_box" -> !AppContextHolder.isDebuggable() ? "false" : String.valueOf(PrefUtils.getPrefBoolean("draw_face_box"));
            // Any key not listed, including one that only differs after lower-casing, yields null.
            default -> null;
        };
    }
}
