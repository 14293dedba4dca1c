/*
 * Builds the explicit intent for LoginCaptchaActivity with three string extras, and starts
 * settings intents with a fallback: only mode 2 recovers from a missing activity, by opening this
 * app's details page.
 */
package launch;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.selnetix.xiaoyu.account.LoginCaptchaActivity;

/** Builds and starts the intents of the login and permission-settings actions. */
public final class IntentLauncher {
    private IntentLauncher() {
    }

    /**
     * Intent of the SMS-code screen for the phone number: LoginCaptchaActivity reads the phone
     * from PARAMS_STRING and the scene (LOGIN or BIND_PHONE) from PARAMS_SCENE; appId names the
     * captcha application the code is requested for (PARAMS_APP_ID).
     */
    public static Intent createCaptchaIntent(Context context, String phone, String scene, String appId) {
        Intent intent = new Intent(context, LoginCaptchaActivity.class);
        intent.putExtra("PARAMS_STRING", phone);
        intent.putExtra("PARAMS_SCENE", scene);
        intent.putExtra("PARAMS_APP_ID", appId);
        return intent;
    }

    /**
     * Starts a settings page: mode 2 is a vendor permission page, which falls back to the app's
     * details page when the vendor activity is missing; mode 1 is that details page already.
     */
    public static void start(Intent intent, Activity activity, int mode) {
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Other modes rethrow ActivityNotFoundException to the caller.
            if (mode != 2) {
                throw e;
            }
            // Targets this app's own package through a package URI, and FLAG_ACTIVITY_NEW_TASK
            // lets it open as its own task. If this page is missing too, the exception reaches the
            // caller.
            Intent fallback = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            fallback.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            fallback.setData(Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivity(fallback);
        }
    }
}
