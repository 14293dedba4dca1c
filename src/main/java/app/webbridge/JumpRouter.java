/*
 * Turns in-app navigation requests into activity launches. jumpByUrl parses a scheme URL, accepts
 * it only when its namespace and package match this app, then either stores it in
 * AppHost.sharedParams under "jump_linker_url" for later or copies its parameters into a
 * JSONObject and hands its path to dispatchPath. dispatchPath maps a path name to an Intent, a
 * dialog or the external browser, starts it, and reports whether anything happened. Checked
 * exceptions from both methods are rethrown unchanged through sneakyThrow.
 */
package app.webbridge;

import app.practice.PracticeType;
import app.practice.PracticeTypes;
import app.account.ui.AccountSession;
import app.common.AppUtils;
import logging.Logger;
import app.crop.util.ResultDialogShower;
import app.events.AppHost;
import kotlin.jvm.internal.Intrinsics;
import account.AccountManager;
import text.StringUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.selnetix.xiaoyu.StartPageActivity;
import com.selnetix.xiaoyu.account.UserInfoEditActivity;
import com.selnetix.xiaoyu.common.ui.VideoActivity;
import com.selnetix.xiaoyu.common.ui.WebActivity;
import com.selnetix.xiaoyu.config.SchemeActivity;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.main.mine.LearnRecordActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public final class JumpRouter implements hooks.JumpCallback {
    public static final JumpRouter instance = new JumpRouter();

    /**
     * Returns true only when an activity was started, a dialog was shown or the browser call
     * succeeded; unknown names and missing parameters give false. json may be null, and the paths
     * that need it return false in that case.
     */
    public final boolean dispatchPath(Context context, String str, JSONObject json) {
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(str, "name");
            Intent intent = null;
            switch (str) {
                case "web":
                case "webview":
                    String url = json != null ? json.optString("url") : null;
                    // A missing or empty url aborts; json is surely non-null past this point
                    // because the url came from it.
                    if (url == null || url.length() == 0) {
                        return false;
                    }
                    // A url without "://" is taken as relative and prefixed with the html_host
                    // base, e.g. "page/a" becomes that base followed by "page/a".
                    if (!StringUtils.contains(url, "://", false)) {
                        url = AppHost.instance.resolve("html_host") + url;
                    }
                    String title = json.optString("title");
                    intent = new Intent(context, (Class<?>) WebActivity.class);
                    intent.putExtra("PARAMS_URL", url);
                    intent.putExtra("PARAMS_TITLE", title);
                    if (intent != null) {
                        intent.putExtra("hideTitleBar", json.optBoolean("hideTitleBar"));
                    }
                    if (intent != null) {
                        intent.putExtra("floatTopBar", json.optBoolean("floatTopBar"));
                    }
                    break;
                case "create_practice":
                    if (json == null) {
                        return false;
                    }
                    // The payload is rewritten before parsing: "words" is copied into
                    // "input_words" only when the latter is absent, "words" is then dropped, and
                    // record_id defaults to an empty string.
                    if (json.optJSONArray("input_words") == null) {
                        json.putOpt("input_words", json.optJSONArray("words"));
                    }
                    if (!json.has("record_id")) {
                        json.putOpt("record_id", "");
                    }
                    json.remove("words");
                    AiPracticeStartReq aiPracticeStartReq = (AiPracticeStartReq) AppUtils.getCache().parse(json, AiPracticeStartReq.class);
                    // disableEdit can only change a request that parsed; a null parse falls
                    // through to the event branch below.
                    if (json.optBoolean("disableEdit") && aiPracticeStartReq != null) {
                        aiPracticeStartReq.setCreate_type("TYPE_DISABLE_EDIT");
                    }
                    // Without a scene id the event result dialog intent is built, and only when
                    // both event_id and event_type are non-empty; with one, the scene id picks a
                    // PracticeType that builds the intent. Either branch may leave intent null,
                    // which ends in false.
                    if (aiPracticeStartReq == null || (aiPracticeStartReq.getScene_id() == null || aiPracticeStartReq.getScene_id().length() <= 0)) {
                        String eventId = json.optString("event_id");
                        String eventType = json.optString("event_type");
                        Intrinsics.checkNotNull(eventId);
                        if (eventId.length() > 0) {
                            Intrinsics.checkNotNull(eventType);
                            if (eventType.length() > 0) {
                                intent = ResultDialogShower.buildIntent(context, eventId, eventType);
                            }
                        }
                    } else {
                        PracticeType practiceType = PracticeTypes.findByKey(aiPracticeStartReq.getScene_id());
                        if (practiceType != null) {
                            intent = practiceType.createIntent(context, aiPracticeStartReq);
                        }
                    }
                    break;
                case "practice_result":
                    if (json == null) {
                        return false;
                    }
                    // A result screen needs a non-empty scene_id and record_id and a known
                    // practice type.
                    String recordId = json.optString("record_id");
                    String sceneId = json.optString("scene_id");
                    // PARAMS_BOOLEAN carries the inverse of useOCR, so a payload without useOCR
                    // sends true.
                    boolean withoutOcr = !json.optBoolean("useOCR");
                    json.optBoolean("fromRecord");
                    Intrinsics.checkNotNull(sceneId);
                    if (sceneId.length() > 0) {
                        Intrinsics.checkNotNull(recordId);
                        if (recordId.length() > 0) {
                            PracticeType resultPracticeType = PracticeTypes.findByKey(sceneId);
                            if (resultPracticeType != null) {
                                intent = resultPracticeType.createResultIntent(context, recordId, sceneId);
                                if (intent != null) {
                                    intent.putExtra("PARAMS_BOOLEAN", withoutOcr);
                                }
                            }
                        }
                    }
                    break;
                case "video":
                    // Video accepts a null json and then passes null url and title; orientation is
                    // 1 unless landscape is true, which gives 0.
                    String videoUrl = json != null ? json.optString("url") : null;
                    String videoTitle = json != null ? json.optString("title") : null;
                    int orientation = 1;
                    if (json != null && json.optBoolean("landscape")) {
                        orientation = 0;
                    }
                    intent = new Intent(context, (Class<?>) VideoActivity.class);
                    intent.putExtra("PARAMS_ORIENTATION", orientation);
                    intent.putExtra("PARAMS_URL", videoUrl);
                    intent.putExtra("PARAMS_TITLE", videoTitle);
                    break;
                case "browser":
                    // The browser result comes straight from Logger.openUri, with no intent built
                    // here.
                    return Logger.openUri(context, json != null ? json.optString("url") : null);
                case "record_list":
                    intent = new Intent(context, (Class<?>) LearnRecordActivity.class);
                    break;
                case "task_list":
                    // Dialog paths return true at once without starting an activity;
                    // user_info_dialog also emits the SHOW_USER_INFO event.
                    ResultDialogShower.showDialog(context, 1);
                    return true;
                case "user_info_dialog":
                    ResultDialogShower.showDialog(context, 2);
                    AppHost appHost = AppHost.instance;
                    AppHost.emitEvent("SHOW_USER_INFO");
                    return true;
                case "edit_user_info":
                    intent = new Intent(context, (Class<?>) UserInfoEditActivity.class);
                    break;
            }
            // Unknown path names and branches that built nothing all end here with false.
            if (intent == null) {
                return false;
            }
            // Starting an activity from a non-Activity context such as the application context
            // needs FLAG_ACTIVITY_NEW_TASK, or Android rejects the call.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns true only when dispatchPath does; every branch that stores the URL for later returns
     * false.
     */
    public final boolean jumpByUrl(Context context, String str) {
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(str, "url");
            scheme.ParsedUrl parsedUrl = new scheme.ParsedUrl(str);
            Logger.logDebug("jumpByUrl==>" + str + ";res=" + parsedUrl);
            // Only a URL that parsed with status 0 is handled; any other status returns false.
            if (parsedUrl.status == 0) {
                String packageName = context.getPackageName();
                Intrinsics.checkNotNull(packageName);
                // The expected namespace is the package name minus its last segment, e.g. "a.b.c"
                // gives "a.b"; both it and the full package must match the URL.
                String namespace = StringUtils.substringBeforeLast(packageName, ".");
                if (!Intrinsics.areEqual(parsedUrl.namespace, namespace) || !Intrinsics.areEqual(parsedUrl.packageName, packageName)) {
                    return false;
                }
                // When the account state is 1 and the caller is SchemeActivity, the URL is stored
                // and the start page opened instead. Otherwise a signed-in user gets any stored
                // URL cleared and the jump dispatched, and with no user the URL is stored and
                // false returned.
                if (AccountManager.getState() != 1 || !(context instanceof SchemeActivity)) {
                    if (AccountSession.currentAccount != null) {
                        AppHost.sharedParams.remove("jump_linker_url");
                        JSONObject json = new JSONObject();
                        HashMap map = parsedUrl.params;
                        if (map != null) {
                            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                                String key = (String) entry.getKey();
                                // Null or empty keys are skipped, and putOpt drops entries whose
                                // value is null.
                                if (key != null && key.length() > 0) {
                                    json.putOpt((String) entry.getKey(), entry.getValue());
                                }
                            }
                        }
                        String fullPath = parsedUrl.fullPath;
                        Intrinsics.checkNotNullExpressionValue(fullPath, "fullPath");
                        return dispatchPath(context, fullPath, json);
                    }
                    AppHost.sharedParams.put("jump_linker_url", str);
                    return false;
                }
                AppHost.sharedParams.put("jump_linker_url", str);
                SchemeActivity schemeActivity = (SchemeActivity) context;
                Intent intent = new Intent(context, (Class<?>) StartPageActivity.class);
                schemeActivity.startActivity(intent);
            }
            return false;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
